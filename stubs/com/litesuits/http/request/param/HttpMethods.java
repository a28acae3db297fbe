package com.litesuits.http.request.param;

/**
 * Stand-in for LiteHttp's HttpMethods: the HTTP method of a request.
 */
public enum HttpMethods {
    /**
     * Only Get and Post exist in this stub; LiteHttp's HttpMethods also has Put, Delete, Head and
     * others.
     */
    Get, Post
}
