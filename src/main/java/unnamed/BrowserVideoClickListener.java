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
        // When the feed's deep link can be opened, it is opened (or the app launched) and the click
        // reported; otherwise the app is launched by the appid in its operation info.
        if (QZoneBrowserVideoActivity.checkDeepLink(activity))
            APKInstallerReceiver.getInstance().reportInstalled(activity, QZoneBrowserVideoActivity.getFeedData(activity));
        else
            IntentLauncher.launchPackage(activity, QZoneBrowserVideoActivity.getFeedData(activity).getOperationInfoV2().appid);
    }

    final QZoneBrowserVideoActivity activity;
}
