/*
 * Adds shared client headers to every outgoing OkHttp request before passing it down the chain.
 * These include the saved "token", the device id, the reading and translation languages, the
 * country, the channel, the app version and the device brand-product. When proceeding throws, the
 * exception is swallowed and a locally built 400 response is returned in its place, so the caller
 * gets a Response object rather than an exception.
 */
package com.news.tigerobo.utils;

import android.os.Build;

import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.utils.AppInfoUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SystemUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class GlobalInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) {
		String token = SPUtils.getInstance().getString("token");
		Request.Builder builder = chain.request().newBuilder();

		// The device id is only added when non-null, and the two language headers only when
		// non-blank; country, token, channel and version below are added with no such check.
		String deviceId = SystemUtils.getDeviceId(TigerApplication.getTigerApplication());
		if (deviceId != null) {
			builder.addHeader("DEVICE_ID", deviceId);
		}
		if (StringUtils.isNotBlank(TigerApplication.readingLanguage)) {
			builder.addHeader("X_CLIENT_LANGUAGE", TigerApplication.readingLanguage);
		}
		if (StringUtils.isNotBlank(TigerApplication.translationLanguage)) {
			builder.addHeader("X_CLIENT_TRANSLATION_LANGUAGE", TigerApplication.translationLanguage);
		}
		builder.addHeader("X_CLIENT_COUNTRY", TigerApplication.country);
		builder.addHeader("CONTENT-TYPE", "application/json");
		builder.addHeader("X_CLIENT_PLATFORM", "android");
		builder.addHeader("API_AUTHORIZATION", token);
		builder.addHeader("X_CLIENT_CHANNEL", AppInfoUtils.getChannelByMeta(TigerApplication.getInstance()));
		builder.addHeader("X_CLIENT_VERSION", AppInfoUtils.getCurrentVersionName(TigerApplication.getInstance()));

		// Joined with a hyphen, so brand "abc" and product "xyz" give "abc-xyz".
		builder.addHeader("BRAND_PRODUCT", Build.BRAND+"-"+Build.PRODUCT);

		Request request = builder.build();

		Response response = null;

		if(request!=null){
			// Only an exception thrown by proceed leaves response null and triggers the fallback;
			// one thrown while writing the body afterwards still returns the real response already
			// assigned.
			try {
				response = chain.proceed(request);

				if (request.body() != null){
					Buffer buffer = new Buffer();
					request.body().writeTo(buffer);
					buffer.readByteString();
				}
			}catch (Exception e){

			}
		}

		// Fall back to a synthetic error response when the call failed
		if (response==null) {
			return generateResponse(request);
		}
		return response;
	}

	/**
	 * Builds a 400 "Error" HTTP/1.1 response bound to the request, whose body has no media type,
	 * length 0 and an empty Buffer source, so reading it yields zero bytes.
	 */
	private Response generateResponse(Request request) {
		return new Response.Builder()
				.request(request)
				.code(400)
				.message("Error")
				.protocol(Protocol.HTTP_1_1)
				.body(new ResponseBody() {
					@Override
					public MediaType contentType() {
						return null;
					}

					@Override
					public long contentLength() {
						return 0;
					}

					@Override
					public BufferedSource source() {
						return new Buffer();
					}
				})
				.build();
	}
}
