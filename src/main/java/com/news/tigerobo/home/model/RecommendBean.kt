/*
 * An ArrayList of RecommendBeanItem whose overridden members each just delegate to ArrayList, so
 * it behaves like a plain list.
 */
package com.news.tigerobo.home.model

class RecommendBean : ArrayList<RecommendBeanItem>() {
    override fun contains(element: RecommendBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: RecommendBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: RecommendBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: RecommendBeanItem): Boolean {
        return super.remove(element)
    }

    /**
     * Like ArrayList, this throws IndexOutOfBoundsException for an index outside 0 until size.
     */
    override fun removeAt(index:Int): RecommendBeanItem {
        return super.removeAt(index)
    }
}
