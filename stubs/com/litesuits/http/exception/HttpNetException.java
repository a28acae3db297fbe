package com.litesuits.http.exception;

/**
 * Stand-in for LiteHttp's HttpNetException: the server could not be reached.
 */
public class HttpNetException extends HttpException {
    private final NetException exceptionType;

    public HttpNetException(NetException exceptionType, Throwable cause) {
        super(exceptionType.reason, cause);
        this.exceptionType = exceptionType;
    }

    public NetException getExceptionType() {
        return exceptionType;
    }
}
