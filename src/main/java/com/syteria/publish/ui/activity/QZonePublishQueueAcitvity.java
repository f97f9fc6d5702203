package com.syteria.publish.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syteria.R;
import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.publish.business.task.IQueueTask;
import com.tencent.mobileqq.widget.SlideDetectListView;
import com.tencent.widget.ActionMenuItem;
import com.tencent.widget.ActionSheet;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ConfirmDeleteListener;
import unnamed.PublishQueueDialogDismissListener;
import unnamed.PublishQueueDismissButtonListener;
import unnamed.EmptyQueueFinishObserver;
import unnamed.QueueTaskLongClickListener;
import unnamed.QueueTipCloseClickListener;
import unnamed.TaskClearClickListener;
import unnamed.TaskDeleteClickListener;
import unnamed.TaskItemClickListener;
import unnamed.TaskListAdapter;
import unnamed.TaskOptionsClickListener;
import unnamed.TaskQueueListener;
import unnamed.TaskSwipeListener;
import com.syteria.publish.business.QZonePublishQueue;

/**
 * 发送队列: lists the tasks of the upload queue with their progress; a tapped task offers retry,
 * delete or giving up its upload, and the title bar's right button resends every waiting task.
 */
public class QZonePublishQueueAcitvity extends QZoneTitleBarActivity
{
  /**
   * The delete-all offer after a delete is made once; showing it clears the flag.
   */
  public static boolean deleteAllShowing = true;
  public String simpleClassname = QZonePublishQueueAcitvity.class.getSimpleName();
  public ActionSheet actionSheet;
  public View queueTipView;
  private SlideDetectListView listView;
  private TaskListAdapter adapter;
  private CopyOnWriteArrayList taskList;
  private IQueueTask selectedTask;
  private int selectedIndex;
  private int coverWidth;
  private int coverHeight;
  private final View.OnClickListener deleteClickListener = new TaskDeleteClickListener(this);
  // QZonePublishQueue holds its listeners weakly; this field keeps the listener alive with the screen.
  private final TaskQueueListener queueListener = new TaskQueueListener(this);

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.publish_queue_activity);
    setTitle(R.string.publish_queue_title);
    String leftTitle = getIntent().getStringExtra("key_left_button_title");
    if ((!TextUtils.isEmpty(leftTitle)) && (this.leftTextView != null)) {
      this.leftTextView.setText(leftTitle);
    }
    setRightTextButtonRes(R.string.publish_queue_resend_all, new TaskClearClickListener(this));
    // The resend button is live only while a task has failed.
    toggleRightTextButton(QZonePublishQueue.getInstance().hasFailedTask());
    this.coverWidth = getResources().getDimensionPixelSize(R.dimen.publish_queue_cover_size);
    this.coverHeight = this.coverWidth;
    this.queueTipView = findViewById(R.id.publish_queue_tip);
    findViewById(R.id.publish_queue_tip_close).setOnClickListener(new QueueTipCloseClickListener(this));
    this.taskList = QZonePublishQueue.getInstance().getTaskList();
    this.listView = ((SlideDetectListView)findViewById(R.id.publish_queue_list));
    this.adapter = new TaskListAdapter(this, this);
    this.adapter.setItemClickListener(new TaskItemClickListener(this));
    this.adapter.setActionClickListener(this.deleteClickListener);
    this.adapter.setItemLongClickListener(new QueueTaskLongClickListener(this));
    this.adapter.registerDataSetObserver(new EmptyQueueFinishObserver(this));
    this.listView.setOnSlideListener(new TaskSwipeListener(this));
    this.listView.setAdapter(this.adapter);
    QZonePublishQueue.getInstance().addListener(this.queueListener);
  }

  @Override
  public void onDestroy()
  {
    QZonePublishQueue.getInstance().removeListener(this.queueListener);
    if (this.actionSheet != null) {
      this.actionSheet.dismiss();
    }
    super.onDestroy();
  }

  /**
   * Reloads the queue's tasks into the list; called when the queue changes.
   */
  public void refreshTaskList()
  {
    this.taskList = QZonePublishQueue.getInstance().getTaskList();
    toggleRightTextButton(QZonePublishQueue.getInstance().hasFailedTask());
    if (this.adapter != null) {
      this.adapter.notifyDataSetChanged();
    }
  }

  /**
   * Options for one task: retry and delete while it waits or has failed, giving up the upload while
   * it runs (states 0, 1 and 4).
   */
  public void showTaskOptions(IQueueTask paramIQueueTask)
  {
    this.selectedTask = paramIQueueTask;
    this.selectedIndex = this.taskList.indexOf(paramIQueueTask);
    ArrayList localArrayList = new ArrayList();
    int i = paramIQueueTask.getState();
    if ((i == 0) || (i == 1) || (i == 4))
    {
      localArrayList.add(new ActionMenuItem(getString(R.string.publish_queue_cancel_upload), 4, View.VISIBLE));
    }
    else
    {
      localArrayList.add(new ActionMenuItem(getString(R.string.publish_queue_retry), 1, View.VISIBLE));
      localArrayList.add(new ActionMenuItem(getString(R.string.publish_queue_delete), 2, View.VISIBLE));
    }
    this.actionSheet = ActionSheet.create(this);
    this.actionSheet.addMenuItems(localArrayList);
    this.actionSheet.addCancelButton(R.string.publish_queue_cancel);
    this.actionSheet.setOnButtonClickListener(new TaskOptionsClickListener(this, paramIQueueTask));
    this.actionSheet.show();
  }

  public void onDeleteTask(IQueueTask paramIQueueTask)
  {
    deleteTask(this, paramIQueueTask);
  }

  /**
   * Removes the task from the queue; false when the queue does not hold it or cannot cancel it.
   */
  public static boolean deleteTask(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity, IQueueTask paramIQueueTask)
  {
    if (paramIQueueTask == null) {
      return false;
    }
    if (paramQZonePublishQueueAcitvity.selectedTask == paramIQueueTask) {
      paramQZonePublishQueueAcitvity.selectedTask = null;
    }
    return QZonePublishQueue.getInstance().removeTask(paramIQueueTask);
  }

  public static void deleteTasks(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity, CopyOnWriteArrayList paramCopyOnWriteArrayList)
  {
    for (int i = 0; i < paramCopyOnWriteArrayList.size(); i++) {
      deleteTask(paramQZonePublishQueueAcitvity, (IQueueTask)paramCopyOnWriteArrayList.get(i));
    }
  }

  /**
   * Closes an opened row before the task is resumed, so the list shows it as it restarts.
   */
  public static void prepareRetry(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity, IQueueTask paramIQueueTask)
  {
    paramQZonePublishQueueAcitvity.adapter.setFilterKey("");
    paramQZonePublishQueueAcitvity.adapter.notifyDataSetChanged();
  }

  /**
   * Asks before deleting: the selected task when there is one, else every task of the list.
   */
  public static void showConfirmDialog(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity, String paramString1, String paramString2, String paramString3)
  {
    CopyOnWriteArrayList localCopyOnWriteArrayList = new CopyOnWriteArrayList();
    if (paramQZonePublishQueueAcitvity.selectedTask != null) {
      localCopyOnWriteArrayList.add(paramQZonePublishQueueAcitvity.selectedTask);
    } else if (paramQZonePublishQueueAcitvity.taskList != null) {
      localCopyOnWriteArrayList.addAll(paramQZonePublishQueueAcitvity.taskList);
    }
    AlertDialog localAlertDialog = new AlertDialog.Builder(paramQZonePublishQueueAcitvity).setMessage(paramString1)
        .setPositiveButton(paramString2, new ConfirmDeleteListener(paramQZonePublishQueueAcitvity, localCopyOnWriteArrayList))
        .setNegativeButton(paramString3, new PublishQueueDismissButtonListener(paramQZonePublishQueueAcitvity)).create();
    localAlertDialog.setOnDismissListener(new PublishQueueDialogDismissListener(paramQZonePublishQueueAcitvity));
    localAlertDialog.show();
  }

  /**
   * The row key: the same task at the same position keeps its swipe area open across rebinds.
   */
  public static String getTaskKey(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity, IQueueTask paramIQueueTask, int paramInt)
  {
    return (paramIQueueTask != null ? paramIQueueTask.getTaskId() : "") + "_" + paramInt;
  }

  public static TaskListAdapter getAdapter(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
  {
    return paramQZonePublishQueueAcitvity.adapter;
  }

  public static SlideDetectListView getListView(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
  {
    return paramQZonePublishQueueAcitvity.listView;
  }

  public static CopyOnWriteArrayList getTaskList(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
  {
    return paramQZonePublishQueueAcitvity.taskList;
  }

  public static View.OnClickListener getDeleteClickListener(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
  {
    return paramQZonePublishQueueAcitvity.deleteClickListener;
  }

  public static void setSelectedTask(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity, IQueueTask paramIQueueTask)
  {
    paramQZonePublishQueueAcitvity.selectedTask = paramIQueueTask;
  }

  public static void setSelectedIndex(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity, int paramInt)
  {
    paramQZonePublishQueueAcitvity.selectedIndex = paramInt;
  }

  public static int getCoverWidth(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
  {
    return paramQZonePublishQueueAcitvity.coverWidth;
  }

  public static int getCoverHeight(QZonePublishQueueAcitvity paramQZonePublishQueueAcitvity)
  {
    return paramQZonePublishQueueAcitvity.coverHeight;
  }
}
