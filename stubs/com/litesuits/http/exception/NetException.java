package com.litesuits.http.exception;

/**
 * Stand-in for LiteHttp's NetException: the kinds of net failure, each with an English
 * and a Chinese reason.
 */
public enum NetException {
    Unreachable("The server can't be reached", "无法连接服务器"),
    Timeout("The server didn't answer in time", "连接服务器超时");

    public String reason;
    public String chiReason;

    NetException(String reason, String chiReason) {
        this.reason = reason;
        this.chiReason = chiReason;
    }
}
