/*
 * Declares one callback that receives a scroll position and a height.
 */
package com.meldanex.mainsearch.widget.web

interface ScrollChangeListener {
    fun onScroll(position: Int, height: Int)
}
