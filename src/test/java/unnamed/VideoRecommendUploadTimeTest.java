package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.ui.VideoRecommendFeeds;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The upload time over the recommend layer's playing video. */
@RunWith(RobolectricTestRunner.class)
public class VideoRecommendUploadTimeTest {

    /** Back on the page, a video posted in November 2023 still shows that date, not one in 1970. */
    @Test
    public void playingVideoShowsItsUploadDate() {
        BusinessFeedData feed = VideoRecommendFeeds.row("ugc_1");
        feed.cellFeedCommInfo.time = 1700000000L;
        ActivityController<QzoneVideoRecommendActivity> page = Robolectric.buildActivity(QzoneVideoRecommendActivity.class,
                VideoRecommendFeeds.start(feed)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        page.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        QzoneVideoRecommendActivity screen = page.get();

        TextView time = ReflectionHelpers.getField(screen.recommendListAdapter.currentHolder2.videoView, "uploadTimeView");
        assertTrue(time.getText().toString(), time.getText().toString().startsWith("2023年11月"));
    }
}
