package com.videogo.exception;

/**
 * Stand-in for the EZVIZ SDK's BaseException: the checked error of an SDK call. It carries an
 * error code and, as getObject(), whatever the failing call attached to it (e.g. the serial).
 */
public class BaseException extends Exception {
    private final int errorCode;
    private final Object object;

    public BaseException(String message, int errorCode, Object object) {
        super(message);
        this.errorCode = errorCode;
        this.object = object;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Object getObject() {
        return object;
    }
}
