/*
 * Full-screen activity that casts a local video to a DLNA device. onCreate reads the video path
 * from the launching intent, posts the casting-module load to a background handler thread and
 * sends an exposure report. startProjection then opens the device picker on the UI thread if the
 * module has loaded, or else shows a toast with the configured error text. The picker title and
 * error text come from config, with built-in defaults.
 */
package com.syteria.album.business.dlna.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.syteria.album.business.dlna.main.DeviceStateListener;
import com.tencent.mobileqq.pluginsdk.BasePluginActivity;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.HashMap;

import unnamed.DlnaDeviceListener;
import unnamed.DlnaModuleLoader;
import unnamed.ReportManager;
import com.syteria.util.ToastUtil;

public class DLNAActivity extends BasePluginActivity {
    private static final String TAG = "DLNAActivity";
    private String videoPath = null;
    /**
     * The last argument is the default used when the config has no such entry.
     */
    String chooseText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DlnaChoose", "选择设备");
    public String loadingErrorText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DlnaLoadingError", "投屏组件加载异常");
    /**
     * Passed to the picker sheet that DLNAActivity$2 builds.
     */
    DeviceStateListener deviceStateListener = new DlnaDeviceListener(this);

    /**
     * Static accessor through which the helper runnables read the private path.
     */
    public static String getVideoPath(DLNAActivity activity) {
        return activity.videoPath;
    }

    public static void startProjection(DLNAActivity activity) {
        activity.showDlnaDialog();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readVideoPath();
        searchDevices();
        HashMap<String, String> params = new HashMap<>();
        params.put("projectionScreenExplose", String.valueOf(1));
        ReportManager.report("projectionScreen", params);
    }


    private void readVideoPath() {
        Intent intent = getIntent();
        // With no intent or no key_video_path extra, videoPath stays null.
        if (intent != null) {
            videoPath = intent.getStringExtra("key_video_path");
        }
    }

    /**
     * Search Devices
     */
    private void searchDevices() {
        // Module loading runs off the UI thread; DLNAActivity$1 starts it there.
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new DLNAActivity$1(this));
    }


    private void showDlnaDialog() {
        // Guards the picker, since it needs the casting module to be loaded.
        if (DlnaModuleLoader.getInstance().isModuleLoaded()) {
            runOnUiThread(new DLNAActivity$2(this));
        } else {
            ToastUtil.showToast(loadingErrorText, 3);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Set again on each resume, so the window is full screen whenever the activity returns to
        // the front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
