package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The danmaku over a playing video come from the data pool the video's comments were stored in.
 */
@RunWith(RobolectricTestRunner.class)
public class DanmakuManagerTest {

    @Test
    public void showingOverAPlayingVideoDrawsItsPooledDanmaku() {
        DanmakuDataPool pool = new DanmakuDataPool();
        DanmakuDataPool.replaceData(pool, "vid", DanmakuDataPoolTest.page("nice"), false, "cursor-1");

        DanmakuManager manager = new DanmakuManager(RuntimeEnvironment.getApplication());
        RelativeLayout container = new RelativeLayout(RuntimeEnvironment.getApplication());
        manager.attachView(container);
        manager.setDataPool(pool);
        manager.setVideoId("vid");
        manager.onVideoStart();
        manager.show(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        manager.onVideoStop();
    }
}
