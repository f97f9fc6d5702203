package unnamed;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.syteria.common.Views;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.module.feedcomponent.ui.FeedAutoVideo;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** The video of a friend feed row: it plays by itself when the list shows it, pauses when the page goes and plays on when it comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FriendFeedVideoTest {

    private ActivityController<QZoneFriendFeedActivity> controller;
    private FriendFeedFragment fragment;

    /** The friend feed shows one feed whose video asks for auto-play or not; returns the row's video. */
    private FeedAutoVideo showVideoFeed(boolean autoPlay) {
        controller = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().visible();
        fragment = controller.get().friendFeedFragment;
        shadowOf(Looper.getMainLooper()).idle();
        FriendFeeds.answer(controller.get(), FriendFeeds.feed("k1", 311));
        FriendFeedAdapter adapter = (FriendFeedAdapter) FriendFeedFragment.getFeedListAdapter(fragment);
        BusinessFeedData feed = (BusinessFeedData) adapter.getFeedList().get(0);
        feed.cellVideoInfo = new VideoInfo();
        feed.cellVideoInfo.videoId = "v1";
        feed.cellVideoInfo.isAutoPlay = autoPlay;
        feed.cellVideoInfo.videoUrl = new VideoUrl("http://video.example/v1.mp4");
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        return Views.find(fragment.pullView.getListView(), FeedAutoVideo.class);
    }

    /** The list comes to rest on the shown page, as the tab pager tells it. */
    private void listAtRest() {
        fragment.setUserVisibleHint(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setAutoPlay(boolean on) {
        RuntimeEnvironment.getApplication().getSharedPreferences("QZ_setting", Context.MODE_MULTI_PROCESS).edit()
                .putBoolean("Qzone_setVideoplay", on).commit();
    }

    @Test
    public void shownVideoPlaysByItselfWhenItAndTheSettingAllowIt() {
        FeedAutoVideo video = showVideoFeed(false);
        listAtRest();
        assertFalse(BaseVideoManager.getFeedVideoManager().isPlaying(video));

        setAutoPlay(false);
        video = showVideoFeed(true);
        listAtRest();
        assertFalse(BaseVideoManager.getFeedVideoManager().isPlaying(video));

        setAutoPlay(true);
        listAtRest();
        assertTrue(BaseVideoManager.getFeedVideoManager().isPlaying(video));
    }

    @Test
    public void playingVideoPausesWhenThePageStopsAndPlaysOnWhenItComesBack() {
        FeedAutoVideo video = showVideoFeed(true);
        listAtRest();
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, video.getPlayState());

        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, video.getPlayState());
    }
}
