package com.syteria.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.util.DateUtil;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.tencent.mobileqq.activity.photo.PhotoListActivity;

import mqq.app.MobileQQ;

/**
 * Builds and adjusts the video a mood is published with.
 */
public class QZoneVideoUtils {

    public QZoneVideoUtils() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The video as it will be sent: the part from startTime lasting duration (both in ms) of a
     * video totalDuration long, with its cover at coverPath.
     */
    public static ShuoshuoVideoInfo createVideoInfo(String videoPath, long size, int videoType, String coverPath, int width, int height,
            long startTime, long duration, long totalDuration, boolean needProcess, Bundle extras) {
        ShuoshuoVideoInfo videoInfo = new ShuoshuoVideoInfo();
        videoInfo.mVideoPath = videoPath;
        videoInfo.mSize = size;
        videoInfo.mVideoType = videoType;
        videoInfo.mCoverUrl = coverPath;
        videoInfo.mVideoWidth = width;
        videoInfo.mVideoHeight = height;
        videoInfo.mStartTime = startTime;
        videoInfo.mDuration = duration;
        videoInfo.mEndTime = startTime + duration;
        videoInfo.mTotalDuration = totalDuration;
        videoInfo.mNeedProcess = needProcess;
        videoInfo.mExtras = extras;
        return videoInfo;
    }

    /**
     * A duration in ms as m:ss, or h:mm:ss from one hour on.
     */
    public static String formatDuration(long durationMs) {
        return DateUtil.formatDuration(durationMs / 1000L);
    }

    /**
     * Free memory, in bytes, that re-encoding with the given x264 preset asks for. The slow
     * presets search more and need more; a trimmed video is encoded as well as compressed.
     */
    public static int getMinRam(String preset, boolean trim) {
        int mb = ("veryslow".equals(preset) || "slower".equals(preset) || "slow".equals(preset)) ? 200 : 100;
        if (trim) {
            mb += 50;
        }
        return mb * 1024 * 1024;
    }

    /**
     * A compressed video is processed before upload; an uncompressed one goes up as recorded.
     */
    public static void updateCompressFlag(ShuoshuoVideoInfo videoInfo, boolean compress) {
        if (videoInfo != null) {
            videoInfo.mNeedProcess = compress;
            videoInfo.mIsUploadOrigin = !compress;
        }
    }

    /**
     * Opens the host's picker for a video; the pick goes back to the publish screen named by
     * initActivityName, which is restarted when finishRestartInitActivity is set.
     */
    public static void openVideoSelector(Activity activity, String initActivityName, Bundle extras, boolean finishRestartInitActivity) {
        Intent intent = new Intent(activity, PhotoListActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("PhotoConst.INIT_ACTIVITY_CLASS_NAME", "com.syteria.publish.ui.activity." + initActivityName);
        intent.putExtra("PhotoConst.INIT_ACTIVITY_PACKAGE_NAME", "com.tencent.mobileqq");
        intent.putExtra("PhotoConst.IS_FINISH_RESTART_INIT_ACTIVITY", finishRestartInitActivity);
        activity.startActivity(intent);
    }
}
