/*
 * Holds one process-wide implementation, installed with setInstance and fetched with getInstance.
 * getInstance throws until an instance is installed, so setInstance must run before anything
 * reaches getInstance, FeedResourcesHelper.isPreDownloadEnabled among them. A subclass supplies
 * the bodies of the abstract methods, and callers reach them through getInstance(). Static
 * boolean, int and String fields hold shared state that any code can read without the instance;
 * two of them are private behind accessors. The only concrete instance methods forward to the
 * album DownloadQueue singleton and to the system clipboard.
 */
package unnamed;

import ADV_REPORT.s_anti_cheat;

import NS_MOBILE_FEEDS.s_join_list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.taf.jce.JceStruct;
import com.syteria.adapter.feedcomponent.FeedConfig;
import com.syteria.adapter.feedcomponent.IDbManager;
import com.syteria.adapter.feedcomponent.IResult;
import com.syteria.common.event.IObserver;
import com.syteria.personalize.business.FeedSkinData;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.model.PicText;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.UserMedal;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Abstract, so the object passed to setInstance must be a subclass that implements every abstract
 * method declared below.
 */
public abstract class FeedGlobalEnv {
    /**
     * TYPE_16 to TYPE_27 continue the TYPE_1 to TYPE_15 run declared further down. Each value
     * equals its suffix, covering 1 through 27 with no gaps.
     */
    public static final int TYPE_16 = 16;
    public static final int TYPE_17 = 17;
    public static final int TYPE_18 = 18;
    public static final int TYPE_19 = 19;
    public static final int TYPE_20 = 20;
    public static final int TYPE_21 = 21;
    public static final int TYPE_22 = 22;
    public static final int TYPE_23 = 23;
    public static final int TYPE_24 = 24;
    public static final int TYPE_25 = 25;
    public static final int TYPE_26 = 26;
    public static final int TYPE_27 = 27;
    /**
     * STATE_1 to STATE_3 hold 1, 2 and 3, the same values as LEVEL_1 to LEVEL_3, TYPE_1 to TYPE_3
     * and MODE_1 to MODE_3, so a bare int does not tell which set it came from.
     */
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    /**
     * The CODE_ values overlap: CODE_S and CODE_V are both 0, CODE_P, CODE_T and CODE_W are all 1,
     * CODE_R and CODE_U are both 3, and only CODE_Q is 2. A value of 1 therefore passes a check
     * against CODE_P, CODE_T and CODE_W alike.
     */
    public static final int CODE_P = 1;
    public static final int CODE_Q = 2;
    public static final int CODE_R = 3;
    public static final int CODE_S = 0;
    public static final int CODE_T = 1;
    public static final int CODE_U = 3;
    public static final int CODE_V = 0;
    public static final int CODE_W = 1;
    /**
     * -2 lies outside the 0 to 3 range used by every CODE_ constant, so it never equals one of
     * them.
     */
    public static final int INVALID_CODE = -2;

    /**
     * Package-private, so code in package unnamed can read or write it directly and bypass
     * getInstance's null check. It stays null until setInstance runs.
     */
    static FeedGlobalEnv instance;

    public static final String SINGLE_PIC_SPEC_LOG_NAME = "qzone_feed_singlepic_specification_log";
    /**
     * volatile makes a write from one thread visible to reads on other threads; the other flags
     * here are plain statics without that guarantee.
     */
    public static volatile boolean sFlagA;
    public static final int LEVEL_1 = 1;
    public static final String VALUE_456 = "456";
    /**
     * sFlagA, sFlagB and sSkipHeaderMargin have no accessor methods here, so code reaches them
     * only through their public fields.
     */
    public static boolean sFlagB;
    /** Set where feed cells stand without the top margin of the recommend header. */
    public static boolean sSkipHeaderMargin;
    public static final int LEVEL_2 = 2;
    /**
     * KEY_1 to KEY_5 and VALUE_1 to VALUE_5 hold the same strings "1" to "5", so
     * KEY_n.equals(VALUE_n) is true for each n.
     */
    public static final String KEY_1 = "1";
    public static boolean sFirstFeedShowing;
    public static final int LEVEL_3 = 3;
    public static final String KEY_2 = "2";
    public static boolean sFlagD;
    public static final int LEVEL_4 = 4;
    public static final String KEY_3 = "3";
    public static boolean sFlagE;
    public static final int LEVEL_5 = 5;
    public static final String KEY_4 = "4";
    public static boolean sFlagF;
    public static final int TYPE_1 = 1;
    public static final String KEY_5 = "5";
    /**
     * Public and also wrapped by isAdvContainerShown/setAdvContainerShown. A direct write skips
     * the setter's Boolean unboxing, so it cannot throw on null.
     */
    public static boolean sAdvContainerShown;
    public static final int TYPE_2 = 2;
    public static final String VALUE_1 = "1";
    /**
     * Private, unlike the other flags, so access goes through isFeedChanged/setFeedChanged. The same
     * holds for sAdvContainerHidden with isAdvContainerHidden/setAdvContainerHidden.
     */
    private static boolean sFeedChanged;
    public static final int TYPE_3 = 3;
    public static final String VALUE_2 = "2";
    private static boolean sAdvContainerHidden;
    public static final int TYPE_4 = 4;
    public static final String VALUE_3 = "3";
    public static final int TYPE_5 = 5;
    public static final String VALUE_4 = "4";
    public static final int TYPE_6 = 6;
    public static final String VALUE_5 = "5";
    public static final int TYPE_7 = 7;
    /**
     * Package-private, unlike the public string constants around it, so only package unnamed can
     * see it.
     */
    static final String PRE_DOWNLOAD_VIDEO = "preDownLoadVedio";
    public static final int TYPE_8 = 8;
    public static final String VIDEO_SUCCESS_RATE = "qzone_video_success_rate";
    public static final int TYPE_9 = 9;
    /**
     * Starts as null, and setCurrentString stores whatever it is given, null included.
     * getCurrentString returns the stored reference unchanged.
     */
    private static String sCurrentString;
    public static final int TYPE_10 = 10;
    /**
     * MODE_1 to MODE_5 hold 1 to 5 and share these values with TYPE_, LEVEL_ and STATE_ constants.
     */
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    public static final int MODE_5 = 5;
    public static final int TYPE_11 = 11;
    public static final int TYPE_12 = 12;
    public static final int TYPE_13 = 13;
    public static final int TYPE_14 = 14;
    public static final int TYPE_15 = 15;
    /**
     * Starts at 255. Because the field is public, it can be written directly as well as through
     * setAlpha, and neither path checks the range.
     */
    public static int sAlpha = 255;

    /**
     * Reads instance once into a local, so the null check and the return see the same reference
     * even if setInstance runs in between. With nothing installed, every caller gets a
     * RuntimeException, never a null.
     */
    public static FeedGlobalEnv getInstance() {
        FeedGlobalEnv feedGlobalEnv = instance;
        if (feedGlobalEnv == null) {
            throw new RuntimeException("FeedGlobalEnv does not init");
        }
        return feedGlobalEnv;
    }

    /**
     * Replaces any earlier instance without checks. Passing null makes later getInstance calls
     * throw again.
     */
    public static void setInstance(FeedGlobalEnv feedGlobalEnv) {
        instance = feedGlobalEnv;
    }

    /**
     * Pauses the album's photo and video downloads (while a video plays).
     */
    public void stopDownload() {
        // Depends only on the DownloadQueue singleton and no field of this class. It is not final,
        // so a subclass can override it.
        com.syteria.album.business.downloader.DownloadQueue.getInstance().pauseAll();
    }

    /**
     * Starts the album's waiting photo and video downloads again.
     */
    public void startDownload() {
        // Counterpart of stopDownload. DownloadQueue.processPending decides which pending items
        // run; this method adds nothing to that choice.
        com.syteria.album.business.downloader.DownloadQueue.getInstance().processPending();
    }

    /**
     * Puts the text on the system clipboard and toasts the outcome, as the text cells' copy does.
     */
    public void copyText(String text) {
        // The cast, the service lookup and setText all sit inside the try. Any Exception from
        // them, a ClassCastException included, leads to the failure toast instead of propagating
        // to the caller.
        try {
            ((android.text.ClipboardManager) com.tencent.qphone.base.util.BaseApplication.getContext().getSystemService("clipboard")).setText(text);
            // Reached only when setText returned without throwing.
            com.syteria.util.ToastUtil.show("\u5df2\u590d\u5236", 5);
        } catch (Exception e) {
            com.syteria.util.ToastUtil.show("\u590d\u5236\u5931\u8d25", 4);
        }
    }

    /**
     * These checks touch no state and take primitives, so null cannot occur: isCode311(311) gives
     * true, isCode4(4) gives true and isCode2(3) gives false.
     */
    public static boolean isCode311(int i) {
        return 311 == i;
    }

    public static boolean isCode4(int i) {
        return 4 == i;
    }

    public static boolean isCode2(int i) {
        return 2 == i;
    }

    /**
     * sFirstFeedShowing, sFlagD and sFlagE have setters but no getters; they are read through their public
     * fields, which can also be written without these setters.
     */
    public static void setFirstFeedShowing(boolean flag) {
        sFirstFeedShowing = flag;
    }

    public static void setAlpha(int alpha) {
        sAlpha = alpha;
    }

    public static void setFlagD(boolean flag) {
        sFlagD = flag;
    }

    public static void setFlagE(boolean flag) {
        sFlagE = flag;
    }

    public static boolean isFlagF() {
        return sFlagF;
    }

    /**
     * Takes a boxed Boolean. Auto-unboxing a null throws NullPointerException before the field is
     * written, so sFlagF keeps its old value.
     */
    public static void setFlagF(Boolean flag) {
        sFlagF = flag;
    }

    public static boolean isAdvContainerShown() {
        return sAdvContainerShown;
    }

    /**
     * Same unboxing as setFlagF: null throws NullPointerException and leaves sAdvContainerShown unchanged.
     */
    public static void setAdvContainerShown(Boolean flag) {
        sAdvContainerShown = flag;
    }

    public static void setCurrentString(String value) {
        sCurrentString = value;
    }

    public static String getCurrentString() {
        return sCurrentString;
    }

    public static boolean isFeedChanged() {
        return sFeedChanged;
    }

    public static void setFeedChanged(boolean flag) {
        sFeedChanged = flag;
    }

    public static boolean isAdvContainerHidden() {
        return sAdvContainerHidden;
    }

    public static void setAdvContainerHidden(boolean flag) {
        sAdvContainerHidden = flag;
    }

    /** The uin of the logged-in account. */
    public abstract long getCurrentUin();

    /** The url of the audio now playing, or null. */
    public abstract String getCurrentAudioUrl();

    /**
     * Everything from here to the end of the class is abstract. The concrete members above call
     * none of these methods; outside this class, FeedResourcesHelper reaches isPreDownloadReady
     * through getInstance.
     */
    public abstract boolean isFullWidthEnabled();

    public abstract boolean isNoMarginEnabled();

    public abstract boolean isOptionC();

    public abstract boolean isOptionD();

    public abstract boolean isOptionE();

    public abstract boolean isOptionF();

    public abstract boolean isOptionG();

    public abstract boolean isOptionH();

    public abstract boolean isOptionI();

    public abstract boolean isOptionJ();

    public abstract float getScaleRatio();

    public abstract float getFeedScore(BusinessFeedData businessFeedData);

    public abstract int getViewType();

    public abstract int getResourceCode(int code);

    public abstract int getCountForId(long id);

    public abstract int handleFeedClick(Context context, BusinessFeedData businessFeedData, boolean flag);

    public abstract int getIntValue(String key, String subKey, int defaultValue);

    public abstract long getLastUpdateTime();

    public abstract Bitmap scaleDrawableToBitmap(Drawable drawable, int width, int height);

    public abstract Rect getClipRect();

    public abstract Drawable getPlaceholderDrawable();

    public abstract Drawable applyDrawableStyle(Context context, Drawable drawable, int width, int height);

    public abstract Drawable tintDrawable(Drawable drawable);

    public abstract Drawable getUserAvatar(User user);

    public abstract Drawable getUserAvatarWithListener(User user, FeedVipResourcesListener listener);

    public abstract Drawable getMedalDrawable(UserMedal userMedal);

    public abstract HandlerThread getHandlerThread();

    public abstract ViewGroup.LayoutParams createLayoutParams(int width, int height);

    public abstract IDbManager createCacheManager(Class cls, long uin, String name);

    public abstract ProgressTracker createProgressTracker();

    public abstract ViewAttachListener createViewAttachListener(ArrayList list, int width, int height);

    public abstract NetResponse getNetResponse(int networkType);

    /**
     * Two decode entry points for raw bytes: one receives an existing JceStruct and the other only
     * its Class. How the bytes are read is left entirely to the subclass.
     */
    public abstract JceStruct decodeJceStruct(JceStruct jceStruct, byte[] data);

    public abstract JceStruct decodeJceStructByClass(Class cls, byte[] data);

    public abstract IResult getAdapterResult(int code);

    public abstract IObserver createFeedCacheObserver(FeedCacheStore cacheStore);

    public abstract CellPictureInfo getCellPictureInfo(BusinessFeedData businessFeedData);

    public abstract CustomPraiseData getCustomPraiseData();

    public abstract VideoInfo getVideoInfo(String key);

    public abstract FeedConfig getFeedConfig();

    public abstract FileUploader createFileUploader(String appName, String filePath, Context context);

    public abstract Object getPictureObject(CellPictureInfo cellPictureInfo, int index);

    public abstract String getAppName();

    public abstract String getStringByCode(int code);

    public abstract String getStringForId(long id);

    public abstract String getStringForIdKey(long id, String key);

    public abstract String getStringForIdAndType(long id, short type, String text);

    public abstract String fitTextToWidth(Paint paint, String text, int width, int maxLines);

    public abstract String getPictureUrl(CellPictureInfo cellPictureInfo);

    public abstract String getUserDisplayName(User user);

    public abstract String formatLongValue(Long value);

    public abstract String trimString(String text);

    public abstract String joinStrings(String first, String second, String third);

    public abstract String joinList(List list, String separator);

    public abstract StringBuilder appendFeedInfo(StringBuilder sb);

    public abstract List getFeedList();

    public abstract List getFeedListByKey(String key);

    public abstract void clearCache();

    public abstract void onCodeChanged(int code);

    public abstract void reportStat(int actionId, int reportType, int hostUin);

    /**
     * reportFeedEvent, reportFeedEventWithExtra, reportFeedEventMap and reportFeedEventFull are
     * separate abstract methods. None delegates to another here, so each must be implemented on
     * its own.
     */
    public abstract void reportFeedEvent(int actionId, int reportType, int hostUin, long feedId, BusinessFeedData businessFeedData, int index, int position);

    public abstract void reportFeedEventWithExtra(int actionId, int reportType, int hostUin, long feedId, BusinessFeedData businessFeedData, int index, int position, Map extraMap);

    public abstract void reportFeedEventMap(int actionId, int reportType, int hostUin, long feedId, Map map, BusinessFeedData businessFeedData, int index, int position);

    public abstract void reportFeedEventFull(int actionId, int reportType, int hostUin, long feedId, Map map, BusinessFeedData businessFeedData, int index, int position, Object extra,
            boolean flag);

    public abstract void reportBoolEvent(int actionId, int reportType, int hostUin, long tag, boolean success);

    public abstract void reportFeedStat(int actionId, int reportType, int hostUin, BusinessFeedData businessFeedData);

    public abstract void reportStringStat(int actionId, int reportType, int hostUin, String value);

    public abstract void reportThreeStrings(int actionId, int reportType, int hostUin, String first, String second, String third);

    public abstract void reportThreeStringsLong(int actionId, int reportType, int hostUin, String first, String second, String third, long value);

    public abstract void reportFiveStrings(int actionId, int reportType, int hostUin, String first, String second, String third, String fourth, String fifth);

    public abstract void dispatchListWithHandler(int actionId, int reportType, ArrayList list, Handler handler);

    public abstract void reportFlagsEvent(int actionId, int reportType, boolean flagA, boolean flagB, boolean flagC, int sourceType, Map map, int appid);

    public abstract void updateFeedData(int index, BusinessFeedData businessFeedData);

    public abstract void updateRecomState(int recomType, String state);

    public abstract void updateFeedList(int index, List list, BusinessFeedData businessFeedData);

    public abstract void setFlagForCode(int code, boolean flag);

    public abstract void setFlagsWithExtra(int type, boolean flagA, boolean flagB, boolean flagC, int sourceType, Map dataMap, int appid);

    public abstract void applySkinData(long uin, FeedSkinData feedSkinData);

    public abstract void setStringForId(long id, String value);

    public abstract void startActivityForCode(Activity activity, int code);

    public abstract void initContext(Context context);

    public abstract void setTextViewForCode(Context context, int code, TextView textView);

    public abstract void openFeed(Context context, BusinessFeedData businessFeedData);

    public abstract void openFeedWithFlag(Context context, BusinessFeedData businessFeedData, boolean flag);

    public abstract void handleVideoFlowConfirm(Context context, Object data);

    public abstract void openWithUrl(Context context, String url);

    public abstract void setContextFlag(Context context, boolean flag);

    public abstract void openWithParams(Context context, boolean flag, String url, int width, int height);

    public abstract void openWithExtraParams(Context context, boolean flag, String url, String extra, int first, int second, int third, int fourth);

    public abstract void onTouchEvent(MotionEvent motionEvent);

    /**
     * codes is varargs, so a call that lists no codes hands the subclass an empty array.
     */
    public abstract void registerLogger(FeedLogger feedLogger, FeedQuery feedQuery, boolean isDebug, int... codes);

    public abstract void registerObserver(IObserver observer);

    public abstract void refreshFeed(BusinessFeedData businessFeedData);

    public abstract void setFeedCode(BusinessFeedData businessFeedData, int code);

    public abstract void setFeedTiming(BusinessFeedData businessFeedData, long startTime, long endTime, int type);

    public abstract void setFeedUser(BusinessFeedData businessFeedData, User user);

    public abstract void setFeedFlag(BusinessFeedData businessFeedData, boolean flag);

    public abstract void refreshUser(User user);

    public abstract void playVideo(VideoInfo videoInfo);

    /**
     * Reports the part of a video played from startMs to endMs, with the feed's report cookie.
     */
    public abstract void reportPlayPosition(int startMs, int endMs, boolean completed, boolean autoPlay, boolean reported, int scene, Map<Integer, String> cookie, int extra);

    /**
     * Reports whether a video opened, with its url and the url played, and the error codes when
     * it did not.
     */
    public abstract void reportVideoOpen(Context context, boolean success, String url, String playUrl, int what, int extra, int isAdv, int scene);

    public abstract void bindFeedView(AbsFeedView absFeedView);

    public abstract void removeKey(String key);

    public abstract void reportFeedWithKey(String key, int actionId, int reportType, int hostUin, BusinessFeedData businessFeedData, int index);

    public abstract void reportFeedWithKeyTime(String key, int actionId, int reportType, int hostUin, BusinessFeedData businessFeedData, int index, long time);

    public abstract void reportWithFlagsKey(String key, int actionId, int reportType, boolean flagA, boolean flagB, boolean flagC, int sourceType, Map map, int appid);

    public abstract void scheduleTask(String key, long delay, int what, int arg, Handler handler);

    public abstract void putMapValue(String key, long value, HashMap hashMap);

    public abstract void postHandlerMessage(String uin, Handler handler, int what);

    public abstract void openFeedByKey(String uin, BusinessFeedData businessFeedData, Context context);

    public abstract void setVideoInfo(String key, VideoInfo videoInfo);

    public abstract void reportVideoTabClick(String key, String value);

    public abstract void postDelayedMessage(String key, String value, int what, Handler handler);

    public abstract void recordThreeStrings(String first, String second, String third);

    public abstract void recordWithCode(String first, String second, String third, int code, String fourth);

    public abstract void recordFourStrings(String first, String second, String third, String fourth);

    public abstract void recordWithCallback(String first, String second, String third, String fourth, AlbumRequestCallback callback);

    public abstract void recordThreeStringsFlag(String first, String second, String third, boolean flag);

    public abstract void putMap(String key, HashMap hashMap);

    public abstract void reportProperties(String key, Properties properties, int type);

    public abstract void setVideoLayerState(String key, VideoLayerState videoLayerState);

    public abstract void setBoolLong(String key, boolean flag, long value);

    public abstract void setList(ArrayList list);

    public abstract void setListWithHandler(ArrayList list, Handler handler);

    public abstract void setFeedListItems(List feedList);

    /**
     * Sixteen positional parameters: five ints after the map, five booleans and three Strings.
     * Swapping two arguments of the same type still compiles, so call sites must follow this exact
     * order.
     */
    public abstract void reportWithMap(Map map, int actionId, int reportType, int hostUin, int first, int second, boolean flagA, boolean flagB, String textA, String textB,
            long value, boolean flagC, boolean flagD, String textC, boolean flagE, BusinessFeedData businessFeedData);

    public abstract void reportAntiCheat(Map map, int actionId, int reportType, int hostUin, s_anti_cheat antiCheat, int first, int second, boolean flagA, boolean flagB);

    public abstract void setScrolling(boolean scrolling);

    public abstract void setEnabledWithKey(boolean enabled, String key);

    public abstract boolean isFeatureAvailable();

    public abstract boolean canShowFeed(Context context);

    public abstract boolean isFeedValid(BusinessFeedData businessFeedData);

    public abstract boolean isFeedCodeMatch(BusinessFeedData businessFeedData, int code);

    public abstract boolean checkPicText(PicText picText);

    public abstract boolean checkStringPair(String key, String value, boolean defaultValue);

    /**
     * The user's switch for playing feed videos by themselves.
     */
    public abstract boolean canAutoPlayVideo();

    /**
     * Whether theme albums play their pictures by themselves.
     */
    public abstract boolean isAutoPlay();

    public abstract boolean isFullScreenFeed();

    /**
     * Re-checks the state of the feeds on screen (pictures, playback) after an area reloaded.
     */
    public abstract void refreshState();

    /**
     * checkAutoPlay, isAutoPlayAllowed, shouldBindFeedVideo and canScroll share one four-boolean
     * signature. A call to the wrong one, or with flags in the wrong order, still compiles.
     */
    public abstract boolean checkAutoPlay(boolean flagA, boolean flagB, boolean flagC, boolean flagD);

    public abstract boolean isAutoPlayAllowed(boolean flagA, boolean flagB, boolean flagC, boolean flagD);

    public abstract boolean shouldBindFeedVideo(boolean flagA, boolean flagB, boolean flagC, boolean flagD);

    public abstract boolean canScroll(boolean flagA, boolean flagB, boolean flagC, boolean flagD);

    public abstract void openStarVip(Activity activity);

    public abstract void openYellowVip(Activity activity, BusinessFeedData feedData);

    public abstract void openLiveVip(Activity activity, BusinessFeedData feedData);

    public abstract void openLoverZone(Activity activity, BusinessFeedData feedData);

    public abstract Object[] toObjectArray(s_join_list joinList);

    public abstract float getDensityScale();

    public abstract int getPageCount();

    public abstract int getCodeValue(int code);

    /**
     * Methods suffixed B through O are independent abstract declarations. Nothing here links a
     * suffixed method to its unsuffixed namesake, so implementing one does not cover the other.
     */
    public abstract int handleFeedClickB(Context context, BusinessFeedData businessFeedData, boolean flag);

    public abstract int getIntValueB(String key, String subKey, int defaultValue);

    public abstract long getTimestamp();

    public abstract Drawable getUserAvatarB(User user);

    public abstract Drawable getUserAvatarWithListenerB(User user, FeedVipResourcesListener listener);

    public abstract Object getPictureObjectB(CellPictureInfo cellPictureInfo, int index);

    public abstract String getCurrentKey();

    public abstract String getStringForIdB(long id);

    public abstract String getStringForIdKeyB(long id, String key);

    public abstract String trimStringB(String text);

    public abstract void onResume();

    public abstract void onPageChanged(int curPosition);

    public abstract void reportStatB(int actionId, int reportType, int hostUin);

    public abstract void reportMapEvent(int actionId, int reportType, int hostUin, long feedId, Map map, BusinessFeedData businessFeedData, int index, int position);

    public abstract void reportStringStatB(int actionId, int reportType, int hostUin, String value);

    public abstract void onAttach(Context context);

    public abstract void bindFeedContext(Context context, BusinessFeedData businessFeedData);

    public abstract void bindFeedWithFlag(Context context, BusinessFeedData businessFeedData, boolean flag);

    public abstract void refreshFeedB(BusinessFeedData businessFeedData);

    public abstract void setFeedCodeB(BusinessFeedData businessFeedData, int code);

    public abstract void removeByKey(String key);

    public abstract void setVideoInfoB(String key, VideoInfo videoInfo);

    public abstract void setListB(ArrayList list);

    public abstract void setFeedListItemsB(List feedList);

    public abstract void setEnabledB(boolean enabled);

    public abstract void setEnabledWithKeyB(boolean enabled, String key);

    public abstract boolean isReadyB();

    public abstract boolean canShowB(Context context);

    public abstract boolean isFeedValidB(BusinessFeedData businessFeedData);

    public abstract float getRatioC();

    public abstract int getPageCountC();

    public abstract int getCodeValueC(int code);

    public abstract int handleFeedClickC(Context context, BusinessFeedData businessFeedData, boolean flag);

    public abstract long getTimestampC();

    public abstract Drawable getUserAvatarC(User user);

    public abstract String getCurrentKeyC();

    public abstract String trimStringC(String text);

    public abstract void onPause();

    public abstract void onPageChangedC(int curPosition);

    @Deprecated
    public abstract void onDetachDeprecated(Context context);

    public abstract void bindFeedContextC(Context context, BusinessFeedData businessFeedData);

    public abstract void bindFeedWithFlagC(Context context, BusinessFeedData businessFeedData, boolean flag);

    public abstract void refreshFeedC(BusinessFeedData businessFeedData);

    public abstract void removeKeyC(String key);

    public abstract void setEnabledC(boolean enabled);

    public abstract boolean isReadyC();

    public abstract boolean canShowC(Context context);

    public abstract float getRatioD();

    public abstract int getPageCountD();

    public abstract int getCodeValueD(int code);

    public abstract String getCurrentKeyD();

    public abstract String trimStringD(String text);

    public abstract void markPlayStarted();

    public abstract void onPageChangedD(int curPosition);

    public abstract void onDestroyD(Context context);

    public abstract void onFeedDataD(BusinessFeedData businessFeedData);

    public abstract void removeKeyD(String key);

    public abstract boolean isReadyD();

    public abstract float getRatioE();

    public abstract int getPageCountE();

    public abstract int getCodeValueE(int code);

    public abstract String getCurrentKeyE();

    public abstract void markPlayStopped();

    public abstract void onBindE(Context context);

    public abstract void onFeedDataE(BusinessFeedData businessFeedData);

    public abstract void onKeyE(String key);

    public abstract boolean isReadyE();

    public abstract float getRatioF();

    public abstract int getPageCountF();

    public abstract int getCodeValueF(int code);

    public abstract String getCurrentKeyF();

    public abstract void onRefreshF();

    public abstract void onFeedDataF(BusinessFeedData businessFeedData);

    public abstract void onKeyF(String key);

    public abstract boolean isReadyF();

    public abstract int getCountG();

    public abstract int getCodeValueG(int code);

    public abstract String getCurrentKeyG();

    public abstract void onClearG();

    public abstract void onFeedDataG(BusinessFeedData businessFeedData);

    public abstract void onKeyG(String key);

    public abstract boolean isReadyG();

    public abstract int getCountH();

    public abstract int getCodeValueH(int code);

    public abstract String getCurrentKeyH();

    public abstract void onClearH();

    public abstract boolean isReadyH();

    public abstract int getCodeValueI(int code);

    public abstract String getCurrentKeyI();

    public abstract void onKeyI(String key);

    public abstract boolean isReadyI();

    public abstract int getCodeValueJ(int code);

    public abstract String getCurrentKeyJ();

    public abstract void onKeyJ(String key);

    public abstract boolean isReadyJ();

    public abstract int getCodeValueK(int code);

    public abstract String getCurrentKeyK();

    public abstract void onKeyK(String key);

    public abstract boolean isReadyK();

    public abstract int getCodeValueL(int code);

    public abstract String getCurrentKeyL();

    public abstract void onKeyL(String key);

    public abstract boolean isReadyL();

    public abstract int getCodeValueM(int code);

    public abstract String getCurrentKeyM();

    public abstract void onKeyM(String key);

    /**
     * FeedResourcesHelper.isPreDownloadEnabled reads this through getInstance, so it can only be
     * reached once setInstance has run.
     */
    public abstract boolean isPreDownloadReady();

    public abstract int getCodeValueN(int code);

    public abstract boolean isReadyN();

    public abstract int getCodeValueO(int code);

    /**
     * The isOption methods cover C to J and then O, Q, R, S, T, U, Y and Z. The letters are not
     * contiguous, and only those declared here exist.
     */
    public abstract boolean isOptionO();

    public abstract boolean isOptionQ();

    public abstract boolean isOptionR();

    public abstract boolean isOptionS();

    public abstract boolean isOptionT();

    public abstract boolean isOptionU();

    public abstract boolean isOptionY();

    public abstract boolean isOptionZ();
}
