/*
 * Counts open friend home pages in one static counter kept between 0 and MAX_DEPTH (5).
 * tryIncrementDepth and tryDecrementDepth change it only inside that range and return whether they
 * did, so a sixth increment returns false with depth left at 5, and a decrement at 0 returns
 * false. showTooManyPagesToast fills the configured message with 5.
 */
package unnamed;

import com.syteria.util.ToastUtil;

import common.config.service.QzoneConfig;

public class UserHomeDepthHelper {

    public static final int MAX_DEPTH = 5;
    
    public static final String TAG = "UserHomeDepthHelper";
    
    private static int depth;

    public static int getDepth() {
        return depth;
    }

    public static void reset() {
        depth = 0;
    }

    public static boolean isAtMaxDepth() {
        return UserHomeDepthHelper.depth == MAX_DEPTH;
    }

    /**
     * Since the counter cannot pass 5 through these methods, this returns the same as
     * isAtMaxDepth.
     */
    public static boolean isOverMaxDepth() {
        return depth >= MAX_DEPTH;
    }

    public static void showTooManyPagesToast() {
        String format = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastYouHaveOpenTooMuchPage", "\u4f60\u5df2\u7ecf\u540c\u65f6\u6253\u5f00%d\u4e2a\u597d\u53cb\u4e3b\u9875\u4e86\uff0c\u65e0\u6cd5\u7ee7\u7eed\u6253\u5f00\u66f4\u591a\uff0c\u8bf7\u8fd4\u56de\u3002");
        ToastUtil.showToast(String.format(format, new Object[]{Integer.valueOf(MAX_DEPTH)}));
    }

    public static boolean tryIncrementDepth() {
        if (depth < MAX_DEPTH) {
           depth++;
           return true;
        }
        return false;
    }

    public static boolean tryDecrementDepth() {
        if (depth > 0) {
            depth--;
            return true;
        }
        return false;
    }

}
