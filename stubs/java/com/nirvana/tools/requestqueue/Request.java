/* Stand-in for the nirvana request queue's com.nirvana.tools.requestqueue.Request: a queued piece of work, its callback, strategies and timeout. */
package com.nirvana.tools.requestqueue;

import com.nirvana.tools.requestqueue.strategy.CallbackStrategy;
import com.nirvana.tools.requestqueue.strategy.ExecuteStrategy;
import com.nirvana.tools.requestqueue.strategy.ThreadStrategy;

/**
 * Only holds the values passed in; nothing in this class runs the callable, applies the timeout or
 * calls the callback.
 */
public abstract class Request<T> {

    protected final Callback<T> callback;
    protected final TimeoutCallable<T> callable;
    protected final ThreadStrategy threadStrategy;
    protected final ExecuteStrategy executeStrategy;
    protected final CallbackStrategy callbackStrategy;
    protected final long timeout;
    protected final Class<T> resultClass;

    public Request(Callback<T> callback, TimeoutCallable<T> callable, ThreadStrategy threadStrategy,
                   ExecuteStrategy executeStrategy, CallbackStrategy callbackStrategy, long timeout, Class<T> resultClass) {
        this.callback = callback;
        this.callable = callable;
        this.threadStrategy = threadStrategy;
        this.executeStrategy = executeStrategy;
        this.callbackStrategy = callbackStrategy;
        this.timeout = timeout;
        this.resultClass = resultClass;
    }

    public abstract String getKey();
}
