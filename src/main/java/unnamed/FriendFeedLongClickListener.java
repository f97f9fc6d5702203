package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import mqq.app.MobileQQ;

/**
 * Returning true consumes the long press, so no further long-click handling takes place.
 */
public class FriendFeedLongClickListener implements View.OnLongClickListener {
    final QZoneFriendFeedActivity activity;

    public FriendFeedLongClickListener(QZoneFriendFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public boolean onLongClick(View v) {
        return true;
    }
}
