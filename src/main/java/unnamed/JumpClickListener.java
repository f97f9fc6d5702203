/*
 * Click listener that records the click with the activity's reportSource, then opens an external
 * target for the activity's targetUin with the activity's jump parameters.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.util.jump.QZoneJumpExternalManager;

import cooperation.qzone.RDMEtraMsgCollector;

import mqq.app.MobileQQ;

public class JumpClickListener
  implements View.OnClickListener
{
  final QzoneDetailActivity activity;

  public JumpClickListener(QzoneDetailActivity paramQzoneDetailActivity)
  {
    this.activity = paramQzoneDetailActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // Recording happens before openExternal is called, and the clicked view is passed along with
    // the source.
    RDMEtraMsgCollector.getInstance().recordClick(this.activity.reportSource, paramView);
    QZoneJumpExternalManager.openExternal(this.activity, this.activity.targetUin, this.activity.getJumpParams());
  }
}
