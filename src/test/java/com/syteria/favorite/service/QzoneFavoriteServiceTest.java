package com.syteria.favorite.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneFavoriteServiceTest {

    @Test
    public void savedFavoriteIdOutlivesTheMemoryAndGoesWithUnfavorite() {
        QzoneFavoriteService service = new QzoneFavoriteService(null);
        assertFalse(service.isFavorite("ugc_fav"));

        QzoneFavoriteService.cacheFavoriteId(service, "ugc_fav", "fav_1");
        assertTrue(service.isFavorite("ugc_fav"));
        service.onFavoritesChanged();
        assertTrue(service.isFavorited("ugc_fav"));

        service.updateFavorite(1L, "fav_1", "ugc_fav", 311, 0, null);
        assertFalse(service.isFavorite("ugc_fav"));
        service.onFavoritesChanged();
        assertFalse(service.isFavorite("ugc_fav"));
    }
}
