package com.syteria.album.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sharing album states the album header, owner grid and join button rest on, seen from the
 * creator and from an invited member (member state 1 invited, 2 joined).
 */
@RunWith(RobolectricTestRunner.class)
public class SharingAlbumStateTest {

    private static SharingAlbumClientAttr member(long uin, int status) {
        SharingOwnerUinAttr attr = new SharingOwnerUinAttr();
        attr.status = status;
        return new SharingAlbumClientAttr(uin, attr, "", 0);
    }

    private static AlbumCacheData sharedAlbum() {
        AlbumCacheData album = new AlbumCacheData();
        album.ownerUin = 100L;
        album.createSharingUin = 100L;
        album.sharingAlbumClientAttrArrayList = new ArrayList();
        album.sharingAlbumClientAttrArrayList.add(member(100L, 2));
        album.sharingAlbumClientAttrArrayList.add(member(200L, 1));
        return album;
    }

    @After
    public void signOut() {
        com.syteria.common.TestAccount.signOut();
    }

    @Test
    public void creatorSeesSharedAlbumAndNoInvite() {
        com.syteria.common.TestAccount.signIn(100L);
        AlbumCacheData album = sharedAlbum();
        assertTrue(album.isSharingAlbumOnUI());
        assertTrue(album.isSharingAlbumCreator());
        assertFalse(album.isSharingAlbumPartner());
        assertFalse(album.isShareInvitePanding());
        assertEquals(2, album.getSharingOwnersNumber());
    }

    @Test
    public void invitedMemberJoinsOnConfirm() {
        com.syteria.common.TestAccount.signIn(200L);
        AlbumCacheData album = sharedAlbum();
        assertTrue(album.isShareInvitePanding());
        assertTrue(album.isSharingAlbumPartner());
        album.setShareStatusToConfirm();
        assertFalse(album.isShareInvitePanding());
        assertEquals(2, album.getShareUinAttr(200L).status);
    }

    @Test
    public void ownerAloneIsNotSharing() {
        com.syteria.common.TestAccount.signIn(100L);
        AlbumCacheData album = new AlbumCacheData();
        album.createSharingUin = 100L;
        album.sharingAlbumClientAttrArrayList = new ArrayList();
        album.sharingAlbumClientAttrArrayList.add(member(100L, 2));
        assertFalse(album.isSharingAlbumOnUI());
        assertFalse(album.isSharingAlbumCreator());
        assertTrue(album.isUnsharingAlbumCreator());
        assertNull(album.getSharingAlbumClientAttr(300L));
    }
}
