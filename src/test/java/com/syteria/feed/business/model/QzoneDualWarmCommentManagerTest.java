package com.syteria.feed.business.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import NS_UNDEAL_COUNT.stNuanNuanComment;

import android.util.Base64;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.model.JceEncoder;

import cooperation.qzone.LocalMultiProcConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The warm comments offered under a friend's mood: the user's recent ones, then the server's, then built-in ones. */
@RunWith(RobolectricTestRunner.class)
public class QzoneDualWarmCommentManagerTest {

    private static long uin() {
        return LoginData.getInstance().getUin();
    }

    private static void storeServerComments(long time, int status, int pageCount, String[] first, String[] other) {
        stNuanNuanComment data = new stNuanNuanComment();
        data.iStatus = status;
        data.iPageCount = pageCount;
        data.vcFirstComments = new ArrayList<String>(Arrays.asList(first));
        data.vcOtherComments = new ArrayList<String>(Arrays.asList(other));
        LocalMultiProcConfig.putString4Uin("qzone_dual_warm_comment_info",
                Base64.encodeToString(JceEncoder.encodeStruct(data), 0), uin());
        // The host writes the update time; nothing in the plug-in does.
        RuntimeEnvironment.getApplication().getSharedPreferences("QZ_Per_Config", 0).edit()
                .putLong("qzone_dual_warm_comment_update_time_" + uin(), time).commit();
    }

    private static List texts(List comments) {
        List out = new ArrayList();
        for (Object c : comments) {
            out.add(((QzoneDualWarmCommentManager$Comment) c).getComment());
        }
        return out;
    }

    @Test
    public void theTwoNewestRecentCommentsAreKeptForTheNextStart() {
        QzoneDualWarmCommentManager manager = new QzoneDualWarmCommentManager(null);
        manager.getRecentComments();
        manager.addRecentComment(new QzoneDualWarmCommentManager$Comment("one", 0, 1));
        manager.addRecentComment(new QzoneDualWarmCommentManager$Comment("two", 1, 1));
        manager.addRecentComment(new QzoneDualWarmCommentManager$Comment("two", 1, 1));
        manager.addRecentComment(new QzoneDualWarmCommentManager$Comment("three", 2, 0));

        List restored = new QzoneDualWarmCommentManager(null).getRecentComments();
        assertEquals(Arrays.asList("three", "two"), texts(restored));
        assertTrue(((QzoneDualWarmCommentManager$Comment) restored.get(0)).isRecent());
    }

    @Test
    public void serverCommentsFillThePageInOrderUntilTheServerClearsThem() {
        storeServerComments(5L, 1, 3, new String[] { "first-a", "first-b" }, new String[] { "other" });
        QzoneDualWarmCommentManager manager = new QzoneDualWarmCommentManager(null);
        assertEquals(Arrays.asList("first-a", "first-b", "other"), texts(manager.buildCommentList(null)));

        storeServerComments(6L, -1, 3, new String[] { "first-a" }, new String[0]);
        assertTrue(manager.buildCommentList(null).isEmpty());
    }

    @Test
    public void aPageLargerThanThePoolsHoldsEveryCommentOnce() throws Exception {
        storeServerComments(7L, 1, 30, new String[] { "first-a" }, new String[] { "other" });
        final QzoneDualWarmCommentManager manager = new QzoneDualWarmCommentManager(null);
        final List[] built = new List[1];
        // Built on its own thread, so a build that never ends fails the case instead of hanging it.
        Thread build = new Thread(new Runnable() {
            public void run() {
                built[0] = manager.buildCommentList(null);
            }
        });
        build.setDaemon(true);
        build.start();
        build.join(5000);
        assertFalse(build.isAlive());
        // One first, one other and the 20 built-in comments.
        assertEquals(22, built[0].size());
    }

    @Test
    public void dualWarmShowsOnlyForTheGrayBit() {
        LocalMultiProcConfig.putInt4Uin("qzone_feed_gray_mask", 0x100, uin());
        assertFalse(new QzoneDualWarmCommentManager(null).canShowDualWarm());
        LocalMultiProcConfig.putInt4Uin("qzone_feed_gray_mask", 0x300, uin());
        assertTrue(new QzoneDualWarmCommentManager(null).canShowDualWarm());
    }
}
