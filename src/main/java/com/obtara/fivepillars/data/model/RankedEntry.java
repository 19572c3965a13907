package com.obtara.fivepillars.data.model;

/**
 * Entry ordered by its rank.
 */
public class RankedEntry implements Comparable {
    private int start;

    private int end;

    private String label;

    private int rank;

    public int getRank() { return rank; }


    /**
     * Compares this entry with another for sorting based on rank.
     * @param o The other RankedEntry to compare.
     * @return Negative, zero, or positive depending on rank order.
     */
    public int compareRank(RankedEntry o) {
        // Compares instead of subtracting, so extreme ranks such as Integer.MIN_VALUE cannot
        // overflow; a null argument throws NullPointerException.
        return this.rank < o.getRank() ? -1 : this.rank > o.getRank() ? 1 : 0;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    @Override
    public int compareTo(Object o) {
        // With a raw Comparable, a non-RankedEntry argument throws ClassCastException.
        return compareRank((RankedEntry) o);
    }
}
