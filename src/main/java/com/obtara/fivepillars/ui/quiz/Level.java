/*
 * Mutable holder for one quiz level: its number, an integer state and the list of questions it
 * contains. QuizRepository seeds five of these and picks the active one as the first whose state
 * is 1.
 */
package com.obtara.fivepillars.ui.quiz;

import java.util.List;

public class Level {

    private int state;
    private int number;
    private List<Question> questions;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
