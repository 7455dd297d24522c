/*
 * Declares a single callback for switching to a page by index.
 */
package com.meldanex.mainsearch.widget.web

interface HasPager {
    fun switch_(index: Int)
}
