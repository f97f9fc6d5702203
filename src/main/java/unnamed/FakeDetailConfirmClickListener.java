/*
 * Dialog click handler for the fake detail screen. If the activity reports it cannot open, a
 * resource-string toast is shown; otherwise the activity is refreshed.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneFakeDetailActivity;

import mqq.app.MobileQQ;

public class FakeDetailConfirmClickListener
  implements DialogInterface.OnClickListener
{
  final QzoneFakeDetailActivity activity;

  public FakeDetailConfirmClickListener(QzoneFakeDetailActivity activity)
  {
    this.activity = activity;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Both the dialog and the button index are ignored, so every button wired to this listener
    // behaves the same way.
    if (!this.activity.canOpen())
      BaseActivity.showToast(2131432548);
    else
      QzoneFakeDetailActivity.refresh(this.activity);
  }
}
