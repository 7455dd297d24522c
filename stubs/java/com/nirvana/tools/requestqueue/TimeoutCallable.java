/* Stand-in for the nirvana request queue's com.nirvana.tools.requestqueue.TimeoutCallable: the work of a request, with the result to give when it times out. */
package com.nirvana.tools.requestqueue;

import java.util.concurrent.Callable;

public interface TimeoutCallable<T> extends Callable<T> {

    T onTimeout();
}
