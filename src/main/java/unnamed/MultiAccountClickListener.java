package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.tencent.qphone.base.util.BaseApplication;

import mqq.app.AppRuntime;

/**
 * Handles the multi-account prompt's buttons.
 */
class MultiAccountClickListener
        implements DialogInterface.OnClickListener
{
    final ShareHost host;
    final AppRuntime appRuntime;
    final Activity activity;

    MultiAccountClickListener(ShareHost paramShareHost, AppRuntime paramAppRuntime, Activity paramActivity)
    {
        host = paramShareHost;
        appRuntime = paramAppRuntime;
        activity = paramActivity;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // Button 0 cancels the whole share: it reports click_cancel, then ends the activity with
        // result 0 unless it is already finishing.
        switch (paramInt)
        {
        case 0:
            BeaconReporter.getBuilder(BaseApplication.getContext())
                    .report(appRuntime, appRuntime.getAccount(), "", "multi_account", "click_cancel", 0, 1, 0);
            if ((activity != null) && (!activity.isFinishing()))
            {
                activity.setResult(0);
                activity.finish();
            }
            break;
        case 1:
            // Button 1 closes the prompt and clears the reference. It then refreshes with false,
            // the same value ShareHandler uses when the open ids match.
            if (host.dialog != null)
            {
                host.dialog.dismiss();
                host.dialog = null;
            }
            BeaconReporter.getBuilder(BaseApplication.getContext())
                    .report(appRuntime, appRuntime.getAccount(), "", "multi_account", "click_next", 0, 1, 0);
            host.refreshState(false);
            break;
        default:
            break;
        }
    }
}
