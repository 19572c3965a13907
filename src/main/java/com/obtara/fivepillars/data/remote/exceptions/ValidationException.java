/*
 * Exception carrying the field name and message from a server validation error. ApiErrorMapper
 * builds it from a 422 response body.
 */
package com.obtara.fivepillars.data.remote.exceptions;

public class ValidationException extends Exception {
    private String field;
    private String message;

    public ValidationException(String field, String message, Throwable cause) {
        super(message, cause);
        this.field = field;
        this.message = message;
    }

    public String getField() {
        return field;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
