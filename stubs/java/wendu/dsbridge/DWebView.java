/*
 * Stand-in for DSBridge's DWebView: a WebView with JavaScript on, whose pages call the methods of
 * the objects registered with addJavascriptObject (as "namespace.method") through the _dsbridge
 * interface, and whose handlers the app calls with callHandler (through evaluateJavascript).
 */
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new ConcurrentHashMap<>();
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return callJavaMethod(methodName, argStr);
            }
        }, "_dsbridge");
    }

    /** Lets the page call the @JavascriptInterface methods of {@code object} as "namespace.method". */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        }
    }

    /** Calls the page's handler {@code method} with the arguments. */
    public void callHandler(String method, Object[] args) {
        JSONArray data = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                data.put(arg);
            }
        }
        String script;
        try {
            JSONObject message = new JSONObject().put("method", method).put("callbackId", ++callID)
                    .put("data", data.toString());
            script = "window._handleMessageFromNative(" + message + ")";
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        post(() -> evaluateJavascript(script, null));
    }

    private String callJavaMethod(String methodName, String argStr) {
        int dot = methodName.lastIndexOf('.');
        String namespace = dot < 0 ? "" : methodName.substring(0, dot);
        String name = methodName.substring(dot + 1);
        Object target = javaScriptNamespaceInterfaces.get(namespace);
        JSONObject result = new JSONObject();
        try {
            result.put("code", -1);
            if (target == null) {
                return result.toString();
            }
            Object arg = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr).opt("data");
            for (Method method : target.getClass().getMethods()) {
                if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)) {
                    // The method gets at most the single data argument, so a two-parameter
                    // asynchronous method taking a CompletionHandler, which DSBridge supports,
                    // fails to invoke here and the call answers with code -1.
                    Object ret = method.getParameterCount() == 0 ? method.invoke(target) : method.invoke(target, arg);
                    result.put("code", 0).put("data", ret == null ? "" : ret);
                    break;
                }
            }
        } catch (Exception e) {
            Log.e("DWebView", "call of " + methodName + " failed", e);
        }
        return result.toString();
    }
}
