/*
 * Permission result callback whose onAction body is empty, so the listed permissions are ignored.
 */
package com.news.tigerobo.ui.fiction.activity

import com.yanzhenjie.permission.Action

object BookListCreateActivityRequestPermissonClosure2: Action<MutableList<String>> {
    override fun onAction(permissions: MutableList<String>?) {

    }

}
