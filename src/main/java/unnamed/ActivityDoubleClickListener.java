package unnamed;

import android.view.View;

import com.syteria.common.activities.base.CustomListViewActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.DoubleClickAbleView$OnDoubleClickListener;

import mqq.app.MobileQQ;

/**
 * Forwards both gestures to the activity. The value from onViewLongClick is returned unchanged.
 */
public class ActivityDoubleClickListener implements DoubleClickAbleView$OnDoubleClickListener {
    final CustomListViewActivity activity;

    public ActivityDoubleClickListener(CustomListViewActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onDoubleClick(View view) {
        this.activity.onViewClick(view);
    }

    @Override
    public boolean onSingleClick(View view) {
        return this.activity.onViewLongClick(view);
    }
}
