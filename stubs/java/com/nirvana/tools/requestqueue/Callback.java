/* Stand-in for the nirvana request queue's com.nirvana.tools.requestqueue.Callback: gets a request's result. */
package com.nirvana.tools.requestqueue;

public interface Callback<T> {

    void onResult(T result);
}
