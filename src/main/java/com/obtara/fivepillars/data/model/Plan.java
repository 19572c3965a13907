/*
 * Mutable holder of a RankedEntry list, a UserProfile list and four settings: enabled, limit,
 * priority and locked. Both lists start null, and the setters store the references they are given.
 */
package com.obtara.fivepillars.data.model;

import java.util.List;

public class Plan {

    /**
     * Keeps whatever order the caller supplies; RankedEntry compares by rank, so sorting this list
     * orders it by ascending rank.
     */
    private List<RankedEntry> items = null;
    private List<UserProfile> groups = null;

    private boolean enabled;
    private int limit;
    private int priority;
    private boolean locked;

    public boolean isEnabled() {
        return enabled;
    }

    public void setItems(List<RankedEntry> i) {
        items = i;
    }

    public void setEnabled(boolean e) {
        enabled = e;
    }

    public void setLimit(int l) {
        limit = l;
    }

    public int getLimit() {
        return limit;
    }

    public void setGroups(List<UserProfile> g) {
        groups = g;
    }

    public void setLocked(boolean l) {
        locked = l;
    }

    public void setPriority(int p) {
        priority = p;
    }

    public List<RankedEntry> getItems() {
        return items;
    }

    public List<UserProfile> getGroups() {
        return groups;
    }

}
