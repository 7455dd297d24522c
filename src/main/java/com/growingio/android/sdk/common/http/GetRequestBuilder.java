/*
 * Builder variant whose getRequestBody hook returns null, so the shared base builder gets no body
 * to send; its constructor is package-private.
 */
package com.growingio.android.sdk.common.http;

import okhttp3.RequestBody;

public class GetRequestBuilder extends BaseRequestBuilder<GetRequestBuilder> {

    GetRequestBuilder(String baseUrl) {
        super(baseUrl);
    }

    @Override
    protected RequestBody getRequestBody() {
        return null;
    }
}
