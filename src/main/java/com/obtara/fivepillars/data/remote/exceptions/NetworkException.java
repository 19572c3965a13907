package com.obtara.fivepillars.data.remote.exceptions;

/**
 * A network-related exception
 *
 */
public class NetworkException extends Exception {

}
