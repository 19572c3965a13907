/*
 * Immutable pairing of a Details object with a list of Credentials, both stored as given in the
 * constructor and returned by reference from the getters.
 */
package com.obtara.fivepillars.ui.quiz;

import java.util.List;

import com.obtara.fivepillars.data.model.Credentials;
import com.obtara.fivepillars.data.model.Details;

public class LevelBundle {

    private Details level;
    private List<Credentials> achievements;

    public LevelBundle(Details level, List<Credentials> achievements) {

        this.level = level;
        this.achievements = achievements;
    }

    public Details getLevel() {
        return level;
    }

    public List<Credentials> getAchievements() {
        return achievements;
    }
}
