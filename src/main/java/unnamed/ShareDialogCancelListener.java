/*
 * Handles cancellation of a share dialog. It records a cancel statistic for the current account.
 * Then, if the activity is still alive, it tells the share caller that the share was cancelled,
 * using the share logic's intent and request code, and closes the activity with result code 0.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.share.ThirdPartShareLogic;
import com.tencent.mobileqq.forward.ForwardSdkShareOption;
import com.tencent.mobileqq.statistics.StatisticCollector;
import com.tencent.qphone.base.util.BaseApplication;

import mqq.app.AppRuntime;
import mqq.app.MobileQQ;

public class ShareDialogCancelListener
  implements DialogInterface.OnCancelListener
{
  final AppRuntime runtime;
  final Activity activity;
  final ThirdPartShareLogic logic;
  
  public ShareDialogCancelListener(ThirdPartShareLogic logic, AppRuntime runtime, Activity activity)
  {
    this.logic = logic;
    this.runtime = runtime;
    this.activity = activity;
    // dalvik class-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onCancel(DialogInterface dialog)
  {
    StatisticCollector.getInstance(BaseApplication.getContext()).reportEvent(runtime, runtime.getAccount(), "", "multi_account", "click_cancel", 0, 1, 0);
    // When the activity is null or already finishing, only the statistic is reported and no result
    // goes back to the caller.
    if ((activity != null) && (!activity.isFinishing()))
    {
      ForwardSdkShareOption.notifyShareCanceled(activity, ThirdPartShareLogic.getShareIntent(logic), ThirdPartShareLogic.getRequestCode(logic));
      activity.setResult(0);
      activity.finish();
    }
  }
}
