package com.news.tigerobo.ui.fiction.model

data class ToolMenuList(
    val wholeText: String,
    val position: PositionBean,
    val menus: List<MenusBean>
) {
    data class PositionBean(
        val centerX: Double,
        val centerY: Double
    )

    data class MenusBean(
        val type: Int,
        val name: String
    )
}
