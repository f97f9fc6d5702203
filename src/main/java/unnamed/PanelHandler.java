/*
 * Uses three message codes to time the showing and hiding of the bottom panel around the soft
 * keyboard. Code 1 shows the panel when its bottom is positive and schedules code 3 a second
 * later. Code 2 cancels pending 1 and 3 and hides the panel. Code 3 re-runs the quick-comment
 * emotion check on the input text. PanelLayoutListener posts 1 and 2 as the keyboard height
 * changes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.common.activities.FeedActionPanelActivity;

import cooperation.qzone.util.QZLog;

public class PanelHandler extends Handler
{
  final FeedActionPanelActivity activity;

  public PanelHandler(FeedActionPanelActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    default:
      break;
    case 1:
      // Removes any further pending show requests, so a burst of posts shows the panel once.
      FeedActionPanelActivity.getPanelHandler(this.activity).removeMessages(1);
      if (this.activity.isPanelActive())
      {
        int mBottom = FeedActionPanelActivity.getPanelBottom(this.activity);
        // Only a positive bottom shows the panel. Otherwise the message is consumed with no effect
        // and no emotion check is scheduled.
        if (mBottom > 0)
        {
          FeedActionPanelActivity.showBottomPanel(this.activity);
          FeedActionPanelActivity.getPanelHandler(this.activity).sendEmptyMessageDelayed(3, 1000L);
          QZLog.d("ZQ", 2, new Object[] { "ky show panel bottom : " + mBottom });
        }
      }
      break;
    case 2:
      // Cancelling pending 1 and 3 stops a queued show or emotion check from running after the
      // hide.
      if (FeedActionPanelActivity.getPanelHandler(this.activity).hasMessages(1))
        FeedActionPanelActivity.getPanelHandler(this.activity).removeMessages(1);
      if (FeedActionPanelActivity.getPanelHandler(this.activity).hasMessages(3))
        FeedActionPanelActivity.getPanelHandler(this.activity).removeMessages(3);
      FeedActionPanelActivity.hideBottomPanel(this.activity);
      QZLog.d("ZQ", 2, new Object[] { "Ky hide" });
      break;
    case 3:
      // Drops any other queued check so this one is the only run.
      if (FeedActionPanelActivity.getPanelHandler(this.activity).hasMessages(3))
        FeedActionPanelActivity.getPanelHandler(this.activity).removeMessages(3);
      if ((this.activity.actionPanel != null) && (this.activity.isPanelActive()))
      {
        String content = this.activity.actionPanel.getInputText();
        this.activity.checkQuickCommentEmotion(content);
        QZLog.d("ZQ", 2, new Object[] { "checkQuickCommentEmotion called" });
      }
      break;
    }
  }
}
