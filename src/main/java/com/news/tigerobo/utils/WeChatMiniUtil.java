/*
 * Shares a WeChat mini-program invite card into a chat. It builds a mini-program object whose page
 * path carries the user id as the invite code, wraps it in a message with a fixed title and
 * description, attaches a scaled thumbnail and sends the request through the WeChat API. The
 * boolean that sendReq returns is ignored, so callers learn nothing about whether sending worked.
 */
package com.news.tigerobo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

//分享微信小程序
public class WeChatMiniUtil {

    public static void shareWeChatMini(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl="http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        KLog.e("pages/activity/invite/main?mode=invite&invite_code="+UserHelper.getUserId());
        // The invite code is the decimal string returned by UserHelper.getUserId, appended without
        // encoding.
        miniProgramObj.path = "pages/activity/invite/main?mode=invite&invite_code="+UserHelper.getUserId(); //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "邀请好友领现金"; // 小程序消息title
        msg.description = "邀请好友领现金"; // 小程序消息desc

        // Decodes the full drawable and scales it to 210 by 168 pixels; the source bitmap is then
        // recycled, because only the scaled copy is converted to bytes and sent.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.task_invite_mini_share);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 210, 168, true);
        bmp.recycle();

        msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);  // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到会话

        api.sendReq(req);
    }


}
