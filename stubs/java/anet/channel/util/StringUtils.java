/* Stand-in for the accs network library's anet.channel.util.StringUtils: string tests. */
package anet.channel.util;

public class StringUtils {

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }
}
