package com.syteria.module.covercomponent;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.covercomponent.ICoverComponentService;
import com.syteria.proxy.covercomponent.IOnPictrueLoadListener;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.media.image.ImageLoader;

import cooperation.qzone.model.CoverCacheData;

import mqq.app.MobileQQ;

/**
 * Keeps each user's cover in the database cache (one table per uin) and loads cover pictures
 * through the image loader.
 */
public class CoverComponentServiceImpl implements ICoverComponentService {
    private static final String TABLE = "CoverCache";
    /** Where a cover's info holds its picture. */
    public static final String COVER_URL = "url";

    private String loginUserCoverUrl;

    public CoverComponentServiceImpl() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /** The picture of cover, or null when it has none. */
    public static String getCoverUrl(CoverCacheData cover) {
        return cover != null && cover.coverInfo != null ? cover.coverInfo.get(COVER_URL) : null;
    }

    private static DbCacheManager getManager(long uin) {
        return DbCacheService.getInstance().getCacheManager(CoverCacheRow.class, uin, TABLE);
    }

    @Override
    public CoverCacheData getCoverFromCache(long uin) {
        CoverCacheRow row = (CoverCacheRow) getManager(uin).getFirstWrapper(CoverCacheRow.UIN + "=?", new String[]{String.valueOf(uin)});
        return row != null ? row.cover : null;
    }

    @Override
    public void saveCoverIntoCache(CoverCacheData coverData) {
        if (coverData != null) {
            getManager(coverData.uin).save(new CoverCacheRow(coverData));
        }
    }

    @Override
    public void getCoverPreviewPictureUrl(CoverCacheData cover, final IOnPictrueLoadListener listener) {
        String url = getCoverUrl(cover);
        if (TextUtils.isEmpty(url) || listener == null) {
            return;
        }
        Drawable cached = ImageLoader.getInstance(BaseApplicationImpl.getContext()).loadImage(url, new ImageLoader.ImageLoadListener() {
            @Override
            public void onImageLoaded(String loadedUrl, Drawable drawable, ImageLoader.Options options) {
                listener.onImageLoaded(loadedUrl, drawable);
            }

            @Override
            public void onImageFailed(String failedUrl, ImageLoader.Options options) {
            }

            @Override
            public void onImageCanceled(String canceledUrl, ImageLoader.Options options) {
            }

            @Override
            public void onImageProgress(String loadingUrl, float progress, ImageLoader.Options options) {
            }
        });
        if (cached != null) {
            listener.onImageLoaded(url, cached);
        }
    }

    @Override
    public void setLoginUserCoverUrl(String url) {
        this.loginUserCoverUrl = url;
    }

    /**
     * The super (animated) cover engine is not part of this component, so no cover lays anything
     * over what it covers: fully opaque.
     */
    @Override
    public int getSuperCoverTrans(long uin) {
        return 255;
    }
}
