package com.syteria.proxy.feedcomponent;

import static org.junit.Assert.assertEquals;

import com.syteria.album.business.model.BusinessAlbumInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An upload's feed title and target name the album by its kind and whether it is shared. */
@RunWith(RobolectricTestRunner.class)
public class MediaHelperImplTest {

    private static BusinessAlbumInfo album(int type, boolean shared) {
        BusinessAlbumInfo info = new BusinessAlbumInfo();
        info.albumType = type;
        info.shared = shared;
        info.albumName = "B";
        return info;
    }

    @Test
    public void titleAndTargetFollowTheAlbumKind() {
        MediaHelperImpl helper = new MediaHelperImpl();
        assertEquals("[em]e10020[/em]A旅游共享相册《B》", helper.decorateTitle(album(9, true), "A"));
        assertEquals("[em]e10019[/em]A亲子相册《B》", helper.decorateTitle(album(8, false), "A"));
        assertEquals("A个性相册《B》", helper.decorateTitle(album(0, true), "A"));
        assertEquals("上传到情侣相册《B》", helper.getUploadTarget(album(11, true)));
        assertEquals("上传到相册《B》", helper.getUploadTarget(album(0, false)));
    }
}
