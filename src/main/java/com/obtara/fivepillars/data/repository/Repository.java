package com.obtara.fivepillars.data.repository;

/**
 * Common marker type for repositories.
 */
public interface Repository {
}
