package com.syteria.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.unread.QZoneFeedAlertService;

import mqq.app.MobileQQ;

/**
 * The bar over the friend feed's cover: the title and the count of unread passive feeds (what
 * others did to my posts), drawn over the cover picture. The header rebuilds it with
 * initWithActivity whenever its style or the caches change.
 */
public class QZonePassiveFeedBar extends LinearLayout {

    /** Unread type of the passive feeds of my space. */
    private static final int TYPE_PASSIVE_FEED = 1;

    private boolean transparentStyle;
    private Drawable titleViewBackground;
    private TextView titleView;
    private TextView passiveCountView;
    private Drawable coverImage;

    public QZonePassiveFeedBar(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public QZonePassiveFeedBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** true: the bar lies transparent over the cover; false: it has the title background. */
    public void setBarStyle(boolean transparent) {
        this.transparentStyle = transparent;
    }

    public void setTitleViewBackground(Drawable background) {
        this.titleViewBackground = background;
    }

    /** Builds the title and passive-feed views; call after removeAllViews. */
    public void initWithActivity(Activity activity) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        this.titleView = new TextView(activity);
        this.titleView.setText(activity.getTitle());
        if (!this.transparentStyle) {
            this.titleView.setBackgroundDrawable(this.titleViewBackground);
        }
        addView(this.titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F));
        this.passiveCountView = new TextView(activity);
        addView(this.passiveCountView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the unread passive-feed count; hidden (GONE) when there is none. */
    public void updateNavi() {
        if (this.passiveCountView == null) {
            return;
        }
        int count = QZoneFeedAlertService.getInstance().getUnreadCount(TYPE_PASSIVE_FEED);
        this.passiveCountView.setText(String.valueOf(count));
        this.passiveCountView.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /** Draws the cover picture last set under the bar. */
    public void updateCover() {
        setBackgroundDrawable(this.coverImage);
    }

    /**
     * The cover's preview picture (url it came from); a dynamic cover draws itself, so the bar
     * then shows no picture.
     */
    public void setCoverImage(String url, Drawable drawable, boolean dynamicCover) {
        this.coverImage = dynamicCover ? null : drawable;
        updateCover();
    }

    /** The custom navigation's colours: the button text colour for the bar's texts. */
    public void bindNaviData(CustomNaviCacheData naviData) {
        if (naviData == null || this.titleView == null) {
            return;
        }
        this.titleView.setTextColor((int) naviData.btnTextColor);
        this.passiveCountView.setTextColor((int) naviData.btnTextColor);
    }
}
