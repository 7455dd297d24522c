/*
 * Hands out a new NewYearTaskCardAdapter each time this function object is invoked.
 */
package com.news.tigerobo.task

import com.news.tigerobo.task.adapter.NewYearTaskCardAdapter

internal object TaskCenterActivityNewYearTaskCardAdapterClosure2 : () -> NewYearTaskCardAdapter{

    override fun invoke(): NewYearTaskCardAdapter {
        return NewYearTaskCardAdapter()
    }
}
