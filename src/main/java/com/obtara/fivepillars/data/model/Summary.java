/*
 * Mutable summary holding a label, optional minimum and maximum bounds, a count and lists of
 * Schedule and PageMark objects. The lists are stored by reference as given.
 */
package com.obtara.fivepillars.data.model;

import java.util.List;

public class Summary {

    private String label;

    /**
     * Boxed Integer rather than int, so null can mean no bound; unboxing getMinValue or
     * getMaxValue into an int while it is unset throws NullPointerException.
     */
    private Integer minValue;

    private Integer maxValue;

    private int count;

    private List<Schedule> schedules;

    private List<PageMark> marks;

    public int getCount() {
        return count;
    }

    public void setMinValue(Integer min) {
        minValue = min;
    }

    public void setSchedules(List<Schedule> s) {
        schedules = s;
    }

    public void setLabel(String l) {
        label = l;
    }

    public void setCount(int c) {
        count = c;
    }

    public Integer getMinValue() {
        return minValue;
    }

    public void setMaxValue(Integer pageCount) {
        maxValue = pageCount;
    }

    public void setMarks(List<PageMark> m) {
        marks = m;
    }

    public Integer getMaxValue() {
        return maxValue;
    }

    public String getLabel() {
        return label;
    }

    public List<Schedule> getSchedules() {
        return schedules;
    }

    public List<PageMark> getMarks() {
        return marks;
    }
}
