/*
 * Declares no fields or methods, so it carries no data.
 */
package com.obtara.fivepillars.data.remote.models;

public class SPGameResultJsonModel {

}
