package com.syteria.personalize.business;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.personalize.model.CustomPlayerData;
import com.syteria.util.ViewUtils;

import mqq.app.MobileQQ;

import common.config.service.QzoneConfig;

import unnamed.HighFiveConfig;
import unnamed.LazyValue;
import unnamed.ZipCacheFactory;

/**
 * The user's space customisation: the cached home-page navigation style (one row per uin) and the
 * small arrow icons drawn in its colours.
 */
public class QzoneCustomService {
    private static final String NAVI_TABLE = "CustomNaviCache";
    private static final String PLAYER_TABLE = "CustomPlayerCache";
    private static final String HIGH_FIVE_TABLE = "HighFiveCache";
    private static final LazyValue instance = new ZipCacheFactory();

    public QzoneCustomService() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static QzoneCustomService getInstance() {
        return (QzoneCustomService) instance.get(null);
    }

    /**
     * A navigation style counts only when it has its own background image.
     */
    public static boolean isCustomNaviValid(CustomNaviCacheData data) {
        return data != null && !TextUtils.isEmpty(data.profileNaviUrl);
    }

    public static boolean isSameNaviData(CustomNaviCacheData a, CustomNaviCacheData b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.uin == b.uin && TextUtils.equals(a.profileNaviUrl, b.profileNaviUrl) && a.btnTextColor == b.btnTextColor
                && a.profileDescTextColor == b.profileDescTextColor && a.separatorColor == b.separatorColor
                && a.profileCrossBarBgColor == b.profileCrossBarBgColor
                && a.profileCrossBarSeparatorColor == b.profileCrossBarSeparatorColor;
    }

    /**
     * Returns the cached style of uin, or null when none was stored.
     */
    public CustomNaviCacheData getCustomNaviCache(long uin) {
        DbCacheManager manager = DbCacheService.getInstance().getCacheManager(CustomNaviCacheData.class, uin, NAVI_TABLE);
        return (CustomNaviCacheData) manager.getFirstWrapper(CustomNaviCacheData.UIN + "=?", new String[]{String.valueOf(uin)});
    }

    /**
     * Returns the cached music player skin of uin, or null when none was stored.
     */
    public CustomPlayerData getPlayerData(long uin) {
        DbCacheManager manager = DbCacheService.getInstance().getCacheManager(CustomPlayerData.class, uin, PLAYER_TABLE);
        return (CustomPlayerData) manager.getFirstWrapper(CustomPlayerData.UIN + "=?", new String[]{String.valueOf(uin)});
    }

    /**
     * Returns the cached own high five of uin, or null when none was stored.
     */
    public HighFiveConfig getHighFiveConfig(long uin) {
        DbCacheManager manager = DbCacheService.getInstance().getCacheManager(HighFiveConfig.class, uin, HIGH_FIVE_TABLE);
        return (HighFiveConfig) manager.getFirstWrapper(HighFiveConfig.UIN + "=?", new String[]{String.valueOf(uin)});
    }

    /**
     * The high five animation of users who picked none of their own, as the server config names it.
     */
    public String getDefaultHighFiveResUrl() {
        return QzoneConfig.getInstance().getConfig("QZoneSetting", "DefaultHighFiveResUrl");
    }

    /**
     * Draws the small "more" arrow shown after a label, in the given colour.
     */
    public Bitmap createColorBitmap(int color) {
        int width = ViewUtils.dpToPx(8.0F);
        int height = ViewUtils.dpToPx(14.0F);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1, ViewUtils.dpToPx(1.5F)));
        paint.setStrokeCap(Paint.Cap.ROUND);
        float inset = paint.getStrokeWidth();
        canvas.drawLine(inset, inset, width - inset, height / 2.0F, paint);
        canvas.drawLine(width - inset, height / 2.0F, inset, height - inset, paint);
        return bitmap;
    }
}
