package com.obtara.fivepillars.data2;

/**
 * Three boolean flags, each with a setter and a getter.
 */
public interface FlagStore {

    /**
     * Nothing in this interface ties the three flags to one another.
     */
    void setActive(boolean active);

    boolean isActive();

    void setMuted(boolean muted);

    boolean isMuted();

    void setLocked(boolean locked);

    boolean isLocked();
}
