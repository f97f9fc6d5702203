/*
 * Closes the rapid-comment activity on click without setting a result, so no expression data is
 * sent back.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.QZoneRapidCommentActivity;

public class RapidCommentCloseListener
  implements View.OnClickListener
{
  final QZoneRapidCommentActivity activity;

  public RapidCommentCloseListener(QZoneRapidCommentActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.finish();
  }
}
