package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoSearchRecommendActivity;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The search result page's "jumpSearchDetailPage" event opens the video's detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class SearchBroadcastReceiverTest {

    @Test
    public void jumpSearchDetailPageOpensTheDetailUrl() {
        // As RecommendSearchFocusListener opens the search page from the recommend page's search bar.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QzoneVideoSearchRecommendActivity.class);
        open.putExtra("key_video_search_bar_hit_word", "cats");
        QzoneVideoSearchRecommendActivity activity =
                Robolectric.buildActivity(QzoneVideoSearchRecommendActivity.class, open).setup().get();

        // The page's JS event arrives as the web plug-in's JsCallNativeAction broadcast.
        Intent event = new Intent("JsCallNativeAction");
        event.putExtra("event", "jumpSearchDetailPage");
        event.putExtra("data", "{\"url\":\"https://video.example.com/detail?vid=42\"}");
        activity.sendBroadcast(event);
        shadowOf(Looper.getMainLooper()).idle();

        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(detail);
        assertTrue(detail.toUri(0), detail.toUri(0).contains("video.example.com"));
    }
}
