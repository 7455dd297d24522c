/*
 * Runs Observables of a BaseResponse envelope through RxUtils' exceptionTransformer and
 * dataTransformer into a ResponseSubscriber, recording results and errors. It checks how the
 * envelope's code and data, or a failure of the source, turn into a result or a ResponseThrowable.
 */
package com.zallevik.meldanex.tigerobobaselib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxUtilsTest {

    /**
     * Instance fields: JUnit creates a new instance for each test, so both lists start empty in
     * every test.
     */
    private final List<Object> results = new ArrayList<>();
    private final List<ResponseThrowable> errors = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private void run(Observable<?> source) {
        // Each test applies exceptionTransformer first and dataTransformer second, then subscribes
        // with a subscriber that records what it receives.
        source.compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    public void onResult(Object o) {
                        results.add(o);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        errors.add(throwable);
                    }
                });
    }

    private static BaseResponse<List<String>> envelope(String json) {
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds a BaseResponse
        // whose data is a List<String>.
        return new Gson().fromJson(json, new TypeToken<BaseResponse<List<String>>>() { }.getType());
    }

    @Test
    public void codeZeroDeliversTheData() {
        run(Observable.just(envelope("{\"code\":0,\"msg\":\"ok\",\"data\":[\"a\",\"b\"]}")));
        assertEquals(1, results.size());
        assertEquals(2, ((List<?>) results.get(0)).size());
        assertEquals(0, errors.size());
    }

    @Test
    public void codeZeroWithoutDataDeliversNull() {
        // Code 0 with no data field must still produce one result, which is null, rather than an
        // error.
        run(Observable.just(envelope("{\"code\":0,\"msg\":\"ok\"}")));
        assertEquals(1, results.size());
        assertNull(results.get(0));
    }

    @Test
    public void serverErrorCodeBecomesResponseThrowable() {
        // A nonzero code such as 99 must produce no result; the code and msg from the envelope are
        // carried over into the ResponseThrowable.
        run(Observable.just(envelope("{\"code\":99,\"msg\":\"token expired\"}")));
        assertEquals(0, results.size());
        assertEquals(99, errors.get(0).code);
        assertEquals("token expired", errors.get(0).message);
    }

    @Test
    public void connectionFailureIsNoNetwork() {
        // A source that fails with an IOException, before any envelope exists, must be reported as
        // NETWORK_ERROR.
        run(Observable.error(new IOException("refused")));
        assertEquals(ResponseThrowable.NETWORK_ERROR, errors.get(0).getCode());
    }
}
