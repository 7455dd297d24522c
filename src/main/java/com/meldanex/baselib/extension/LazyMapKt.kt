/*
 * Caches computed values, but only getValue runs initializer; get returns null.
 */
package com.meldanex.baselib.extension

fun <K,V>lazyMap(initializer: (K)->V):Map<K,V>{
    val map= mutableMapOf<K,V>()
    return map.withDefault {key->
        val value=initializer(key)
        map.put(key,value)
        value
    }
}
