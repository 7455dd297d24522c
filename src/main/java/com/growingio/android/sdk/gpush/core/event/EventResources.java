/*
 * Collects the event names, preset variable keys and message-type values used to report in-app
 * message events, plus a builder that fills a JSONObject with those variables. The variable keys
 * are package-private, so code outside the package can set them only through the builder's with
 * methods.
 */
package com.growingio.android.sdk.gpush.core.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

public class EventResources {
    /*GrowingIO 事件和预定义变量名称*/
    // 相关事件
    public static final String IN_APP_MESSAGE_IMP = "in_app_message_imp";
    public static final String IN_APP_MESSAGE_CMP_CLICK = "in_app_message_cmp_click";
    // 相关预定义变量
    static final String GIO_MESSAGE_TYPE = "gio_message_type";//触发消息类型
    static final String IN_APP_MESSAGE_NAME = "in_app_message_name";//触发消息名称
    static final String GIO_MESSAGE_ID = "gio_message_id";//触发消息 Id
    static final String GIO_MESSAGE_INDEX = "gio_message_index"; //触发消息在推送列表的 Index
    static final String GIO_CAMPAIGN_KEY = "gio_campaign_key"; //可以用来匹配消息的唯一性的 key

    /**
     * Source-retention marker annotations with no elements; they show which values a parameter
     * expects, but nothing in the shown code checks them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResourcesEvent {
    }

    /*触发该事件的消息类型*/
    public static final String SPLASH = "splash"; //闪屏
    public static final String BANNER = "banner"; //banner
    public static final String POPUP = "popup"; // 弹窗

    /**
     * 事件预定义变量名称
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResourcesEventVariableType {

    }

    /**
     * 构建事件属性的 builder
     */
    public static final class ResourcesEventVariableBuilder {
        /**
         * There is one object per builder. build hands out this same instance, so any with call
         * made after build still changes the object already returned.
         */
        JSONObject eventVariable = new JSONObject();

        private ResourcesEventVariableBuilder() {
        }

        public static ResourcesEventVariableBuilder anResourcesEventVariable() {
            return new ResourcesEventVariableBuilder();
        }

        public ResourcesEventVariableBuilder withType(@ResourcesEvent String type) {
            put(GIO_MESSAGE_TYPE, type);
            return this;
        }

        public ResourcesEventVariableBuilder withName(String name) {
            put(IN_APP_MESSAGE_NAME, name);
            return this;
        }

        /**
         * Id and index are stored as JSON numbers through the int overload of put, while type,
         * name and key are stored as strings.
         */
        public ResourcesEventVariableBuilder withId(int id) {
            put(GIO_MESSAGE_ID, id);
            return this;
        }

        public ResourcesEventVariableBuilder withIndex(int index) {
            put(GIO_MESSAGE_INDEX, index);
            return this;
        }

        public ResourcesEventVariableBuilder withKey(String key) {
            put(GIO_CAMPAIGN_KEY, key);
            return this;
        }

        public JSONObject build() {
            return eventVariable;
        }

        /**
         * A failed put is printed and skipped, which leaves the other variables intact and keeps
         * the builder chainable.
         */
        private void put(String name, int id) {
            try {
                eventVariable.put(name, id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        private void put(String name, String value) {
            try {
                eventVariable.put(name, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
