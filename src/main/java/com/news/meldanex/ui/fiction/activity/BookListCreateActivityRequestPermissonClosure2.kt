package com.news.meldanex.ui.fiction.activity

import com.yanzhenjie.permission.Action

object BookListCreateActivityRequestPermissonClosure2: Action {
    override fun onAction(permissions: MutableList<String>?) {

    }

}
