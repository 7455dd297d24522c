/*
 * Creates a fresh TaskCenterAdapter on every invoke; no instance is cached between calls.
 */
package com.news.tigerobo.task

import com.news.tigerobo.task.adapter.TaskCenterAdapter

internal object TaskCenterActivityTaskCenterAdapterClosure2 : () -> TaskCenterAdapter{
    override fun invoke(): TaskCenterAdapter {
        return TaskCenterAdapter()
    }
}
