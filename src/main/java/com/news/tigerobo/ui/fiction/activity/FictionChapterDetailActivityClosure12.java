/*
 * Runnable that applies the activity's current translateStatus, first to the web page through
 * WebHelper.switchLanguage and then to the translateExchange control, so both show the same
 * status.
 */
package com.news.tigerobo.ui.fiction.activity;

import com.news.tigerobo.databinding.ActivityFictionChapterDetailBinding;
import com.news.tigerobo.utils.web.WebHelper;

class FictionChapterDetailActivityClosure12 implements Runnable {
    final FictionChapterDetailActivity activity;

    FictionChapterDetailActivityClosure12(FictionChapterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WebHelper.switchLanguage(this.activity.translateStatus);
        ((ActivityFictionChapterDetailBinding)this.activity.binding).translateExchange.updateLanguageTranslate(this.activity.translateStatus);
    }
}
