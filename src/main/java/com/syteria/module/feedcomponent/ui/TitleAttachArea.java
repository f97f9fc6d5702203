/*
 * Draws a small tappable icon in a feed's title row. updateType picks the icon from the feed data
 * and stores the choice in the inherited priority field. measure and draw both switch on that
 * priority, so the order is updateType, then measure, then draw. A priority of -1 shows nothing
 * and measures 0 by 0. For the ad case with text, updateUnderNickname fills attachText and
 * attachTextWidth, which widen the area and are drawn before the icon.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.AccessibleArea;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPermissionInfo;

import mqq.app.MobileQQ;

public class TitleAttachArea extends SubArea implements AccessibleArea {

    private String attachText;

    private float attachTextWidth;

    int areaWidth;
    int areaHeight;
    public static final Drawable attachIcon;
    public static final int attachIconSize;
    public static final int attachSpacingSmall;
    public static final int attachSpacingLarge;

    static {
        // attachIconSize, not the drawable's bounds, is what measure uses for the side of the
        // square area.
        attachIconSize = AreaManager.dp14;
        attachIcon = FeedResources.getDrawable(563);
        attachIcon.setBounds(0, 0, (int) (43 * FeedGlobalEnv.getInstance().getFontScale()), (int) (40 * FeedGlobalEnv.getInstance().getFontScale()));
        attachSpacingLarge = (int) (20 * FeedGlobalEnv.getInstance().getFontScale());
        attachSpacingSmall = (int) (3 * FeedGlobalEnv.getInstance().getFontScale());
    }

    public TitleAttachArea() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        attachText = null;
        attachTextWidth = 0;
        cachedType = -1;
    }

    @Override
    public int getWidth() {
        return areaWidth;
    }

    @Override
    public int getHeight() {
        return areaHeight;
    }

    @Override
    public boolean draw(Canvas canvas, Paint paint) {
        // Each case translates the canvas to its icon's top-left corner; unknown priorities,
        // including -1, draw nothing. For case 18 with a 48-pixel area and a dp15 of 30, the
        // offset is (9, 9).
        switch (priority) {
            case 18:
                // 居中绘制
                int paddingTop = (areaHeight - AreaManager.dp15) / 2;
                canvas.translate((areaWidth - AreaManager.dp15) / 2, paddingTop);
                AreaManager.icon550.draw(canvas);
                break;
            case 19:
                // 居中绘制
                int padingTop = (areaHeight - AreaManager.icon763Size) / 2;
                canvas.translate((areaWidth - AreaManager.icon763Size) / 2, padingTop);
                AreaManager.icon763.draw(canvas);
                break;
            case 59:
            case 60:
                float marginFloat = (areaHeight - AreaManager.dp15) / 2;

                // The horizontal offset centers the icon and the text together. With priority 59,
                // attachTextWidth is 0, so only the icon is centered.
                canvas.translate((areaWidth - AreaManager.dp15 - attachTextWidth) / 2, marginFloat);
                if (priority == 60) {
                    Paint.FontMetrics metrics = textPaint.getFontMetrics();
                    // A baseline of dp7_5 minus half of (top + bottom) puts the middle of the
                    // glyph box at y = dp7_5 below the icon's top.
                    canvas.drawText(attachText, 0, AreaManager.dp7_5 - metrics.top / 2 - metrics.bottom / 2, textPaint);
                    // Moves past the text so the icon is drawn to its right.
                    canvas.translate(attachTextWidth, 0);
                }
                AreaManager.icon719.draw(canvas);
                break;
            case 66:
                // 水平居中，底部对齐
                int marginTop = areaHeight - AreaManager.dp15;
                // Bottom-aligned: the icon's top sits dp15 above the area's bottom edge.
                canvas.translate((areaWidth - AreaManager.dp15) / 2, marginTop);
                AreaManager.icon726.draw(canvas);
                break;
            case 70:
                // 居中绘制
                int newHeight = (areaHeight - AreaManager.dp11) / 2;
                canvas.translate((areaWidth - AreaManager.dp11) / 2, newHeight);
                AreaManager.icon726Alias.draw(canvas);
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Every size adds edgeMargin on both sides. With an edgeMargin of 10 and an attachIconSize of
     * 28, the area is 48 by 48. Priority 60 with an attachTextWidth of 60.7 gives a width of 108,
     * with the fraction truncated.
     */
    @Override
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        if (priority != -1) {
            if (priority == 70) {
                areaWidth = areaHeight = (AreaManager.edgeMargin * 2 + AreaManager.dp11);
            } else if (priority == 60) {
                areaHeight = (AreaManager.edgeMargin * 2 + attachIconSize);
                areaWidth = areaHeight + (int) attachTextWidth;
            } else {
                areaWidth = areaHeight = (AreaManager.edgeMargin * 2 + attachIconSize);
            }
        } else {
            areaHeight = 0;
            areaWidth = 0;
        }
    }

    @Override
    public void release() {

    }

    /**
     * Consumes every event, but only ACTION_UP acts: it reports a click with no text cell, and a
     * null delegate makes it a no-op.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event, SubAreaShell delegateArea, boolean outsideArea) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // 抬起时触发点击
                if (delegateArea != null) {
                    delegateArea.onAreaClicked(TitleAttachArea.this, null);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_OUTSIDE:
                // outside the view bound
                break;
            default:
                break;

        }
        return true;
    }

    /**
     * Shared by all instances for measuring and drawing the attached text, in grey at 12dp.
     */
    private static Paint textPaint;

    static {
        textPaint = new Paint();
        textPaint.setColor(0xff888888);
        textPaint.setTextSize(FeedGlobalEnv.getInstance().convertDp(12));
    }

    int cachedType = -1;

    /**
     * Feeds of type 2 are never eligible; for all others the answer comes from
     * FeedEnv.isDropdownFeed.
     */
    public boolean isFeedEligible(BusinessFeedData feedData) {
        return (feedData.feedType == 2) ? false : FeedEnv.getInstance().isDropdownFeed(feedData);
    }

    public void updateType(BusinessFeedData feedData, boolean isMarket) {

        // Resetting first means an early return leaves the area hidden, and measure then gives 0
        // by 0.
        priority = -1;
        if (feedData.isGDTAdvFeed() && feedData.feedType == 2) {
            return;
        }
        // The checks run in a fixed order and the first match wins: market, then friend birthday
        // gift, then text under the nickname, then eligibility.
        if (isMarket)
            priority = 19;
        else if (feedData.isFriendBirthdayGift()) {
            priority = 70;
        } else {
            // Called for its side effect too: it sets attachText and attachTextWidth, or clears
            // them when it returns false.
            if (updateUnderNickname(feedData))
                priority = 60;
            else if (isFeedEligible(feedData))
                priority = 59;
            else {
                // In this last branch, single-picture ad style 4 yields 66, but bit 0 of the
                // permission mask overrides it with 18. If neither holds, priority stays -1.
                if (feedData.getSinglePicAdvStyle() == 4)
                    priority = 66;
                CellPermissionInfo permInfoV2 = feedData.getPermissionInfoV2();
                if (permInfoV2 != null && (permInfoV2.permission_mask & 1) > 0)
                    priority = 18;
            }
        }
    }

    /**
     * GDTAdv广点通
     */
    private boolean updateUnderNickname(BusinessFeedData feedData) {
        boolean res = false;
        // All must hold: a GDT ad of feed type 4097 with non-empty text under the nickname, not in
        // the little-icon ad style, and eligible per isFeedEligible.
        if (feedData != null && feedData.isGDTAdvFeed() && !TextUtils.isEmpty(feedData.getUser().underNicknameDesc)
                && feedData.feedType == 4097 && !feedData.isAdLittleIconStyle()
                && isFeedEligible(feedData)) {
            attachText = feedData.getUser().underNicknameDesc;
            // The extra dp6 leaves a gap between the text and the icon, and measure adds this
            // whole width to the area.
            attachTextWidth = textPaint.measureText(attachText) + AreaManager.dp6;
            res = true;
        } else {
            attachText = "";
            attachTextWidth = 0;
        }
        return res;
    }

    /**
     * A high five feed the user has not liked yet shows the high five button.
     */
    public static boolean showHigh5Button(BusinessFeedData feedData) {
        // A missing like info counts as not liked, so this method and showMultipleHighFiveIcon are
        // never both true for one feed.
        return feedData != null && feedData.getCellHighFiveInfo() != null
                && (feedData.getLikeInfo() == null || !feedData.getLikeInfo().isLiked);
    }

    /**
     * A high five feed takes more high fives after the first one; their count goes with the like.
     */
    public static boolean canMultipleHighFive(BusinessFeedData feedData) {
        // True for any feed with high-five info, whatever its like state.
        return feedData != null && feedData.getCellHighFiveInfo() != null;
    }

    /**
     * Once the user gave a high five, the feed shows the icon for another one.
     */
    public static boolean showMultipleHighFiveIcon(BusinessFeedData feedData) {
        return feedData != null && feedData.getCellHighFiveInfo() != null
                && feedData.getLikeInfo() != null && feedData.getLikeInfo().isLiked;
    }

    /**
     * The same description is returned for every priority.
     */
    @Override
    public String getAccessibleDescription() {
        return "下拉菜单按钮";
    }

}
