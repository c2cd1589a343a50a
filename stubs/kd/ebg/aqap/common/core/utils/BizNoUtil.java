/* Platform stand-in: business number helper. */
package kd.ebg.aqap.common.core.utils;

public class BizNoUtil {

    public static String prefix_cont(String seqId) {
        return "KD_" + seqId;
    }
}
