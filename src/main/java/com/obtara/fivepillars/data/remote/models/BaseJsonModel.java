package com.obtara.fivepillars.data.remote.models;

/**
 * Base json response class
 *
 */
public class BaseJsonModel {

}
