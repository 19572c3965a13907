/*
 * Mutable marker made of a page index, an offset and an anchored flag, each with a getter and
 * setter; all default to 0 or false.
 */
package com.obtara.fivepillars.data.model;

public class PageMark {
    private int pageIndex;

    private int offset;

    private boolean anchored;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setAnchored(boolean anchored) {
        this.anchored = anchored;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public boolean isAnchored() {
        return anchored;
    }
}
