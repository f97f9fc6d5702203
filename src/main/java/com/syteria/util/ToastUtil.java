package com.syteria.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.syteria.R;
import com.tencent.qphone.base.util.BaseApplication;

/**
 * Short toasts on the application context, shown on the UI thread whatever thread asks. The int
 * after the text is the host toast's icon type; this plug-in shows text only.
 */
public class ToastUtil {
    private static final ToastUtil instance = new ToastUtil();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ToastUtil getInstance() {
        return instance;
    }

    public static void show(final CharSequence text) {
        // Callers pass a result's message or a success text that may be null: then nothing shows.
        if (text == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            public void run() {
                Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void show(CharSequence text, int iconType) { show(text); }
    public static void show(int resId) { show(BaseApplication.getContext().getText(resId)); }

    /**
     * The result of following (or unfollowing) the space of uin.
     */
    public static void showFollowToast(boolean followed, long uin, boolean specialCare) {
        show(followed ? R.string.follow_success : R.string.unfollow_success);
    }
    public static void show(int resId, int iconType) { show(resId); }
    public static void showToast(CharSequence text) { show(text); }
    public static void showToast(CharSequence text, int iconType) { show(text); }
    public static void showToast(int resId) { show(resId); }
    public static void showToast(int resId, int iconType) { show(resId); }
    public static void showDefaultToast(String text) { show(text); }
    public static void showResource(int resId) { show(resId); }
    public static void showRes(int resId, int iconType) { show(resId); }
    public static void showResToast(int resId, int iconType) { show(resId); }
    public static void showToastRes(int resId, int iconType) { show(resId); }
    public static void showToastById(int resId, int iconType) { show(resId); }

    /** Developer hints: shown only while debug logging is on. */
    public static void showDevToast(CharSequence text, int iconType) {
        if (QZLog.isDebugEnabled()) {
            show(text);
        }
    }
}
