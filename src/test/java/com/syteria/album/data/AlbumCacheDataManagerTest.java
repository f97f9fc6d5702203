package com.syteria.album.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.syteria.album.data.model.AlbumCacheData;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The album list cache the album pages read before their requests answer: a first page replaces
 * an owner's albums, a following page adds to them, and a removed album is gone for every owner.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumCacheDataManagerTest {

    private static AlbumCacheData album(String id) {
        AlbumCacheData album = new AlbumCacheData();
        album.albumid = id;
        return album;
    }

    private static ArrayList page(String... ids) {
        ArrayList list = new ArrayList();
        for (String id : ids)
            list.add(album(id));
        return list;
    }

    @Test
    public void firstPageReplacesAndMorePageAppends() {
        AlbumCacheDataManager cache = new AlbumCacheDataManager();
        cache.saveAlbumList(7L, page("a", "b"), false);
        cache.saveAlbumList(7L, page("c"), true);
        assertEquals(3, cache.getCachedAlbums(7L).size());
        cache.saveAlbumList(7L, page("d"), false);
        ArrayList albums = cache.getCachedAlbums(7L);
        assertEquals(1, albums.size());
        assertEquals("d", ((AlbumCacheData) albums.get(0)).albumid);
        assertEquals(7L, ((AlbumCacheData) albums.get(0)).ownerUin);
        assertNull(cache.getCachedAlbums(8L));
    }

    @Test
    public void savedAlbumIsFoundAndRemoved() {
        AlbumCacheDataManager cache = new AlbumCacheDataManager();
        cache.saveAlbumList(7L, page("a"), false);
        AlbumCacheData created = album("new");
        created.ownerUin = 7L;
        cache.saveAlbumCache(created);
        assertSame(created, cache.getAlbum(0L, "new"));
        assertEquals("new", ((AlbumCacheData) cache.getCachedAlbums(7L).get(0)).albumid);
        assertNull(cache.getAlbum(8L, "new"));
        cache.removeAlbum("new");
        assertNull(cache.getAlbum(7L, "new"));
        assertEquals(1, cache.getCachedAlbums(7L).size());
    }
}
