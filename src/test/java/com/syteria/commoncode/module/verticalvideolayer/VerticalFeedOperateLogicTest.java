package com.syteria.commoncode.module.verticalvideolayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.activities.base.IQZoneFeedOperateLogicInterface;
import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The vertical video layer's share of a video, through the logic its interface hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class VerticalFeedOperateLogicTest {

    @Test
    public void videoWithoutLimitsIsSharedToWeixin() {
        // a phone with its storage in place
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final IQZoneFeedOperateLogicInterface[] logic = new IQZoneFeedOperateLogicInterface[1];
        // the layer hands the share url result back to the logic, as the video pages do
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                ((QZoneFeedOperateLogic) logic[0]).handleResult(QZoneResult.unpack(msg));
            }
        };
        logic[0] = QzoneVerticalVideoInterface.getQzoneFeedOperateLogicImpl(handler, activity, "vertical");
        // a video with its share url and no visit limits
        VideoRecommendInfo video = new VideoRecommendInfo();
        video.mCellOperationInfo = new CellOperationInfo();
        video.mCellOperationInfo.weixinUrl = "https://h5.example/v_1";
        QzoneVerticalVideoInterface.bindData(logic[0], video);

        logic[0].onShareToWeixin();
        shadowOf(Looper.getMainLooper()).idle();
        // the share goes out; no WeChat here, so it asks for one
        assertEquals("请安装微信后再进行分享", ShadowToast.getTextOfLatestToast());
    }
}
