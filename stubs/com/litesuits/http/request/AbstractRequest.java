package com.litesuits.http.request;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.param.HttpMethods;

/**
 * Stand-in for LiteHttp's AbstractRequest: one request and its listener. Its subclasses' own
 * fields are the request's parameters; the type argument T is what the answer is parsed into.
 */
public abstract class AbstractRequest<T> {
    private HttpListener<T> httpListener;
    private HttpMethods method = HttpMethods.Post;
    private String uri;

    protected AbstractRequest() {
    }

    protected AbstractRequest(String uri) {
        this.uri = uri;
    }

    public AbstractRequest<T> setHttpListener(HttpListener<T> httpListener) {
        this.httpListener = httpListener;
        return this;
    }

    public HttpListener<T> getHttpListener() {
        return httpListener;
    }

    public AbstractRequest<T> setMethod(HttpMethods method) {
        this.method = method;
        return this;
    }

    public HttpMethods getMethod() {
        return method;
    }

    /**
     * A full URL given to the request, or null for a request named by its @HttpUri.
     */
    public String getUri() {
        return uri;
    }
}
