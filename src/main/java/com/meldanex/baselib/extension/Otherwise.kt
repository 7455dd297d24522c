/*
 * Shared empty case; Nothing lets it fit any BooleanExt<T>.
 */
package com.meldanex.baselib.extension

object Otherwise:BooleanExt<Nothing>()
