package com.syteria.proxy.feedcomponent;

import ADV_REPORT.s_anti_cheat;

import NS_MOBILE_FEEDS.s_join_list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.qq.taf.jce.JceStruct;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.feed.business.model.ViewFeedPhotoData;
import com.syteria.adapter.feedcomponent.IDbManager;
import com.syteria.adapter.feedcomponent.IFeedActionReportTool;
import com.syteria.adapter.feedcomponent.IResult;
import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.common.account.LoginData;
import com.syteria.common.business.model.JceEncoder;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.network.ttt.TTTReportManager;
import com.syteria.proxy.feedcomponent.adapter.DbManagerImpl;
import com.syteria.proxy.feedcomponent.adapter.FeedVipResourceListener;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PicText;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.UserMedal;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.widget.ILoadFileTask;
import com.syteria.proxy.vipcomponent.IVipComponentUI;
import com.syteria.proxy.vipcomponent.VipComponentProxy;
import com.syteria.proxy.vipcomponent.adapter.AdapterConst$AID;
import com.syteria.proxy.vipcomponent.adapter.AdapterConst$VipIconLocation;
import com.syteria.proxy.vipcomponent.adapter.VipResourcesListener;
import com.syteria.util.jump.QZoneJumpUrlManager;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.common.config.AppSetting;
import com.tencent.mobileqq.pluginsdk.IPluginAdapterProxy;
import com.tencent.mobileqq.qzoneplayer.video.OnVideoUrlCallback;
import com.tencent.mobileqq.statistics.StatisticCollector;
import com.tencent.mobileqq.utils.ViewUtils;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.QZoneHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.BitmapBlurrer;
import unnamed.DeviceUtil;
import unnamed.WebLauncher;

/**
 * The host side of the feed component: config from QzoneConfig and the settings, the account from
 * LoginData, reports through ClickReport, TTTReportManager and StatisticCollector, jce through
 * JceEncoder, tables through DbManagerImpl, icons through the VIP component. The live rooms, the
 * video url service and the host's own art are not here: those calls answer nothing.
 */
public class FeedEnvImpl extends FeedEnv {
    /** Video infos handed over by key through setVideoInfo, read back by getVideoInfo. */
    final HashMap<String, VideoInfo> videoInfos = new HashMap<>();
    List list;
    String stringD;
    String stringE;

    public FeedEnvImpl() {
        // class reference that is only made when the verify flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /** The VIP component's icon, its listener told through the feed's own listener type. */
    static Drawable vipIcon(int level, int type, User user, String memberIcon, final FeedVipResourceListener listener) {
        IVipComponentUI ui = (IVipComponentUI) VipComponentProxy.INSTANCE.getUiInterface();
        if (ui == null) {
            return null;
        }
        return ui.getComVipIcon(level, type, false, user.uin == LoginData.getInstance().getUin(), AdapterConst$VipIconLocation.LOCATION_FEEDS, memberIcon,
                listener == null ? null : new VipResourcesListener() {
                    @Override
                    public void onFailed() {
                        listener.onFailed();
                    }

                    @Override
                    public void onLoaded(Drawable drawable) {
                        listener.onLoaded(drawable);
                    }
                });
    }

    // ---- config, account, screen ----

    @Override public float getDensity() { return ViewUtils.getDensity(); }
    @Override public long getLoginUin() { return LoginData.getInstance().getUin(); }
    @Override public int getConfigInt(String mainKey, String secondKey, int defaultValue) { return QzoneConfig.getInstance().getConfig(mainKey, secondKey, defaultValue); }
    @Override public Rect getGifClipRect() { return QzoneConfig.getInstance().getGifDisplayConfig(); }
    @Override public boolean isNightMode() { return IPluginAdapterProxy.getProxy().isNightMode(); }
    @Override public boolean isAccessibilityEnabled() { return AppSetting.accessibilityEnabled; }
    @Override public boolean isAccessibilityMode() { return DeviceUtil.isAccessibilityMode(); }
    /** The user's video and GIF play settings, read as the feed activity and the album environment read them. */
    @Override public boolean isAutoPlayEnabled() { return LocalMultiProcConfig.getBool("QZ_setting", "Qzone_setVideoplay", true); }
    @Override public boolean isGifEnabled() { return isGifAutoPlayEnabled(); }
    @Override public boolean isGifAutoPlayEnabled() { return LocalMultiProcConfig.getBool("QZ_setting", "Qzone_setGifplay", true) && QZoneHelper.isGifPlaySupported(); }
    @Override public boolean isLargeScreen() {
        int size = FeedGlobalEnv.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // ---- data ----

    @Override public IDbManager createDbManager(Class tableClass, long uin, String tableName) { return DbManagerImpl.create(tableClass, uin, tableName); }
    @Override public JceStruct decodeJce(JceStruct struct, byte[] data) { return JceEncoder.decodeInto(struct, data); }
    @Override public JceStruct decodeJceClass(Class clazz, byte[] data) { return JceEncoder.decodeStruct(clazz, data); }
    @Override public IResult getResult(int what) { return new QZoneResult(what); }
    @Override public ResultWrapper getResultWrapper(int what) { return ResultWrapper.wrap(new QZoneResult(what)); }
    @Override public void setVideoInfo(String key, VideoInfo videoInfo) { synchronized (this.videoInfos) { this.videoInfos.put(key, videoInfo); } }
    @Override public VideoInfo getVideoInfo(String key) { synchronized (this.videoInfos) { return this.videoInfos.get(key); } }
    @Override public void setList(List list) { this.list = list; }
    @Override public List getList() { return this.list; }
    @Override public void setStringD(String value) { this.stringD = value; }
    @Override public String getStringValueD() { return this.stringD; }
    @Override public void setStringE(String value) { this.stringE = value; }
    @Override public String getStringValueE() { return this.stringE; }

    // ---- images and text ----

    /** The plug-in's image loader serves a user's avatar under "avatar://" + uin. */
    @Override public String getAvatarUrl(long uin, short spec, String defaultUrl) { return "avatar://" + uin; }
    @Override public String getStringForLong(Long uin) { return "avatar://" + uin; }
    @Override public Drawable getVipIcon(User user) { return getVipIcon(user, null); }
    @Override public Drawable getVipIcon(User user, FeedVipResourceListener listener) { return vipIcon(user.vipLevel, user.vip, user, user.personalizedYellowVipUrl, listener); }
    @Override public Drawable getVipDrawable(User user) { return getVipDrawable(user, null); }
    @Override public Drawable getVipDrawable(User user, FeedVipResourceListener listener) { return vipIcon(user.starLevel, user.starStatus, user, null, listener); }
    @Override public Drawable applyBlur(Drawable drawable) {
        Bitmap bitmap = FeedGlobalEnv.getInstance().toBitmap(drawable);
        return bitmap == null ? drawable : new BitmapDrawable(FeedGlobalEnv.getContext().getResources(), new BitmapBlurrer(bitmap).blur(10));
    }
    @Override public Bitmap createBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
    @Override public Drawable getScaledDrawable(Context context, Drawable drawable, int width, int height) {
        return new BitmapDrawable(context.getResources(), createBitmap(drawable, width, height));
    }
    @Override public ViewGroup.LayoutParams createLayoutParams(int width, int height) { return new ViewGroup.LayoutParams(width, height); }
    @Override public String getUserName(User user) { return user == null ? null : user.nickName; }
    @Override public String joinNames(List users, String separator) {
        StringBuilder builder = new StringBuilder();
        for (Object user : users) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(((User) user).nickName);
        }
        return builder.toString();
    }
    /** Cuts the text to what fits maxWidth in paint, with an ellipsis. */
    @Override public String truncateText(Paint paint, String text, int count, int maxWidth) {
        return text == null ? null : TextUtils.ellipsize(text, new TextPaint(paint), maxWidth, TextUtils.TruncateAt.END).toString();
    }
    @Override public String toAccessibilityText(String text) { return text; }
    @Override public void openUrl(String url, BusinessFeedData feedData, Context context) { WebLauncher.openUrl(url, context, null); }

    // ---- VIP icons of a feed ----

    /** The star VIP main page the H5 config names; nothing opens without one. */
    @Override public void openStarVip(Activity activity) {
        String url = QzoneConfig.getInstance().getConfig("H5Url", "StarVipMainPageUrl");
        if (!TextUtils.isEmpty(url)) {
            QZoneJumpUrlManager.openWebUrl(activity, url);
        }
    }
    /** The VIP component's yellow diamond purchase, with the friend feed's aid. */
    @Override public void openYellowVip(Activity activity, BusinessFeedData feedData) {
        IVipComponentUI ui = (IVipComponentUI) VipComponentProxy.INSTANCE.getUiInterface();
        if (ui != null) {
            Intent intent = new Intent();
            intent.putExtra(AdapterConst$AID.KEY_VIP_AID, AdapterConst$AID.AID_FRIENDFEED);
            ui.goOpenYellowVip(activity, intent, -1);
        }
    }
    /** The page of the feed owner's live show medal. */
    @Override public void openLiveVip(Activity activity, BusinessFeedData feedData) {
        User user = feedData == null ? null : feedData.getUser();
        if (user != null && user.liveShowMedal != null && !TextUtils.isEmpty(user.liveShowMedal.jumpUrl)) {
            QZoneJumpUrlManager.openWebUrl(activity, user.liveShowMedal.jumpUrl);
        }
    }
    /** The configured lover zone page for the feed owner's space. */
    @Override public void openLoverZone(Activity activity, BusinessFeedData feedData) {
        String url = QZoneConfigHelper.getLoverZoneJumpUrl();
        if (!TextUtils.isEmpty(url) && feedData != null && feedData.getUser() != null) {
            QZoneJumpUrlManager.jumpToUserUrl(activity, url, feedData.getUser().uin);
        }
    }

    // ---- reports ----

    @Override public void reportFeedAction(int source, int type, int reportId, long time, BusinessFeedData feedData, int flags, int mode) { TTTReportManager.getInstance().report(source, type, reportId, time, null, feedData, flags, mode); }
    @Override public void reportFeedActionWithMap(int source, int type, int reportId, long time, Map reportInfo, BusinessFeedData feedData, int flags, int mode) { TTTReportManager.getInstance().report(source, type, reportId, time, reportInfo, feedData, flags, mode); }
    @Override public void reportFeedActionB(int source, int type, int reportId, long time, Map reportInfo, BusinessFeedData feedData, int flags, int mode) { TTTReportManager.getInstance().report(source, type, reportId, time, reportInfo, feedData, flags, mode); }
    @Override public void reportFeedActionFull(int source, int type, int reportId, long time, Map reportInfo, BusinessFeedData feedData, int flags, int mode, Object extra, boolean flag) { TTTReportManager.getInstance().report(source, type, reportId, time, reportInfo, feedData, flags, mode); }
    @Override public void reportEvent(int source, int type, int reportId, long time, boolean realTime) { TTTReportManager.getInstance().reportWithFlag(source, type, reportId, time, realTime); }
    @Override public void reportEvent(String actionType, String subActionType, String reserves) { ClickReport.reportThreeStrings(actionType, subActionType, reserves); }
    @Override public void reportClick(String actionType, String subActionType, String reserves, boolean needAdd3) { ClickReport.reportStringsFlag(actionType, subActionType, reserves, needAdd3); }
    @Override public void reportClick(String actionType, String subActionType, String reserves, String extra) { ClickReport.reportFourStrings(actionType, subActionType, reserves, extra); }
    /** The callers give only the sub codes; the action code they belong to is the host's. */
    @Override public void reportClick(String subActionType, String reserves) { }
    @Override public void report(int actionType, int subActionType, int reserves, String extra) {
        if (extra == null) {
            ClickReport.reportIntsWithArgs(actionType, subActionType, String.valueOf(reserves), false);
        } else {
            ClickReport.reportIntsWithArgs(actionType, subActionType, String.valueOf(reserves), false, extra);
        }
    }
    @Override public void reportStat(String event, long duration, HashMap params) {
        StatisticCollector.getInstance(BaseApplicationImpl.getContext()).collectPerformance(LoginData.getInstance().getUinString(), event, true, duration, 0, params, null);
    }
    @Override public void reportVideoPlay(String event, HashMap params) {
        StatisticCollector.getInstance(BaseApplicationImpl.getContext()).collectPerformance(LoginData.getInstance().getUinString(), event, true, 0, 0, params, null);
    }
    @Override public void reportStrings(String s1, String s2, String s3, int i, String s4) { }
    @Override public void reportError(Context context, boolean flag, String s1, String s2, int i1, int i2, int i3, int i4) { }
    @Override public void reportStringFlags(String s, int i1, int i2, boolean b1, boolean b2, boolean b3, int i3, Map map, int i4) { }
    @Override public void reportPicTextClick(int area, List picTexts, BusinessFeedData feedData) { }
    @Override public void reportFeedFlags(int i1, int i2, boolean b1, boolean b2, boolean b3, int i3, Map map, int i4) { }
    @Override public void reportLongString(long l1, String s1, long l2, int i, String s2) { }
    @Override public void reportAntiCheat(Map map, int i1, int i2, int i3, s_anti_cheat antiCheat, int i4, int i5, boolean b1, boolean b2) { }
    @Override public void reportVipIconShown(int feedType, boolean personalized) { }
    @Override public void reportImageLoad(String url, boolean success, long time) { }
    @Override public void reportNicknameClick(String reportData) { }
    @Override public void reportClickArea(int areaType) { }
    @Override public IFeedActionReportTool getReportTool() { return null; }

    // ---- video and live: the url service and the live rooms are the host's ----

    /** No url service answers here: the caller hears that no playable url came. */
    @Override public void playVideo(String url, String vid, String s3, String s4, OnVideoUrlCallback callback) {
        if (callback != null) {
            callback.onVideoUrl(url, false, null, 0, 0);
        }
    }
    @Override public void enterLiveRoom(String roomId, long uin, int enterType, int type, Handler handler) { }
    @Override public void getLiveShowRoomSimpleInfo(String roomId, String uin, int type, Handler handler) { }
    @Override public void checkM3u8(String url, Handler handler, int what) { }
    @Override public void openVideoFlow(Context context, Object data) { }
    @Override public boolean isLiveFeedEnabled() { return true; }
    @Override public boolean isLiveLikeHidden() { return false; }
    @Override public String getCurrentAudioId() { return null; }
    @Override public String getCurrentMusicId() { return null; }

    // ---- layout choices: the normal feed layout ----

    @Override public float getWidthScale() { return 1.0F; }
    @Override public float getHeightScale() { return 1.0F; }
    @Override public float getFeedScale() { return 1.0F; }
    @Override public float getAlpha() { return 1.0F; }
    @Override public int getScaleFactor() { return 1; }
    @Override public int scaleSize(int size) { return size; }
    @Override public int scaleIconSize(int size) { return size; }
    @Override public int clampWidth(int width) { return width; }
    @Override public int clampHeight(int height) { return height; }
    @Override public int getBoundedInt(int value) { return value; }
    @Override public int getIntG(int value) { return value; }
    @Override public int getIntH(int value) { return value; }
    @Override public int getIntI(int value) { return value; }
    @Override public int getIntJ(int value) { return value; }
    @Override public int getIntK(int value) { return value; }
    @Override public int getIntL(int value) { return value; }
    @Override public int getSomeIntByIndex(int index) { return 0; }
    @Override public int getSomeCount() { return 0; }
    @Override public int getSomeCountD() { return 0; }
    @Override public int getSomeCountE() { return 0; }
    @Override public int getGifMode() { return 0; }
    @Override public int getMultiPicStyle(BusinessFeedData feedData) { return 0; }
    @Override public int getPermissionIcon(int permissionVisit) { return 0; }
    @Override public int getVideoInfo(long uin) { return 0; }
    @Override public int getFeedFlagInt(Context context, BusinessFeedData feedData, boolean flag) { return 0; }
    @Override public int getFeedFlagC(Context context, BusinessFeedData feedData, boolean flag) { return 0; }
    @Override public int getFeedViewType(Context context, BusinessFeedData feedData, boolean flag) { return 0; }
    @Override public float getFeedHeight(BusinessFeedData feedData) { return 0.0F; }
    @Override public boolean isAltLayoutEnabled() { return false; }
    @Override public boolean isCompactStyle() { return false; }
    @Override public boolean isFullWidthPicMode() { return false; }
    @Override public boolean isFullWidthPicture() { return false; }
    @Override public boolean isSimpleMode() { return false; }
    @Override public boolean isSinglePicAdvMode() { return false; }
    @Override public boolean isSpecialStyleFeed(BusinessFeedData feedData) { return false; }
    /** As the video layer's menu button: an ad offers its menu when it brings its own drop list, any other feed when an operate bit is set. */
    @Override public boolean isDropdownFeed(BusinessFeedData feedData) {
        return feedData.isGDTAdvFeed() ? feedData.hasCustomDropList() : feedData.getFeedCommInfo().operatemask != 0;
    }
    @Override public boolean shouldHideCover(BusinessFeedData feedData) { return false; }
    @Override public boolean shouldHideTopFeedCover(Context context) { return false; }
    @Override public String getCoverIconPath(String coverId) { return ""; }
    @Override public boolean isNickNameFlashEnabled() { return true; }
    @Override public boolean isPraiseEnvReady() { return true; }
    @Override public boolean isClickBlocked() { return false; }
    @Override public boolean checkHighlight(PicText picText) { return false; }
    @Override public boolean canShow(Context context) { return false; }
    @Override public boolean canShowB(Context context) { return false; }

    // ---- image lifetime: a recycled cell lets go of its images ----

    @Override public boolean shouldRecycle() { return true; }
    @Override public boolean shouldReleaseImages() { return true; }
    @Override public boolean shouldResetHabitedPicture() { return true; }
    @Override public boolean shouldKeepLoading() { return false; }
    @Override public boolean shouldKeepImageLoading() { return false; }

    // ---- the host's own art and lists: none here ----

    @Override public Drawable getDrawable() { return null; }
    @Override public Drawable getMedalDrawable(UserMedal medal) { return null; }
    @Override public String getStringValue() { return null; }
    /** The tapped picture of a comment's pictures, as the click processor opens the viewer at it. */
    @Override public Object getPicInfo(CellPictureInfo pictureInfo, int index) { return new ViewFeedPhotoData(pictureInfo, index); }
    @Override public Object getPictureTag(CellPictureInfo pictureInfo, int index) { return null; }
    @Override public String getPictureString(CellPictureInfo pictureInfo) { return null; }
    @Override public Object[] parseJoinList(s_join_list joinList) { return null; }
    @Override public List getListByKey(String key) { return null; }
    @Override public ILoadFileTask createLoadFileTask(String url, String path, Context context) { return null; }
    @Override public long getTimestamp() { return System.currentTimeMillis(); }
    @Override public long getTimestampC() { return System.currentTimeMillis(); }
    @Override public String getStringById(long id) { return String.valueOf(id); }
    @Override public String getStringForId(long id) { return String.valueOf(id); }
    @Override public String getStringForIdAndName(long id, String name) { return name; }
    @Override public String getStringForName(String name) { return name; }
    @Override public String getStringFromString(String value) { return value; }
    @Override public String joinStrings(String s1, String s2, String s3) { return s1 + s2 + s3; }

    // ---- notifications the host would act on: nothing here listens ----

    @Override public void onFeedContextFlag(Context context, BusinessFeedData feedData, boolean flag) { }
    @Override public void onFeedContextFlagB(Context context, BusinessFeedData feedData, boolean flag) { }
    @Override public void onFeedContext(Context context, BusinessFeedData feedData) { }
    @Override public void onFeedContextB(Context context, BusinessFeedData feedData) { }
    @Override public void onFeedContextC(Context context, BusinessFeedData feedData) { }
    @Override public void onTextUpdate(String text) { }
    @Override public void onContextStart(Context context) { }
    @Override public void onIndexChanged(int index) { }
    @Override public void onFeedData(BusinessFeedData feedData) { }
    @Override public void onFeedAction(int action, BusinessFeedData feedData) { }
    @Override public void onStringChanged(int index, String value) { }
    @Override public void onStringC(String value) { }
    @Override public void onUser(User user) { }
    @Override public void onPause() { }
    @Override public void onReset() { }
    @Override public void onResume(Context context) { }
    @Override public void bindView(AbsFeedView feedView) { }
    @Override public void setFeedFlag(BusinessFeedData feedData, boolean flag) { }
    @Override public void setFeedState(BusinessFeedData feedData, int state) { }
    @Override public void setFeedListScrollEnabled(Context context, boolean enabled) { }
    @Override public void showWithLabel(Context context, boolean show, String label, int i1, int i2) { }
    @Override public void notifyFeedType(int feedType) { }
    @Override public void refreshVip() { }
    @Override public void setStringF(String value) { }
    @Override public void setStringH(String value) { }
    @Override public void setBool(boolean value) { }
    @Override public void setBoolB(boolean value) { }
}
