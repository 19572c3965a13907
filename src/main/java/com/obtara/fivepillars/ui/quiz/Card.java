/*
 * Plain holder pairing a Drawable with a title string; the fields are public, so the getters and
 * setters are only one of two ways to reach the same state.
 */
package com.obtara.fivepillars.ui.quiz;

import android.graphics.drawable.Drawable;

public class Card {
    public Drawable drawable;
    public String title;

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
