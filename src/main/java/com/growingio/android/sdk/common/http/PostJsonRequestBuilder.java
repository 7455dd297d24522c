/*
 * Builder for POST requests whose body is a UTF-8 JSON string; a null or unset body is sent as an
 * empty string, so build() always attaches a body and the request is always a POST.
 */
package com.growingio.android.sdk.common.http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostJsonRequestBuilder extends BaseRequestBuilder<PostJsonRequestBuilder> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String mBody = "";

    PostJsonRequestBuilder(String baseUrl) {
        super(baseUrl);
    }

    public PostJsonRequestBuilder setBody(String body) {
        mBody = body == null ? "" : body;
        return this;
    }

    @Override
    protected RequestBody getRequestBody() {
        return RequestBody.create(JSON, mBody);
    }
}
