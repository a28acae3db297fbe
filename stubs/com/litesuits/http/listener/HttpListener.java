package com.litesuits.http.listener;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

/**
 * Stand-in for LiteHttp's HttpListener: the callbacks of one request, delivered on the main
 * thread: onStart, then onSuccess, onFailure or onCancel, then onEnd. None is delivered while
 * disableListener() is true.
 */
public abstract class HttpListener<T> {

    public void onStart(AbstractRequest<T> request) {
    }

    public void onSuccess(T data, Response<T> response) {
    }

    public void onFailure(HttpException e, Response<T> response) {
    }

    public void onCancel(T data, Response<T> response) {
    }

    public void onLoading(AbstractRequest<T> request, long total, long len) {
    }

    public void onUploading(AbstractRequest<T> request, long total, long len) {
    }

    public void onRetry(AbstractRequest<T> request, int reTryTimes, int maxReTryTimes) {
    }

    public void onRedirect(AbstractRequest<T> request, int maxRedirectTimes, int currentRedirectTimes) {
    }

    public void onEnd(Response<T> response) {
    }

    public boolean disableListener() {
        return false;
    }
}
