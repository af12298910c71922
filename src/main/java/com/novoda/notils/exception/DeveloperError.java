package com.novoda.notils.exception;

/**
 *
 * Class for Exceptions that should not be caught in production.
 *
 */
public class DeveloperError extends Error {

    public DeveloperError(String message) {
        super(message);
    }

    /**
     * The arguments are applied to the message with String.format, so a message holding a stray
     * '%' or too few arguments fails while the error is being built.
     */
    public DeveloperError(String message, Object... string) {
        super(String.format(message, string));
    }

    public DeveloperError(String message, Throwable throwable) {
        super(message, throwable);
    }
}
