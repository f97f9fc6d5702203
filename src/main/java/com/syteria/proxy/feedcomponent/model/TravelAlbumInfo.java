/*
 * A travel-album cover. It fixes the primary and secondary text to two Chinese prompts ("more
 * scenery awaits you" and "view travel notes") and draws them with footerPaint and countPaint. The
 * text Y positions come from coverHeight2 and coverWidth2, and both text heights are measured once
 * at class load.
 */
package com.syteria.proxy.feedcomponent.model;

import android.graphics.Paint;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class TravelAlbumInfo extends ThemeAlbumInfo {
    public ArrayList photoList;
    public String titleText;
    public String subtitleText;
    public String footerText;
    public static final Paint titlePaint = new Paint();
    public static final Paint subtitlePaint = new Paint();
    public static final Paint footerPaint = new Paint();
    public static final Paint countPaint = new Paint();
    public static final int titleSize = FeedUIHelper.dpToPx(13.0F);
    public static final int subtitleSize = FeedUIHelper.dpToPx(18.0F);
    public static final int footerSize = FeedUIHelper.dpToPx(16.0F);
    public static final int countSize = FeedUIHelper.dpToPx(32.0F);
    public static final int coverHeight2 = FeedUIHelper.dpToPx(45.0F);
    public static final int coverWidth2 = FeedUIHelper.dpToPx(48.0F);
    /**
     * These hold the text heights measured with getTextHeight in the static block, despite their
     * names, and the height getters return them.
     */
    public static int footerTextColor;
    public static int countTextColor;

    @Override
    public int getPrimaryTextY() {
        // Returns 45dp as the primary text's Y position.
        return coverHeight2;
    }

    @Override
    public int getSecondaryTextY() {
        // Returns 48dp as the secondary text's Y position, so the inherited getCountTextY works
        // out to 48dp + 15dp.
        return coverWidth2;
    }

    @Override
    public String getPrimaryText() {
        return "更多美景等着你";
    }

    @Override
    public String getSecondaryText() {
        return "查看游记";
    }

    @Override
    public Paint getPrimaryTextPaint() {
        return footerPaint;
    }

    @Override
    public int getPrimaryTextHeight() {
        return footerTextColor;
    }

    @Override
    public Paint getSecondaryTextPaint() {
        return countPaint;
    }

    @Override
    public int getSecondaryTextHeight() {
        return countTextColor;
    }

    public TravelAlbumInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.titleText = "";
        this.subtitleText = "";
        this.footerText = "";
        this.photoList = new ArrayList();
    }

    static {
        // The text sizes here are the inherited sizes (10, 24, 28 and 16 dp), not the sizes
        // declared in this class.
        titlePaint.setAntiAlias(true);
        titlePaint.setColor(-1);
        titlePaint.setTextSize(smallTextSize);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setColor(-1);
        subtitlePaint.setTextSize(mediumTextSize);
        subtitlePaint.setTextAlign(Paint.Align.CENTER);
        footerPaint.setAntiAlias(true);
        footerPaint.setColor(-1);
        footerPaint.setTextSize(largeTextSize);
        footerPaint.setTextAlign(Paint.Align.CENTER);
        countPaint.setAntiAlias(true);
        countPaint.setColor(-1);
        countPaint.setTextSize(captionTextSize);
        countPaint.setTextAlign(Paint.Align.CENTER);
        // These measurements must follow the setTextSize calls; if moved above them, the paints
        // would be measured at their default text size.
        footerTextColor = getTextHeight(footerPaint);
        countTextColor = getTextHeight(countPaint);
    }
}
