package com.syteria.commoncode.module.videorecommend.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.EventTag;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ClickThrottle;
import unnamed.EventTagAction;
import unnamed.VideoDepthController;

/** A feed video with comments and a recommended tag, handed to the recommend layer in the intent, arrives whole. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendFeedParcelTest {

    @Test
    public void commentedFeedCrossesTheIntentAndShowsItsLikes() {
        VideoDepthController.resetDepth();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellFeedCommInfo = new CellFeedCommInfo();
        feed.cellFeedCommInfo.ugckey = "ugc_1";
        feed.cellCommentInfo = new CellCommentInfo();
        feed.cellCommentInfo.commentNum = 3;
        feed.cellLikeInfo = new CellLikeInfo();
        feed.cellLikeInfo.likeNum = 7;
        feed.cellRecomTag = new EventTagAction();
        feed.cellRecomTag.eventTag = new EventTag();
        feed.cellRecomTag.eventTag.id = "tag_1";
        feed.getCellUserInfo().user = new User();
        feed.getCellUserInfo().user.uin = 20000001L;
        feed.cellOperationInfo = new CellOperationInfo();
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v_1";
        feed.cellVideoInfo.videoUrl = new VideoUrl();
        feed.cellVideoInfo.videoUrl.url = "/sdcard/v_1.mp4";
        ReflectionHelpers.setStaticField(QzoneVideoRecommendActivity.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(ClickThrottle.class, "lastClickTime", 0L);
        QzoneVideoRecommendActivity.startWithFeed(from, QzoneVideoRecommendActivity.ENTRY_1, 0, feed);

        // the system hands the started intent on as parcel bytes
        Parcel parcel = Parcel.obtain();
        shadowOf(from).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        QzoneVideoRecommendActivity screen = Robolectric.buildActivity(QzoneVideoRecommendActivity.class, delivered).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("赞7", screen.recommendListAdapter.currentHolder2.nameView.getText().toString());
    }
}
