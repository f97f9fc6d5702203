/*
 * Draws a user's VIP icon as one area within a feed cell. bind skips users who may not show the
 * icon and several advertising or recommended feed kinds; otherwise it gets the icon from FeedEnv,
 * passing a listener built on this area, and reports the display. measure takes the icon's
 * intrinsic width as the width and iconWidth as the height, and draw aligns the icon's bottom to
 * that height. Only a touch ending in ACTION_UP tells the shell of a click.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.User;

import mqq.app.MobileQQ;

import unnamed.VipIconResourceListener;

public class YellowVipIconArea extends SubArea {
    int drawWidth,drawBaseY;
    boolean annualVip;
    public Drawable icon;
    User user;

    /**
     * These sizes scale with the font scale and are computed once, when the class is first loaded.
     */
    public static final int iconWidth = FeedEnv.getInstance().scaleIconSize((int) (24.0F * FeedGlobalEnv.getInstance().getFontScale()));
    static final int iconHeight = FeedEnv.getInstance().scaleIconSize((int) (22.0F * FeedGlobalEnv.getInstance().getFontScale()));
    public static final int iconMarginLeft = (int) (6.0f * FeedGlobalEnv.getInstance().getFontScale());
    /**
     * Rounds and then negates: a font scale of 1.0 gives (int) 1.5 = 1, so -1, and a scale of 2.0
     * gives (int) 2.5 = 2, so -2.
     */
    public static final int iconOffsetTop = (int) (1 * FeedGlobalEnv.getInstance().getFontScale() + 0.5) * -1;
    public static final int iconOffsetBottom = (int) (-1 * FeedGlobalEnv.getInstance().getFontScale());
    int verticalOffset = iconOffsetTop;

    public YellowVipIconArea() {
        if (NotDoVerifyClasses.preventVerify) {
            MobileQQ.class.getName();
        }
        this.priority = 43;
    }

    @Override
    public int getHeight() {
        return drawBaseY;
    }

    @Override
    public int getWidth() {
        return drawWidth;
    }

    /**
     * Without an icon the earlier size stays, which is 0 by 0 before any icon has been measured.
     */
    @Override
    public void measure(int widthSpec, int heightSpec) {
        if (icon != null) {
            this.drawWidth = icon.getIntrinsicWidth();
            this.drawBaseY = YellowVipIconArea.iconWidth;
        }
    }

    public void clearState() {
    }

    @Override
    public boolean draw(Canvas canvas, Paint paint) {
        if (icon != null) {
            int iconHeight = icon.getIntrinsicHeight();
            // The bottom edge sits on drawBaseY, so an icon taller than drawBaseY reaches above
            // the area's top: a drawBaseY of 24 and an icon height of 30 give a top of -6.
            icon.setBounds(0, this.drawBaseY - iconHeight, icon.getIntrinsicWidth(), this.drawBaseY);
            icon.draw(canvas);
        }
        return true;
    }

    public void bind(User user, BusinessFeedData feed) {
        this.user = user;

        // An early return leaves icon as it was and reports nothing.
        if (this.user == null || !this.user.isEnableShowIcon(1L)
                || feed.getFeedCommInfo().isBizRecomFeeds() || feed.isSingleAdvContainerFeed() || feed.isSubOfMultiAdvContainerFeed()) {
            return;
        }
        annualVip = user.isAnnualVip != 0;
        icon = FeedEnv.getInstance().getVipIcon(user, new VipIconResourceListener(this));
        int feedType = 0;
        if (feed.getFeedCommInfo() != null) {
            feedType = feed.getFeedCommInfo().feedsType;
        }
        // Reports only when an icon was found, and says whether the user has a personalized icon
        // URL; feedType stays 0 when the feed has no common info.
        if (icon != null) {
            if (user.personalizedYellowVipUrl != null) {
                FeedEnv.getInstance().reportVipIconShown(feedType, true);
            } else {
                FeedEnv.getInstance().reportVipIconShown(feedType, false);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, SubAreaShell shell, boolean canLongClick) {
        // Every action is consumed, since the method always returns true, but only ACTION_UP fires
        // a click.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            //do nothing;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (shell != null) {
                shell.notifyAreaClick(this, null);
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
        } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
        }
        return true;
    }

    @Override
    public int getTopSpacing() {
        return verticalOffset;
    }

}
