/*
 * Reacts to download events for a networked video module. Success logs the module path and tells
 * the loader the module is ready through QZoneVideoLoader.onModuleReady. Progress, failure and
 * cancellation are only logged, so the loader hears about this download only when it succeeds.
 */
package unnamed;

import android.util.Log;

import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;

import cooperation.qzone.networkedmodule.ModuleDownloadListener;

public class VideoModuleDownloadListener implements ModuleDownloadListener
{
    final QZoneVideoLoader loader;

    public VideoModuleDownloadListener(QZoneVideoLoader loader)
    {
        this.loader = loader;
    }

    @Override
    public void onDownloadSucceed(String modulePath)
    {
        PlayerLogUtil.log(Log.INFO, "QZoneVideoLoader", "OskModule onDownloadSucceed " + modulePath);
        // This is the only event that reaches the loader; it is the loader's cue that the module
        // can be used.
        QZoneVideoLoader.onModuleReady(loader);
    }

    @Override
    public void onDownloadProgress(String modulePath, float progress)
    {
        PlayerLogUtil.log(Log.INFO, "QZoneVideoLoader", "OskModule onDownloadProgress " + modulePath + ",progress=" + Float.toString(progress));
    }

    @Override
    public void onDownloadFailed(String modulePath)
    {
        // Failure is only logged: the loader is not notified and no retry starts from here.
        PlayerLogUtil.log(Log.INFO, "QZoneVideoLoader", "OskModule onDownloadFailed " + modulePath);
    }

    @Override
    public void onDownloadCanceled(String modulePath)
    {
        PlayerLogUtil.log(Log.INFO, "QZoneVideoLoader", "OskModule onDownloadCanceled " + modulePath);
    }

}
