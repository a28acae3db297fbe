/*
 * Adapts the library's HttpListener so that every successful response is read as an ApiModel,
 * checked for its status code and result count, and routed to one of several empty hooks that a
 * caller overrides. Transport failures go through the same failure hook before the exception
 * handler shows a toast. Callbacks are disabled once the activity is missing or finishing.
 */
package com.melteza.ylremoteshop.interfaces;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.model.ApiModel;

public class GrusListener<T> extends HttpListener<T> {
    private Activity activity;

    public GrusListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AbstractRequest<T> request) {
        super.onStart(request);
    }

    @Override
    public void onSuccess(T data, Response<T> response) {
        super.onSuccess(data, response);
        // T must be an ApiModel type or this cast throws ClassCastException; a null data passes
        // the cast but then throws on the status check.
        ApiModel apiModel = (ApiModel) data;
        if(apiModel.getStatuscode()==1){
            // Example: status 1 with 3 results calls onSuccessData, then onSuccessConnect. Status
            // 1 with 0 results calls onSuccessNullData, sets the status to 0, then calls
            // onSuccessConnect. Any other status calls only onFailureConnect with the server
            // message.
            if (apiModel.getResults()>0){
                onSuccessData(data, response);
            }else {
                onSuccessNullData(data, response);
                apiModel.setStatuscode(0);
            }
            onSuccessConnect(data,response);
        }else {
            onFailureConnect(apiModel.getMessage(),response);
        }
    }

    public void onSuccessData(T data, Response<T> response) {

    }

    public void onSuccessNullData(T data, Response<T> response) {

    }

    public void onSuccessConnect(T data, Response<T> response) {

    }

    @Override
    public void onFailure(HttpException e, Response<T> response) {
        super.onFailure(e, response);
        // The failure hook runs before the toast handler and receives the exception message, which
        // can be null.
        onFailureConnect(e.getMessage(),response);
        new GrusHttpExceptHandler(activity).handleException(e);
    }

    public void onFailureConnect(String e, Response<T> response) {

    }

    @Override
    public void onEnd(Response<T> response) {
        super.onEnd(response);
    }

    @Override
    public void onLoading(AbstractRequest<T> request, long total, long len) {
        super.onLoading(request, total, len);
    }

    @Override
    public void onCancel(T data, Response<T> response) {
        super.onCancel(data, response);
    }

    @Override
    public void onUploading(AbstractRequest<T> request, long count, long total) {
        super.onUploading(request, count, total);
    }

    @Override
    public void onRetry(AbstractRequest<T> request, int failCount, int maxRetryCount) {
        super.onRetry(request, failCount, maxRetryCount);
    }

    @Override
    public void onRedirect(AbstractRequest<T> request, int redirectCount, int maxRedirectCount) {
        super.onRedirect(request, redirectCount, maxRedirectCount);
    }

    @Override
    public boolean disableListener() {
        // A null or finishing activity makes the listener report itself disabled.
        return activity == null || activity.isFinishing();
    }
}
