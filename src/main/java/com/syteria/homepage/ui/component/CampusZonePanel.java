package com.syteria.homepage.ui.component;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.common.account.LoginData;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.personalize.business.QzoneCustomService;
import com.syteria.personalize.model.CustomNaviCacheData;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

import unnamed.CampusZoneUserInfoListener;

/**
 * Home page entry for the campus zone, a bar of the header like the lover-zone and yellow-diamond
 * bars. It shows only while a campus page is configured; on the owner's page its new mark stays
 * until the owner has opened the campus page from it once.
 */
public class CampusZonePanel extends UserInfoPanel {

    private static final String TIME_STAMP_KEY = "qzone_campus_zone_time_stamp";

    private View containerView;
    private TextView titleText;
    private ImageView messageView;
    private CustomNaviCacheData naviData;

    public static ImageView getMessageView(CampusZonePanel campusZonePanel) {
        return campusZonePanel.messageView;
    }

    public static void saveTimeStampOf(CampusZonePanel campusZonePanel) {
        campusZonePanel.saveTimeStamp();
    }

    public CampusZonePanel(Context paramContext, long paramLong) {
        super(paramContext, paramLong);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Must run before setUserInfo and applyNaviStyle. The title and the new mark are the bar's own
     * views, as in the other header bars.
     */
    public void initViews(View paramView, Activity paramActivity) {
        this.containerView = paramView.findViewById(R.id.campus_zone_bar);
        this.containerView.setOnClickListener(this);
        this.titleText = ((TextView) this.containerView.findViewById(2131371056));
        this.messageView = ((ImageView) this.containerView.findViewById(2131371058));
        setListener(new CampusZoneUserInfoListener(this));
    }

    public void setUserInfo(BusinessUserInfoData paramBusinessUserInfoData) {
        if ((paramBusinessUserInfoData != null) && (!TextUtils.isEmpty(QZoneConfigHelper.getCampusZoneUrl()))) {
            this.containerView.setVisibility(View.VISIBLE);
            boolean opened = LocalMultiProcConfig.getLong(TIME_STAMP_KEY + LoginData.getInstance().getUin(), 0L) != 0L;
            this.messageView.setVisibility((!isOtherUser()) && (!opened) ? View.VISIBLE : View.GONE);
        } else {
            this.containerView.setVisibility(View.GONE);
        }
    }

    /**
     * Per account, in seconds, like the other bars' time stamps.
     */
    private void saveTimeStamp() {
        LocalMultiProcConfig.putLong(TIME_STAMP_KEY + LoginData.getInstance().getUin(), System.currentTimeMillis() / 1000L);
    }

    public void applyNaviStyle(CustomNaviCacheData paramCustomNaviCacheData) {
        this.naviData = paramCustomNaviCacheData;
        ImageView localImageView = (ImageView) this.containerView.findViewById(2131371057);
        // Same colours as the lover-zone bar; invalid data restores the defaults.
        if (QzoneCustomService.isCustomNaviValid(this.naviData)) {
            localImageView.setImageBitmap(QzoneCustomService.getInstance().createColorBitmap((int) this.naviData.profileDescTextColor));
            this.containerView.findViewById(2131371054).setBackgroundColor((int) this.naviData.profileCrossBarSeparatorColor);
            this.containerView.setBackgroundColor((int) this.naviData.profileCrossBarBgColor);
            this.titleText.setTextColor((int) this.naviData.btnTextColor);
        } else {
            localImageView.setImageResource(2130842826);
            this.containerView.findViewById(2131371054).setBackgroundColor(getResources().getColor(2131493770));
            this.containerView.setBackgroundResource(2130843555);
            this.titleText.setTextColor(-16777216);
        }
    }
}
