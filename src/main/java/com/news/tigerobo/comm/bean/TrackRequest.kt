/*
 * Mutable tracking payload: action and platform codes default to zero, props optional.
 */
package com.news.tigerobo.comm.bean

class TrackRequest {
    var action: Int = 0
    var platform: Int = 0
    var props: Map<String, Any?>? = null
}
