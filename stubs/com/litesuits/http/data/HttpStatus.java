package com.litesuits.http.data;

/**
 * Stand-in for LiteHttp's HttpStatus: the status line of a response.
 */
public class HttpStatus {
    private final int code;
    private final String descreption;

    public HttpStatus(int code, String descreption) {
        this.code = code;
        this.descreption = descreption;
    }

    public int getCode() {
        return code;
    }

    public String getDescreption() {
        return descreption;
    }
}
