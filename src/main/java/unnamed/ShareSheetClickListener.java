/*
 * Action sheet button handler: button 0 finishes the given Activity, and a press on any button
 * then dismisses the secret shuoshuo activity's sheet.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzonePublishSecretShuoShuoH5Activity;
import com.tencent.widget.ActionSheet;

import mqq.app.MobileQQ;

public class ShareSheetClickListener
  implements ActionSheet.OnButtonClickListener
{
  final QzonePublishSecretShuoShuoH5Activity activity;
  final Activity qqActivity;

  public ShareSheetClickListener(QzonePublishSecretShuoShuoH5Activity paramQzonePublishSecretShuoShuoH5Activity, Activity paramActivity)
  {
    this.activity = paramQzonePublishSecretShuoShuoH5Activity;
    this.qqActivity = paramActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void OnClick(View paramView, int paramInt)
  {
    // If the Activity passed in is null or the sheet is missing, the press does nothing, and the
    // sheet is not dismissed either.
    if ((this.qqActivity != null) && (QzonePublishSecretShuoShuoH5Activity.getActionSheet(this.activity) != null))
    {
      switch (paramInt)
      {
      case 0:
        this.qqActivity.finish();
        break;
      default:
        break;
      }
      // Dismissal runs after the switch for every index, including 0, after finish has been
      // requested.
      QzonePublishSecretShuoShuoH5Activity.getActionSheet(this.activity).dismissSheet();
    }
  }
}
