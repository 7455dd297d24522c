/* Stand-in for the nirvana request queue's strategy.ExecuteStrategy: whether a request with the key of a running one reuses it. */
package com.nirvana.tools.requestqueue.strategy;

public enum ExecuteStrategy {
    USE_PREV
}
