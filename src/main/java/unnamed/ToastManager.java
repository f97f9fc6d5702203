package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syteria.common.account.LoginData;
import com.syteria.config.LocalConfig;
import com.syteria.network.report.ClickReport;
import com.tencent.mobileqq.statistics.StatisticCollector;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import java.util.HashMap;

/**
 * The album screens' environment: toasts, logs, click reports, the current account, flags kept in
 * the local settings, and the UI and worker threads.
 */
public class ToastManager {
    private static final String FLAG_PREFIX = "album_flag_";
    private static ToastManager instance;

    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private HandlerThread workThread;
    private static Toast lastToast;

    public static synchronized ToastManager getInstance() {
        if (instance == null) {
            instance = new ToastManager();
        }
        return instance;
    }

    // ---- toasts: shown on the UI thread; cancel() takes back the last one
    private static void showText(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        getInstance().post(new Runnable() {
            public void run() {
                getInstance().cancel();
                lastToast = Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT);
                lastToast.show();
            }
        });
    }

    public static void show(int resId) {
        showText(BaseApplication.getContext().getText(resId));
    }

    public static void show(int resId, int iconType) {
        show(resId);
    }

    public static void show(CharSequence text, int iconType) {
        showText(text);
    }

    public void showToast(CharSequence text) {
        showText(text);
    }

    public void showToast(CharSequence text, int iconType) {
        showText(text);
    }

    public void showToast(int resId) {
        show(resId);
    }

    public void showMessage(CharSequence text) {
        showText(text);
    }

    public void showError(String message) {
        showText(message);
    }

    public void cancel() {
        if (lastToast != null) {
            lastToast.cancel();
            lastToast = null;
        }
    }

    // ---- logs: the parts are joined into one message
    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    private static Throwable throwableIn(Object... parts) {
        if (parts != null) {
            for (Object part : parts) {
                if (part instanceof Throwable) {
                    return (Throwable) part;
                }
            }
        }
        return null;
    }

    public void log(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    public void logInfo(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    public void logDebug(String tag, Object... parts) {
        Log.d(tag, join(parts));
    }

    public void debug(String tag, Object... parts) {
        Log.d(tag, join(parts));
    }

    public void d(String tag, Object... parts) {
        Log.d(tag, join(parts));
    }

    public void logWarning(String tag, Object... parts) {
        Log.w(tag, join(parts));
    }

    public void logError(String tag, Object... parts) {
        Log.e(tag, join(parts), throwableIn(parts));
    }

    public void error(String tag, Object... parts) {
        Log.e(tag, join(parts), throwableIn(parts));
    }

    public void logPerformance(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    // ---- click reports
    public void report(String actionType, String subActionType, String reserves) {
        ClickReport.reportThreeStrings(actionType, subActionType, reserves);
    }

    public void report(String event) {
        ClickReport.reportThreeStrings(event, "", "");
    }

    public void report(int operation, int type, String subType, boolean isNeedTransfer, String... others) {
        ClickReport.reportIntsWithArgs(operation, type, subType, isNeedTransfer, others);
    }

    public void reportEvent(String actionType, String subActionType, String reserves) {
        report(actionType, subActionType, reserves);
    }

    public void reportEvent(int operation, int type, String subType, boolean isNeedTransfer, String... others) {
        report(operation, type, subType, isNeedTransfer, others);
    }

    /**
     * A statistics event of the signed-in account with its parameters.
     */
    public void reportEvent(String event, HashMap<String, String> params) {
        StatisticCollector.getInstance(BaseApplication.getContext()).reportEvent(LoginData.getInstance().getAccount(), event, true, 0L, 0L, params, null);
    }

    // ---- account
    public long getUin() {
        return LoginData.getInstance().getUin();
    }

    public long getCurrentUin() {
        return LoginData.getInstance().getUin();
    }

    // ---- settings
    public int getInt(String mainKey, String secondKey, int defValue) {
        return QzoneConfig.getInstance().getConfig(mainKey, secondKey, defValue);
    }

    public void putLong(String key, long value) {
        LocalConfig.putLong(key, value, getUin());
    }

    public boolean contains(String key) {
        return LocalConfig.getPreferences(getUin()).contains(FLAG_PREFIX + key);
    }

    public boolean getFlag(String key, boolean defValue) {
        return LocalConfig.getPreferences(getUin()).getBoolean(FLAG_PREFIX + key, defValue);
    }

    public void setFlag(String key, boolean value) {
        SharedPreferences.Editor editor = LocalConfig.getPreferences(getUin()).edit();
        editor.putBoolean(FLAG_PREFIX + key, value).apply();
    }

    public int getScreenWidth() {
        return BaseApplication.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    // ---- threads
    public Handler getHandler() {
        return uiHandler;
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    public void post(Runnable task) {
        uiHandler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        uiHandler.postDelayed(task, delayMillis);
    }

    public void remove(Runnable task) {
        uiHandler.removeCallbacks(task);
    }

    public synchronized HandlerThread getWorkThread() {
        if (workThread == null) {
            workThread = new HandlerThread("album_work");
            workThread.start();
        }
        return workThread;
    }
}
