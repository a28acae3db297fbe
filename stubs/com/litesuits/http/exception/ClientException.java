package com.litesuits.http.exception;

/**
 * Stand-in for LiteHttp's ClientException: the kinds of client failure, each with an English
 * and a Chinese reason.
 */
public enum ClientException {
    ParseError("The answer can't be read", "数据解析失败"),
    IoError("The request could not be written or read", "读写数据失败");

    public String reason;
    public String chiReason;

    ClientException(String reason, String chiReason) {
        this.reason = reason;
        this.chiReason = chiReason;
    }
}
