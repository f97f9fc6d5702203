package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentEssence;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.User;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A video's danmaku come in pages: a merged page is added after the ones held, in order, and its
 * cursor becomes the one for the next page; a full replace drops the earlier pages. The pool keeps
 * the fifteen videos used last.
 */
@RunWith(RobolectricTestRunner.class)
public class DanmakuDataPoolTest {

    static BusinessFeedData page(String... texts) {
        BusinessFeedData data = new BusinessFeedData();
        data.cellCommentEssence = new CellCommentEssence();
        data.cellCommentEssence.commments = new ArrayList<Comment>();
        for (String text : texts) {
            Comment comment = new Comment();
            comment.comment = text;
            comment.user = new User();
            comment.user.uin = 10001L;
            data.cellCommentEssence.commments.add(comment);
        }
        data.cellCommentEssence.commentNum = texts.length;
        return data;
    }

    private static String text(List list, int index) {
        return ((DanmakuData) list.get(index)).getText();
    }

    @Test
    public void mergedPagesFollowInOrderAndReplacingDropsThem() {
        DanmakuDataPool pool = new DanmakuDataPool();
        DanmakuDataPool.mergeData(pool, "vid", page("a", "b"), false, "cursor-1");
        DanmakuDataPool.mergeData(pool, "vid", page("c"), true, "cursor-2");

        List list = pool.getDanmakuList("vid");
        assertEquals(3, list.size());
        assertEquals("a", text(list, 0));
        assertEquals("c", text(list, 2));
        assertEquals("avatar://10001", ((DanmakuData) list.get(0)).getAvatarImageUrl());
        assertEquals(3, pool.getBusinessFeedData("vid").getCommentEssence().commentNum);
        assertEquals("cursor-2", pool.getDataId("vid"));
        assertTrue(pool.isFinished("vid"));

        DanmakuDataPool.replaceData(pool, "vid", page("d"), false, "cursor-9");
        assertEquals(1, pool.getDanmakuList("vid").size());
        assertEquals("d", text(pool.getDanmakuList("vid"), 0));
        assertFalse(pool.isFinished("vid"));
    }

    @Test
    public void theSixteenthVideoDropsTheOneUsedLongestAgo() {
        DanmakuDataPool pool = new DanmakuDataPool();
        for (int i = 0; i < 15; i++)
            DanmakuDataPool.replaceData(pool, "vid" + i, page("x"), false, "c");
        pool.getDanmakuList("vid0");

        DanmakuDataPool.replaceData(pool, "vid15", page("y"), false, "c");

        assertNotNull(pool.getDanmakuList("vid0"));
        assertNull(pool.getDanmakuList("vid1"));
        assertNotNull(pool.getDanmakuList("vid15"));
    }

    @Test
    public void aPageMergesOntoAVideoThatHadNoComments() {
        DanmakuDataPool pool = new DanmakuDataPool();
        DanmakuDataPool.replaceData(pool, "vid", new BusinessFeedData(), false, "cursor-1");
        DanmakuDataPool.mergeData(pool, "vid", page("a"), true, "cursor-2");

        assertEquals(1, pool.getDanmakuList("vid").size());
        assertEquals("a", text(pool.getDanmakuList("vid"), 0));
    }
}
