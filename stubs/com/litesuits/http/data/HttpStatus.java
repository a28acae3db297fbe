package com.litesuits.http.data;

/**
 * Stand-in for LiteHttp's HttpStatus: the status code of a response.
 */
public class HttpStatus {
    private final int code;

    public HttpStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
