/*
 * Shows a lover-zone entry on a profile homepage: a tappable bar with a title, a cover image and
 * an optional row showing one item's summary and logo. bindView must run first, because it looks
 * up every child view that updateLoverZone and applyNaviStyle later change. It also registers a
 * LoverZoneUserInfoListener, so clicks on the container reach that listener through the base
 * class's onClick. updateLoverZone shows or hides the bar from the user data and a config switch,
 * and reports an exposure event. applyNaviStyle recolours the bar from custom navigation data or
 * falls back to built-in resources.
 */
package com.syteria.homepage.ui.component;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.homepage.ui.component.newpanel.RedInfo;
import com.syteria.common.account.LoginData;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.network.report.ClickReport;
import com.syteria.personalize.business.QzoneCustomService;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AvatarImageView;
import com.syteria.widget.CommonBtmLine;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.webviewplugin.MapUtil;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.LoverZoneUserInfoListener;

public class LoverZonePanel extends UserInfoPanel {

    private AsyncImageView coverImage;
    private TextView descText;
    private TextView titleText;
    private RelativeLayout loverZoneLayout;
    private AvatarImageView avatarImage;
    private CustomNaviCacheData naviData;
    private View containerView;
    /**
     * Raw list taken from the latest user data; updateLoverZone casts its first element to
     * RedInfo, so every entry must be a RedInfo.
     */
    public ArrayList loverSpaceList;
    /**
     * Public so outside code can reach the divider under the bar; bindView adjusts its layout
     * rules.
     */
    public CommonBtmLine bottomLine;

    /**
     * Static accessor that lets code outside this class reach the private lover-zone row.
     */
    public static RelativeLayout getLoverZoneLayout(LoverZonePanel loverZonePanel) {
        return loverZonePanel.loverZoneLayout;
    }

    /**
     * Static accessor that lets code outside this class call the private timestamp save.
     */
    public static void recordBarTimeStamp(LoverZonePanel loverZonePanel) {
        loverZonePanel.saveBarTimeStamp();
    }

    public LoverZonePanel(Context paramContext, long paramLong) {
        super(paramContext, paramLong);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Every later method reads the views found here, so this must be called before updateLoverZone
     * or applyNaviStyle.
     */
    public void bindView(View paramView, Activity paramActivity) {
        this.containerView = paramView.findViewById(2131371042);
        this.containerView.setOnClickListener(this);
        this.titleText = ((TextView) this.containerView.findViewById(2131371056));
        this.coverImage = ((AsyncImageView) this.containerView.findViewById(2131371055));
        this.loverZoneLayout = ((RelativeLayout) this.containerView.findViewById(2131371059));
        this.descText = ((TextView) this.containerView.findViewById(2131371060));
        this.avatarImage = ((AvatarImageView) this.containerView.findViewById(2131371061));
        // The title and cover are filled from config once, at bind time; changing the config later
        // does not update a panel that is already bound.
        setTitleText();
        setCoverImage();
        this.bottomLine = ((CommonBtmLine) this.containerView.findViewById(2131371054));
        RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams) this.bottomLine.getLayoutParams();
        // The config value defaults to 1, so the flag is true unless the config explicitly sets 0
        // or a negative value.
        int i = QzoneConfig.getInstance().getConfig("HomepageBar", "bar_myfans_visible", 1);
        boolean bool = true;
        if (i <= 0) {
            bool = false;
        }
        // Rule 5 is RelativeLayout.ALIGN_LEFT. The divider is left-aligned with the title on the
        // owner's own page, or on any page while the flag is on; only another user's page with the
        // flag off keeps the default alignment.
        if ((!isOtherUser()) || (bool)) {
            localLayoutParams.addRule(5, 2131371056);
        }
        this.bottomLine.setLayoutParams(localLayoutParams);
        setListener(new LoverZoneUserInfoListener(this));
    }

    public void updateLoverZone(BusinessUserInfoData paramBusinessUserInfoData) {
        if ((paramBusinessUserInfoData != null) && (paramBusinessUserInfoData.isLoverZoneUser)) {
            // Any switch value other than 1 hides the container and returns here.
            if (QZoneConfigHelper.getLoverZoneSwitch() != 1) {
                this.containerView.setVisibility(View.GONE);
                return;
            }
            this.containerView.setVisibility(View.VISIBLE);
            // Exposure report: the third field is 2 when viewing someone else's page and 1 on the
            // viewer's own page, e.g. {"308","47","2"} for a visitor.
            String[] arrayOfString = new String[3];
            arrayOfString[0] = "308";
            arrayOfString[1] = "47";
            int i;
            if (isOtherUser()) {
                i = 2;
            } else {
                i = 1;
            }
            arrayOfString[2] = String.valueOf(i);
            ClickReport.reportEventStrings("", "", "", false, arrayOfString);
            this.loverSpaceList = paramBusinessUserInfoData.loverSpaceList;
            // The summary row needs a non-empty list and also requires that the panel's user is
            // the logged-in account, so visitors never see it even when the list has items.
            if ((this.loverSpaceList != null) && (this.loverSpaceList.size() > 0) && (getUserId() == LoginData.getInstance().getUin())) {
                RedInfo localRedInfo = (RedInfo) this.loverSpaceList.get(0);
                this.loverZoneLayout.setVisibility(View.VISIBLE);
                this.descText.setText(localRedInfo.summary);
                this.avatarImage.setAsyncImage(localRedInfo.logo);
            } else {
                this.loverZoneLayout.setVisibility(View.GONE);
            }
        } else {
            this.containerView.setVisibility(View.GONE);
        }
    }

    /**
     * Timestamps are stored per account as a serialized map under a key ending in the current uin;
     * the entry for key 25 is overwritten with the current time in seconds, and all other entries
     * are kept.
     */
    private void saveBarTimeStamp() {
        Map localMap = MapUtil.stringToMap(LocalMultiProcConfig.getString("qzone_bar_time_stamp" + LoginData.getInstance().getUin(), ""));
        localMap.put(Integer.valueOf(25), Long.valueOf(System.currentTimeMillis() / 1000L));
        String str = MapUtil.mapToString(localMap);
        LocalMultiProcConfig.putString("qzone_bar_time_stamp" + LoginData.getInstance().getUin(), str);
    }

    /**
     * An empty or missing configured title leaves the title text from the layout in place.
     */
    private void setTitleText() {
        String str = QZoneConfigHelper.getLoverZoneTitle();
        if (!TextUtils.isEmpty(str)) {
            this.titleText.setText(str);
        }
    }

    /**
     * Uses the configured icon URL when present, otherwise a bundled drawable.
     */
    private void setCoverImage() {
        String str = QZoneConfigHelper.getLoverZoneIconUrl();
        if (!TextUtils.isEmpty(str)) {
            this.coverImage.setAsyncImage(str);
        } else {
            this.coverImage.setImageResource(2130843131);
        }
    }

    /**
     * The indicator image and the divider are looked up again on each call rather than cached; the
     * divider id matches the one bound to bottomLine.
     */
    public void applyNaviStyle(CustomNaviCacheData paramCustomNaviCacheData) {
        this.naviData = paramCustomNaviCacheData;
        ImageView localImageView = (ImageView) this.containerView.findViewById(2131371057);
        if (QzoneCustomService.isCustomNaviValid(this.naviData)) {
            localImageView.setImageBitmap(QzoneCustomService.getInstance().createColorBitmap((int) this.naviData.profileDescTextColor));
            this.containerView.findViewById(2131371054).setBackgroundColor((int) this.naviData.profileCrossBarSeparatorColor);
            this.containerView.setBackgroundColor((int) this.naviData.profileCrossBarBgColor);
            this.titleText.setTextColor((int) this.naviData.btnTextColor);
            this.descText.setTextColor((int) this.naviData.profileDescTextColor);
        } else {
            // Default branch: bundled indicator and backgrounds, a theme colour for the divider,
            // and fixed ARGB ints for the title and description text.
            localImageView.setImageResource(2130842826);
            this.containerView.findViewById(2131371054).setBackgroundColor(getResources().getColor(2131493770));
            this.containerView.setBackgroundResource(2130843555);
            this.titleText.setTextColor(-16777216);
            this.descText.setTextColor(-10066330);
        }
    }
}
