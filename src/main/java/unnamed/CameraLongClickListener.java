/*
 * Long-pressing the view opens the mood camera with source shuoshuoPluscamera and code 25, then
 * reports a click count; returning true consumes the press.
 */
package unnamed;

import android.view.View;

import com.syteria.misc.network.report.ClickReport;

class CameraLongClickListener implements View.OnLongClickListener {
  final FriendFeedFragment fragment;

  CameraLongClickListener(FriendFeedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onLongClick(View paramView) {
    fragment.openMoodCamera("shuoshuoPluscamera", 25);
    ClickReport.reportCounts(311, "publishmood", new int[] { 309, 103, 3 });
    return true;
  }
}
