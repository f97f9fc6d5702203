/*
 * Maps the double-click callbacks onto the activity's view-click and long-click handling.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;

import com.syteria.common.activities.base.CustomListViewActivity;

public class CustomListViewCallback
        implements DoubleClickCallback
{
  final CustomListViewActivity activity;

  public CustomListViewCallback(CustomListViewActivity activity)
  {
    this.activity = activity;
  }

  @Override
  @TargetApi(value=8)
  public void onDoubleClick(View view)
  {
    this.activity.onViewClick(view);
  }

  @Override
  public boolean shouldBlockClick(View view)
  {
    // The activity's long-click result is returned as the answer to whether the click is blocked.
    return this.activity.onViewLongClick(view);
  }
}
