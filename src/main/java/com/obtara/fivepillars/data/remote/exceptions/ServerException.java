package com.obtara.fivepillars.data.remote.exceptions;

/**
 * An exception thrown when there is a server error
 *
 */
public class ServerException extends Exception {
    /**
     * Keeps the wrapped error as the cause. The message becomes the cause's toString().
     */
    public ServerException(Throwable cause) {
        super(cause);
    }
}
