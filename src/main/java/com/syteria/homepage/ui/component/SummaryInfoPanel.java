/*
 * Fills in and styles the summary strip of a profile homepage: five tappable cells with counts
 * (photos, blogs, shuoshuo, messages, visitors), their labels and the dividers between them.
 * bindView finds all of these views, sets the album label from config and sends cell clicks to the
 * base onClick. updateSummary writes the formatted counts and shows or hides the strip.
 * applyNaviStyle switches between the default look and a custom one, whose background image may
 * arrive later through SummaryImageLoadListener. setHeaderBackground sizes the strip to fit that
 * image.
 */
package com.syteria.homepage.ui.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.personalize.business.QzoneCustomService;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.util.ViewUtils;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

import unnamed.SummaryImageLoadListener;

public class SummaryInfoPanel extends UserInfoPanel {
    /**
     * Static entry point that gives code outside the class access to the private
     * setHeaderBackground.
     */
    public static void applyBackground(SummaryInfoPanel summaryInfoPanel, Drawable paramDrawable) {
        summaryInfoPanel.setHeaderBackground(paramDrawable);
    }

    private View summaryContainer;
    private TextView blogCountText;
    private TextView shuoshuoCountText;
    private TextView photoCountText;
    private TextView messageCountText;
    private TextView visitorCountText;
    private FrameLayout photoLayout;
    private FrameLayout blogLayout;
    private FrameLayout shuoshuoLayout;
    private FrameLayout messageLayout;
    private FrameLayout visitorLayout;
    private TextView photoLabel;
    private TextView visitorLabel;
    private TextView albumLabel;
    private TextView blogLabel;
    private TextView shuoshuoLabel;
    private ImageView photoDivider;
    private ImageView blogDivider;
    private ImageView shuoshuoDivider;
    private ImageView messageDivider;
    /**
     * Album label text: a built-in default until bindView replaces it with the config value, which
     * falls back to the same default.
     */
    private String albumBtnTitle;

    public SummaryInfoPanel(Context paramContext, long paramLong) {
        super(paramContext, paramLong);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.albumBtnTitle = "相册";
    }

    /**
     * Must run before any other method here, since they all dereference the views found below.
     */
    public void bindView(View paramView, Activity paramActivity) {
        this.albumBtnTitle = QzoneConfig.getInstance().getConfig("HomepageBar", "AlbumBtnTitle", "相册");
        this.albumLabel = ((TextView) paramView.findViewById(2131370981));
        this.photoLabel = ((TextView) paramView.findViewById(2131370973));
        this.visitorLabel = ((TextView) paramView.findViewById(2131370977));
        this.blogLabel = ((TextView) paramView.findViewById(2131370985));
        this.shuoshuoLabel = ((TextView) paramView.findViewById(2131370989));
        this.albumLabel.setText(this.albumBtnTitle);

        // Each count text, cell layout and divider is bound by its resource id, and the fields
        // below are used only through these bindings.
        this.summaryContainer = paramView.findViewById(2131370930);
        this.photoCountText = ((TextView) paramView.findViewById(2131370982));
        this.blogCountText = ((TextView) paramView.findViewById(2131370978));
        this.shuoshuoCountText = ((TextView) paramView.findViewById(2131370974));
        this.messageCountText = ((TextView) paramView.findViewById(2131370986));
        this.visitorCountText = ((TextView) paramView.findViewById(2131370990));
        this.photoLayout = ((FrameLayout) paramView.findViewById(2131370972));
        this.blogLayout = ((FrameLayout) paramView.findViewById(2131370976));
        this.shuoshuoLayout = ((FrameLayout) paramView.findViewById(2131370980));
        this.messageLayout = ((FrameLayout) paramView.findViewById(2131370984));
        this.visitorLayout = ((FrameLayout) paramView.findViewById(2131370988));
        // All five cells share this panel as their click handler, so the listener tells them apart
        // by the view id passed from onClick.
        this.photoLayout.setOnClickListener(this);
        this.blogLayout.setOnClickListener(this);
        this.shuoshuoLayout.setOnClickListener(this);
        this.messageLayout.setOnClickListener(this);
        this.visitorLayout.setOnClickListener(this);
        this.photoDivider = ((ImageView) paramView.findViewById(2131370975));
        this.blogDivider = ((ImageView) paramView.findViewById(2131370979));
        this.shuoshuoDivider = ((ImageView) paramView.findViewById(2131370983));
        this.messageDivider = ((ImageView) paramView.findViewById(2131370987));
    }

    public void applyNaviStyle(CustomNaviCacheData paramCustomNaviCacheData) {
        // Navigation data belonging to a different uin, or null data, is ignored, so a stale style
        // for another profile cannot be applied.
        if ((paramCustomNaviCacheData == null) || (paramCustomNaviCacheData.uin != super.userId)) {
            return;
        }
        if (!QzoneCustomService.isCustomNaviValid(paramCustomNaviCacheData)) {
            // Default look: no header image, cells vertically centred (Gravity.CENTER_VERTICAL,
            // 16), theme colours for labels and counts, and a fixed ARGB int for the dividers.
            setHeaderBackground(null);
            setLayoutGravity(this.photoLayout, 16);
            setLayoutGravity(this.blogLayout, 16);
            setLayoutGravity(this.shuoshuoLayout, 16);
            setLayoutGravity(this.messageLayout, 16);
            setLayoutGravity(this.visitorLayout, 16);

            int i = getResources().getColor(2131493824);
            ViewUtils.setTextColor(this.photoLabel, i);
            ViewUtils.setTextColor(this.visitorLabel, i);
            ViewUtils.setTextColor(this.albumLabel, i);
            ViewUtils.setTextColor(this.blogLabel, i);
            ViewUtils.setTextColor(this.shuoshuoLabel, i);

            int j = getResources().getColor(2131494044);
            ViewUtils.setTextColor(this.shuoshuoCountText, j);
            ViewUtils.setTextColor(this.blogCountText, j);
            ViewUtils.setTextColor(this.photoCountText, j);
            ViewUtils.setTextColor(this.messageCountText, j);
            ViewUtils.setTextColor(this.visitorCountText, j);

            setDividerColor(-1776412);
        } else {
            // loadImage may return a drawable right away, which is applied here; if it returns
            // null, the image is still requested with the listener and the background is left
            // unchanged for now.
            Drawable localDrawable = ImageLoader.getInstance().loadImage(paramCustomNaviCacheData.profileNaviUrl, new SummaryImageLoadListener(this));
            if (localDrawable != null) {
                setHeaderBackground(localDrawable);
            }
            // With a custom header image the cells are pinned to the bottom (Gravity.BOTTOM, 80),
            // and labels, counts and dividers take their colours from the navigation data.
            setLayoutGravity(this.photoLayout, 80);
            setLayoutGravity(this.blogLayout, 80);
            setLayoutGravity(this.shuoshuoLayout, 80);
            setLayoutGravity(this.messageLayout, 80);
            setLayoutGravity(this.visitorLayout, 80);

            ViewUtils.setTextColor(this.photoLabel, (int) paramCustomNaviCacheData.btnTextColor);
            ViewUtils.setTextColor(this.visitorLabel, (int) paramCustomNaviCacheData.btnTextColor);
            ViewUtils.setTextColor(this.albumLabel, (int) paramCustomNaviCacheData.btnTextColor);
            ViewUtils.setTextColor(this.blogLabel, (int) paramCustomNaviCacheData.btnTextColor);
            ViewUtils.setTextColor(this.shuoshuoLabel, (int) paramCustomNaviCacheData.btnTextColor);

            ViewUtils.setTextColor(this.shuoshuoCountText, (int) paramCustomNaviCacheData.profileDescTextColor);
            ViewUtils.setTextColor(this.blogCountText, (int) paramCustomNaviCacheData.profileDescTextColor);
            ViewUtils.setTextColor(this.photoCountText, (int) paramCustomNaviCacheData.profileDescTextColor);
            ViewUtils.setTextColor(this.messageCountText, (int) paramCustomNaviCacheData.profileDescTextColor);
            ViewUtils.setTextColor(this.visitorCountText, (int) paramCustomNaviCacheData.profileDescTextColor);
            setDividerColor((int) paramCustomNaviCacheData.separatorColor);
        }
    }

    /**
     * Does nothing before bindView. Only a SpecifiedBitmapDrawable gets custom sizing; null or any
     * other drawable resets the strip to WRAP_CONTENT with the bundled background.
     */
    private void setHeaderBackground(Drawable paramDrawable) {
        if (this.summaryContainer != null) {
            LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams) this.summaryContainer.getLayoutParams();
            if ((paramDrawable instanceof SpecifiedBitmapDrawable)) {
                int i = ((SpecifiedBitmapDrawable) paramDrawable).getImage().getWidth();
                int j = ((SpecifiedBitmapDrawable) paramDrawable).getImage().getHeight();
                // Scale the height so the image fills the screen width
                localLayoutParams.height = (j * com.tencent.mobileqq.utils.ViewUtils.getScreenWidth() / i);
                ViewUtils.setBackground(this.summaryContainer, paramDrawable);
            } else {
                localLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                this.summaryContainer.setBackgroundResource(2130843555);
            }
            this.summaryContainer.setLayoutParams(localLayoutParams);
        }
    }

    /**
     * A new ColorDrawable is created for each of the four dividers, and any missing divider is
     * skipped. Exceptions are printed and swallowed, so a failure here never stops the rest of
     * applyNaviStyle.
     */
    private void setDividerColor(int paramInt) {
        try {
            if (this.photoDivider != null)
                this.photoDivider.setBackgroundDrawable(new ColorDrawable(paramInt));
            if (this.blogDivider != null)
                this.blogDivider.setBackgroundDrawable(new ColorDrawable(paramInt));
            if (this.shuoshuoDivider != null)
                this.shuoshuoDivider.setBackgroundDrawable(new ColorDrawable(paramInt));
            if (this.messageDivider != null)
                this.messageDivider.setBackgroundDrawable(new ColorDrawable(paramInt));
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * Assumes the cell sits in a LinearLayout; the params are set again so that the new gravity
     * takes effect.
     */
    public void setLayoutGravity(FrameLayout paramFrameLayout, int paramInt) {
        if (paramFrameLayout != null) {
            LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams) paramFrameLayout.getLayoutParams();
            localLayoutParams.gravity = paramInt;
            paramFrameLayout.setLayoutParams(localLayoutParams);
        }
    }

    /**
     * The switch has only a default branch, so every relationship value is handled alike: only
     * needShowSummaryInfo decides whether the strip shows. Null data leaves the strip as it is.
     */
    public void updateSummary(BusinessUserInfoData paramBusinessUserInfoData) {
        if (paramBusinessUserInfoData != null) {
            boolean bool;
            switch (paramBusinessUserInfoData.relationShip) {
                default:
                    bool = paramBusinessUserInfoData.needShowSummaryInfo;
                    if (bool) {
                        // Counts are written before the strip becomes visible, so it never appears
                        // with stale numbers.
                        fillCounts(paramBusinessUserInfoData);
                        this.summaryContainer.setVisibility(View.VISIBLE);
                    } else {
                        this.summaryContainer.setVisibility(View.GONE);
                    }
            }
        }
    }

    private void fillCounts(BusinessUserInfoData paramBusinessUserInfoData) {
        this.photoCountText.setText(formatCount(paramBusinessUserInfoData.photoCount));
        this.blogCountText.setText(formatCount(paramBusinessUserInfoData.blogCount));
        this.shuoshuoCountText.setText(formatCount(paramBusinessUserInfoData.shuoshuoCount));
        this.messageCountText.setText(formatCount(paramBusinessUserInfoData.messageCount));
        this.visitorCountText.setText(formatCount(paramBusinessUserInfoData.visitorCount));
    }

    /**
     * Negative counts show as "0", and values below 10,000,000 show in full. Larger values are
     * divided by 10,000 (rounded down) and the "万+" suffix is added, e.g. 12,345,678 becomes
     * "1234万+".
     */
    private static String formatCount(int paramInt) {
        String str;
        if (paramInt < 0)
            str = "0";
        else if (paramInt < 10000000)
            str = String.valueOf(paramInt);
        else
            str = String.valueOf(paramInt / 10000) + "万+";
        return str;
    }
}
