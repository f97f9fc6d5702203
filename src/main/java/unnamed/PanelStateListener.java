/*
 * Reacts to the panel's reset callback by posting a delayed task on the panel view. The task
 * depends on the mode: one task after 200 ms in emotion-panel mode, another after 300 ms
 * otherwise. Page selection is ignored.
 */
package unnamed;

import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.common.activities.FeedActionPanelActivity$4$1;
import com.syteria.common.activities.FeedActionPanelActivity$4$2;

public class PanelStateListener
        implements IndexCallback2
{
  public final FeedActionPanelActivity activity;

  public PanelStateListener(FeedActionPanelActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int index)
  {
  }

  @Override
  public void onReset()
  {
    if (FeedActionPanelActivity.isEmotionPanelMode(this.activity)) {
      if (FeedActionPanelActivity.getPanelView(this.activity) != null)
        FeedActionPanelActivity.getPanelView(this.activity).postDelayed(new FeedActionPanelActivity$4$1(this), 200L);
    }
    // Returns in emotion mode, so at most one of the two tasks is posted per reset. It also
    // returns when there is no panel view to post on.
    if ((FeedActionPanelActivity.isEmotionPanelMode(this.activity)) || (FeedActionPanelActivity.getPanelView(this.activity) == null))
      return;
    FeedActionPanelActivity.getPanelView(this.activity).postDelayed(new FeedActionPanelActivity$4$2(this), 300L);
  }
}
