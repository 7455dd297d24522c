/*
 * Permission rationale handler that shows the user no explanation and resumes the pending request
 * straight away.
 */
package com.news.tigerobo.ui.fiction.activity

import android.content.Context
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor

object BookListCreateActivityRequestPermissonClosure: Rationale<MutableList<String>> {

    override fun showRationale(context: Context?, list: MutableList<String>?, executor: RequestExecutor) {
        // Resuming here keeps the permission request going; without this call it would stall at
        // the rationale step.
        executor.execute()
    }
}
