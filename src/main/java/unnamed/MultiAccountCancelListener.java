/*
 * Cancelling the multi-account dialog reports a multi_account/click_cancel statistic for the
 * current account. It then finishes the activity with result 0, if there is one and it is not
 * already finishing.
 */
package unnamed;

import com.syteria.share.ThirdPartShareLogic;

import android.app.Activity;
import android.content.DialogInterface;

import com.tencent.qphone.base.util.BaseApplication;

import com.tencent.mobileqq.statistics.StatisticCollector;
import mqq.app.AppRuntime;

class MultiAccountCancelListener
        implements DialogInterface.OnCancelListener
{
    final ThirdPartShareLogic host;
    final AppRuntime appRuntime;
    final Activity activity;

    MultiAccountCancelListener(ThirdPartShareLogic paramShareHost, AppRuntime paramAppRuntime, Activity paramActivity)
    {
        host = paramShareHost;
        appRuntime = paramAppRuntime;
        activity = paramActivity;
    }

    @Override
    public void onCancel(DialogInterface paramDialogInterface)
    {
        StatisticCollector.getInstance(BaseApplication.getContext())
                .reportEvent(appRuntime, appRuntime.getAccount(), "", "multi_account", "click_cancel", 0, 1, 0);
        // The report above is sent even when there is no activity. The isFinishing check keeps
        // finish from running twice, and result 0 equals Activity.RESULT_CANCELED.
        if ((activity != null) && (!activity.isFinishing()))
        {
            activity.setResult(0);
            activity.finish();
        }
    }
}
