/* Stand-in for Tencent Matrix's com.tencent.matrix.plugin.PluginListener: hears the plugins start and report issues. */
package com.tencent.matrix.plugin;

import com.tencent.matrix.report.Issue;

public interface PluginListener {

    void onStart(Plugin plugin);

    void onReportIssue(Issue issue);
}
