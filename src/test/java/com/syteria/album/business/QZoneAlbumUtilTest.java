package com.syteria.album.business;

import static org.junit.Assert.assertEquals;

import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FeedCacheManager;

/**
 * The picture viewer names a photo's uploader by the name of their space when it is known, else
 * by the nickname the photo carries, else by the number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneAlbumUtilTest {

    @After
    public void signOut() {
        com.syteria.common.TestAccount.signOut();
    }

    @Test
    public void uploaderIsNamedBySpaceThenByPhotoNicknameThenByNumber() {
        com.syteria.common.TestAccount.signIn(10001L);
        BusinessUserInfoData space = new BusinessUserInfoData();
        space.uin = 60001L;
        space.nickName = "Space name";
        FeedCacheManager.getInstance().saveEntranceInfo(space);

        assertEquals("Space name", QZoneAlbumUtil.getDisplayName(60001L, "photo nick"));
        assertEquals("photo nick", QZoneAlbumUtil.getDisplayName(60002L, "photo nick"));
        assertEquals("60003", QZoneAlbumUtil.getDisplayName(60003L, ""));
    }
}
