/*
 * Shows a yellow-diamond entry bar inside a user info panel, filled with a configured title and
 * banner image. initView must run first, because it binds rootView and the child views that
 * updateVisibility and applyNaviCache later use. initView also starts a two-step async chain: the
 * first step gets a background handler thread's looper and the second gets the main looper.
 * updateVisibility decides from user data and a config switch whether the bar shows.
 * applyNaviCache recolors the bar from a custom navigation theme, and saveShowTimestamp records,
 * per account, when the bar was shown.
 */
package com.syteria.homepage.ui.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.business.service.QZoneUserHomeEntryLogic;
import com.syteria.network.report.ClickReport;
import com.syteria.personalize.business.QzoneCustomService;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.widget.AsyncImageView;
import com.tencent.component.hdasync.HdAsync;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.webviewplugin.MapUtil;

import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.YellowDiamondCheckAction;
import unnamed.YellowDiamondShowAction;
import unnamed.YellowDiamondUserInfoListener;

public class YellowDiamondPanel extends UserInfoPanel {
    /**
     * Mirrors the bar's visibility as last set by updateVisibility, and stays false until that
     * method runs.
     */
    public boolean visible;
    /**
     * Holds the last theme passed to applyNaviCache, which is the only method that reads it.
     */
    private CustomNaviCacheData naviCacheData;
    private View rootView;
    private TextView titleText;
    private AsyncImageView bannerImage;
    private ImageView diamondIcon;

    public YellowDiamondPanel(Context paramContext, long paramLong) {
        super(paramContext, paramLong);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * These static accessors take the panel as an explicit argument and let code outside the class
     * reach its private view and timestamp members.
     */
    public static View getRootView(YellowDiamondPanel paramYellowDiamondPanel) {
        return paramYellowDiamondPanel.rootView;
    }

    public static ImageView getDiamondIcon(YellowDiamondPanel paramYellowDiamondPanel) {
        return paramYellowDiamondPanel.diamondIcon;
    }

    public static void updateShowTimestamp(YellowDiamondPanel paramYellowDiamondPanel) {
        paramYellowDiamondPanel.saveShowTimestamp();
    }

    /**
     * The root view registers the panel itself as its click listener, so clicks anywhere on the
     * bar reach this object.
     */
    public void initView(View paramView, Activity paramActivity) {
        rootView =  paramView.findViewById(2131371026);
        rootView.setOnClickListener(this);
        titleText = ((TextView) rootView.findViewById(2131371056));
        bannerImage = ((AsyncImageView) rootView.findViewById(2131371055));
        diamondIcon = ((ImageView) rootView.findViewById(2131371058));
        // The title and banner are read from config only here, so later config changes show up
        // only after initView runs again.
        LoadTitleText();
        LoadBannerImage();
        setListener(new YellowDiamondUserInfoListener(this));
        // The two actions run in the order they are added: the check action gets the shared
        // Normal_HandlerThread looper and the show action gets the main looper. start() launches
        // the chain.
        HdAsync.create(this).addAction(new YellowDiamondCheckAction(this, QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").getLooper())).addAction(new YellowDiamondShowAction(this, Looper.getMainLooper())).start();
    }

    public void updateVisibility(BusinessUserInfoData paramBusinessUserInfoData) {
        // All four checks must pass for the bar to show: data is present, the viewed user is not
        // another user, comVipType is above zero and the switch string is exactly "1". For
        // example, comVipType 0 or a switch value of "0" hides the bar.
        if ((paramBusinessUserInfoData != null) && (!QZoneUserHomeEntryLogic.isOtherUser(userId)) && (paramBusinessUserInfoData.comVipType > 0) && (QZoneConfigHelper.getYellowDiamondSwitch().equals("1"))) {
            rootView.setVisibility(View.VISIBLE);
            visible = true;
            // An exposure report is sent each time this branch runs, so repeated calls with
            // qualifying data report repeatedly.
            ClickReport.reportEventStrings("", "", "", false, new String[]{"308", "52"});
            // The icon shows only for a nonzero count; a count of 0 sets it to GONE, so it takes
            // no layout space.
            if (paramBusinessUserInfoData.yellowDiamondCount == 0L) {
                diamondIcon.setVisibility(View.GONE);
            } else {
                diamondIcon.setVisibility(View.VISIBLE);
            }
        } else {
            rootView.setVisibility(View.GONE);
            visible = false;
        }
    }

    /**
     * When the configured title is null or empty, the layout's own text stays.
     */
    private void LoadTitleText() {
        String str = QZoneConfigHelper.getYellowDiamondTitle();
        if (!TextUtils.isEmpty(str)) {
            titleText.setText(str);
        }
    }

    /**
     * Without a configured banner URL, a bundled drawable is shown instead of loading from the
     * network.
     */
    private void LoadBannerImage() {
        String str = QZoneConfigHelper.getYellowDiamondBannerUrl();
        if (!TextUtils.isEmpty(str)) {
            bannerImage.setAsyncImage(str);
        } else {
            bannerImage.setImageResource(2130843331);
        }
    }

    /**
     * Read-modify-write of a per-account map stored as a string under a key suffixed with the uin.
     * Other entries are kept, and only key 22 is replaced with the current time in whole seconds;
     * for example, 5,500 ms becomes 5.
     */
    private void saveShowTimestamp() {
        String str = LocalMultiProcConfig.getString("qzone_bar_time_stamp" + LoginData.getInstance().getUin(), "");
        Map<Integer, Long> map = MapUtil.stringToMap(str);
        map.put(Integer.valueOf(22), Long.valueOf(System.currentTimeMillis() / 1000L));
        LocalMultiProcConfig.putString("qzone_bar_time_stamp" + LoginData.getInstance().getUin(), MapUtil.mapToString(map));
    }

    /**
     * Both branches set the same four views, so switching between a themed and a default look
     * leaves no stale color. Cache colors are longs, and the int cast keeps their low 32 bits as
     * the ARGB value.
     */
    public void applyNaviCache(CustomNaviCacheData paramCustomNaviCacheData) {
        naviCacheData = paramCustomNaviCacheData;
        ImageView localImageView = (ImageView) rootView.findViewById(2131371057);
        if (QzoneCustomService.isCustomNaviValid(naviCacheData)) {
            localImageView.setImageBitmap(QzoneCustomService.getInstance().createColorBitmap((int) naviCacheData.profileDescTextColor));
            rootView.findViewById(2131371054).setBackgroundColor((int) naviCacheData.profileCrossBarSeparatorColor);
            rootView.setBackgroundColor((int) naviCacheData.profileCrossBarBgColor);
            titleText.setTextColor((int) naviCacheData.btnTextColor);
        } else {
            localImageView.setImageResource(2130842826);
            rootView.findViewById(2131371054).setBackgroundColor(getResources().getColor(2131493770));
            rootView.setBackgroundResource(2130843555);
            titleText.setTextColor(Color.BLACK);
        }
    }


}
