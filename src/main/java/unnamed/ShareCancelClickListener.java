/*
 * Cancel button listener for a feed share dialog; pressing it only writes a fixed message to the
 * QZLog tag at level 1, with no call into the operate logic it holds.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class ShareCancelClickListener
  implements DialogInterface.OnClickListener
{
  final QZoneFeedOperateLogic operateLogic;

  public ShareCancelClickListener(QZoneFeedOperateLogic operateLogic)
  {
    this.operateLogic = operateLogic;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    QZLog.log("QZLog", 1, "取消分享");
  }
}
