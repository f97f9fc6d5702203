/*
 * Receives download events for the native library archive started by NativeLibLoader2 and ends the
 * loader's download in every outcome. Cancel and failure call finishDownload directly. Success
 * saves the file path to shared preferences, then installs the archive when its size matches the
 * expected length; installLibs ends the download itself, and on a size mismatch the download ends
 * without unzipping. Progress is only logged, and only after a large enough jump.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;

class NativeLibDownloadListener2 implements NativeLibDownloadCallback
{
    /**
     * The last progress value that was logged, starting at 0, so progress logging is throttled per
     * listener.
     */
    private float lastReportedProgress;
    final NativeLibLoader2 owner;
    final SharedPreferences preferences;

    NativeLibDownloadListener2(NativeLibLoader2 owner, SharedPreferences preferences)
    {
        this.owner = owner;
        this.preferences = preferences;
        lastReportedProgress = 0;
    }

    @Override
    public void onDownloadCanceled(String url)
    {
        PlayerLogUtil.log(Log.INFO, NativeLibLoader2.TAG, "onDownloadCanceled " + url);
        owner.finishDownload();
    }

    @Override
    public void onDownloadFailed(String url)
    {
        PlayerLogUtil.log(Log.INFO, NativeLibLoader2.TAG, "onDownloadFailed " + url);
        owner.finishDownload();
    }

    @Override
    public void onDownloadSucceed(String url, String filePath)
    {
        PlayerLogUtil.log(Log.INFO, NativeLibLoader2.TAG, "onDownloadSucceed " + url);
        // The path is committed before the length check, so a later checkAndDownload can find the
        // zip and reuse it if its length matches.
        preferences.edit().putString("download_lib_path", filePath).commit();
        File zipFile = new File(filePath);
        // Install runs only when the file size equals the length the loader was built with; any
        // other size is left for checkAndDownload to delete on its next run.
        if (zipFile.length() == owner.expectedZipLength)
        {
            PlayerLogUtil.log(Log.INFO, NativeLibLoader2.TAG, "onDownloadSucceed length is match " + owner.expectedZipLength);
            owner.installLibs(filePath);
        } else
        {
            PlayerLogUtil.log(Log.WARN, NativeLibLoader2.TAG, "refuse to unzip " + filePath + " length="
                    + zipFile.length() + ", mExpectedZipFileLength=" + owner.expectedZipLength);
            owner.finishDownload();
        }
    }

    @Override
    public void onDownloadProgress(String url, float progress)
    {
        // Logs only when progress rises by more than 0.3 since the last log. For example, 0.2
        // gives a delta of 0.2 and no log; 0.35 logs and becomes the mark, so the next log needs
        // more than 0.65.
        float delta = progress - lastReportedProgress;
        if (delta > 0.3f)
        {
            lastReportedProgress = progress;
            PlayerLogUtil.log(Log.INFO, NativeLibLoader2.TAG, "onDownloadProgress, progress=" + progress);
        }
    }
}
