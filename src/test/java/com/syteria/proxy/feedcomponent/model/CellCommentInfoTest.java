package com.syteria.proxy.feedcomponent.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_comment;
import NS_MOBILE_FEEDS.s_commment;
import NS_MOBILE_FEEDS.s_reply;

import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A feed's comment cell, as the server sends it in the feed's cell map, becomes the feed's comment
 * list: every comment is tied to the feed's key, and a feed without a comment cell has none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class CellCommentInfoTest {

    private static byte[] bytes(JceStruct struct) {
        JceOutputStream out = new JceOutputStream();
        struct.writeTo(out);
        return out.toByteArray();
    }

    private static s_commment comment(String id, String text) {
        s_commment comment = new s_commment();
        comment.commentid = id;
        comment.content = text;
        return comment;
    }

    /** Comment c1 with one reply per date, each reply's id "r" + its date. */
    private static s_commment withReplies(int... dates) {
        s_commment comment = comment("c1", "nice");
        comment.replys = new ArrayList<s_reply>();
        for (int date : dates) {
            s_reply reply = new s_reply();
            reply.replyid = "r" + date;
            reply.date = date;
            comment.replys.add(reply);
        }
        return comment;
    }

    /** A reply that comes later for a shown comment takes its place by date among the replies. */
    @Test
    public void aLaterReplyIsPlacedByItsDate() {
        CellCommentInfo info = new CellCommentInfo();
        info.addComments(Arrays.asList(withReplies(10, 30)));
        info.addComments(Arrays.asList(withReplies(20)));

        ArrayList<Reply> replies = info.comments.get(0).replies;
        assertEquals("r20", replies.get(1).replyId);
        assertEquals("r30", replies.get(2).replyId);
    }

    @Test
    public void commentCellOfTheServerBecomesTheFeedsComments() {
        cell_comm comm = new cell_comm();
        comm.feedskey = "feed-1";
        cell_comment cell = new cell_comment();
        cell.num = 5;
        cell.unreadCnt = 2;
        cell.iRealCount = 4;
        cell.main_comment = comment("c0", "first!");
        cell.commments = new ArrayList<s_commment>();
        cell.commments.add(comment("c1", "nice"));
        cell.commments.add(comment("c2", "lake"));
        Map<Integer, byte[]> cells = new HashMap<Integer, byte[]>();
        cells.put(0, bytes(comm));
        cells.put(10, bytes(cell));

        CellCommentInfo info = CellCommentInfo.fromCellData(new JceCellData(cells));

        assertEquals("feed-1", info.feedsKey);
        assertEquals(5, info.commentNum);
        assertEquals(2, info.unreadCount);
        assertEquals(4, info.realCount);
        assertEquals("first!", info.mainComment.comment);
        assertEquals(2, info.comments.size());
        assertEquals("c2", info.comments.get(1).commentid);
        assertEquals("feed-1", info.comments.get(1).feedKey);
    }

    @Test
    public void feedWithoutACommentCellHasNoCommentsAndAKeylessOneGetsAKeyOfItsOwn() {
        Map<Integer, byte[]> cells = new HashMap<Integer, byte[]>();
        assertNull(CellCommentInfo.fromCellData(new JceCellData(cells)));

        cells.put(10, bytes(new cell_comment()));
        CellCommentInfo info = CellCommentInfo.fromCellData(new JceCellData(cells));
        assertNotNull(info.feedsKey);
        assertFalse(info.feedsKey.isEmpty());
        assertNull(info.comments);
    }
}
