/*
 * Click handler holding its MainActivity that opens CommWebActivity on the fixed privacy agreement
 * page, which is passed through the "web_url" extra.
 */
package com.news.tigerobo.home;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.comm.base.CommWebActivity;

class MainActivityClosure6 implements View.OnClickListener {
    final MainActivity activity;

    MainActivityClosure6(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The analytics agent is told of the click before the page is opened.
        VdsAgent.onClick(this, view);
        Intent intent = new Intent(this.activity, CommWebActivity.class);
        intent.putExtra("web_url", "https://static.example/privacy-agreement.html");
        this.activity.startActivity(intent);
    }
}
