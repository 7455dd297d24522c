/*
 * Lets a Boolean choose between two lambdas: yes or no runs its block only on the matching value
 * and wraps the result in WithData, and otherwise unwraps it or runs the fallback.
 */
package com.meldanex.baselib.extension

inline fun <T> Boolean.yes(block: () ->T): BooleanExt<T>
= if(this) WithData(block()) else Otherwise

inline fun <T> Boolean.no(block: () ->T): BooleanExt<T>
= if(this) Otherwise else WithData(block())

inline fun <T> BooleanExt<T>.otherwise(block: () -> T):T= when(this){
    is Otherwise->block()
    is WithData->this.data
}

inline fun <T> Boolean.invoke(block: () -> T): BooleanExt<T>
= if(this) WithData(block()) else Otherwise
