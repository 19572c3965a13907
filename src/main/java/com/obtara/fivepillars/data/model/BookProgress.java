/*
 * Mutable holder of reading position and status flags: page counters, a chapter index, four
 * boolean flags and a list of PageMark entries. Every member is a plain field accessor with no
 * validation, so page and chapter values can be any int, including negative ones or a current page
 * above the total.
 */
package com.obtara.fivepillars.data.model;

import java.util.List;

public class BookProgress {
    private int currentPage;

    private int totalPages;

    private int chapterIndex;

    private boolean bookmarked;

    private boolean finished;

    private boolean synced;

    private boolean dirty;

    /**
     * Stored by reference as passed to setChapters and handed back as is by getChapters; it stays
     * null until set, and later changes to the caller's list show through here.
     */
    private List<PageMark> chapters;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setChapters(List<PageMark> chapters) {
        this.chapters = chapters;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isSynced() {
        return synced;
    }

    public boolean isDirty() {
        return dirty;
    }

    public List<PageMark> getChapters() {
        return chapters;
    }
}
