/*
 * Reacts to the end of a ThreadExcutor task. After the task has run, the button's current download
 * URL is saved to shared preferences under the given key. A download of that URL is then started
 * with the app name, mode and button. Nothing happens when the task is added or about to run.
 */
package unnamed;

import android.app.Activity;

import com.syteria.common.business.service.DownloadImmediatelyService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.tencent.mobileqq.app.ThreadExcutor;
import com.tencent.mobileqq.util.SharePreferenceUtils;

import mqq.app.MobileQQ;

public final class DownloadThreadListener implements ThreadExcutor.IThreadListener {
    final Activity activity;
    final String key;
    final RecommActionButton button;
    final String appName;
    final int mode;

    public DownloadThreadListener(Activity activity, String key, RecommActionButton button, String appName, int mode) {
        this.activity = activity;
        this.key = key;
        this.button = button;
        this.appName = appName;
        this.mode = mode;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onPreRun() {
    }

    @Override
    public void onPostRun() {
        // The URL is read from the button only now, so any value set on it while the task ran is
        // the one saved and downloaded.
        SharePreferenceUtils.putString(activity, key, button.getAppDownloadUrl());
        DownloadImmediatelyService.startDownload(activity, button.getAppDownloadUrl(), appName, mode, button);
    }
}
