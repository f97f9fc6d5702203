/*
 * Fronts a DLNA casting service whose implementation is found and called only through reflection,
 * and adds the album's reporting, a draggable on-screen switch and a close dialog around it. A
 * lazily created singleton holds the cached service object, the play start time, the bubble time
 * read from config, the switch view and a one-thread executor. Each DLNAService method first
 * refreshes the cached service through getDlnaService, which yields null while DlnaModuleLoader
 * says the module is unloaded or DLNA is switched off, and then invokes the method of the same
 * name on it. Play time is measured from the first setPlayStartTime call until unInit reports it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.syteria.album.business.dlna.DLNAController$3;
import com.syteria.album.business.dlna.main.ConnectCallback;
import com.syteria.album.business.dlna.main.DLNAService;
import com.syteria.album.business.dlna.main.MediaModel;
import com.syteria.album.business.dlna.main.OnDeviceChangeListener;
import com.syteria.album.business.dlna.main.OnReportCallbackListener;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.app.ThreadPoolParams;
import com.tencent.qphone.base.util.QLog;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class DlnaManager implements DLNAService {
    public static final String DLNA_ICON_URL_1 = "https://static.example/aoi/sola/20180130195753_kpTZse0BNU.png";
    public static final String DLNA_ICON_URL_2 = "https://static.example/aoi/sola/20180130195753_CLvDhicQgS.png";
    public static final String DLNA_ICON_URL_3 = "https://static.example/aoi/sola/20180130195753_I6J9EouSgN.png";
    private static final String LOG_TAG_CONTROLLER = "DLNAController";
    private static final String BUBBLE_TIME_CONFIG_KEY = "dlnaBubbleTime";
    public static final String KEY_IS_FROM_ALBUM = "isFromAlbum";
    public static final String KEY_BUBBLE_SHOW = "dlnaBubbleShow";
    private static final int DEFAULT_BUBBLE_TIME = 12;
    public static final String REPORT_MODULE_DLNA_CONNECT = "qzone_dlna_connect";
    public static final String REPORT_MODULE_ALBUM_DLNA = "qzone_album_dlna";
    public static final String VALUE_CLICK = "click";
    public static final String VALUE_SELECT = "select";
    public static final String VALUE_CANCEL = "cancel";
    public static final String VALUE_PHOTO = "photo";
    public static final String VALUE_VIDEO = "video";
    public static final String VALUE_AUTO = "auto";
    public static final String VALUE_HAND = "hand";
    public static final String VALUE_EXPOSE = "expose";
    public static final String REPORT_PHOTO_VIDEO = "dlna_album_photo_video";
    public static final String REPORT_GALLERY = "dlna_album_gallery";
    public static final String REPORT_ACTION_SHEET = "dlna_album_action_sheet";
    public static final String REPORT_BUTTON = "dlna_album_button";
    public static final String REPORT_CANCEL_WINDOW = "dlna_album_cancel_window";
    public static final String REPORT_CONNECT_DEVICE = "dlna_album_connect_device";
    public static final String REPORT_PLAY_TIME = "dlna_album_play_time";
    public static final String REPORT_GET_NODE = "dlna_get_node";
    public static final String REPORT_MEDIA_TYPE = "dlna_album_media_type";
    public static final String REPORT_PLAY_OPERATION = "dlna_album_play_operation";
    public static final String REPORT_SEARCH_DEVICE_NAME = "dlna_album_search_device_name";
    public static final String REPORT_BUBBLE = "dlna_album_bubble";
    /**
     * Marked volatile so that the unlocked first check in getInstance sees a fully constructed
     * manager once another thread has published it.
     */
    private static volatile DlnaManager instance;
    /**
     * Read once, at construction, and only handed out by getBubbleTime.
     */
    private int bubbleTime;
    /**
     * Created by the first showFloatingSwitch call and then reused, so the switch's last margins
     * can be carried over to the next show.
     */
    private FloatingSwitchView floatingSwitch;
    /**
     * Null until the first postTask call builds it.
     */
    private Executor dlnaExecutor;
    /**
     * Cached result of the reflective getInstance call. It is null while DLNA is disabled, because
     * every delegate stores whatever getDlnaService returns.
     */
    private Object dlnaService;
    /**
     * Zero means no playback is being timed. Any other value is the millisecond clock reading at
     * which timing began.
     */
    private long playStartTime;

    static {
        DlnaManager.instance = null;
    }

    public DlnaManager() {
        // Falls back to 12 when the config has no value for the bubble-time key.
        this.bubbleTime = QzoneConfig.getInstance().getConfig("QZoneSetting", "dlnaBubbleTime", 12);
        // The service is resolved here only if the module is already loaded and open. Otherwise
        // getDlnaService tries again on each later call.
        if (this.isDlnaEnabled()) {
            this.dlnaService = ReflectionHelper.invokeStatic("com.syteria.album.business.dlna.DLNAServiceImpl", "getInstance", null);
        }
    }

    public static DlnaManager getInstance() {
        // Double-checked locking: the outer test avoids taking the class lock once the instance
        // exists, and the inner test stops two racing threads from each creating a manager.
        if (DlnaManager.instance == null) {
            synchronized (DlnaManager.class) {
                if (DlnaManager.instance == null) {
                    DlnaManager.instance = new DlnaManager();
                }
            }
        }
        return DlnaManager.instance;
    }

    public synchronized void postTask(final Runnable command) {
        // A null task is ignored, and in that case no executor is created.
        if (command != null) {
            // The pool is built on first use with one core thread and one maximum thread. The
            // method is synchronized, so only one pool is ever made.
            if (this.dlnaExecutor == null) {
                final ThreadPoolParams poolParams = new ThreadPoolParams();
                poolParams.poolThreadName = "dlnaExecutor";
                poolParams.corePoolsize = 1;
                poolParams.maxPooolSize = 1;
                this.dlnaExecutor = ThreadManager.newFreeThreadPool(poolParams);
            }
            this.dlnaExecutor.execute(command);
        }
    }

    public void setPlayStartTime(final long n) {
        // Only the first start time sticks, and later calls are ignored until reportPlayTime
        // clears it. Passing 0 leaves timing off.
        if (this.playStartTime == 0L) {
            this.playStartTime = n;
        }
    }

    private void reportPlayTime() {
        if (this.playStartTime != 0L) {
            // The elapsed milliseconds are sent both as text and as an int. For example, a start
            // of 1000 and a current time of 4500 report "3500" and 3500.
            this.reportEvent("qzone_album_dlna", "dlna_album_play_time", String.valueOf((int)(System.currentTimeMillis() - this.playStartTime)), (int)(System.currentTimeMillis() - this.playStartTime));
            // Clearing the start time lets the next session's setPlayStartTime take effect and
            // stops a second unInit from reporting the same span again.
            this.playStartTime = 0L;
        }
    }

    /**
     * Copies the given classes into a new array. The result serves as the parameter-type list for
     * the reflective method lookup.
     */
    private Class[] copyClasses(final Class... array) {
        final Class[] array2 = new Class[array.length];
        for (int i = 0; i < array.length; ++i) {
            array2[i] = array[i];
        }
        return array2;
    }

    // The service implementation lives in the downloaded module and is reached by reflection
    private synchronized Object getDlnaService() {
        // When disabled this returns null, and because every caller assigns the result back to
        // dlnaService, a disabled check also drops any service cached earlier.
        if (!this.isDlnaEnabled()) {
            return null;
        }
        // After a disabled period, the service is looked up again the first time DLNA reports
        // enabled.
        if (this.dlnaService == null) {
            this.dlnaService = ReflectionHelper.invokeStatic("com.syteria.album.business.dlna.DLNAServiceImpl", "getInstance", null);
        }
        return this.dlnaService;
    }

    @Override
    public void init() {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "init", false, new Class[0]);
        // If no device is connected after init, any start time left over from an earlier session
        // is discarded so that it cannot be reported later.
        if (this.getCurrentConnectDevice() == null) {
            this.playStartTime = 0L;
        }
        // Service logging follows the app log level and is turned on only at color or develop
        // level.
        this.isOpenLog(QLog.isColorLevel() || QLog.isDevelopLevel());
    }

    @Override
    public void unInit() {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "unInit", false, new Class[0]);
        // Playback timing ends with uninit: the elapsed time is reported after the service's own
        // unInit call.
        this.reportPlayTime();
    }

    @Override
    public void setConnectCallback(final ConnectCallback connectCallback) {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "setConnectCallback", false, this.copyClasses(ConnectCallback.class), connectCallback);
    }

    @Override
    public void setOnDeviceChangeListener(final OnDeviceChangeListener onDeviceChangeListener) {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "setOnDeviceChangeListener", false, this.copyClasses(OnDeviceChangeListener.class), onDeviceChangeListener);
    }

    @Override
    public void setMediaPlay(final MediaModel mediaModel, final int n) {
        this.dlnaService = this.getDlnaService();
        // Reflective lookup needs the declared parameter types, so int parameters use Integer.TYPE
        // rather than Integer.class, and the boxed argument is passed alongside.
        ReflectionHelper.invoke(this.dlnaService, "setMediaPlay", false, this.copyClasses(MediaModel.class, Integer.TYPE), mediaModel, n);
    }

    @Override
    public void startPlay() {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "startPlay", false, new Class[0]);
    }

    @Override
    public void setOnReportCallbackListener(final OnReportCallbackListener onReportCallbackListener) {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "setOnReportCallbackListener", false, this.copyClasses(OnReportCallbackListener.class), onReportCallbackListener);
    }

    @Override
    public void registerEventListener(final int n) {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "registerEventListener", false, this.copyClasses(Integer.TYPE), n);
    }

    @Override
    public void unregisterEventListener() {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "unregisterEventListener", false, new Class[0]);
    }

    @Override
    public void setPlayMode(final int n) {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "setPlayMode", false, this.copyClasses(Integer.TYPE), n);
    }

    @Override
    public void playNextVideo() {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "playNextVideo", false, new Class[0]);
    }

    @Override
    public void startSearchThread() {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "startSearchThread", false, new Class[0]);
    }

    @Override
    public void stopSearchThread() {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "stopSearchThread", false, new Class[0]);
    }

    @Override
    public void setCurrentConnectDevice(final Object o) {
        this.dlnaService = this.getDlnaService();
        // The device is declared as a plain Object, because the device type belongs to the
        // reflectively loaded module.
        ReflectionHelper.invoke(this.dlnaService, "setCurrentConnectDevice", false, new Class[] { Object.class }, o);
    }

    @Override
    public Object getCurrentConnectDevice() {
        this.dlnaService = this.getDlnaService();
        // Whatever the reflective call returns is passed through as is. isDlnaConnected and init
        // treat null as having no connected device.
        return ReflectionHelper.invoke(this.dlnaService, "getCurrentConnectDevice", false, new Class[0]);
    }

    @Override
    public void onDeviceStart(final double n) {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "onDeviceStart", false, this.copyClasses(Double.TYPE), n);
    }

    @Override
    public void onDevicePause() {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "onDevicePause", false, new Class[0]);
    }

    @Override
    public void onDeviceMove(final double n) {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "onDeviceMove", false, this.copyClasses(Double.TYPE), n);
    }

    @Override
    public String getCurrentPosition() {
        this.dlnaService = this.getDlnaService();
        // The service's result is cast to String, so position and duration come back as text
        // rather than numbers.
        return (String)ReflectionHelper.invoke(this.dlnaService, "getCurrentPosition", false, new Class[0]);
    }

    @Override
    public String getVideoDuration() {
        this.dlnaService = this.getDlnaService();
        return (String)ReflectionHelper.invoke(this.dlnaService, "getVideoDuration", false, new Class[0]);
    }

    @Override
    public void isOpenLog(final boolean b) {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "isOpenLog", false, this.copyClasses(Boolean.TYPE), b);
    }

    @Override
    public void playLocalFile(final String s, final String s2) {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "playLocalFile", false, this.copyClasses(String.class, String.class), s, s2);
    }

    @Override
    public void onDestory() {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "onDestory", false, new Class[0]);
    }

    @Override
    public void onNetworkChange() {
        this.dlnaService = this.getDlnaService();
        ReflectionHelper.invoke(this.dlnaService, "onNetworkChange", false, new Class[0]);
    }

    public ArrayList getDevices() {
        // Devices come from a separate container singleton, also reached by reflection and not
        // through the cached service.
        final Object invokeStatic = ReflectionHelper.invokeStatic("com.syteria.album.business.dlna.controller.DLNAContainer", "getInstance", null);
        if (invokeStatic != null) {
            final Object invoke = ReflectionHelper.invoke(invokeStatic, "getDevices", false, new Class[0]);
            // Null is returned when the container is unavailable or its result is not an
            // ArrayList.
            if (invoke instanceof ArrayList) {
                return (ArrayList)invoke;
            }
        }
        return null;
    }

    public String getDeviceFriendlyName(final Object o) {
        // These device getters return null for a null device and otherwise call the device's own
        // getter by reflection.
        if (o == null) {
            return null;
        }
        return (String)ReflectionHelper.invoke(o, "getFriendlyName", false, new Class[0]);
    }

    public String getDeviceModelName(final Object o) {
        if (o == null) {
            return null;
        }
        return (String)ReflectionHelper.invoke(o, "getModelName", false, new Class[0]);
    }

    public String getDeviceUdn(final Object o) {
        if (o == null) {
            return null;
        }
        return (String)ReflectionHelper.invoke(o, "getUDN", false, new Class[0]);
    }

    public void showFloatingSwitch(final Context context) {
        // A value of -1 for both margins tells FloatingSwitchView.setMargins to use its default
        // bottom-left position.
        int marginTop = -1;
        int marginLeft = -1;
        final LpReportInfo_pf00064 lpReportInfo_pf00064 = new LpReportInfo_pf00064(681, 3, 1);
        LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, false, false);
        // The first show, and any show after the switch was removed, keeps -1, because
        // getMarginLeft and getMarginTop return -1 once the view is flagged removed.
        if (this.floatingSwitch == null) {
            this.floatingSwitch = new FloatingSwitchView();
        }
        else {
            marginLeft = this.floatingSwitch.getMarginLeft();
            marginTop = this.floatingSwitch.getMarginTop();
        }
        // show must run before setMargins, because show creates the image view whose layout params
        // setMargins edits.
        this.floatingSwitch.show(context);
        this.floatingSwitch.setMargins(marginLeft, marginTop);
    }

    public void hideFloatingSwitch() {
        if (this.floatingSwitch != null) {
            this.floatingSwitch.hide();
        }
    }

    public void showCloseDialog(final Context context, final DialogInterface.OnClickListener onClickListener) {
        // A null context shows nothing and sends no report.
        if (context != null) {
            final LpReportInfo_pf00064 lpReportInfo_pf00064 = new LpReportInfo_pf00064(681, 4, 1);
            LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, false, false);
            final AlbumEditDialog albumDialog = new AlbumEditDialog(context, 2131624335);
            albumDialog.setContentView(2130904020);
            albumDialog.setState(2);
            albumDialog.setTitle(context.getString(2131494855));
            // The secondary button wraps the caller's listener so that the click is reported
            // before the caller's code runs. The primary button only dismisses the dialog.
            albumDialog.setSecondaryButton("\u7ed3\u675f", new CloseDialogConfirmListener(this, onClickListener));
            albumDialog.setPrimaryButton("\u53d6\u6d88", new DismissDialogListener(this));
            albumDialog.show();
        }
    }

    public void reportEvent(final String s, final String s2, final String s3, final int n) {
        // The report is posted to a background handler thread, so the caller does not wait for it.
        // The posted task is given this manager plus the third and second arguments.
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new DLNAController$3(this, s3, s2));
    }

    public boolean isDlnaConnected() {
        // If DLNA is disabled this returns false before the service is touched at all.
        return this.isDlnaEnabled() && getInstance().getCurrentConnectDevice() != null;
    }

    public boolean isDlnaEnabled() {
        // Both checks must pass: the jar must be loaded and the config open flag must be exactly
        // 1.
        return DlnaModuleLoader.getInstance().isModuleLoaded() && DlnaModuleLoader.getInstance().isDlnaOpen();
    }

    public int getBubbleTime() {
        return this.bubbleTime;
    }
}
