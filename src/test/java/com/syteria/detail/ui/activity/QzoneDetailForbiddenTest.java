package com.syteria.detail.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.syteria.detail.business.protocol.QzoneGetFeedDetailRequest;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A feed row's detail page, pulled, whose feed the server now refuses, hands the owner's name to the notice page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneDetailForbiddenTest {

    @Test
    public void refusedFeedOpensTheNoticeUnderItsOwnersName() throws Exception {
        BusinessFeedData feed = new BusinessFeedData();
        feed.getUser().uin = 10086L;
        feed.getUser().nickName = "owner";
        feed.getFeedCommInfo().appid = 311;
        feed.getFeedCommInfo().ugckey = "ugc_1";
        feed.getIdInfo().cellId = "cell_1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("uin", 10086L);
        bundle.putInt("appid", 311);
        bundle.putString("cellid", "cell_1");
        ParcelableWrapper.putDataToBundle(bundle, BusinessFeedData.STORE_KEY, feed);
        intent.putExtras(bundle);
        FeedRequests server = new FeedRequests();
        try {
            QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, intent).setup().get();
            QzoneDetailActivity.startPullRefresh(activity); // as a pull does
            shadowOf(Looper.getMainLooper()).idle();
            server.sent(QzoneGetFeedDetailRequest.class).get(0).complete(-4403, "no right");
            shadowOf(Looper.getMainLooper()).idle();

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(QzoneUgcForbiddenPage.class.getName(), started.getComponent().getClassName());
            assertEquals("owner", started.getStringExtra(QzoneUgcForbiddenPage.NICK_NAME_KEY));
        } finally {
            server.restore();
        }
    }
}
