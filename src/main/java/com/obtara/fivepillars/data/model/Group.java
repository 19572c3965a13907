/*
 * Mutable grouping of index bounds, a size, an order and two lists, one of UserProfile and one of
 * Tally. Only startIndex and the two lists have getters.
 */
package com.obtara.fivepillars.data.model;

import java.util.List;

public class Group {

    private int startIndex;

    private int endIndex;

    private int size;

    private int order;

    private List<UserProfile> ranges = null;

    private List<Tally> tallies = null;

    /**
     * Returns the int field autoboxed to Integer, so the result is never null; an unset index
     * yields 0.
     */
    public Integer getStartIndex() {
        return startIndex;
    }


    public void setStartIndex(int start) {
        startIndex = start;
    }

    public void setRanges(List<UserProfile> r) {
        ranges = r;
    }

    public List<UserProfile> getRanges() {

        return ranges;
    }



    public void setEndIndex(int end) {
        endIndex = end;
    }

    public void setTallies(List<Tally> t) {
        tallies = t;
    }

    public List<Tally> getTallies() {

        return tallies;
    }


    public void setSize(int s) {

        size = s;
    }

    public void setOrder(int o) {
        order = o;
    }
}
