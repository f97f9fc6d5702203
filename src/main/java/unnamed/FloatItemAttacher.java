/*
 * Adds the activity's float item view to the RelativeLayout that contains the content view,
 * filling that layout below a top margin.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import mqq.app.MobileQQ;

class FloatItemAttacher implements Runnable {
    final FloatItemLoader owner;

    FloatItemAttacher(FloatItemLoader loader) {
        this.owner = loader;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The top margin is read from a dimension resource and converted to whole pixels.
        params.topMargin = this.owner.activity.getResources().getDimensionPixelSize(2131558449);
        // The cast requires the content view's parent to be a RelativeLayout, and any other parent
        // type throws ClassCastException.
        RelativeLayout layout = (RelativeLayout) QZoneFriendFeedActivity.getContentView(this.owner.activity).getParent();
        // The view is added only when it exists and has no parent, so repeated runs never add it
        // twice.
        if (layout != null && QZoneFriendFeedActivity.getFloatItemView(this.owner.activity) != null && QZoneFriendFeedActivity.getFloatItemView(this.owner.activity).getParent() == null) {
            layout.addView(QZoneFriendFeedActivity.getFloatItemView(this.owner.activity), params);
        }
    }
}
