/*
 * Opens the app from a tapped push notification. onMessage reads the JSON "body" extra, turns it
 * into a UMessage, and takes its "url" extra or falls back to its custom field. It then starts
 * CommRouterActivity with that address and PushFlag set, and finishes itself.
 */
package com.news.tigerobo.push;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.comm.base.CommRouterActivity;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MipushTestActivity extends UmengNotifyClickActivity {

    CommViewModel commViewModel = new CommViewModel(TigerApplication.getTigerApplication());

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        KLog.e("body " + body);
        UMessage msg = null;
        // The url stays empty when the body is missing or fails to parse, but the router is still
        // started, with an empty Uri.
        String url = "";
        if (!TextUtils.isEmpty(body)) {
            try {
                msg = new UMessage(new JSONObject(body));
            } catch (JSONException e) {
                KLog.e("e " + e.toString());
                KLog.e();
                e.printStackTrace();
            }
            if (msg != null) {
                url = msg.extra != null ? msg.extra.get("url") : "";
                if (StringUtils.isBlank(url)) {
                    url = msg.custom;
                }
            }
        }
        Intent intent1 = new Intent(this, CommRouterActivity.class);
        intent1.putExtra("PushFlag", true);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.setData(Uri.parse(url));
        startActivity(intent1);
        // Finishing here leaves only the router on screen after the tap.
        finish();

    }

}
