package com.syteria.preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.syteria.R;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.syteria.util.ViewUtils;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneBrowserVideoActivityTest {

    private static QZoneBrowserVideoActivity start(BusinessFeedData feed) {
        VideoInfo video = new VideoInfo();
        video.width = 1280;
        video.height = 720;
        video.videoUrl = new VideoUrl("https://v.example/feed.mp4");
        video.nativeLikeUrl = "https://h5.example/like";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneBrowserVideoActivity.class);
        ParcelableWrapper.putDataToIntent(intent, QZoneBrowserVideoActivity.FEED_DATA_KEY, feed);
        ParcelableWrapper.putDataToIntent(intent, QZoneBrowserVideoActivity.VIDEO_INFO_KEY, video);
        return Robolectric.buildActivity(QZoneBrowserVideoActivity.class, intent).setup().get();
    }

    /** The ad's action button shows only for an ad feed. */
    @Test
    public void actionButtonOnlyForAdFeeds() {
        BusinessFeedData ad = new BusinessFeedData();
        ad.feedType = BusinessFeedData.FEED_TYPE_ADV;
        assertEquals(View.VISIBLE, start(ad).findViewById(R.id.action_button_7f0b140c).getVisibility());
        assertEquals(View.GONE, start(new BusinessFeedData()).findViewById(R.id.action_button_7f0b140c).getVisibility());
    }

    /** The feed's video shows at screen width in its own aspect, with the like url's page below it. */
    @Test
    public void showsVideoAbovePage() {
        QZoneBrowserVideoActivity activity = start(new BusinessFeedData());

        ScrollView scrollView = (ScrollView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout page = (LinearLayout) scrollView.getChildAt(0);
        RelativeLayout content = (RelativeLayout) page.getChildAt(1);
        assertEquals((int) (ViewUtils.getScreenWidth() * (720f / 1280)), content.getChildAt(0).getLayoutParams().height);
        WebView webView = (WebView) page.getChildAt(2);
        assertEquals("https://h5.example/like", shadowOf(webView).getLastLoadedUrl());
    }
}
