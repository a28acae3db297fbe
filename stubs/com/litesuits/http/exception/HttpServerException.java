package com.litesuits.http.exception;

import com.litesuits.http.data.HttpStatus;

/**
 * Stand-in for LiteHttp's HttpServerException: the server answered with an error status.
 */
public class HttpServerException extends HttpException {
    private final ServerException exceptionType;
    private final HttpStatus httpStatus;

    public HttpServerException(ServerException exceptionType, HttpStatus httpStatus) {
        super(exceptionType.reason, null);
        this.exceptionType = exceptionType;
        this.httpStatus = httpStatus;
    }

    public ServerException getExceptionType() {
        return exceptionType;
    }

    public HttpStatus getHttpStatus() {
        return httpStatus;
    }
}
