package com.meldanex.baselib.extension

class WithData<T>(val data: T) : BooleanExt<T>()
