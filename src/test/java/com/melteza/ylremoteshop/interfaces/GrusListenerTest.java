/*
 * Tests GrusListener by calling its onSuccess and onFailure directly with built answers and
 * recording each callback it forwards to, in order, in a shared list. One test checks which
 * callbacks an answer reaches, depending on its status code and result count. The other checks
 * that a network failure reaches the failure callback and also shows a toast. The Robolectric
 * runner is needed for that toast.
 */
package com.melteza.ylremoteshop.interfaces;

import static org.junit.Assert.assertEquals;

import com.litesuits.http.exception.HttpNetException;
import com.litesuits.http.exception.NetException;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.model.ApiModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * GrusListener splits an answer into data, no data and failure, the way every screen relies on.
 */
@RunWith(RobolectricTestRunner.class)
public class GrusListenerTest {

    /**
     * JUnit makes a new test instance for each test, so the list starts empty in each one; within
     * a test it is cleared between cases.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Each callback only records its name, and the connect and failure callbacks also record the
     * status code or message they receive, so the order of calls can be compared as one string.
     */
    private GrusListener<ApiModel<String>> listener() {
        return new GrusListener<ApiModel<String>>(null) {
            @Override
            public void onSuccessData(ApiModel<String> data, Response<ApiModel<String>> response) {
                calls.add("data");
            }

            @Override
            public void onSuccessNullData(ApiModel<String> data, Response<ApiModel<String>> response) {
                calls.add("null");
            }

            @Override
            public void onSuccessConnect(ApiModel<String> data, Response<ApiModel<String>> response) {
                calls.add("connect " + data.getStatuscode());
            }

            @Override
            public void onFailureConnect(String e, Response<ApiModel<String>> response) {
                calls.add("failure " + e);
            }
        };
    }

    /**
     * Builds the answer object that onSuccess receives; only these three fields decide the
     * outcome.
     */
    private static ApiModel<String> answer(int statuscode, int results, String message) {
        ApiModel<String> model = new ApiModel<>();
        model.setStatuscode(statuscode);
        model.setResults(results);
        model.setMessage(message);
        return model;
    }

    @Test
    public void answerIsSplitIntoDataNoDataAndFailure() {
        // Status 1 with 2 results reaches the data callback first and then the connect callback
        // with the answer's own status 1.
        listener().onSuccess(answer(1, 2, ""), null);
        assertEquals("[data, connect 1]", calls.toString());

        calls.clear();
        // An empty success is reported as no data and then carries status 0.
        listener().onSuccess(answer(1, 0, ""), null);
        assertEquals("[null, connect 0]", calls.toString());

        calls.clear();
        // Status 0 reaches only the failure callback, which receives the answer's message; neither
        // data callback runs.
        listener().onSuccess(answer(0, 0, "密码错误"), null);
        assertEquals("[failure 密码错误]", calls.toString());
    }

    @Test
    public void networkFailureIsReportedAndToasted() {
        listener().onFailure(new HttpNetException(NetException.Unreachable, null), null);
        assertEquals(1, calls.size());
        // The toast text is a fixed prefix followed by the exception kind's Chinese reason.
        assertEquals("门店宝宝提醒:" + NetException.Unreachable.chiReason, ShadowToast.getTextOfLatestToast());
    }
}
