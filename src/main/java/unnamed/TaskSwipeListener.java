/*
 * Keeps a row's swipe state in step with the adapter. When a row is revealed, the filter key is
 * set to that task's key and the action button gets its position as tag plus the delete listener;
 * the list view is then given the delete area width. When a row is hidden, the key is replaced and
 * the button disarmed. Setting the key lets getView redraw the row open after it is recycled.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;
import com.tencent.mobileqq.widget.ShaderAnimLayout;
import com.tencent.mobileqq.widget.SlideDetectListView;

public class TaskSwipeListener
        implements SlideDetectListView.OnSlideListener
{
    final QZonePublishQueueAcitvity activity;

    public TaskSwipeListener(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
    {
        this.activity = paramQZonePublishQueueAcitvity;
    }

    public void onSwipeHide(SlideDetectListView paramSlideDetectListView, View paramView, int paramInt)
    {
        // The filter key is replaced even when the row has no swipe layout.
        View localView = paramView.findViewById(2131427804);
        QZonePublishQueueAcitvity.getAdapter(this.activity).setFilterKey("");
        if (localView != null)
        {
            ((ShaderAnimLayout)localView).hide();
            Button localButton = (Button)localView.findViewById(2131428736);
            localButton.setTag(null);
            localButton.setOnClickListener(null);
        }
    }

    public void onSwipeShow(SlideDetectListView paramSlideDetectListView, View paramView, int paramInt)
    {
        View localView = paramView.findViewById(2131427804);
        // The position comes from the list view; an out-of-range position gives a null task, which
        // is still passed to getTaskKey.
        QZoneQueueTask localQZoneQueueTask = (QZoneQueueTask)QZonePublishQueueAcitvity.getAdapter(this.activity).getTask(paramInt);
        String str = QZonePublishQueueAcitvity.getTaskKey(this.activity, localQZoneQueueTask, paramInt);
        QZonePublishQueueAcitvity.getAdapter(this.activity).setFilterKey(str);
        if (localView != null)
        {
            Button localButton = (Button)localView.findViewById(2131428736);
            localButton.setTag(Integer.valueOf(paramInt));
            localButton.setOnClickListener(QZonePublishQueueAcitvity.getDeleteClickListener(this.activity));
            ((ShaderAnimLayout)localView).show();
            // The delete area width is the swipe layout's layout-params width, which may be a
            // pixel size or a special value such as MATCH_PARENT.
            QZonePublishQueueAcitvity.getListView(this.activity).setDeleteAreaWidth(localView.getLayoutParams().width);
        }
    }
}
