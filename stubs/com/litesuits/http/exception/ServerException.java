package com.litesuits.http.exception;

/**
 * Stand-in for LiteHttp's ServerException: the kinds of server failure, each with an English
 * and a Chinese reason.
 */
public enum ServerException {
    ServerError("The server answered with an error status", "服务器出错");

    public String reason;
    public String chiReason;

    ServerException(String reason, String chiReason) {
        this.reason = reason;
        this.chiReason = chiReason;
    }
}
