/*
 * Posts the device's push test info as a JSON body to the message host under
 * marketing/projects/{projectId}/device, queuing the request with enqueue and reporting through
 * the given callback.
 */
package com.growingio.android.sdk.gpush.core.net;

import com.growingio.android.sdk.common.http.DataCallback;
import com.growingio.android.sdk.common.http.HttpRequest;
import com.growingio.android.sdk.gpush.core.entity.PushTestInfo;

public class HttpClient {
    public static void uploadPushTestInfo(String projectId, PushTestInfo testInfo, DataCallback<Void> callback) {
        HttpRequest.postJson(UrlConfig.messageHost())
                .addPath("marketing")
                .addPath("projects")
                .addPath(projectId)
                .addPath("device")
                .setBody(testInfo.toJsonString())
                .build()
                .enqueue(callback);
    }
}
