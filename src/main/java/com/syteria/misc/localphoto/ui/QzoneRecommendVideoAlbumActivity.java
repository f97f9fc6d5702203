/*
 * Hosts a fragment-based screen for recommended video albums. onCreate sets up URLDrawable once
 * per process with a disk cache, turns off the top back gesture and inflates the layout. onDestroy
 * clears a private InputMethodManager field through reflection.
 */
package com.syteria.misc.localphoto.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.inputmethod.InputMethodManager;

import com.syteria.common.activities.base.BaseActivityForFragment;
import com.tencent.image.URLDrawable;
import com.tencent.mobileqq.app.AppConstants;

import cooperation.qzone.QZoneTopGestureLayout;
import cooperation.qzone.util.QZLog;

import java.io.File;
import java.lang.reflect.Field;

import unnamed.CoverUrlDrawableParams;

public class QzoneRecommendVideoAlbumActivity extends BaseActivityForFragment {
    public static final String TAG = "QzoneRecommendVideoAlbumActivity";

    public static final String KEY_EVENT_TYPE = "key_event_type";
    public static final String KEY_EVENT_CONFIG = "key_event_config";
    public static final String KEY_EVENT_GROUPS = "key_event_groups";

    /**
     * Set only after a successful init, so a null context or an exception leaves it false and a
     * later onCreate tries again.
     */
    private static boolean urlDrawableInited = false;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initUrlDrawable(getApplicationContext());
        QZoneTopGestureLayout.setBackEnabled(false);
        setContentView(2130904292);
    }

    public void onDestroy()
    {
        super.onDestroy();

        InputMethodManager imm = (InputMethodManager)this.getSystemService("input_method");
        if (imm != null)
            try {
                // Reaches a private field by reflection; if it is absent or inaccessible, the
                // Throwable is logged as a warning and destruction carries on.
                Field mLastSrvView = imm.getClass().getDeclaredField("mLastSrvView");
                if (!mLastSrvView.isAccessible()) {
                    mLastSrvView.setAccessible(true);
                }
                mLastSrvView.set(imm, null);
            } catch (Throwable th) {
                QZLog.w("QzoneRecommendVideoAlbumActivity", "[onDestroy]", th);
            }
    }

    public boolean IIsWrapContent()
    {
        return false;
    }

    private static void initUrlDrawable(Context context) {
        if (urlDrawableInited) {
            return;
        }

        try {
            if (context == null) {
                return;
            }

            URLDrawable.DEBUG = false;

            File cacheDir;
            // "mounted" is Environment.MEDIA_MOUNTED. With external storage mounted the cache
            // lives under AppConstants.EXTERNAL_CACHE_PATH, otherwise under the app's internal
            // cache directory, and in both cases inside a diskcache subfolder.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                cacheDir = new File(AppConstants.EXTERNAL_CACHE_PATH);
            } else {
                cacheDir = context.getCacheDir();
            }
            File diskcacheDir = new File(cacheDir, "diskcache");

            URLDrawable.init(context, new CoverUrlDrawableParams(context, diskcacheDir));

            urlDrawableInited = true;
        } catch (Throwable ex) {
            ex.printStackTrace();
            QZLog.e("QzoneRecommendVideoAlbumActivity", "UrlDrawable init exception.", ex);
        }
    }
}
