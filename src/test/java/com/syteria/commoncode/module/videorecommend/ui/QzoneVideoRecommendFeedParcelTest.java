package com.syteria.commoncode.module.videorecommend.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.EventTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EventTagAction;

/** A feed video with comments and a recommended tag, handed to the recommend layer in the intent, arrives whole. */
@RunWith(RobolectricTestRunner.class)
public class QzoneVideoRecommendFeedParcelTest {

    @Test
    public void commentedFeedCrossesTheIntentAndShowsItsLikes() {
        BusinessFeedData feed = VideoRecommendFeeds.row("ugc_1");
        feed.cellCommentInfo.commentNum = 3;
        feed.cellLikeInfo = new CellLikeInfo();
        feed.cellLikeInfo.likeNum = 7;
        feed.cellRecomTag = new EventTagAction();
        feed.cellRecomTag.eventTag = new EventTag();
        feed.cellRecomTag.eventTag.id = "tag_1";

        // the system hands the started intent on as parcel bytes
        Parcel parcel = Parcel.obtain();
        VideoRecommendFeeds.start(feed).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        QzoneVideoRecommendActivity screen = Robolectric.buildActivity(QzoneVideoRecommendActivity.class, delivered).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("赞7", screen.recommendListAdapter.currentHolder2.nameView.getText().toString());
    }
}
