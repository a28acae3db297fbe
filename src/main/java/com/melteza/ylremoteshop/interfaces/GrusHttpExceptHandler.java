/*
 * Turns each HTTP failure category that the library's exception handler dispatches into a short
 * toast, made from a fixed prefix and the wrapped exception's chiReason text. Client, network and
 * server errors are handled alike: every exception type falls through to the single default
 * branch, which shows the toast and then clears the stored activity reference.
 */
package com.melteza.ylremoteshop.interfaces;

import android.app.Activity;

import com.litesuits.http.data.HttpStatus;
import com.litesuits.http.exception.ClientException;
import com.litesuits.http.exception.HttpClientException;
import com.litesuits.http.exception.HttpNetException;
import com.litesuits.http.exception.HttpServerException;
import com.litesuits.http.exception.NetException;
import com.litesuits.http.exception.ServerException;
import com.litesuits.http.exception.handler.HttpExceptionHandler;
import com.vondear.rxtools.view.RxToast;

/***
 * 网络错误提示
 */
public class GrusHttpExceptHandler extends HttpExceptionHandler {
    private Activity activity;

    public GrusHttpExceptHandler(Activity activity) {
        // Stored here; the handlers below only clear it after showing their toast.
        this.activity=activity;
    }

    @Override
    protected void onClientException(HttpClientException e, ClientException wrappedE) {
        switch (e.getExceptionType()) {
            default:
                RxToast.normal("门店宝宝提醒:"+wrappedE.chiReason);
                activity=null;
                break;
        }
    }
    @Override
    protected void onNetException(HttpNetException e, NetException wrappedE) {
        switch (e.getExceptionType()) {
            default:
                RxToast.normal("门店宝宝提醒:"+wrappedE.chiReason);
                activity=null;
                break;
        }
    }
    @Override
    protected void onServerException(HttpServerException e, ServerException wrappedE, HttpStatus status) {
        // The HTTP status is received but not used; the message comes from wrappedE alone.
        switch (e.getExceptionType()) {
            default:
                RxToast.normal("门店宝宝提醒:"+wrappedE.chiReason);
                activity=null;
                break;
        }
    }

}
