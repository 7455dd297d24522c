/* Stand-in for the nirvana request queue's strategy.ThreadStrategy: where a request runs. */
package com.nirvana.tools.requestqueue.strategy;

public enum ThreadStrategy {
    THREAD
}
