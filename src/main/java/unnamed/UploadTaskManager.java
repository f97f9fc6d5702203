package unnamed;

import com.syteria.publish.business.task.IQueueTask;
import com.syteria.publish.task.QZoneQueueTaskInfo;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the tasks of the upload queue and runs them one at a time. Called by QZonePublishQueue on its
 * handler thread. Task states: 0 waiting, 1 uploading, 2 failed, 3 publishing, 4 preparing, 5
 * paused, 6 no network.
 */
public class UploadTaskManager
{
  private static UploadTaskManager instance;
  private final CopyOnWriteArrayList taskList = new CopyOnWriteArrayList();
  private boolean outboxPaused = false;

  public static synchronized UploadTaskManager getInstance()
  {
    if (instance == null) {
      instance = new UploadTaskManager();
    }
    return instance;
  }

  private static boolean isRunning(IQueueTask paramIQueueTask)
  {
    int i = paramIQueueTask.getState();
    return (i == 1) || (i == 3) || (i == 4);
  }

  public void addTask(IQueueTask paramIQueueTask)
  {
    if (!this.taskList.contains(paramIQueueTask)) {
      this.taskList.add(paramIQueueTask);
    }
    startWaitingTasks();
  }

  /**
   * Puts the given task in the place of the queued task with the same id.
   */
  public void updateTask(IQueueTask paramIQueueTask)
  {
    IQueueTask localIQueueTask = getTaskById(paramIQueueTask.getTaskId());
    if ((localIQueueTask != null) && (localIQueueTask != paramIQueueTask)) {
      this.taskList.set(this.taskList.indexOf(localIQueueTask), paramIQueueTask);
    }
  }

  public void pauseTask(IQueueTask paramIQueueTask)
  {
    if (isRunning(paramIQueueTask)) {
      paramIQueueTask.cancel();
    }
    paramIQueueTask.setState(5);
    startWaitingTasks();
  }

  /**
   * The task waits again and starts at once when the outbox is free.
   */
  public void resumeTask(IQueueTask paramIQueueTask)
  {
    if (isRunning(paramIQueueTask)) {
      return;
    }
    paramIQueueTask.setState(0);
    if ((!this.outboxPaused) && (!isQueueBusy())) {
      start(paramIQueueTask);
    }
  }

  private void start(IQueueTask paramIQueueTask)
  {
    paramIQueueTask.setState(1);
    paramIQueueTask.run();
  }

  public void removeTask(IQueueTask paramIQueueTask)
  {
    this.taskList.remove(paramIQueueTask);
    startWaitingTasks();
  }

  /**
   * Tasks cut off while running wait again; true when the queue holds tasks to restore.
   */
  public boolean restoreTasks()
  {
    for (Object localObject : this.taskList)
    {
      IQueueTask localIQueueTask = (IQueueTask)localObject;
      if (isRunning(localIQueueTask)) {
        localIQueueTask.setState(0);
      }
    }
    return !this.taskList.isEmpty();
  }

  public void resetTasks()
  {
    for (Object localObject : this.taskList) {
      ((IQueueTask)localObject).setState(0);
    }
  }

  /**
   * A task that succeeded leaves the queue; one that failed waits, with its result code, for a
   * retry (retryFailedTasks or the user), so it is not started again here.
   */
  public void completeTask(IQueueTask paramIQueueTask, boolean paramBoolean)
  {
    if (paramBoolean) {
      this.taskList.remove(paramIQueueTask);
    } else {
      paramIQueueTask.setState(2);
    }
    startWaitingTasks();
  }

  public int getTaskCount()
  {
    return this.taskList.size();
  }

  public boolean isQueueBusy()
  {
    for (Object localObject : this.taskList) {
      if (isRunning((IQueueTask)localObject)) {
        return true;
      }
    }
    return false;
  }

  public boolean isOutboxPaused()
  {
    return this.outboxPaused;
  }

  /**
   * How many different states the queued tasks are in.
   */
  public int getStateCount()
  {
    HashSet localHashSet = new HashSet();
    for (Object localObject : this.taskList) {
      localHashSet.add(Integer.valueOf(((IQueueTask)localObject).getState()));
    }
    return localHashSet.size();
  }

  public CopyOnWriteArrayList getTaskList()
  {
    return this.taskList;
  }

  public boolean containsTask(IQueueTask paramIQueueTask)
  {
    return this.taskList.contains(paramIQueueTask);
  }

  public IQueueTask getTaskById(String paramString)
  {
    for (Object localObject : this.taskList)
    {
      IQueueTask localIQueueTask = (IQueueTask)localObject;
      if (paramString.equals(localIQueueTask.getTaskId())) {
        return localIQueueTask;
      }
    }
    return null;
  }

  /**
   * Tasks waiting, running or failed; paused ones and those without network are not counted.
   */
  public int getUnfinishedCount()
  {
    int i = 0;
    for (Object localObject : this.taskList)
    {
      int j = ((IQueueTask)localObject).getState();
      if ((j != 5) && (j != 6)) {
        i++;
      }
    }
    return i;
  }

  /**
   * Whether a task waits to be started.
   */
  public boolean hasUploadTasks()
  {
    for (Object localObject : this.taskList)
    {
      int i = ((IQueueTask)localObject).getState();
      if ((i == 0) || (i == 2)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Bytes still to upload over all tasks.
   */
  public long getLeaveSize()
  {
    long l = 0L;
    for (Object localObject : this.taskList)
    {
      QZoneQueueTaskInfo localQZoneQueueTaskInfo = ((IQueueTask)localObject).getInfo();
      if ((localQZoneQueueTaskInfo != null) && (localQZoneQueueTaskInfo.totalSize > localQZoneQueueTaskInfo.recvDataSize)) {
        l += localQZoneQueueTaskInfo.totalSize - localQZoneQueueTaskInfo.recvDataSize;
      }
    }
    return l;
  }

  public void pauseAllTasks()
  {
    this.outboxPaused = true;
    for (Object localObject : this.taskList)
    {
      IQueueTask localIQueueTask = (IQueueTask)localObject;
      if (isRunning(localIQueueTask)) {
        localIQueueTask.cancel();
      }
      localIQueueTask.setState(5);
    }
  }

  public void resumeAllTasks()
  {
    this.outboxPaused = false;
    for (Object localObject : this.taskList)
    {
      IQueueTask localIQueueTask = (IQueueTask)localObject;
      if (localIQueueTask.getState() == 5) {
        localIQueueTask.setState(0);
      }
    }
    startWaitingTasks();
  }

  /**
   * Starts the first waiting task, unless the outbox is paused or a task runs.
   */
  public void startWaitingTasks()
  {
    startFirst(false);
  }

  /**
   * Starts the first waiting or failed task.
   */
  public void retryFailedTasks()
  {
    startFirst(true);
  }

  private void startFirst(boolean paramBoolean)
  {
    if ((this.outboxPaused) || (isQueueBusy())) {
      return;
    }
    for (Object localObject : this.taskList)
    {
      IQueueTask localIQueueTask = (IQueueTask)localObject;
      int i = localIQueueTask.getState();
      if ((i == 0) || ((i == 2) && (paramBoolean)))
      {
        start(localIQueueTask);
        return;
      }
    }
  }
}
