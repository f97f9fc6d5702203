/*
 * On each text change in the feed action panel, re-checks quick-comment emotions against the full
 * current text, but only while the activity has quick comment enabled.
 */
package unnamed;

import com.syteria.common.activities.FeedActionPanelActivity;

public class CommentTextWatcher
  implements TextChangeListener
{
  final FeedActionPanelActivity activity;

  public CommentTextWatcher(FeedActionPanelActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // A null text is ignored rather than checked.
    if (s == null)
      return;
    if (FeedActionPanelActivity.isQuickCommentEnabled(this.activity))
      this.activity.checkQuickCommentEmotion(s.toString());
  }
}
