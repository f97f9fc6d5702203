/*
 * Queues video float report events onto one background handler and builds the string maps of
 * report parameters for a video. Each reportFloat method wraps a VideoRecommendInfo in a pooled
 * Message with its own what code and posts it to the shared handler. That handler is created on
 * first use and then reused, so events reach it in posting order. checkVideoList hands a list to
 * the video check service together with the same handler. The two build methods treat missing
 * sub-objects differently.
 */
package com.syteria.commoncode.module.videorecommend;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.video.service.QZoneVideoCheckService;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.VideoFloatReportHandler;

public class VideoFloatReport {

	/**
	 * Static list shared by all callers; getCachedVideoList returns this live instance rather than
	 * a copy.
	 */
	private static ArrayList cachedVideoList = new ArrayList();
	private static Handler handler;

	public VideoFloatReport() {
		if (NotDoVerifyClasses.a) {
			MobileQQ.class.getName();
		}
	}

	/**
	 * Builds the handler on the thread named BackGround_HandlerThread the first time any sender
	 * needs it; every later call returns that same instance.
	 */
	private static Handler ensureHandler() {
		if (handler == null) {
			handler = new VideoFloatReportHandler(QzoneHandlerThreadFactory.a("BackGround_HandlerThread"));
		}
		return handler;
	}

	public static ArrayList getCachedVideoList() {
		return cachedVideoList;
	}

	public static Map buildReportParams(final VideoRecommendInfo videoInfo,
			int reportType) {
		return buildCommonParams(videoInfo, reportType);
	}

	public static void checkVideoList(ArrayList videoList) {
		sendVideoCheck(videoList);
	}

	public static Handler getHandler() {
		return ensureHandler();
	}

	/**
	 * A null list is dropped and nothing reaches the check service.
	 */
	private static void sendVideoCheck(final ArrayList list) {
		if (list != null) {
			QZoneVideoCheckService.getInstance().report(list, ensureHandler());
		}
	}

	public static void sendTimerMessage() {
		// Posts an empty message with what 60000 and no obj.
		ensureHandler().sendEmptyMessage(60000);
	}

	public static void reportFloatStart(final VideoRecommendInfo videoInfo) {
		// Message.obtain takes a message from the pool; the handler receives videoInfo as obj and
		// 60004 as what.
		Message msg = Message.obtain();
		msg.obj = videoInfo;
		msg.what = 60004;
		ensureHandler().sendMessage(msg);
	}

	public static void reportFloatClick(final VideoRecommendInfo videoInfo) {
		Message msg = Message.obtain();
		msg.obj = videoInfo;
		msg.what = 60005;
		ensureHandler().sendMessage(msg);
	}

	public static void reportFloatClose(final VideoRecommendInfo videoInfo) {
		Message msg = Message.obtain();
		msg.obj = videoInfo;
		msg.what = 60006;
		ensureHandler().sendMessage(msg);
	}

	public static void reportFloatAction(final VideoRecommendInfo videoInfo) {
		Message msg = Message.obtain();
		msg.obj = videoInfo;
		msg.what = 60008;
		ensureHandler().sendMessage(msg);
	}

	public static void reportFloatExpose(final VideoRecommendInfo videoInfo) {
		QZLog.i("VideoFloatReport", "videoFloatExpose occured!");

		Message msg = Message.obtain();
		msg.obj = videoInfo;
		msg.what = 60003;
		ensureHandler().sendMessage(msg);
	}

	/**
	 * Returns an empty map for a null videoInfo. Otherwise missing user or video info becomes an
	 * empty string, appid and feeds_key are left out when mFeedCommInfo is null, and ad_pos falls
	 * back to "-1" when busiParam key 93 is absent or empty. For example, a busiParam without key
	 * 93 yields ad_pos=-1.
	 */
	private static Map buildCommonParams(final VideoRecommendInfo videoInfo,
			int reportType) {
		Map param = new HashMap();
		if (videoInfo != null) {
			param.put(
					"uin",
					videoInfo.mCellUserInfo == null ? ""
							: String.valueOf(videoInfo.mCellUserInfo.getUser().uin));

			param.put("tid", videoInfo.mCellIdInfo == null ? ""
					: videoInfo.mCellIdInfo.cellId);

			if (videoInfo.mCellVideoInfo != null
					&& videoInfo.mCellVideoInfo.videoUrl != null) {
				param.put("video_url", videoInfo.mCellVideoInfo.videoUrl.url);
			} else {
				param.put("video_url", "");
			}

			if (videoInfo.mFeedCommInfo != null) {
				param.put("appid",
						String.valueOf(videoInfo.mFeedCommInfo.appid));
				param.put("feeds_key",
						videoInfo.mFeedCommInfo.feedskey == null ? ""
								: videoInfo.mFeedCommInfo.feedskey);
			}

			param.put("report_type", String.valueOf(reportType));

			if (videoInfo.mCellOperationInfo != null
					&& videoInfo.mCellOperationInfo.busiParam != null
					&& !TextUtils
							.isEmpty(videoInfo.mCellOperationInfo.busiParam
									.get(new Integer(93)))) {
				param.put("ad_pos",
						videoInfo.mCellOperationInfo.busiParam
								.get(new Integer(93)));
			} else {
				param.put("ad_pos", String.valueOf(-1));
			}

			param.put("scene", String.valueOf(4));

			// bypass_param is read from busiParam key 97 and stored as an empty string when that
			// key, busiParam or mCellOperationInfo is missing.
			String bypass_param = videoInfo.mCellOperationInfo == null
					|| videoInfo.mCellOperationInfo.busiParam == null ? null
					: videoInfo.mCellOperationInfo.busiParam
							.get(new Integer(97));

			param.put("bypass_param", bypass_param == null ? "" : bypass_param);
		}

		return param;
	}

	/**
	 * Unlike buildCommonParams, it has no report_type, always includes appid and feeds_key (appid
	 * is "" when mFeedCommInfo is null), maps a null cellId to "", and omits ad_pos when
	 * mCellOperationInfo or busiParam is null.
	 */
	public static Map buildExposeParams(final VideoRecommendInfo videoInfo) {
		Map param = new HashMap();
		if (videoInfo != null) {
			param.put(
					"uin",
					videoInfo.mCellUserInfo == null ? ""
							: String.valueOf(videoInfo.mCellUserInfo.getUser().uin));
			param.put("tid", videoInfo.mCellIdInfo == null
					|| videoInfo.mCellIdInfo.cellId == null ? ""
					: videoInfo.mCellIdInfo.cellId);

			if (videoInfo.mCellVideoInfo != null
					&& videoInfo.mCellVideoInfo.videoUrl != null) {
				param.put("video_url", videoInfo.mCellVideoInfo.videoUrl.url);
			} else {
				param.put("video_url", "");
			}

			param.put("appid",
					String.valueOf(videoInfo.mFeedCommInfo == null ? ""
							: videoInfo.mFeedCommInfo.appid));
			param.put(
					"feeds_key",
					videoInfo.mFeedCommInfo == null ? ""
							: videoInfo.mFeedCommInfo.feedskey == null ? ""
									: videoInfo.mFeedCommInfo.feedskey);

			if (videoInfo.mCellOperationInfo != null
					&& videoInfo.mCellOperationInfo.busiParam != null) {
				if (!TextUtils
						.isEmpty(videoInfo.mCellOperationInfo.busiParam
								.get(new Integer(93)))) {
					param.put("ad_pos",
							videoInfo.mCellOperationInfo.busiParam
									.get(new Integer(93)));
				} else {
					param.put("ad_pos", String.valueOf(-1));
				}
			}

			param.put("scene", String.valueOf(4));

			String bypass_param = videoInfo.mCellOperationInfo == null
					|| videoInfo.mCellOperationInfo.busiParam == null ? null
					: videoInfo.mCellOperationInfo.busiParam
							.get(new Integer(97));

			param.put("bypass_param", bypass_param == null ? "" : bypass_param);
		}

		return param;
	}
}
