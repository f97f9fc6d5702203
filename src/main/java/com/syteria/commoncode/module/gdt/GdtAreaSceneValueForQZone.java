package com.syteria.commoncode.module.gdt;

import android.content.Context;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;

import mqq.app.MobileQQ;

/**
 * The ad click scene of the screen a feed ad is clicked on, numbered as the ad pages are
 * (FeedActionHelper.getPageType): 1 the video recommend list, 2 the feed detail page, 6 the ad
 * video float page, 0 the feed lists.
 */
public class GdtAreaSceneValueForQZone {
    public GdtAreaSceneValueForQZone() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static int getSceneValue(Context context) {
        if (context instanceof QzoneVideoRecommendActivity) {
            return 1;
        }
        if (context instanceof QzoneDetailActivity) {
            return 2;
        }
        if (context instanceof QZoneAdvertiseVideoFloatActivity) {
            return 6;
        }
        return 0;
    }
}
