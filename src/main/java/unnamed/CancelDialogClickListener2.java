/*
 * Action-sheet button handler that records a user action, runs the activity's dialog-confirm step
 * and then dismisses its custom dialog.
 */
package unnamed;

import com.tencent.widget.ActionSheet;
import android.view.View;

import cooperation.qzone.RDMEtraMsgCollector;

class CancelDialogClickListener2
  implements ActionSheet.OnButtonClickListener
{
  final UploadPhotoActivity activity;
  
  CancelDialogClickListener2(UploadPhotoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void OnClick(View paramView, int paramInt)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    // The logged index is a fixed 0 whatever paramInt is, and every button takes the same path.
    localStringBuilder.append("[Actvity]").append(this.activity.simpleClassname).append("   QQCustomDialog  which:").append(0);
    RDMEtraMsgCollector.getInstance().addUserAction(localStringBuilder.toString());
    this.activity.onDialogConfirm();
    this.activity.customDialog.dismiss();
  }
}
