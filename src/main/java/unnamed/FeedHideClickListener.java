/*
 * Dialog button listener that hides one feed. It hands the list position captured when the
 * listener was created to doHideOneFeed; the position is not looked up again on click.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneFeedOperateLogic;

public class FeedHideClickListener implements DialogInterface.OnClickListener {
    final QZoneFeedOperateLogic logic;
    final int feedPosition;

    public FeedHideClickListener(QZoneFeedOperateLogic logic, int feedPosition) {
        this.logic = logic;
        this.feedPosition = feedPosition;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        logic.doHideOneFeed(feedPosition);
    }
}
