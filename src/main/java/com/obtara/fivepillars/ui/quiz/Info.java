/*
 * Read-only pair of an integer id and a text; the no-argument constructor leaves them 0 and null.
 */
package com.obtara.fivepillars.ui.quiz;

public class Info {

    private int id;
    private String text;

    public Info() {
    }

    public Info(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
