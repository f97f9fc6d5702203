/*
 * Dialog button listener that starts a share through the feed operate logic with the text and
 * extra strings captured at construction, whichever button it is attached to.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedOperateConfirmListener implements DialogInterface.OnClickListener
{
  final QZoneFeedOperateLogic operateLogic;
  final String text;
  final String extra;

  public FeedOperateConfirmListener(QZoneFeedOperateLogic operateLogic, String text, String extra)
  {
    this.operateLogic = operateLogic;
    this.text = text;
    this.extra = extra;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // The which index is ignored, so any button this is attached to shares; both strings go to
    // share unchanged.
    QZoneFeedOperateLogic.share(this.operateLogic, this.text, this.extra);
  }
}
