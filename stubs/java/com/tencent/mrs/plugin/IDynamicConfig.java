/* Stand-in for Tencent Matrix's com.tencent.mrs.plugin.IDynamicConfig: values of the Matrix switches, looked up by key. */
package com.tencent.mrs.plugin;

public interface IDynamicConfig {

    String get(String key, String defStr);

    int get(String key, int defInt);

    long get(String key, long defLong);

    boolean get(String key, boolean defBool);

    float get(String key, float defFloat);
}
