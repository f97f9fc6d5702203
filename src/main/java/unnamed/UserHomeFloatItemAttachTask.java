/*
 * Posted to the activity's handler once the float item view is created. It attaches that view to
 * the FrameLayout that holds the refresh list view, filling the parent with a dimension resource
 * as its top margin.
 */
package unnamed;

import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;

import mqq.app.MobileQQ;

//浮标View添加任务
class UserHomeFloatItemAttachTask implements Runnable {
    final UserHomeFloatItemTask task;   //外围类引用

    UserHomeFloatItemAttachTask(UserHomeFloatItemTask task) {
        this.task = task;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.topMargin = this.task.activity.getResources().getDimensionPixelSize(2131558449);
        FrameLayout parent = (FrameLayout)QZoneUserHomeActivity.getRefreshListViewH(this.task.activity).getParent();
        // The view is added only when the list has a parent, the view exists and it has no parent
        // yet. This stops a second run adding it twice, which would make addView throw.
        if (parent != null && this.task.activity.floatItemView != null && this.task.activity.floatItemView.getParent() == null) {
            //将浮标View添加到View中
            parent.addView(this.task.activity.floatItemView, params);
        }

    }
}
