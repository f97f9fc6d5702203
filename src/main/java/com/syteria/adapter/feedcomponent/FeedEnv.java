/*
 * Process-wide bridge between the feed views and their host app. The host subclasses FeedEnv,
 * fills in the abstract reporting, drawable, config, video and navigation hooks, and installs one
 * object with setInstance; getInstance hands it out and throws before that. Static fields beside
 * it hold global switches and list state (feed scene, banner and bubble visibility, max alpha).
 * Callers write these through setters or directly and read them through static predicates; only
 * ready is volatile, and nothing is synchronized. A few concrete methods build on the abstract
 * ones: the live getters pass a fixed section and key to getConfigInt, and the autoplay helpers
 * combine isAutoPlayEnabled with NetworkState's Wi-Fi check.
 */
package com.syteria.adapter.feedcomponent;

import ADV_REPORT.s_anti_cheat;

import NS_MOBILE_FEEDS.s_join_list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.ViewGroup;

import com.qq.taf.jce.JceStruct;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.adapter.FeedVipResourceListener;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PicText;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.UserMedal;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.widget.ILoadFileTask;
import com.tencent.mobileqq.qzoneplayer.video.OnVideoUrlCallback;

import cooperation.qzone.util.NetworkState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

public abstract class FeedEnv
{
  /**
   * Private unlike the other flags, so it is read and written only through isFlagH and setFlagH.
   */
  private static boolean flagH;
  /**
   * Null until setFeedTag runs; getFeedTag returns whatever was last stored, null included.
   */
  private static String feedTag;
  /**
   * Package-private, so classes in this package can read it directly without the null check that
   * getInstance performs.
   */
  static FeedEnv instance;
  public static boolean isDebug = false;
  /**
   * These public flags start false. flagC, flagD and flagE have setters taking a primitive, flagF
   * and flagG have setters taking a Boolean, and any caller may also assign them directly.
   */
  public static boolean flagC = false;
  public static boolean flagD = false;
  public static boolean flagE = false;
  public static boolean flagF = false;
  public static boolean flagG = false;
  /**
   * Whether the feed detail list draws the feed's skin behind its rows.
   */
  public static boolean flagJ = false;
  /**
   * Set when the user clicks a feed video.
   */
  public static boolean videoClickedFlag = false;
  /**
   * Starts at the fully opaque value 255. setMaxAlpha stores any int without a check, so keeping
   * it within 0..255 is up to the caller.
   */
  public static int maxAlpha = 255;
  /**
   * The one volatile field here, so a write on one thread is seen by later reads on other threads;
   * this class itself never assigns it.
   */
  public static volatile boolean ready = false;
  /**
   * Whether feed titles in the friend feed and user home lists paint a gap band above them.
   */
  public static boolean titleGapEnabled = false;
  /**
   * The list feeds are shown in now: 1 the friend feed, 2 a user's home page, 0 another.
   */
  public static int feedScene;

  public FeedEnv()
  {
    // References MobileQQ only when the dalvik verify workaround is active.
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  public static void setFlagC(boolean paramBoolean)
  {
    flagC = paramBoolean;
  }

  public static void setMaxAlpha(int paramInt)
  {
    maxAlpha = paramInt;
  }

  public static void setFlagD(boolean paramBoolean)
  {
    flagD = paramBoolean;
  }

  public static void setFlagE(boolean paramBoolean)
  {
    flagE = paramBoolean;
  }

  public static boolean isFlagF()
  {
    return flagF;
  }

  /**
   * Unboxes its argument, so passing null throws NullPointerException; setFlagG, setBubbleShown
   * and setHasTopContainerFeed behave the same way.
   */
  public static void setFlagF(Boolean paramBoolean)
  {
    flagF = paramBoolean.booleanValue();
  }

  public static boolean isFlagG()
  {
    return flagG;
  }

  public static void setFlagG(Boolean paramBoolean)
  {
    flagG = paramBoolean.booleanValue();
  }

  public static void setFeedTag(String paramString)
  {
    feedTag = paramString;
  }

  public static String getFeedTag()
  {
    return feedTag;
  }

  /**
   * flagJ is public and has no setter in this class, so callers change it by assigning the field.
   */
  public static boolean isFlagJ()
  {
    return flagJ;
  }

  public static boolean isFlagH()
  {
    return flagH;
  }

  public static void setFlagH(boolean paramBoolean)
  {
    flagH = paramBoolean;
  }

  /**
   * Whether a bubble banner shows above the feed list now.
   */
  private static boolean bubbleShown;
  /**
   * The feed banner type of the list that shows the bubble.
   */
  private static int feedBannerType;

  /**
   * False until setBubbleShown(Boolean.TRUE) is called.
   */
  public static boolean isBubbleShown()
  {
    return bubbleShown;
  }

  public static void setBubbleShown(Boolean paramBoolean)
  {
    bubbleShown = paramBoolean.booleanValue();
  }

  /**
   * Stored without a range check; this class declares no getter for it.
   */
  public static void setFeedBannerType(int paramInt)
  {
    feedBannerType = paramInt;
  }

  /**
   * Whether the friend feed list starts with a recommend container feed.
   */
  private static boolean hasTopContainerFeed;
  /**
   * Whether a feed banner (types 5, 6, 16, 17, 19) shows above the friend feed list now.
   */
  private static boolean feedBannerVisible;

  public static void setHasTopContainerFeed(Boolean paramBoolean)
  {
    hasTopContainerFeed = paramBoolean.booleanValue();
  }

  /**
   * Returns the value stored by setHasTopContainerFeed, which is false until that setter runs.
   */
  public static boolean isFirstFeedRecommend()
  {
    return hasTopContainerFeed;
  }

  /**
   * Takes a primitive, unlike the Boolean setters above, so it cannot fail on null; this class
   * declares no getter for the value.
   */
  public static void setFeedBannerVisible(boolean paramBoolean)
  {
    feedBannerVisible = paramBoolean;
  }

  /**
   * Throws instead of returning null, so every use of the environment needs setInstance to have
   * run first. FeedResources.isNightMode also goes through here.
   */
  public static FeedEnv getInstance()
  {
    if (instance == null)
      throw new RuntimeException("FeedGlobalEnv does not init");
    return instance;
  }

  /**
   * Replaces any earlier instance; passing null makes the next getInstance throw again.
   */
  public static void setInstance(FeedEnv paramFeedEnv)
  {
    instance = paramFeedEnv;
  }

  /**
   * feedScene starts at 0, so both scene checks report false until it is assigned. For example,
   * feedScene = 2 gives isFriendFeedScene false and isUserHomeScene true.
   */
  public static boolean isFriendFeedScene()
  {
    return feedScene == 1;
  }

  public static boolean isUserHomeScene()
  {
    return feedScene == 2;
  }

  /**
   * These three are plain equality tests on a code and read no state: isType311(311) is true,
   * isType311(31) is false.
   */
  public static boolean isType311(int paramInt)
  {
    return 311 == paramInt;
  }

  public static boolean isType4(int paramInt)
  {
    return 4 == paramInt;
  }

  public static boolean isType2(int paramInt)
  {
    return 2 == paramInt;
  }

  public abstract ILoadFileTask createLoadFileTask(String paramString1, String paramString2, Context paramContext);

  public abstract ViewGroup.LayoutParams createLayoutParams(int paramInt1, int paramInt2);

  /**
   * Like every abstract hook here, the report methods have no body in this class; what they send,
   * and on which thread, comes wholly from the subclass installed with setInstance.
   */
  public abstract void reportFeedActionWithMap(int paramInt1, int paramInt2, int paramInt3, long paramLong, Map paramMap, BusinessFeedData paramBusinessFeedData, int paramInt4, int paramInt5);

  public abstract void reportFeedActionFull(int paramInt1, int paramInt2, int paramInt3, long paramLong, Map paramMap, BusinessFeedData paramBusinessFeedData, int paramInt4, int paramInt5, Object paramObject, boolean paramBoolean);

  public abstract void reportStrings(String paramString1, String paramString2, String paramString3, int paramInt, String paramString4);

  public abstract void reportError(Context paramContext, boolean paramBoolean1, String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, int paramInt4);

  public abstract void reportEvent(String paramString1, String paramString2, String paramString3);

  public abstract void onFeedContextFlag(Context paramContext, BusinessFeedData paramBusinessFeedData, boolean paramBoolean);

  public abstract void openUrl(String paramString, BusinessFeedData paramBusinessFeedData, Context paramContext);

  public abstract void onTextUpdate(String paramString);

  public abstract void playVideo(String paramString1, String paramString2, String paramString3, String paramString4, OnVideoUrlCallback paramOnVideoUrlCallback);

  public abstract void enterLiveRoom(String paramString, long paramLong, int paramInt1, int paramInt2, Handler paramHandler);

  public abstract void reportFeedAction(int paramInt1, int paramInt2, int paramInt3, long paramLong, BusinessFeedData paramBusinessFeedData, int paramInt4, int paramInt5);

  public abstract void onFeedContext(Context paramContext, BusinessFeedData paramBusinessFeedData);

  public abstract void bindView(AbsFeedView paramAbsFeedView);

  public abstract Object getPicInfo(CellPictureInfo paramCellPictureInfo, int paramInt);

  public abstract Object getPictureTag(CellPictureInfo paramCellPictureInfo, int paramInt);

  public abstract void getLiveShowRoomSimpleInfo(String paramString1, String paramString2, int paramInt, Handler paramHandler);

  public abstract void reportFeedActionB(int paramInt1, int paramInt2, int paramInt3, long paramLong, Map paramMap, BusinessFeedData paramBusinessFeedData, int paramInt4, int paramInt5);

  public abstract void reportStringFlags(String paramString1, int paramInt1, int paramInt2, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, int paramInt3, Map paramMap, int paramInt4);

  public abstract void report(int paramInt1, int paramInt2, int paramInt3, String paramString);

  public abstract void reportPicTextClick(int paramInt, List paramList, BusinessFeedData paramBusinessFeedData);

  public abstract void setList(List paramList);

  public abstract void reportFeedFlags(int paramInt1, int paramInt2, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, int paramInt3, Map paramMap, int paramInt4);

  public abstract void reportClick(String paramString1, String paramString2, String paramString3, String paramString4);

  public abstract void reportClick(String paramString1, String paramString2, String paramString3, boolean paramBoolean);

  public abstract void reportLongString(long paramLong1, String paramString1, long paramLong2, int paramInt, String paramString2);

  public abstract void onContextStart(Context paramContext);

  public abstract void reportAntiCheat(Map paramMap, int paramInt1, int paramInt2, int paramInt3, s_anti_cheat params_anti_cheat, int paramInt4, int paramInt5, boolean paramBoolean1, boolean paramBoolean2);

  public abstract void reportVipIconShown(int paramInt, boolean paramBoolean);

  public abstract void setFeedListScrollEnabled(Context paramContext, boolean paramBoolean);

  public abstract void showWithLabel(Context paramContext, boolean paramBoolean, String paramString, int paramInt1, int paramInt2);

  public abstract void onIndexChanged(int paramInt);

  public abstract void onFeedData(BusinessFeedData paramBusinessFeedData);

  public abstract void onFeedAction(int paramInt, BusinessFeedData paramBusinessFeedData);

  public abstract void setFeedFlag(BusinessFeedData paramBusinessFeedData, boolean paramBoolean);

  public abstract void setFeedState(BusinessFeedData paramBusinessFeedData, int paramInt);

  public abstract void onStringChanged(int paramInt, String paramString);

  public abstract void checkM3u8(String paramString, Handler paramHandler, int paramInt);

  public abstract void onUser(User paramUser);

  public abstract void openVideoFlow(Context paramContext, Object paramObject);

  public abstract void setVideoInfo(String paramString, VideoInfo paramVideoInfo);

  public abstract void reportStat(String paramString, long paramLong, HashMap paramHashMap);

  public abstract void reportVideoPlay(String paramString, HashMap paramHashMap);

  public abstract void reportClick(String paramString1, String paramString2);

  public abstract void reportImageLoad(String paramString, boolean paramBoolean, long paramLong);

  public abstract Bitmap createBitmap(Drawable paramDrawable, int paramInt1, int paramInt2);

  /**
   * Returns this package's IDbManager; what the Class, long and String arguments select is defined
   * by the subclass.
   */
  public abstract IDbManager createDbManager(Class paramClass, long paramLong, String paramString);

  public abstract float getDensity();

  public abstract Drawable getDrawable();

  public abstract Drawable getMedalDrawable(UserMedal paramUserMedal);

  public abstract Drawable getScaledDrawable(Context paramContext, Drawable paramDrawable, int paramInt1, int paramInt2);

  public abstract Drawable applyBlur(Drawable paramDrawable);

  public abstract Drawable getVipDrawable(User paramUser);

  public abstract Drawable getVipDrawable(User paramUser, FeedVipResourceListener paramFeedVipResourceListener);

  public abstract Drawable getVipIcon(User paramUser);

  public abstract Drawable getVipIcon(User paramUser, FeedVipResourceListener paramFeedVipResourceListener);

  /**
   * Returns this package's IFeedActionReportTool, which takes either a pair of longs or one action
   * string.
   */
  public abstract IFeedActionReportTool getReportTool();

  public abstract IResult getResult(int paramInt);

  /**
   * Yields the ResultWrapper type that ServiceCallbackWrapper.dispatchResult consumes;
   * dispatchResult drops a null wrapper or a wrapper holding a null result.
   */
  public abstract ResultWrapper getResultWrapper(int paramInt);

  /**
   * There are two decode entry points: one is given a JceStruct instance, the other a Class. Both
   * take the raw bytes and return a JceStruct.
   */
  public abstract JceStruct decodeJce(JceStruct paramJceStruct, byte[] paramArrayOfByte);

  public abstract JceStruct decodeJceClass(Class paramClass, byte[] paramArrayOfByte);

  public abstract List getList();

  public abstract List getListByKey(String paramString);

  public abstract float getWidthScale();

  public abstract long getTimestamp();

  public abstract Object[] parseJoinList(s_join_list params_join_list);

  public abstract String getPictureString(CellPictureInfo paramCellPictureInfo);

  public abstract String getStringForIdAndName(long paramLong, String paramString);

  public abstract String getStringFromString(String paramString);

  public abstract String getAvatarUrl(long paramLong, short paramShort, String paramString);

  public abstract String getUserName(User paramUser);

  public abstract String joinNames(List paramList, String paramString);

  public abstract String truncateText(Paint paramPaint, String paramString, int paramInt1, int paramInt2);

  public abstract VideoInfo getVideoInfo(String paramString);

  public abstract String joinStrings(String paramString1, String paramString2, String paramString3);

  public abstract Rect getGifClipRect();

  public abstract boolean isAccessibilityEnabled();

  public abstract boolean shouldRecycle();

  public abstract boolean shouldResetHabitedPicture();

  public abstract boolean isNickNameFlashEnabled();

  public abstract boolean canShow(Context paramContext);

  public abstract boolean isDropdownFeed(BusinessFeedData paramBusinessFeedData);

  /**
   * The drawable resource id of the icon for a feed's visit permission, 0 for none.
   */
  public abstract int getPermissionIcon(int permissionVisit);

  /**
   * Whether a feed's title shows no cover (habit) icon.
   */
  public abstract boolean shouldHideCover(BusinessFeedData paramBusinessFeedData);

  /**
   * The image url of the cover icon for a cover id, empty when there is none.
   */
  public abstract String getCoverIconPath(String coverId);

  /**
   * Whether top (pinned) feeds show no cover icon.
   */
  public abstract boolean shouldHideTopFeedCover(Context paramContext);

  public abstract boolean checkHighlight(PicText paramPicText);

  public abstract int getFeedFlagInt(Context paramContext, BusinessFeedData paramBusinessFeedData, boolean paramBoolean);

  public abstract int getSomeCount();

  public abstract int getGifMode();

  public abstract int getFeedViewType(Context paramContext, BusinessFeedData paramBusinessFeedData, boolean paramBoolean);

  public abstract int getBoundedInt(int paramInt);

  public abstract int getVideoInfo(long paramLong);

  public abstract int getSomeIntByIndex(int paramInt);

  /**
   * Every live config getter below depends on this method: each passes the section "QZoneSetting",
   * its own key and the caller's fallback.
   */
  public abstract int getConfigInt(String paramString1, String paramString2, int paramInt);

  public abstract long getLoginUin();

  /**
   * The host app runs in its simple (lite) mode.
   */
  public abstract boolean isSimpleMode();

  /**
   * Live feed videos show no like icon and count.
   */
  public abstract boolean isLiveLikeHidden();

  /**
   * Timings and counts of the live feed videos' room and stream checks, from the host's config;
   * the argument is the value used without one.
   */
  public int getM3u8CheckDelay(int paramInt)
  {
    return getConfigInt("QZoneSetting", "LiveM3u8CheckDelay", paramInt);
  }

  /**
   * The getters in this run differ only in their key, and a key does not always match the method
   * name; for example, getM3u8CheckDelay reads LiveM3u8CheckDelay. Overriding getConfigInt changes
   * all nine unless a subclass also overrides a single getter. Key strings must match the host's
   * config names exactly.
   */
  public int getLiveEndTimeout(int paramInt)
  {
    return getConfigInt("QZoneSetting", "LiveEndTimeout", paramInt);
  }

  public int getLiveRoomPollDelay(int paramInt)
  {
    return getConfigInt("QZoneSetting", "LiveRoomPollDelay", paramInt);
  }

  public int getLiveRoomCheckCount(int paramInt)
  {
    return getConfigInt("QZoneSetting", "LiveRoomCheckCount", paramInt);
  }

  public int getM3u8SeqTolerance(int paramInt)
  {
    return getConfigInt("QZoneSetting", "LiveM3u8SeqTolerance", paramInt);
  }

  public int getM3u8MaxRetry(int paramInt)
  {
    return getConfigInt("QZoneSetting", "LiveM3u8MaxRetry", paramInt);
  }

  public int getLiveRecheckCount(int paramInt)
  {
    return getConfigInt("QZoneSetting", "LiveRecheckCount", paramInt);
  }

  public int getLiveStatCheckInterval(int paramInt)
  {
    return getConfigInt("QZoneSetting", "LiveStatCheckInterval", paramInt);
  }

  public int getLiveRoomPeriod(int paramInt)
  {
    return getConfigInt("QZoneSetting", "LiveRoomPeriod", paramInt);
  }

  public abstract float getFeedHeight(BusinessFeedData paramBusinessFeedData);

  public abstract String getCurrentAudioId();

  public abstract String getCurrentMusicId();

  public abstract String getStringById(long paramLong);

  public abstract String getStringForId(long paramLong);

  public abstract String getStringForLong(Long paramLong);

  public abstract String getStringForName(String paramString);

  public abstract void onPause();

  public abstract void onReset();

  public abstract void notifyFeedType(int paramInt);

  public abstract void onResume(Context paramContext);

  public abstract void onFeedContextB(Context paramContext, BusinessFeedData paramBusinessFeedData);

  public abstract void onFeedContextFlagB(Context paramContext, BusinessFeedData paramBusinessFeedData, boolean paramBoolean);

  public abstract void reportNicknameClick(String paramString);

  public abstract boolean isFullWidthPicMode();

  public abstract boolean canShowB(Context paramContext);

  public abstract boolean isSpecialStyleFeed(BusinessFeedData paramBusinessFeedData);

  public abstract float getAlpha();

  /**
   * Whether feed videos start playing by themselves.
   */
  public abstract boolean isAutoPlayEnabled();

  /**
   * Video autoplay mode of the feeds: 3 (play on Wi-Fi) while the autoplay setting is on, else 0.
   */
  public int getAutoPlayMode()
  {
    // Returns only 0 or 3 here: isAutoPlayEnabled() true gives 3, false gives 0. The method is not
    // final, so a subclass may return another mode, which isAutoPlayAllowed then treats as not
    // allowed.
    return isAutoPlayEnabled() ? 3 : 0;
  }

  /**
   * Whether a video may start playing by itself now: the feeds' rule, autoplay mode 3 (the
   * setting is on) and the phone on Wi-Fi. The four flags are the callers' own (all false on the
   * feed and recommend video paths); this environment adds no check for them.
   */
  public boolean isAutoPlayAllowed(boolean isFeed, boolean isMobile, boolean passActive, boolean passState)
  {
    // Wi-Fi is checked first, so off Wi-Fi the result is false and getAutoPlayMode is never
    // called. On Wi-Fi with autoplay on, 3 == 3 gives true.
    return NetworkState.isWifiConnected() && getAutoPlayMode() == 3;
  }

  /**
   * Taps on a feed's VIP icons: the star VIP page, the yellow diamond purchase, the live show
   * medal's page and the lover zone of the feed's owner.
   */
  public abstract void openStarVip(Activity paramActivity);

  public abstract void openYellowVip(Activity paramActivity, BusinessFeedData paramBusinessFeedData);

  public abstract void openLiveVip(Activity paramActivity, BusinessFeedData paramBusinessFeedData);

  public abstract void openLoverZone(Activity paramActivity, BusinessFeedData paramBusinessFeedData);

  /**
   * Whether feed updates are bound into the visible feed views as they arrive; otherwise they wait
   * for the page's next resume.
   */
  public boolean isPartialRefreshEnabled()
  {
    // Always true in this base class; a subclass can override it to return false.
    return true;
  }

  public abstract int getScaleFactor();

  public abstract int scaleSize(int paramInt);

  public abstract int getFeedFlagC(Context paramContext, BusinessFeedData paramBusinessFeedData, boolean paramBoolean);

  public abstract long getTimestampC();

  public abstract String getStringValue();

  public abstract String toAccessibilityText(String paramString);

  public abstract void refreshVip();

  public abstract void reportClickArea(int paramInt);

  public abstract void onFeedContextC(Context paramContext, BusinessFeedData paramBusinessFeedData);

  public abstract void onStringC(String paramString);

  public abstract boolean isAltLayoutEnabled();

  public abstract float getHeightScale();

  public abstract int getSomeCountD();

  public abstract int scaleIconSize(int paramInt);

  public abstract String getStringValueD();

  public abstract void setStringD(String paramString);

  public abstract boolean shouldKeepLoading();

  public abstract float getFeedScale();

  public abstract int getMultiPicStyle(BusinessFeedData feedData);

  public abstract int getSomeCountE();

  public abstract int clampWidth(int paramInt);

  public abstract String getStringValueE();

  public abstract void setStringE(String paramString);

  public abstract boolean isSinglePicAdvMode();

  public abstract int clampHeight(int paramInt);

  public abstract void setStringF(String paramString);

  public abstract int getIntG(int paramInt);

  public abstract boolean isPraiseEnvReady();

  /** Whether taps on the feed cells are held back now (the comment fold toggle ignores them then). */
  public abstract boolean isClickBlocked();

  public abstract int getIntH(int paramInt);

  public abstract void setStringH(String paramString);

  public abstract int getIntI(int paramInt);

  public abstract int getIntJ(int paramInt);

  public abstract int getIntK(int paramInt);

  public abstract int getIntL(int paramInt);

  public abstract boolean isLargeScreen();

  public abstract boolean isGifEnabled();

  public abstract boolean isGifAutoPlayEnabled();

  public abstract boolean shouldKeepImageLoading();

  public abstract boolean isNightMode();

  public abstract boolean shouldReleaseImages();

  public abstract boolean isFullWidthPicture();

  public abstract boolean isCompactStyle();

  public abstract boolean isAccessibilityMode();

  public abstract boolean isLiveFeedEnabled();

  public abstract void reportEvent(int paramInt1, int paramInt2, int paramInt3, long paramLong, boolean paramBoolean);

  public abstract void setBool(boolean paramBoolean);

  public abstract void setBoolB(boolean paramBoolean);
}
