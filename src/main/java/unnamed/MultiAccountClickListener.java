/*
 * Handles clicks on the multi-account dialog by button index. Index 0 acts like cancel: it reports
 * click_cancel and finishes the activity. Index 1 dismisses and drops the host's dialog, reports
 * click_next, then calls refreshState(false) on the host. Other indices are ignored.
 */
package unnamed;

import com.syteria.share.ThirdPartShareLogic;

import android.app.Activity;
import android.content.DialogInterface;

import com.tencent.qphone.base.util.BaseApplication;

import com.tencent.mobileqq.statistics.StatisticCollector;
import mqq.app.AppRuntime;

public class MultiAccountClickListener
        implements DialogInterface.OnClickListener
{
    final ThirdPartShareLogic host;
    final AppRuntime appRuntime;
    final Activity activity;

    public MultiAccountClickListener(ThirdPartShareLogic paramShareHost, AppRuntime paramAppRuntime, Activity paramActivity)
    {
        host = paramShareHost;
        appRuntime = paramAppRuntime;
        activity = paramActivity;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        switch (paramInt)
        {
        case 0:
            StatisticCollector.getInstance(BaseApplication.getContext())
                    .reportEvent(appRuntime, appRuntime.getAccount(), "", "multi_account", "click_cancel", 0, 1, 0);
            // This uses the same guard as the cancel listener, so a missing activity, or one
            // already finishing, is left alone.
            if ((activity != null) && (!activity.isFinishing()))
            {
                activity.setResult(0);
                activity.finish();
            }
            break;
        case 1:
            // Clearing host.dialog before refreshState(false) leaves the host no stale dialog
            // reference; a repeated click finds it null and skips the dismiss.
            if (host.dialog != null)
            {
                host.dialog.dismiss();
                host.dialog = null;
            }
            StatisticCollector.getInstance(BaseApplication.getContext())
                    .reportEvent(appRuntime, appRuntime.getAccount(), "", "multi_account", "click_next", 0, 1, 0);
            host.refreshState(false);
            break;
        default:
            break;
        }
    }
}
