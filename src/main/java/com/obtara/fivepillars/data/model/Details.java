/*
 * Mutable record of text fields, a Joda-Time DateTime and three int values, each exposed through a
 * one-line getter and setter with no checks. The accessors appear in mixed order, but each one
 * reads or writes only its own field.
 */
package com.obtara.fivepillars.data.model;

import org.joda.time.DateTime;

public class Details {

    private String title;

    private String subtitle;

    private String location;
    private String link;
    private String imageUrl;

    private String notes;
    private String author;

    /**
     * Joda-Time DateTime is immutable, so holding the reference shares no mutable state; it stays
     * null until setDate is called.
     */
    private DateTime date;

    private String tag;

    /**
     * These three ints default to 0 when never set, so a stored 0 cannot be told apart from an
     * unset value.
     */
    private int version;

    private int level;

    private int sortOrder;

    public String getTitle() { return title; }
    public void setVersion(int v) { this.version = v; }
    public void setTitle(String title) { this.title = title; }
    public void setDate(DateTime date) { this.date = date; }
    public String getSubtitle() { return subtitle; }
    public void setLevel(int value) { this.level = value; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getLocation() { return location; }
    public void setSortOrder(int value) { this.sortOrder = value; }
    public void setLocation(String location) { this.location = location; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public DateTime getDate() { return date; }
    public void setLink(String link) { this.link = link; }
    public String getLink() { return link; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getImageUrl() { return imageUrl; }
    public void setTag(String tag) { this.tag = tag; }
    public String getTag() { return tag; }
    public int getVersion() { return version; }
    public int getLevel() { return level; }
    public int getSortOrder() { return sortOrder; }
}
