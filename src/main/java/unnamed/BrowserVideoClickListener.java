package unnamed;

import android.view.View;

import com.syteria.preview.QZoneBrowserVideoActivity;
import com.syteria.util.broadcast.APKInstallerReceiver;

public class BrowserVideoClickListener
    implements View.OnClickListener
{

    public BrowserVideoClickListener(QZoneBrowserVideoActivity browserActivity)
    {
        activity = browserActivity;
    }

    @Override
    public void onClick(View view)
    {
        // A downloaded APK is installed from the feed data; otherwise the app is launched by the
        // appid in its operation info.
        if (QZoneBrowserVideoActivity.isApkDownloaded(activity))
            APKInstallerReceiver.getInstance().install(activity, QZoneBrowserVideoActivity.getFeedData(activity));
        else
            IntentLauncher.launchPackage(activity, QZoneBrowserVideoActivity.getFeedData(activity).getOperationInfoV2().appid);
    }

    final QZoneBrowserVideoActivity activity;
}
