package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.task.QZoneQueueTask;

import mqq.app.MobileQQ;

/**
 * 队列任务详情(debug版): the fields of one queue task, shown over the publish queue screen after a
 * long click (QueueTaskLongClickListener); Back removes it.
 */
public class QueueTaskDetailFragment extends Fragment
{
  private static final String KEY_DETAIL = "queue_task_detail";

  public QueueTaskDetailFragment()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  /**
   * The task's state and results as text, read when the details are opened.
   */
  public static Bundle createArguments(QZoneQueueTask task)
  {
    Bundle bundle = new Bundle();
    bundle.putString(KEY_DETAIL, "taskId=" + task.mTaskId + ", type=" + task.mType + ", state=" + task.mState + ", resultCode=" + task.mResultCode + ", resultMsg=" + task.mResultMsg + ", retryNum=" + task.retryNum + ", manualRetryNum=" + task.manualRetryNum + ", timeStamp=" + task.mTimeStamp + "\n" + task.getInfo());
    return bundle;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    TextView textView = new TextView(inflater.getContext());
    textView.setText(getArguments() == null ? null : getArguments().getString(KEY_DETAIL));
    ScrollView scrollView = new ScrollView(inflater.getContext());
    // Opaque and clickable, so the list below neither shows through nor takes the touches.
    scrollView.setBackgroundColor(0xFFFFFFFF);
    scrollView.setClickable(true);
    scrollView.addView(textView);
    return scrollView;
  }
}
