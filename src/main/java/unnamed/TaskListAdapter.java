/*
 * Feeds the queue activity's task list into a list view, one row per task. It reads the list
 * afresh from the activity on every call, so counts and positions follow that list. getView reuses
 * rows through a TaskViewHolder stored under a keyed view tag and fills them with fillHolder. The
 * filter key decides which row is drawn swiped open with its action button armed. Listeners and
 * the motion callback come from setters and are applied as rows are bound; TaskSwipeListener and
 * TaskDeleteClickListener change the filter key as rows are revealed or deleted.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.publish.business.task.IQueueTask;
import com.syteria.publish.task.QZoneQueueTaskInfo;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.PercentProgressBar;
import com.tencent.mobileqq.widget.MotionViewSetter;
import com.tencent.mobileqq.widget.ShaderAnimLayout;

import java.io.File;
import com.syteria.util.ViewUtils;

public class TaskListAdapter
        extends BaseAdapter
{
    final QZonePublishQueueAcitvity activity;
    /**
     * Attached only to the action button of a revealed row; every other row has its button
     * listener and tag cleared.
     */
    private View.OnClickListener actionClickListener = null;
    private Context context;
    /**
     * Key of the row drawn swiped open. getView compares it with the activity's key for each task;
     * it starts empty.
     */
    private String filterKey = "";
    private LayoutInflater inflater;
    private View.OnClickListener itemClickListener = null;
    private View.OnLongClickListener itemLongClickListener = null;
    /**
     * Optional. When set, it is given the view and position of the revealed row during getView.
     */
    private MotionViewSetter motionCallback = null;

    public TaskListAdapter(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity, Context paramContext)
    {
        this.activity = paramQZonePublishQueueAcitvity;
        this.context = paramContext;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Static entry point so other classes can fill a holder through the private fillHolder.
     */
    public static void bindViewHolder(TaskListAdapter paramTaskListAdapter, TaskViewHolder paramTaskViewHolder, IQueueTask paramIQueueTask)
    {
        paramTaskListAdapter.fillHolder(paramTaskViewHolder, paramIQueueTask);
    }

    @Override
    public Object getItem(int paramInt)
    {
        // Delegates to getTask, so an out-of-range position yields null.
        return getTask(paramInt);
    }

    @Override
    public int getCount()
    {
        // The size is read live from the activity and no copy is kept here, so a
        // notifyDataSetChanged sees the current list.
        return QZonePublishQueueAcitvity.getTaskList(this.activity).size();
    }

    public IQueueTask getTask(int paramInt)
    {
        // Bounds are checked so a bad position returns null instead of throwing; for example, with
        // 3 tasks, positions -1 and 3 both return null.
        if ((paramInt >= 0) && (paramInt < QZonePublishQueueAcitvity.getTaskList(this.activity).size())) {
            return (IQueueTask)QZonePublishQueueAcitvity.getTaskList(this.activity).get(paramInt);
        }
        return null;
    }

    @Override
    public long getItemId(int paramInt)
    {
        // Ids are plain positions, so a task's id changes when tasks before it are removed.
        return paramInt;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        TaskViewHolder localTaskViewHolder;
        // A null convertView means a new row: inflate the layout, look up each child once and keep
        // the results in a holder.
        if (paramView == null)
        {
            paramView = this.inflater.inflate(2130904274, null);
            localTaskViewHolder = new TaskViewHolder();
            localTaskViewHolder.contentLayout = ((RelativeLayout)paramView.findViewById(2131433361));
            localTaskViewHolder.overlayLayout = ((LinearLayout)paramView.findViewById(2131433364));
            localTaskViewHolder.descriptionText = ((CellTextView)paramView.findViewById(2131433365));
            // Adds 16 dp of right padding, converted to pixels, and then clears the right margin,
            // so the text's right spacing comes from padding only.
            localTaskViewHolder.descriptionText.setPadding(0, 0, ViewUtils.dp2px(16.0F), 0);
            LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)localTaskViewHolder.descriptionText.getLayoutParams();
            if (localLayoutParams != null) {
                localLayoutParams.rightMargin = 0;
            }
            localTaskViewHolder.descriptionText.setLineBreakNeeded(false);
            localTaskViewHolder.countText = ((TextView)paramView.findViewById(2131433363));
            localTaskViewHolder.coverImage = ((AsyncImageView)paramView.findViewById(2131433362));
            localTaskViewHolder.badgeImage = ((ImageView)paramView.findViewById(2131433307));
            localTaskViewHolder.uploadProgressBar = ((PercentProgressBar)paramView.findViewById(2131433368));
            localTaskViewHolder.statusText = ((TextView)paramView.findViewById(2131433367));
            localTaskViewHolder.swipeLayout = ((ShaderAnimLayout)paramView.findViewById(2131427804));
            localTaskViewHolder.actionButton = ((Button)paramView.findViewById(2131428736));
            localTaskViewHolder.progressSpinner = ((ProgressBar)paramView.findViewById(2131433366));
            // The holder goes under a keyed tag because the plain tag is set to the task further
            // down.
            paramView.setTag(2131427767, localTaskViewHolder);
        }
        else
        {
            localTaskViewHolder = (TaskViewHolder)paramView.getTag(2131427767);
        }
        IQueueTask localIQueueTask = getTask(paramInt);
        // This key, compared with filterKey, decides whether the row is the revealed one.
        String str = QZonePublishQueueAcitvity.getTaskKey(this.activity, localIQueueTask, paramInt);
        fillHolder(localTaskViewHolder, localIQueueTask);
        // Example: after a swipe sets the key of the task at position 2, a row whose key matches
        // is drawn open, with the button armed and tagged 2. Every other row is drawn closed and
        // disarmed, which also resets recycled rows.
        if ((this.filterKey != null) && (this.filterKey.equals(str)))
        {
            localTaskViewHolder.swipeLayout.showImmediately();
            if (this.motionCallback != null) {
                this.motionCallback.setMotionView(paramView, paramInt);
            }
            localTaskViewHolder.actionButton.setOnClickListener(this.actionClickListener);
            localTaskViewHolder.actionButton.setTag(Integer.valueOf(paramInt));
            // The overlay is hidden while the row is open and visible otherwise.
            localTaskViewHolder.overlayLayout.setVisibility(View.INVISIBLE);
        }
        else
        {
            localTaskViewHolder.swipeLayout.hideImmediately();
            localTaskViewHolder.actionButton.setOnClickListener(null);
            localTaskViewHolder.actionButton.setTag(null);
            localTaskViewHolder.overlayLayout.setVisibility(View.VISIBLE);
        }
        // The plain tag carries the task, which TaskItemClickListener reads on a tap.
        paramView.setTag(localIQueueTask);
        paramView.setOnClickListener(this.itemClickListener);
        // A long-click listener is attached only when one has been set.
        if (this.itemLongClickListener != null) {
            paramView.setOnLongClickListener(this.itemLongClickListener);
        }
        return paramView;
    }

    /**
     * Does nothing for a null task. Otherwise it first hides the count and badge, then shows them
     * only as the task info asks, chooses a cover path and loads the cover.
     */
    private void fillHolder(TaskViewHolder paramTaskViewHolder, IQueueTask paramIQueueTask)
    {
        if (paramIQueueTask != null)
        {
            String str = "";
            paramTaskViewHolder.countText.setVisibility(View.INVISIBLE);
            paramTaskViewHolder.badgeImage.setVisibility(View.GONE);
            QZoneQueueTaskInfo localQueueTaskInfo = paramIQueueTask.getInfo();
            // With no info, only the cover step runs; str stays empty, so the fixed default cover
            // resource is shown.
            if (localQueueTaskInfo != null)
            {
                paramTaskViewHolder.descriptionText.setCellClickable(false);
                paramTaskViewHolder.descriptionText.setClickable(false);
                paramTaskViewHolder.descriptionText.setLongclickable(false);
                paramTaskViewHolder.descriptionText.setRichText(localQueueTaskInfo.detail);
                paramTaskViewHolder.descriptionText.setMaxLine(1);
                // States 0, 1, 4 and 6 take the else branch, which shows progress when it is above
                // 0 and no status icon. Any other state hides the progress bar, and all of those
                // except state 3 get a left icon on the status text.
                if ((localQueueTaskInfo.state != 0) && (localQueueTaskInfo.state != 4) && (localQueueTaskInfo.state != 1) && (localQueueTaskInfo.state != 6))
                {
                    if (localQueueTaskInfo.state == 3) {
                        paramTaskViewHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        paramTaskViewHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(2130840078, 0, 0, 0);
                    }
                    paramTaskViewHolder.uploadProgressBar.setVisibility(View.INVISIBLE);
                }
                else
                {
                    // Example: progress 40 shows the bar at 40, while progress 0 leaves it
                    // invisible.
                    if (localQueueTaskInfo.progress > 0)
                    {
                        paramTaskViewHolder.uploadProgressBar.setProgress(localQueueTaskInfo.progress);
                        paramTaskViewHolder.uploadProgressBar.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        paramTaskViewHolder.uploadProgressBar.setVisibility(View.INVISIBLE);
                    }
                    paramTaskViewHolder.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                paramTaskViewHolder.statusText.setText(localQueueTaskInfo.title);
                if (localQueueTaskInfo.showProgressSpinner) {
                    paramTaskViewHolder.progressSpinner.setVisibility(View.VISIBLE);
                } else {
                    paramTaskViewHolder.progressSpinner.setVisibility(View.GONE);
                }
                if (localQueueTaskInfo.showBadge) {
                    paramTaskViewHolder.badgeImage.setVisibility(View.VISIBLE);
                } else {
                    paramTaskViewHolder.badgeImage.setVisibility(View.GONE);
                }
                // Prefer the local cover file, fall back to the task's photo source
                if (!TextUtils.isEmpty(localQueueTaskInfo.coverPath))
                {
                    // The cover path is used only if it names an existing file that is not a
                    // directory; otherwise str stays empty and the photo source is tried next.
                    File localFile = new File(localQueueTaskInfo.coverPath);
                    if ((localFile.exists()) && (!localFile.isDirectory())) {
                        str = localQueueTaskInfo.coverPath;
                    }
                }
                if (TextUtils.isEmpty(str)) {
                    // If the photo source is empty too, the default cover resource below is used.
                    str = paramIQueueTask.getPhotoSource();
                }
                // A count of 0 or less hides the count view with GONE, unlike the INVISIBLE reset
                // at the top of the method.
                if (localQueueTaskInfo.photoCount > 0)
                {
                    paramTaskViewHolder.countText.setText(String.valueOf(localQueueTaskInfo.photoCount));
                    paramTaskViewHolder.countText.setVisibility(View.VISIBLE);
                }
                else
                {
                    paramTaskViewHolder.countText.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(str))
            {
                paramTaskViewHolder.coverImage.setDefaultImage(2130840820);
                // The clip size comes from the activity's cover width and height, so the loaded
                // image is clipped to the cover dimensions.
                paramTaskViewHolder.coverImage.setAsyncClipSize(QZonePublishQueueAcitvity.getCoverWidth(this.activity), QZonePublishQueueAcitvity.getCoverHeight(this.activity));
                paramTaskViewHolder.coverImage.setAsyncImage(str);
            }
            else
            {
                paramTaskViewHolder.coverImage.setImageResource(2130841383);
            }
        }
    }

    public void setActionClickListener(View.OnClickListener paramOnClickListener)
    {
        this.actionClickListener = paramOnClickListener;
    }

    /**
     * Takes effect at the next getView, for example after notifyDataSetChanged, and is set by the
     * swipe and delete listeners.
     */
    public void setFilterKey(String paramString)
    {
        this.filterKey = paramString;
    }

    public void setItemClickListener(View.OnClickListener paramOnClickListener)
    {
        this.itemClickListener = paramOnClickListener;
    }

    public void setItemLongClickListener(View.OnLongClickListener paramOnLongClickListener)
    {
        this.itemLongClickListener = paramOnLongClickListener;
    }

    public void setMotionCallback(MotionViewSetter paramMotionViewCallback)
    {
        this.motionCallback = paramMotionViewCallback;
    }
}
