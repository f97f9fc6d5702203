/*
 * The QZoneQueueTask stored as the pressed view's tag is packed into fragment arguments by
 * QueueTaskDetailFragment.createArguments. A new QueueTaskDetailFragment is then added over
 * R.id.full_screen_modal inside one transaction.
 */
package unnamed;

import com.syteria.R;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;

import cooperation.qzone.util.QZLog;

/**
 * 长按队列任务时显示任务详情（仅在 QZLog.isColorLevel() 时）.
 */
public class QueueTaskLongClickListener implements View.OnLongClickListener
{
	final QZonePublishQueueAcitvity activity;

    public QueueTaskLongClickListener(final QZonePublishQueueAcitvity activity)
    {
        this.activity = activity;
    }

    /**
     * 显示队列任务详情(debug版)
     */
    @Override
    public boolean onLongClick(final View v)
    {  
        if (QZLog.isColorLevel())
        {
        	final Object tag = v.getTag();
            // A view whose tag is missing or is not a QZoneQueueTask is ignored.
            if (tag != null && (tag instanceof QZoneQueueTask))
            {
            	final QZoneQueueTask task = (QZoneQueueTask)tag;
                FragmentTransaction transition = activity.getFragmentManager().beginTransaction();
                Fragment newFragment = new QueueTaskDetailFragment();
                Bundle data = QueueTaskDetailFragment.createArguments(task);
                newFragment.setArguments(data);
                // The simple class name serves as both the fragment tag and the back-stack entry
                // name, so the same string can find the fragment or pop it.
                String tag_content = QueueTaskDetailFragment.class.getSimpleName();
                
                // 淡入淡出动画
                transition.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out, android.R.animator.fade_in,
                        android.R.animator.fade_out);
                
                transition.add(R.id.full_screen_modal, newFragment, tag_content);
                // The back-stack entry lets the Back key remove the detail fragment.
                transition.addToBackStack(tag_content);
                // This commit goes through even after the activity has saved its state, but then
                // the transaction can be lost when the activity is restored.
                transition.commitAllowingStateLoss();
            }
        }
        
        // Returning false leaves the long press unconsumed, so other long-press handling can still
        // run.
        return false;
    }
}
