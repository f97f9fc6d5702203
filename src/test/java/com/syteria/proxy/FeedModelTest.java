package com.syteria.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedModelTest {

    @Test
    public void feedTimeIsSentInSecondsAndTheShownTextIsKeptWhileValid() {
        CellFeedCommInfo comm = new CellFeedCommInfo();
        comm.time = System.currentTimeMillis() / 1000L - 90L;
        assertEquals(comm.time * 1000L, comm.getTime());
        assertFalse(comm.displayTimeStrValid());
        String shown = comm.getDisplayTimeString();
        assertTrue(comm.displayTimeStrValid());
        // A later change of the time is not seen until the kept text runs out.
        comm.time -= 3600L;
        assertSame(shown, comm.getDisplayTimeString());
        comm.timeStringCacheValidEnd = 0L;
        assertFalse(shown.equals(comm.getDisplayTimeString()));
    }

    @Test
    public void pictureShowsTheCurrentUrlElseTheBigElseTheOriginal() {
        PictureItem item = new PictureItem();
        assertNull(item.getCurrentUrl());
        item.originUrl = new PictureUrl("o", 1, 1);
        assertSame(item.originUrl, item.getCurrentUrl());
        item.bigUrl = new PictureUrl("b", 2, 2);
        assertSame(item.bigUrl, item.getCurrentUrl());
        item.currentUrl = new PictureUrl("c", 3, 3);
        assertSame(item.currentUrl, item.getCurrentUrl());
    }

    @Test
    public void longPictureFlagLeavesTheOtherFlagBits() {
        PictureItem item = new PictureItem();
        item.flag = PictureItem.FLAG_GOLDEN_CUDGEL;
        item.setChangtuFlag(true);
        item.setChangtuFlag(false);
        assertTrue(item.isGoldenCudgel());
        assertEquals(PictureItem.FLAG_GOLDEN_CUDGEL, item.flag);
    }

    @Test
    public void likeTextListsTheLikersInOrderAndSkipsNamelessOnes() {
        CellLikeInfo like = new CellLikeInfo();
        like.likeMans = new java.util.ArrayList<CellLikeInfo.LikeMan>();
        String[] names = {"Ann", null, "Bo"};
        for (String name : names) {
            CellLikeInfo.LikeMan man = new CellLikeInfo.LikeMan();
            man.user = new User();
            man.user.nickName = name;
            like.likeMans.add(man);
        }
        like.calculateDisplayStr("feed1", false);
        assertEquals("Ann\u3001Bo", like.displayStr);
        like.calculateDisplayStr("feed1", true);
        assertFalse("feed1_like".equals(like.unikey));
    }

    @Test
    public void praiseFromTheWebPageNeedsAJsonObject() {
        assertNull(CustomPraiseData.createFrom(1L, "not json"));
        CustomPraiseData data = CustomPraiseData.createFrom(5L, "{\"iItemId\":12,\"strPraisePic\":\"p.png\",\"iFrameRate\":8}");
        assertEquals(5L, data.uin);
        assertEquals(12, data.itemId);
        assertEquals("p.png", data.toCellCustomPraise().strPraisePic);
        assertEquals(8, data.toCellCustomPraise().iFrameRate);
    }
}
