/* Stand-in for the skeleton library's Skeleton: the entry to cover a view with a loading skeleton. */
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
