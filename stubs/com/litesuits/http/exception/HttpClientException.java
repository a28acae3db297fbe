package com.litesuits.http.exception;

/**
 * Stand-in for LiteHttp's HttpClientException: the request could not be made or its answer not
 * read.
 */
public class HttpClientException extends HttpException {
    private final ClientException exceptionType;

    public HttpClientException(ClientException exceptionType, Throwable cause) {
        super(exceptionType.reason, cause);
        this.exceptionType = exceptionType;
    }

    public ClientException getExceptionType() {
        return exceptionType;
    }
}
