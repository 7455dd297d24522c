/*
 * OkHttp interceptor that writes a text trace of each exchange through a Formatter into a
 * StringBuilder. The trace holds the request line and body, the response status with timing, and
 * the response body, gunzipped if needed. Bodies are read from buffered copies so the caller's
 * response stays readable. When the status is 400 or more, the whole trace is sent to
 * MonitorManager as a warning event tagged with the host.
 */
package com.growingio.android.sdk.common.http;

import com.growingio.android.sdk.common.monitor.MonitorManager;
import com.growingio.android.sdk.monitor.event.Event;
import com.growingio.android.sdk.monitor.event.EventBuilder;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Formatter;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

/**
 * 增加针对OkHttp的监控，当HTTP状态码大于等于400时会触发
 */
public class MonitorEventInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Lowest status code that triggers a monitor event: 404 or 500 report, 399 does not.
     */
    private static final int UPLOAD_CODE = 400;

    @Override
    public Response intercept(Chain chain) throws IOException {
        StringBuilder sb = new StringBuilder();
        Formatter fm = new Formatter(sb);
        Request request = chain.request();
        fm.format("NetworkException:%s%n", request.url().host());
        RequestBody requestBody = request.body();

        // Null when this runs as an application interceptor before any connection exists, and then
        // the protocol is left out.
        Connection connection = chain.connection();
        fm.format("--> %s %s %s %s%n",
                request.method(),
                request.url().toString(),
                connection != null ? " " + connection.protocol() : "",
                requestBody != null ? " " + requestBody.contentLength() + "-byte body" : "");

        Headers headers = request.headers();
        if (requestBody == null) {
            fm.format("--> END %s%n", request.method());
        } else {
            Buffer buffer = new Buffer();
            // Serializes the body into a local buffer so it can be inspected before the request is
            // sent.
            requestBody.writeTo(buffer);

            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            fm.format("%n");
            if (isPlaintext(buffer)) {
                fm.format("%s%n", buffer.readString(charset));
                fm.format("--> END %s (%s-byte body)%n", request.method(), requestBody.contentLength());
            } else {
                fm.format("--> END %s (%s-byte body omitted)%n", request.method(), requestBody.contentLength());
            }
        }
        fm.format("%n");
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // The failure is formatted, but the exception is rethrown, so transport failures never
            // reach the monitor event below.
            fm.format("<-- HTTP FAILED: %s%n", e);
            throw e;
        }

        long took = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();
        // A length of -1 means the size is unknown, as with chunked responses.
        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
        fm.format("<-- %d %s %s (%dms, %s body)%n", response.code(), response.message(), response.request().url().host(), took, bodySize);

        headers = response.headers();
        if (!HttpHeaders.hasBody(response)) {
            fm.format("<-- END HTTP%n");
        } else {
            BufferedSource source = responseBody.source();
            // Buffers the whole body; source.buffer() then exposes those bytes without consuming
            // them, so the caller can still read the response.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();

            Long gzippedLength = null;
            if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                gzippedLength = buffer.size();
                // Decompresses a clone, which leaves the gzipped bytes in the source buffer for
                // the caller; gzippedLength keeps the compressed size for the end line.
                try (GzipSource gzippedResponseBody = new GzipSource(buffer.clone())) {
                    buffer = new Buffer();
                    buffer.writeAll(gzippedResponseBody);
                }
            }

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }

            if (!isPlaintext(buffer)) {
                fm.format("<-- END HTTP (binary %d-byte body omitted)%n", buffer.size());
                // Returning here skips the status check, so a binary error body sends no event.
                return response;
            }

            // An unknown length (-1) still prints; only an explicit zero skips the body. The clone
            // keeps buffer intact for the size reported next.
            if (contentLength != 0) {
                fm.format("%s%n", buffer.clone().readString(charset));
            }

            if (gzippedLength != null) {
                fm.format("<-- END HTTP (%d-byte, %d--gzipped-byte body)%n", buffer.size(), gzippedLength);
            } else {
                fm.format("<-- END HTTP (%d-byte body)%n", buffer.size());
            }
        }

        if (response.code() >= UPLOAD_CODE) {
            MonitorManager.sendEvent(new EventBuilder()
                    .withTag("host", response.request().url().host())
                    .withTag("server.error", "true")
                    .withLevel(Event.Level.WARNING)
                    .withMessage(sb.toString()));
        }
        return response;
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    private static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most 64 bytes, and the loop reads at most 16 code points from them; a
            // 10-byte body is read until exhausted.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // A NUL or other control character marks the body as binary, while tab, newline
                // and carriage return count as text.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // Reached when the 64-byte cut splits a multi-byte UTF-8 character, so such a body is
            // treated as binary.
            return false; // Truncated UTF-8 sequence.
        }
    }
}
