/*
 * Draws a VIP status widget onto a canvas and reports its size to the base controller. bindData
 * stores a WidgetQzoneVipData and calls updateView, which picks the bar height, starts the
 * nameplate and icon loads, decodes the frame, progress, tick or crown bitmaps, posts a
 * VipInfoUpdateTask and creates the blink animation. onDrawContent then places the icon, two text
 * lines and a progress bar using pixel sizes read in the constructor. For vipType 0 or 2 only a
 * crown bitmap is drawn. Static accessors let the listener, callback and task classes read and
 * write the icon, subtitle flag and nameplate drawable, and reload the icon. getContentWidth and
 * getContentHeight follow the same layout branches as the draw.
 */
package com.syteria.cover.business;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import com.syteria.cover.business.model.WidgetQzoneVipData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.vipcomponent.ui.DiamondIconDrawable;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.vipcomponent.IVipComponentUI;
import com.syteria.proxy.vipcomponent.VipComponentProxy;
import com.syteria.util.QZLog;
import com.syteria.util.image.ImageUtil;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.mobileqq.utils.ViewUtils;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

import mqq.app.MobileQQ;

import unnamed.VipRefreshTask;
import unnamed.VipInfoUpdateTask;
import unnamed.VipResourceCallback;
import unnamed.VipImageListener;
import unnamed.VipClickListener;

/**
 * Layout fields are pixel sizes read once in the constructor. updateView and updateTextOffset
 * later overwrite some of them, such as barHeight and textOffset, so a draw uses the values from
 * the last update.
 */
public class QZoneWidgetQZoneVipController extends QZoneWidgetBaseController {

    private int lineSpacing;

    /**
     * Formatted as yyyy-MM-dd by the static block when the class loads, so it keeps that date for
     * as long as the class stays loaded; drawAnimated compares the stored played date against it.
     */
    private static String todayDate;

    /**
     * -1 means not yet computed; it is set only in updateView's crown branch, and getContentWidth
     * uses it only when it is positive.
     */
    private int cachedWidth = -1;

    /**
     * Also used by onDrawContent to bottom-align the crown, so it should be computed before a
     * crown draw.
     */
    private int cachedHeight = -1;


    private int padTop;

    private int badgeSize;

    private int marginStart;

    private int textOffset;

    private int contentTop;

    private int badgeGap;

    private int rowGap;

    private int bottomPad;

    private int innerGap;

    /**
     * Width of the default-layout bar; the four ticks split it into fifths, and getContentWidth
     * reports it for VIP data without a nameplate.
     */
    private int barWidth;

    /**
     * Starts from a resource, then updateView replaces it on every call with 6dp for gold types or
     * 8dp otherwise; frame and progress bitmaps are decoded at barHeight by barHeight.
     */
    private int barHeight;

    private int barTopGap;

    private int tickHeight;

    /**
     * Lower bound on the filled part of either bar, so a small percentage still shows a visible
     * stub.
     */
    private int barMinWidth;

    private int textStartX;

    private int percentGap;

    private int nameplateWidth;

    private int nameplateHeight;

    private int iconLeft;

    private int nameplateYOffset;

    private int nameTextOffset;

    private int progressOffsetY;

    private int frameWidth;

    private int frameHeight;

    private int nameplateTop;

    private int nameplateX;

    private int badgeWidth;

    private int badgeHeight;

    private int subRowOffset;

    private int bronzeOffset;

    private int iconTopAlt;

    private int vipWidgetWidth;

    private int noVipGap;

    private int noVipGapX;

    private int crownX;

    private int crownGap;

    private int crownTop;

    private int crownBottom;

    private int tickOffset;

    private int iconRightGap;
    /**
     * Copied from vipData in updateView only when vipType is neither 0 nor 2; values 1 to 3 select
     * the nameplate layout and its image, and any other value uses the default layout.
     */
    private int nameplateType;

    private Bitmap tickBitmap;
    private Bitmap progressBitmap;
    private Bitmap frameBitmap;
    private Bitmap badgeBitmap;
    private Bitmap crownBitmap;

    /**
     * Built from the matching bitmap's nine-patch chunk and stretched into progressRect or
     * frameRect; each stays null when its bitmap failed to decode.
     */
    private NinePatch progressPatch;
    private NinePatch framePatch;

    /**
     * Null until bindData accepts data; onDrawContent, updateView and both size methods return
     * early or return zero while it is null.
     */
    private WidgetQzoneVipData vipData;

    /**
     * Created only when the constructor gets a context; one paint is shared by every draw, and its
     * colour, size and bold flag are reset before each text, so the order of those set calls in
     * onDrawContent matters.
     */
    private Paint textPaint;

    /**
     * Both rects are created once in updateView and have their edges rewritten on every draw.
     */
    private Rect progressRect;

    private Rect frameRect;

    /**
     * Set by loadVipIcon and through setIconDrawable; its bounds start at the origin, and
     * drawAnimated translates the canvas to place it.
     */
    private Drawable iconDrawable;

    private Drawable nameplateDrawable;

    /**
     * True when memberIcon is empty; loadVipIcon then receives an empty string instead of the icon
     * value.
     */
    private boolean subtitleEmpty;

    private ImageLoader.ImageLoadListener imageListener;

    private View.OnClickListener clickListener;

    /**
     * Filled by blinkAnimation on each frame; like blinkAnimation it is created only at the end of
     * updateView, so drawAnimated needs a completed updateView first.
     */
    Transformation transformation;

    Animation blinkAnimation;

    // Accessors used by the callback and task classes
    public static Drawable getIconDrawable(QZoneWidgetQZoneVipController controller) {
        return controller.iconDrawable;
    }

    /**
     * Returns the drawable it stored so a caller can assign and use it in one expression.
     */
    public static Drawable setIconDrawable(QZoneWidgetQZoneVipController controller, Drawable drawable) {
        controller.iconDrawable = drawable;
        return drawable;
    }

    public static WidgetQzoneVipData getVipData(QZoneWidgetQZoneVipController controller) {
        return controller.vipData;
    }

    /**
     * Runs the private level-based textOffset rule for callers outside this class.
     */
    public static void refreshTextOffset(QZoneWidgetQZoneVipController controller) {
        controller.updateTextOffset();
    }

    /**
     * Lets the resource callback ask for the icon again with the same arguments it captured.
     */
    public static void reloadVipIcon(QZoneWidgetQZoneVipController controller, int type, int level, String memberIcon,
                                     boolean grey, boolean self) {
        controller.loadVipIcon(type, level, memberIcon, grey, self);
    }

    public static boolean isSubtitleEmpty(QZoneWidgetQZoneVipController controller) {
        return controller.subtitleEmpty;
    }

    public static boolean setSubtitleEmpty(QZoneWidgetQZoneVipController controller, boolean empty) {
        controller.subtitleEmpty = empty;
        return empty;
    }

    /**
     * Returns the stored drawable, like setIconDrawable.
     */
    public static Drawable setNameplateDrawable(QZoneWidgetQZoneVipController controller, Drawable drawable) {
        controller.nameplateDrawable = drawable;
        return drawable;
    }

    // Blinks the icon once a day per uin; the played date is stored under the uin key
    private void drawAnimated(Canvas canvas,
                                       Drawable bitmap,
                                       int progress,
                                       int speed,
                                       boolean flag,
                                       long uin) {
        // The key joins a fixed prefix with the uin, so each account keeps its own played date;
        // the default from readPlayedFlag is returned when nothing is stored for that key.
        String fpt = readPlayedFlag("PLAY_FLAG_1_" + uin);
        // The drawable's bounds start at (0,0), so the origin is shifted by progress horizontally
        // and speed vertically; the reverse translate at the end restores the origin for the later
        // text and bar draws.
        canvas.translate(progress, speed);
        if(!fpt.equals(todayDate) && flag){
            // getTransformation returns true while the animation runs; alpha 0.75 becomes
            // setAlpha(191), since 0.75 times 255 is 191.25, and message 1000055 is posted on the
            // handler after each such frame.
            if(blinkAnimation.getTransformation(AnimationUtils.currentAnimationTimeMillis(),transformation)){
                bitmap.setAlpha((int)(transformation.getAlpha()*255));
                bitmap.draw(canvas);
                handler.sendEmptyMessage(1000055);
            }
            else {
                // Once the animation has ended, the current date is stored under the uin key so
                // later draws on that date take the plain branch, and the alpha goes back to fully
                // opaque.
                bitmap.draw(canvas);
                handler.sendEmptyMessage(1000055);
                writePlayedFlag("PLAY_FLAG_1_" + uin,todayDate);
                bitmap.setAlpha(255);
            }
        }
        else {
            bitmap.draw(canvas);
        }
        canvas.translate(-progress,-speed);
    }

    private String readPlayedFlag(String key){
        // Reads from and writes to the IS_VIP_ANIMATION_PLAYED group of the multi-process config,
        // which holds the per-uin played dates.
        return LocalMultiProcConfig.getString("IS_VIP_ANIMATION_PLAYED",key,"");
    }

    private void writePlayedFlag(String key,String val){
        LocalMultiProcConfig.putString("IS_VIP_ANIMATION_PLAYED",key,val);
    }


    /**
     * refreshInterval is set to 1000 and returned by getRefreshInterval. If context is null, every
     * size stays 0 and textPaint stays null, which makes onDrawContent and getContentWidth return
     * early.
     */
    public QZoneWidgetQZoneVipController(Context context, Handler handler) {
        super(context, handler);
        // Dalvik verification workaround
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
        imageListener = new VipImageListener(this);
        clickListener = new VipClickListener(this);
        this.handler = handler;
        this.refreshInterval = 1000;
        this.context = context;
        if (context != null) {
            padTop = this.context.getResources().getDimensionPixelSize(2131560265);
            badgeSize = this.context.getResources().getDimensionPixelSize(2131560266);
            marginStart = this.context.getResources().getDimensionPixelSize(2131560267);
            textOffset = context.getResources().getDimensionPixelSize(2131560268);
            contentTop = context.getResources().getDimensionPixelSize(2131560269);
            badgeGap = context.getResources().getDimensionPixelSize(2131560270);
            rowGap = context.getResources().getDimensionPixelSize(2131560271);
            bottomPad = context.getResources().getDimensionPixelSize(2131560272);
            innerGap = context.getResources().getDimensionPixelSize(2131560273);
            barWidth = context.getResources().getDimensionPixelSize(2131560257);
            barHeight = context.getResources().getDimensionPixelSize(2131560258);
            barMinWidth = context.getResources().getDimensionPixelSize(2131560260);
            barTopGap = context.getResources().getDimensionPixelSize(2131560259);
            tickHeight = context.getResources().getDimensionPixelSize(2131560264);
            textStartX = context.getResources().getDimensionPixelSize(2131560287);
            percentGap = context.getResources().getDimensionPixelSize(2131560262);

            nameplateWidth = context.getResources().getDimensionPixelSize(2131560290);
            nameplateHeight = context.getResources().getDimensionPixelSize(2131560290);
            iconLeft = context.getResources().getDimensionPixelSize(2131560291);
            nameplateYOffset = context.getResources().getDimensionPixelSize(2131560292);
            nameTextOffset = context.getResources().getDimensionPixelSize(2131560293);
            progressOffsetY = context.getResources().getDimensionPixelSize(2131560294);
            frameWidth = context.getResources().getDimensionPixelSize(2131560295);
            frameHeight = context.getResources().getDimensionPixelSize(2131560296);

            nameplateTop = context.getResources().getDimensionPixelSize(2131560297);
            nameplateX = context.getResources().getDimensionPixelSize(2131560298);
            badgeWidth = context.getResources().getDimensionPixelSize(2131560299);
            badgeHeight = context.getResources().getDimensionPixelSize(2131560300);

            subRowOffset = context.getResources().getDimensionPixelSize(2131560301);
            bronzeOffset = context.getResources().getDimensionPixelSize(2131560302);
            iconTopAlt = context.getResources().getDimensionPixelSize(2131560303);
            lineSpacing = context.getResources().getDimensionPixelSize(2131560304);
            vipWidgetWidth = context.getResources().getDimensionPixelSize(2131560305);
            noVipGap = context.getResources().getDimensionPixelSize(2131560277);
            noVipGapX = context.getResources().getDimensionPixelSize(2131560278);
            crownX = context.getResources().getDimensionPixelSize(2131560281);
            crownGap = context.getResources().getDimensionPixelSize(2131560281);
            crownTop = context.getResources().getDimensionPixelSize(2131560281);
            crownBottom = context.getResources().getDimensionPixelSize(2131560281);

            // updateView replaces this with 1.5dp for gold types.
            tickOffset = 0;

            iconRightGap = context.getResources().getDimensionPixelSize(2131560306);

            // Anti-aliased paint with a 1px shadow offset one pixel right and down, shared by all
            // text and bitmap draws.
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setShadowLayer(1.0f, 1.0f, 1.0f,
                    context.getResources().getColor(2131493773));
        }
    }

    @Override
    public void onDrawContent(Canvas canvas) {
        // Nothing is drawn until data is bound and the constructor had a context.
        if (canvas == null || vipData == null || textPaint == null || context == null) {
            return;
        }

        int vipType = 0;
        boolean isAnnualVip = false;
        int vipLevel = 0;
        boolean isGrayFlag = false;
        boolean isSelfFlag = false;

        // The annual line is shown and the blink is enabled only when annualInfo is non-empty and
        // the viewer's uin equals the data's uin.
        isAnnualVip = vipData.annualInfo != null && vipData.annualInfo.length() > 0
                && vipData.currentUin == vipData.uin;
        vipType = vipData.vipType;
        vipLevel = vipData.vipLevel;
        isGrayFlag = vipData.isGray;
        isSelfFlag = vipData.isSelf;

        int baseOffsetX = 0;
        int baseOffsetY = 0;

        // For vipType 0 or 2 only the crown is drawn, at x = crownX + noVipGapX, with its bottom
        // noVipGap + crownBottom above cachedHeight.
        if (vipType == 0 || vipType == 2) {
            if (crownBitmap != null) {
                canvas.drawBitmap(crownBitmap, crownX + noVipGapX,
                        cachedHeight - crownBitmap.getHeight() - noVipGap - crownBottom,
                        textPaint);
            }
            return;
        }

        // Nameplate layout: the icon moves to (iconLeft, nameplateYOffset), and the nameplate
        // drawable is shifted down by bronzeOffset for type 1, by subRowOffset for type 2, and not
        // at all for type 3.
        if (nameplateType > 0 && nameplateType < 4) {
            baseOffsetX = iconLeft;
            baseOffsetY = nameplateYOffset;

            int nameplateY = nameplateTop;
            int nameplateTextY = 0;
            if (nameplateType == 1) {
                nameplateTextY += bronzeOffset;
            }
            if (nameplateType == 2) {
                nameplateTextY += subRowOffset;
            }

            if (badgeBitmap != null) {
                canvas.drawBitmap(badgeBitmap, nameplateX, nameplateY, textPaint);
            }
            if (nameplateDrawable != null) {
                nameplateDrawable.setBounds(0, nameplateTextY,
                        0 + nameplateWidth,
                        nameplateTextY + nameplateHeight);
                nameplateDrawable.draw(canvas);
            }
        }

        if (iconDrawable != null) {
            drawAnimated(canvas,iconDrawable,baseOffsetX,baseOffsetY,isAnnualVip,this.vipData.currentUin);
        }

        int iconCenterY = baseOffsetY;
        // Types 1 and 5 at level 8 or higher add a badge row below the icon; type 2 returned
        // above, so it never reaches here. With badgeSize 20 and badgeGap 4, iconCenterY grows by
        // 24.
        if (isSpecialType(vipType) && vipLevel >= 8) {
            iconCenterY += badgeSize + badgeGap;
        }

        // In the nameplate layout nameplateYOffset is taken back out, because it was already
        // counted in iconCenterY through baseOffsetY.
        int totalHeight = iconCenterY + contentTop + innerGap + bottomPad;

        if (nameplateType > 0 && nameplateType < 4) {
            totalHeight -= nameplateYOffset;
            textPaint.setColor(context.getResources().getColor(2131493775));
        } else {
            textPaint.setColor(context.getResources().getColor(2131493742));
        }

        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(
                context.getResources().getDimensionPixelSize(2131560289));
        // Ascent is negative in font metrics, so descent minus ascent gives the positive line
        // height.
        int titleHeight = (int) (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent);
        int remainingSpace = 0;
        int titleX;
        int titleY;
        String displayTitle;
        String levelPrefix;
        if (nameplateType > 0 && nameplateType < 4) {
            titleX = nameplateWidth + nameTextOffset;
            titleY = nameplateYOffset + titleHeight;
            displayTitle = String.format(
                    context.getResources().getString(2131432695),
                    Integer.valueOf(vipData.titleNumber));
            levelPrefix = String.format(
                    context.getResources().getString(2131432694));
        } else {
            // Leftover height is split into quarters around the two lines: totalHeight 100 and
            // titleHeight 30 give (100 - 60) / 4 = 10, so the title baseline is 40 and the
            // subtitle baseline is 90 minus descent.
            if (totalHeight > titleHeight * 2) {
                remainingSpace = (totalHeight - titleHeight * 2) / 4;
            }
            titleX = baseOffsetX + (textOffset + textStartX);
            titleY = titleHeight + remainingSpace;
            displayTitle = String.format(
                    context.getResources().getString(2131432691),
                    Integer.valueOf(vipData.titleNumber));
            levelPrefix = String.format(
                    context.getResources().getString(2131432690));
        }

        // The first line is the level prefix plus levelText, while displayTitle goes to the second
        // line unless the annual text replaces it; the colour is then reset for the lines below.
        canvas.drawText(levelPrefix + vipData.levelText, titleX, titleY, textPaint);
        textPaint.setColor(context.getResources().getColor(2131493742));

        int subTitleY;
        if (nameplateType > 0 && nameplateType < 4) {
            subTitleY = lineSpacing + titleHeight + titleY;
        } else {
            subTitleY = (int) (totalHeight - remainingSpace - textPaint.getFontMetrics().descent);
        }

        // An annualInfo of "0" draws a fixed resource string; any other value is formatted into a
        // second string.
        if (isAnnualVip) {
            if (vipData.annualInfo.equals("0")) {
                canvas.drawText(context.getResources().getString(2131432693),
                        titleX, subTitleY, textPaint);
            } else {
                String annualText = String.format(
                        context.getResources().getString(2131432692),
                        vipData.annualInfo);
                canvas.drawText(annualText, titleX, subTitleY, textPaint);
            }
        } else {
            canvas.drawText(displayTitle, titleX, subTitleY, textPaint);
        }

        // The nameplate bar sits progressOffsetY below the subtitle baseline. The fill is
        // frameWidth * progressPercent / 100 with the multiply done first, so frameWidth 200 at 3
        // percent gives 6, which barMinWidth 10 raises to 10.
        if (nameplateType > 0 && nameplateType < 4) {
            int progressY = progressOffsetY + subTitleY;
            if (frameBitmap != null && framePatch != null && frameRect != null) {
                frameRect.left = titleX;
                frameRect.top = progressY;
                frameRect.right = frameWidth + titleX;
                frameRect.bottom = frameHeight + progressY;
                framePatch.draw(canvas, frameRect);
            }

            if (progressBitmap != null && progressRect != null && progressPatch != null) {
                progressRect.left = titleX;
                progressRect.top = progressY;
                progressRect.right = frameWidth * vipData.progressPercent / 100 + titleX;
                if (progressRect.right < titleX + barMinWidth) {
                    progressRect.right = titleX + barMinWidth;
                }
                progressRect.bottom = progressY + frameHeight;
                progressPatch.draw(canvas, progressRect);
            }
        } else {
            // The default bar starts at x 0, barTopGap below totalHeight, and its fill follows the
            // same percentage and minimum rule.
            int barY = totalHeight + barTopGap;

            if (frameBitmap != null && framePatch != null && frameRect != null) {
                frameRect.left = 0;
                frameRect.top = barY;
                frameRect.right = barWidth + 0;
                frameRect.bottom = barHeight + barY;
                framePatch.draw(canvas, frameRect);
            }

            if (progressBitmap != null && progressPatch != null && progressRect != null) {
                progressRect.left = 0;
                progressRect.top = barY;
                progressRect.right = barWidth * vipData.progressPercent / 100 + 0;
                if (progressRect.right < 0 + barMinWidth) {
                    progressRect.right = 0 + barMinWidth;
                }
                progressRect.bottom = barY + barHeight;
                progressPatch.draw(canvas, progressRect);
            }

            if (tickBitmap != null) {
                // Four ticks mark the 20, 40, 60 and 80 percent points, one pixel left of each;
                // barWidth 300 puts them at x 59, 119, 179 and 239.
                for (int i = 0; i < 4; i++) {
                    int tickX = barWidth * (i + 1) / 5 - 1;
                    canvas.drawBitmap(tickBitmap, tickX, barY, textPaint);
                }
            }

            textPaint.setFakeBoldText(false);
            // Gold types use one text size for the percentage, and all other types use a second
            // one.
            if (isGoldType(vipType)) {
                textPaint.setTextSize(
                        context.getResources().getDimension(2131560275));
            } else {
                textPaint.setTextSize(
                        context.getResources().getDimension(2131560274));
            }
            textPaint.setColor(context.getResources().getColor(2131493774));

            int percentTextHeight = (int) (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent);
            String percentText = vipData.progressPercent + "%";
            int percentTextWidth = (int) textPaint.measureText(percentText);

            // The right edge of the percentage text stops percentGap before the end of the fill.
            // barWidth 300, 50 percent, text width 30 and gap 4 give 150 - 34 = 116, and a
            // negative result is clamped to 0.
            int textX = vipData.progressPercent * barWidth / 100 - percentTextWidth - percentGap;
            if (textX < 0) {
                textX = 0;
            }

            int textVerticalOffset = 0;
            // When the text is shorter than the bar, the offset centres its line box inside the
            // bar; otherwise the offset is 0 and the baseline sits at the bar bottom minus
            // descent.
            if (barHeight > percentTextHeight) {
                textVerticalOffset = (barHeight - percentTextHeight) / 2;
            }

            if (percentTextHeight >= barHeight) {
                canvas.drawText(percentText, textX,
                        barY + barHeight + textVerticalOffset - textPaint.getFontMetrics().descent,
                        textPaint);
            } else {
                canvas.drawText(percentText, textX,
                        barY + percentTextHeight + textVerticalOffset - textPaint.getFontMetrics().descent,
                        textPaint);
            }
        }
    }

    @Override
    public void bindData(Object data) {
        // Null or foreign objects are ignored and the previous data is kept; subtitleEmpty is
        // recomputed before updateView so loadVipIcon sees the new value.
        if (data != null && (data instanceof WidgetQzoneVipData)) {
            if (isVipData(data)) {
                vipData = (WidgetQzoneVipData) data;
                if (!TextUtils.isEmpty(vipData.memberIcon)) {
                    subtitleEmpty = false;
                } else {
                    subtitleEmpty = true;
                }
                updateView();
            }
        }
    }
    @Override
    public void loadDataAsync() {
        // The refresh task runs on the named background handler thread, not on the caller's
        // thread.
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread")
                .post(new VipRefreshTask(this));
    }

    public boolean isVipData(Object data) {
        return data != null && (data instanceof WidgetQzoneVipData);
    }

    /**
     * Types 1 and 5 get the badge row at level 8 or higher in onDrawContent and getContentHeight.
     */
    private boolean isSpecialType(int type) {
        return type == 1 || type == 2 || type == 5;
    }

    /**
     * Gold types get the thinner bar, a different percentage text size and a different progress
     * image, and a click report is sent for them on each updateView.
     */
    private boolean isGoldType(int type) {
        return type == 3 || type == 4 || type == 6;
    }

    public void updateView() {
        int vipType = 0;
        int vipLevel = 0;
        String subtitle = null;
        boolean isGrayFlag = false;
        boolean isSelfFlag = false;

        int vipState = 0;

        if (this.vipData == null || context == null) {
            return;
        }

        vipType = this.vipData.vipType;
        vipLevel = this.vipData.vipLevel;
        subtitle = this.vipData.memberIcon;
        isGrayFlag = this.vipData.isGray;
        isSelfFlag = this.vipData.isSelf;

        // These values are reset on every update, so they always match the current vipType.
        if (isGoldType(vipType)) {
            tickOffset = ViewUtils.dpToPx(1.5f);
            barHeight = ViewUtils.dpToPx(6.0f);
        } else {
            tickOffset = 0;
            barHeight = ViewUtils.dpToPx(8.0f);
        }

        if (vipType != 0 && vipType != 2) {
            nameplateType = vipData.nameplateType;
            if (nameplateType > 0 && nameplateType < 4) {
                // Each nameplate image is requested at nameplateWidth by nameplateHeight, with
                // imageListener passed to the loader; whatever loadImage returns replaces
                // nameplateDrawable.
                ImageLoader.Options options = ImageLoader.Options.obtain();
                options.targetWidth = nameplateWidth;
                options.targetHeight = nameplateHeight;
                switch (nameplateType) {
                    case 1:
                        nameplateDrawable = ImageLoader.getInstance().loadImage(
                                NAMEPLATE_BRONZE_URL,
                                imageListener, options);
                        break;
                    case 2:
                        nameplateDrawable = ImageLoader.getInstance().loadImage(
                                NAMEPLATE_SILVER_URL,
                                imageListener, options);
                        break;
                    case 3:
                        nameplateDrawable = ImageLoader.getInstance().loadImage(
                                NAMEPLATE_GOLD_URL,
                                imageListener, options);
                        break;
                    default:
                        break;
                }

                // The badge bitmap is decoded again and rescaled to badgeWidth by badgeHeight on
                // each update of a nameplate type; a failed decode keeps the old badge.
                Bitmap badgeSource = ImageUtil.decodeResource(context.getResources(),
                        2130843695);
                if (badgeSource != null) {
                    badgeBitmap = Bitmap.createScaledBitmap(badgeSource, badgeWidth, badgeHeight,
                            false);
                }
            }

            loadVipIcon(vipType,vipLevel,subtitleEmpty ? "" : subtitle,isGrayFlag,isSelfFlag);

            updateTextOffset();
            if (isGoldType(vipType)) {
                ClickReport.reportThreeStrings("446", "2", "1");
            }

            // Decoded only while the field is null, so later updates keep the first bitmap. The
            // rect is created even when decoding fails, and onDrawContent checks the bitmap, patch
            // and rect separately.
            if (frameBitmap == null) {
                frameBitmap = ImageUtil.decodeScaledResource(context.getResources(),
                        2130843697, barHeight, barHeight);
                if (frameBitmap != null) {
                    framePatch = new NinePatch(frameBitmap, frameBitmap.getNinePatchChunk(),
                            null);
                }
                frameRect = new Rect();
            }

            // The progress image is chosen by gold type only on the first decode; its patch exists
            // only when the bitmap decoded.
            if (progressBitmap == null) {
                if (isGoldType(vipType)) {
                    progressBitmap = ImageUtil.decodeScaledResource(context.getResources(),
                            2130843229, barHeight, barHeight);
                } else {
                    progressBitmap = ImageUtil.decodeScaledResource(context.getResources(),
                            2130843699, barHeight, barHeight);
                }

                if (progressBitmap != null) {
                    progressPatch = new NinePatch(progressBitmap,
                            progressBitmap.getNinePatchChunk(), null);
                }

                progressRect = new Rect();
            }

            // The tick is decoded and then forced to exactly 2 pixels wide and tickHeight tall.
            if (tickBitmap == null) {
                Bitmap tickSource = ImageUtil.decodeScaledResource(context.getResources(),
                        2130843698, 2, tickHeight);
                if (tickSource != null) {
                    tickBitmap = Bitmap.createScaledBitmap(tickSource, 2, tickHeight, false);
                }
            }

        } else {
            // The crown is loaded only when the viewer's uin equals the data's uin; type 0 and
            // type 2 use different images.
            if (vipData.currentUin == vipData.uin) {
                if (crownBitmap == null) {
                    if (vipType == 0) {
                        crownBitmap = ImageUtil.decodeResource(context.getResources(),
                                2130843696);
                    } else {
                        crownBitmap = ImageUtil.decodeResource(context.getResources(),
                                2130843700);
                    }
                }

                // Computed once, while not positive: crownX 10, noVipGapX 4, crown width 40 and
                // crownGap 10 give 64. A failed decode counts as width 0, and in that case the
                // height stays -1.
                if (cachedWidth <= 0) {
                    int crownWidth = crownBitmap != null ? crownBitmap.getWidth() : 0;
                    cachedWidth = crownX + noVipGapX + crownWidth + crownGap;
                }

                if( cachedHeight <= 0 && null != crownBitmap ) {
                    cachedHeight = crownTop + crownBitmap.getHeight() + crownBottom;
                }
            }
        }

        if (QZLog.isLoggable()) {
            QZLog.log("QZoneWidgetQZoneVipController", 2,
                    "WidgetQzoneVipData uin: " + vipData.uin + "type: " + vipType + "level: " + vipData.level+"isAnnualVip:"+vipData.isAnnualVip);
        }


        // vipState is 0 for non-VIP, 1 for VIP and 2 for super VIP, and it is handed to the
        // background update task.
        if (this.vipData.isVip) {
            if (this.vipData.isSuperVip) {
                vipState = 2;
            } else {
                vipState = 1;
            }
        } else {
            vipState = 0;
        }

        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread")
                .post(new VipInfoUpdateTask(this, vipState));

        // Created once: alpha goes from 1.0 to 0.5 over 1000 ms and repeats 4 times, so it plays
        // five passes; start time -1 makes it start on the first getTransformation call.
        if(blinkAnimation == null){
            blinkAnimation = new AlphaAnimation(1.0F,0.5F);
            blinkAnimation.setRepeatCount(4);
            blinkAnimation.setDuration(1000L);
            blinkAnimation.setStartTime(-1L);
        }

        if(transformation == null){
            transformation = new Transformation();
        }
    }

    private void loadVipIcon(int type,int level,String memberIcon,boolean grey,boolean self){
            // The callback captures the same arguments so the icon can be requested again through
            // reloadVipIcon.
            IVipComponentUI proxy = (IVipComponentUI) VipComponentProxy.INSTANCE.getUiInterface();

            DiamondIconDrawable icon = (DiamondIconDrawable) proxy.getComVipIcon(level,
                    type, grey, self, 7, memberIcon,
                    new VipResourceCallback(this,type,level,grey,self));

            // The result replaces the current icon when it is non-null and not the default
            // drawable, or when there is no icon yet, so a default placeholder fills an empty slot
            // but never replaces a real icon.
            if (icon != null && !icon.isDefaultDiamondDrawable() || iconDrawable == null) {
                iconDrawable = icon;
                if(iconDrawable != null){
                    iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(),iconDrawable.getIntrinsicHeight());
                }
            }
    }

    /**
     * Level 9 and above uses 40sp, and lower levels use 25sp; this replaces the constructor's
     * resource value and feeds the default-layout title x.
     */
    private void updateTextOffset(){
        if(vipData!=null){
            if (vipData.vipLevel >= 9) {
                textOffset = ViewUtils.spToPx(40f);
            } else {
                textOffset = ViewUtils.spToPx(25f);
            }
        }
    }

    /**
     * VIP data reports vipWidgetWidth with a nameplate and barWidth without one; non-VIP data
     * reports the cached crown width, or 0 until that has been computed.
     */
    @Override
    public int getContentWidth() {
        int contentWidth = 0;

        if (vipData == null || context == null || textPaint == null) {
            return contentWidth;
        }
        if (vipData.isVip) {
            if (nameplateType > 0 && nameplateType < 4) {
                contentWidth = vipWidgetWidth;
            } else {
                contentWidth = barWidth;
            }
        } else {
            if (cachedWidth > 0) {
                contentWidth = cachedWidth;
            }
        }
        return contentWidth;
    }

    @Override
    public int getContentHeight() {
        // The nameplate layout counts only nameplateHeight. The default layout sums the badge row,
        // when present, plus contentTop, bottomPad, innerGap, barTopGap and barHeight.
        int contentHeight = 0;
        if (vipData == null) {
            return contentHeight;
        }
        if (vipData.isVip) {
            if (nameplateType > 0 && nameplateType < 4) {
                contentHeight += nameplateHeight;
            } else {
                // This branch uses the same badge-row test as `onDrawContent`: the type and
                // `vipLevel`.
                if (isSpecialType(vipData.vipType) && vipData.vipLevel >= 8) {
                    contentHeight += badgeSize + badgeGap;
                }
                contentHeight += (contentTop + bottomPad + innerGap + barTopGap + barHeight);
            }
        } else {
            if (cachedHeight > 0) {
                contentHeight = cachedHeight;
            }
        }
        return contentHeight;
    }

    @Override
    public int getRefreshInterval() {
        // This is 1000, as set in the constructor.
        return this.refreshInterval;
    }

    public boolean hasVipFlag(){
        // With no bound data this reports false.
        if(vipData!=null){
            return vipData.isVip;
        }
        return false;
    }

    @Override
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public String getTitle() {
        // A fixed title string, independent of the bound data.
        return "开通黄钻";
    }

    static {
        // The date is formatted once, when the class is loaded.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        todayDate = sdf.format(date);
    }

    /**
     * Image addresses loaded for nameplate types 1, 2 and 3 in updateView.
     */
    private static final String NAMEPLATE_BRONZE_URL = "http://static.example/widget/vip_bronze_nameplate.png";

    private static final String NAMEPLATE_SILVER_URL = "http://static.example/widget/vip_silver_nameplate.png";

    private static final String NAMEPLATE_GOLD_URL = "http://static.example/widget/vip_gold_nameplate.png";

}
