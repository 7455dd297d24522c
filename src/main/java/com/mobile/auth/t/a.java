/*
 * Defines a queued request that produces a c result, built with the thread, use-previous and list
 * strategies and a value of 500. Every instance reports the same key, so the queue treats all of
 * them as one kind of request.
 */
package com.mobile.auth.t;

import com.mobile.auth.u.c;
import com.nirvana.tools.requestqueue.Callback;
import com.nirvana.tools.requestqueue.Request;
import com.nirvana.tools.requestqueue.TimeoutCallable;
import com.nirvana.tools.requestqueue.strategy.CallbackStrategy;
import com.nirvana.tools.requestqueue.strategy.ExecuteStrategy;
import com.nirvana.tools.requestqueue.strategy.ThreadStrategy;

public class a extends Request<c> {
    /**
     * Computed once when the class loads; getKey returns this same string for every instance.
     */
    private static final String a_4 =a.class.getName();

    public a(Callback<c> callback, TimeoutCallable<c> callable) {
        super(callback, callable, ThreadStrategy.THREAD, ExecuteStrategy.USE_PREV, CallbackStrategy.LIST,500L, c.class);
    }

    /**
     * Returns the fully qualified class name; if that ever throws, the error is reported and null
     * is returned instead.
     */
    @Override
    public String getKey() {
        try {
            return a_4;
        }catch (Throwable ignored){
            try {
                com.mobile.auth.gatewayauth.a.a(ignored);
            }catch (Throwable e){
                com.mobile.auth.gatewayauth.a.a(e);
            }
            return null;
        }
    }

}
