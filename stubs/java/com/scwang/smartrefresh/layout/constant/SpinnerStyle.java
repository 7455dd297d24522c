/* Stand-in for SmartRefreshLayout 1.x's SpinnerStyle: how a header moves while pulled (with the content, or fixed behind it). */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    FixedBehind
}
