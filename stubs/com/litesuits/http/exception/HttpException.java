package com.litesuits.http.exception;

/**
 * Stand-in for LiteHttp's HttpException: why a request failed.
 */
public abstract class HttpException extends Exception {

    protected HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
