/*
 * Result of the yes/no chains: WithData carries a value, Otherwise none.
 */
package com.meldanex.baselib.extension

sealed class BooleanExt<out T>

class WithData<T>(val data:T):BooleanExt<T>()
