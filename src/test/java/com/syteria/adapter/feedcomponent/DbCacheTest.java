package com.syteria.adapter.feedcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.personalize.model.CardCacheData;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbCacheTest {

    @Test
    public void cardRowRoundTripsThroughSqlite() {
        DbCacheManager manager = DbCacheService.getInstance().getCacheManager(CardCacheData.class, 10001L, "card_cache");
        assertSame(manager, DbCacheService.getInstance().getCacheManager(CardCacheData.class, 10001L, "card_cache"));

        manager.replaceWrapper(CardCacheData.createFromResponse(10001L, 5L, 7, 2, "m1"), 2);
        CardCacheData row = (CardCacheData) manager.findFirstWrapper("uin=?", new String[]{"10001"}, null);
        assertEquals(10001L, row.uin);
        assertEquals(5L, row.lTimeStamp);
        assertEquals(7, row.iCardId);
        assertEquals(2, row.iCardType);
        assertEquals("m1", row.sMusicUrl);

        // uin is UNIQUE: a second save for the same uin replaces the row
        manager.replaceWrapper(CardCacheData.createFromResponse(10001L, 6L, 8, 2, "m2"), 2);
        assertEquals(1, manager.getAllWrappers().size());
        assertEquals(8, ((CardCacheData) manager.getFirstWrapper("uin=?", new String[]{"10001"})).iCardId);
    }

    @Test
    public void mode2ReplacesRowsOfSelectionAndDeleteByColumn() {
        DbCacheManager manager = DbCacheService.getInstance().getCacheManager(CardCacheData.class, 10002L, "card_cache");
        manager.replaceWrappers(new CardCacheData[]{
                CardCacheData.createFromResponse(1L, 1L, 1, 0, "a"),
                CardCacheData.createFromResponse(2L, 1L, 2, 0, "b")}, 2);
        manager.setSelection("iCardType=?");
        manager.setSelectionArgs(new String[]{"0"});
        manager.replaceWrapperCollection(Arrays.asList(CardCacheData.createFromResponse(3L, 1L, 3, 0, "c")), 2);
        assertEquals(1, manager.countRows());
        assertNull(manager.getFirstWrapper("uin=?", new String[]{"1"}));

        assertEquals(1, manager.deleteWrapper(CardCacheData.createFromResponse(3L, 0L, 0, 0, ""), "uin"));
        assertEquals(0, manager.countRows());
    }
}
