// Stand-in for the platform's string helper.
package kd.bos.entity.plugin.support.util;

public class StringUtils {
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
