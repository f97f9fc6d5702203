/*
 * Dialog button listener that forwards a press to the feed operate logic with the string parameter
 * fixed at construction; the dialog and the button index are not consulted.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedOperateClickListener
  implements DialogInterface.OnClickListener
{
  final QZoneFeedOperateLogic operateLogic;
  /**
   * Passed unchanged to handleOperate on every click, so one listener instance always triggers the
   * same operation.
   */
  final String operateParam;

  public FeedOperateClickListener(QZoneFeedOperateLogic operateLogic, String operateParam)
  {
    this.operateLogic = operateLogic;
    this.operateParam = operateParam;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    this.operateLogic.handleOperate(this.operateParam);
  }
}
