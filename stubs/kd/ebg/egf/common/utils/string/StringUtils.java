/* Platform stand-in: string helper. */
package kd.ebg.egf.common.utils.string;

public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
