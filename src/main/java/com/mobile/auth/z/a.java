/*
 * Runs one authentication request of a given type under a timeout and reports the outcome to a
 * listener built from the auth config. A single-thread scheduler arms the timeout before the
 * request is sent, and the request's callback cancels that timer when a response comes back. The
 * timeout task and the response callback share the pending listener b_3 under the object's lock,
 * and whichever sees it first reports and then clears it. The later one finds it null and does
 * nothing. The response path parses JSON, runs the data field through y.a.b with the per-request
 * value c_3 and passes the accessCode it finds to c.a.
 */
package com.mobile.auth.z;

import android.content.Context;
import android.text.TextUtils;

import com.mobile.auth.ab.c;
import com.mobile.auth.ab.d;

import java.net.URLDecoder;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class a {

    /**
     * Holds only the timeout task; a() shuts it down and nulls it, so a new one is created for
     * each request.
     */
    private ScheduledExecutorService a_4;

    /**
     * Pending listener for the current request; null means the outcome has already been reported.
     */
    private b b_3;

    /**
     * Per-request value sent with the request and later passed with the returned data to y.a.b.
     */
    private String c_3;

    /**
     * Replaces the listener, cancels any earlier timer, arms a timeout of the given milliseconds
     * and only then sends the request, so the callback always has a timer to cancel.
     */
    public void a(final Context context, int timeout, final int type, com.mobile.auth.x.a authConfig) {
        try {
            b_3 = new b();
            b_3.a(authConfig);
            try {
                // An earlier timer would see the new b_3 and fail it, so the timer is stopped
                // before a new one is scheduled.
                a();
                a_4 = Executors.newScheduledThreadPool(1);
                // Fails the pending listener if no result arrives before the timeout
                a_4.schedule(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            synchronized (a.this) {
                                if (b_3 != null) {
                                    // Resets through c.a and fails the listener with an empty
                                    // message, then drops both the listener and the executor.
                                    c.a(context, "", "");
                                    b_3.a("");
                                    b_3 = null;
                                    a();
                                }
                            }
                        }catch (Throwable ignored){
                            try {
                                com.mobile.auth.gatewayauth.a.a(ignored);
                            }catch (Throwable e){
                                com.mobile.auth.gatewayauth.a.a(e);
                            }
                        }
                    }
                }, timeout, TimeUnit.MILLISECONDS);

                a(context, type);

            } catch (Exception e) {
                d.b(e.getMessage());
            }
        }catch (Throwable ignored){
            try {
                com.mobile.auth.gatewayauth.a.a(ignored);
            }catch (Throwable e){
                com.mobile.auth.gatewayauth.a.a(e);
            }

        }
    }

    /**
     * Can be called repeatedly: shutdownNow interrupts a pending timeout task, and nulling the
     * field makes later calls do nothing.
     */
    private void a() {
        try {
            if (a_4 != null) {
                a_4.shutdownNow();
                a_4 = null;
            }
        } catch (Exception ignored) {

        } catch (Throwable ignored){
            try {
                com.mobile.auth.gatewayauth.a.a(ignored);
            }catch (Throwable e){
                com.mobile.auth.gatewayauth.a.a(e);
            }
        }
    }

    private void a(final Context context, final int type) {
        try {
            c.a(context, "", "");
            // A fresh value for each request, stored in c_3 so the callback can use it on the
            // response.
            c_3 = com.mobile.auth.y.a.a();
            com.mobile.auth.aa.b.a().a(context, type, c_3, new com.mobile.auth.aa.c() {
                @Override
                public void a(int resultcode, String resultJson) {
                    try {
                        synchronized (a.this) {
                            // Null means the timeout already fired and reported, so a late
                            // response is dropped.
                            if (b_3 == null) {
                                return;
                            }
                            // Cancels the timer before reporting, so the timeout cannot send a
                            // second result.
                            a.this.a();

                            // Only resultcode 1 parses resultJson. Any other code forwards
                            // resultJson to b_3.a, with null or empty replaced first.
                            if (resultcode == 1) {
                                try {
                                    JSONObject jsonObjectFrom4A = new JSONObject(resultJson);
                                    String code = jsonObjectFrom4A.optString("code");
                                    String message = jsonObjectFrom4A.optString("msg");
                                    String data = jsonObjectFrom4A.optString("data");

                                    // An empty code field is the success path: data goes through
                                    // y.a.b with c_3 and is URL-decoded as UTF-8. Its accessCode
                                    // then goes to c.a, and b_3.a gets the message and the decoded
                                    // data. Other codes reset c.a and send the raw data to b_3.b.
                                    if ("".equals(code)) {
                                        data = URLDecoder.decode(com.mobile.auth.y.a.b(data, c_3), "UTF-8");
                                        JSONObject jsonObjectCore = new JSONObject(data);
                                        String accessCode = jsonObjectCore.optString("accessCode");

                                        c.a(context, "", accessCode);
                                        b_3.a(message, data);
                                    } else {
                                        c.a(context, "", "");
                                        b_3.b(message, data);
                                    }
                                } catch (Exception e) {
                                    // Any parse or decode failure falls back to reporting the raw
                                    // resultJson through b_3.a.
                                    resultJson = "" + resultJson + "";
                                    b_3.a(resultJson);
                                }
                            } else {
                                if (TextUtils.isEmpty(resultJson)) {
                                    resultJson = "";
                                }
                                b_3.a(resultJson);
                            }
                            // Cleared on every path, so neither the timer nor a repeated callback
                            // can report again.
                            b_3 = null;
                        }
                    }catch (Throwable ignored){
                        try {
                            com.mobile.auth.gatewayauth.a.a(ignored);
                        }catch (Throwable e){
                            com.mobile.auth.gatewayauth.a.a(e);
                        }
                    }

                }
            });
        }catch (Throwable ignored){
            try {
                com.mobile.auth.gatewayauth.a.a(ignored);
            }catch (Throwable e){
                com.mobile.auth.gatewayauth.a.a(e);
            }
        }

    }
}
