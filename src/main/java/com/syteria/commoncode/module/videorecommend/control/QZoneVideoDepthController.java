/*
 * Counts open video float layers in one static counter shared across all callers: increaseDepth
 * and decreaseDepth move it, isDepthExceeded compares it with 5, and resetDepth zeroes it.
 */
package com.syteria.commoncode.module.videorecommend.control;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.tencent.qphone.base.util.QLog;

import mqq.app.MobileQQ;

public class QZoneVideoDepthController {
	private static int depth = 0;
	private static String logTag = "QZoneVideoDepthController";

	public QZoneVideoDepthController() {
		if (NotDoVerifyClasses.a) {
			MobileQQ.class.getName();
		}
	}

	public static void increaseDepth() {
		depth++;
		if (QZLog.isColorLevel()) {
			QLog.i( logTag, 2, "increaseDepth:" + depth);
		}
	}

	public static void decreaseDepth() {
		// The floor at zero stops extra decreases from making the count negative.
		if (depth > 0) {
			depth--;
		}
		if (QZLog.isColorLevel()) {
			QLog.i( logTag, 2, "decreaseDepth:" + depth);
		}
	}

	public static boolean isDepthExceeded() {
		// True only from 6 upward: six increases with no decrease give depth 6, which is above 5.
		return depth > 5;
	}

	public static void showDepthLimitToast() {
		ToastUtil.show(String.format("你已经同时打开%d个视频浮层了，无法继续打开更多，请返回。", Integer.valueOf(5)));
	}

	public static void resetDepth() {
		if (depth != 0) {
			depth = 0;
			QZLog.i(logTag, "命中了 reset,一般情况下是不会执行的");
		}
	}
}
