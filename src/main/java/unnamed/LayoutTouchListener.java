/*
 * Logs each touch action and hands the event to the layout's touch handler. Returning true
 * consumes every event, so the touched view's own touch and click handling never runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.publish.publishbottombar.PublishMoodBottomBarLayout;
import com.syteria.util.QZLog;

public class LayoutTouchListener implements View.OnTouchListener {
    final PublishMoodBottomBarLayout layout;

    public LayoutTouchListener(PublishMoodBottomBarLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        QZLog.d("PublishMoodBottomBarLayout", 4,
                "onTouch: action=" + event.getAction());
        PublishMoodBottomBarLayout.accessHandleTouch(layout, event);
        return true;
    }
}
