package com.news.tigerobo.ui.fiction.activity

import com.yanzhenjie.permission.Action

object BookListCreateActivityRequestPermissonClosure2: Action {
    override fun onAction(permissions: MutableList<String>?) {

    }

}
