/* Stand-in for Tencent Matrix's com.tencent.matrix.report.Issue: a problem a plugin found, with its tag and content. */
package com.tencent.matrix.report;

import org.json.JSONObject;

public class Issue {

    private final String tag;
    private final JSONObject content;

    public Issue(String tag, JSONObject content) {
        this.tag = tag;
        this.content = content;
    }

    @Override
    public String toString() {
        return "tag[" + tag + "] content[" + content + "]";
    }
}
