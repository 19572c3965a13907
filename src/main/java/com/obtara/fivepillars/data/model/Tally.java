/*
 * Three int counters named total, completed and skipped, with plain accessors; nothing ties
 * completed plus skipped to total.
 */
package com.obtara.fivepillars.data.model;

public class Tally {
    private int total;
    private int completed;
    private int skipped;

    /**
     * Autoboxes total to Integer, so the result is never null and is 0 when unset.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public int getSkipped() {
        return skipped;
    }

    public void setSkipped(int skipped) {
        this.skipped = skipped;
    }
}
