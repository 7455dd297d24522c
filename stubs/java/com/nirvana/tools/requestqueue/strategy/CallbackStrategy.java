/* Stand-in for the nirvana request queue's strategy.CallbackStrategy: how the callbacks of merged requests are called. */
package com.nirvana.tools.requestqueue.strategy;

public enum CallbackStrategy {
    LIST
}
