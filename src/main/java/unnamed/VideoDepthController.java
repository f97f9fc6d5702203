/*
 * Keeps a process-wide count of open video overlays in a static field. Callers increase it on open
 * and decrease it on close, check isDepthExceeded before opening another, and call
 * showTooManyToast when the limit is passed.
 */
package unnamed;

import com.tencent.qphone.base.util.QLog;
import com.syteria.util.ToastUtil;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

/**
 * 视频浮层深度管理器
 */
public class VideoDepthController {

    private static String TAG = "QZoneVideoDepthController";
    private static int depth = 0;

    public static final int MAX_DEPTH = 5;

    // 加深度
    public static void increaseDepth(){
        depth ++;
        if(QZLog.isColorLevel()) {
            QLog.i(TAG, 2, "increaseDepth:" + depth);
        }
    }

    // 减深度
    public static void decreaseDepth() {
        // Never drops below zero, so an unmatched decrease is absorbed.
        if(depth > 0) {
            depth--;
        }
        if(QZLog.isColorLevel()) {
            QLog.i(TAG, 2, "decreaseDepth:" + depth);
        }
    }

    // 是否超过最大深度
    public static boolean isDepthExceeded(){
        // Strictly greater than 5, so a depth of 5 is allowed and only the sixth increase makes
        // this true.
        return depth > MAX_DEPTH;
    }

    public static void showTooManyToast(){
        String resultTip = "你已经同时打开%d个视频浮层了，无法继续打开更多，请返回。";

        // Text from remote config can replace the built-in message; whichever is used is formatted
        // with MAX_DEPTH as its only argument.
        resultTip = QzoneConfig.getInstance().getConfig("QZoneTextSetting",
                "ToastYouHaveOpenTooMuchVideo", resultTip);

        ToastUtil.show(String.format(resultTip, MAX_DEPTH));
    }


    /**
     * Only changes and logs anything when the count is not already zero.
     */
    public static void resetDepth() {
        if(depth != 0) {
            depth = 0;
            QZLog.w(TAG, "命中了 reset,一般情况下是不会执行的");
        }
    }
}
