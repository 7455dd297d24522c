/* Stand-in for the Youdao SDK's com.youdao.sdk.app.Language: a translation language, by its name and code. */
package com.youdao.sdk.app;

public class Language {

    private final String name;
    private final String code;

    Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
