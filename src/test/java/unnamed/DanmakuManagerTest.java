package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentEssence;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.User;

import java.util.ArrayList;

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
        BusinessFeedData data = new BusinessFeedData();
        data.cellCommentEssence = new CellCommentEssence();
        data.cellCommentEssence.commments = new ArrayList<Comment>();
        Comment comment = new Comment();
        comment.comment = "nice";
        comment.user = new User();
        data.cellCommentEssence.commments.add(comment);
        data.cellCommentEssence.commentNum = 1;
        DanmakuDataPool pool = new DanmakuDataPool();
        DanmakuDataPool.replaceData(pool, "vid", data, false, "cursor-1");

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
