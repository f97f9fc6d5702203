package com.syteria.album.business.downloader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.DownloadQueueListener;

/**
 * The shared queue of batch photo/video downloads; the title-bar download box shows its state.
 */
public class DownloadQueue
{
  private static DownloadQueue instance;
  private final ArrayList tasks = new ArrayList();
  private final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

  public static synchronized DownloadQueue getInstance()
  {
    if (instance == null) {
      instance = new DownloadQueue();
    }
    return instance;
  }

  public void addListener(DownloadQueueListener listener)
  {
    if ((listener != null) && (!this.listeners.contains(listener))) {
      this.listeners.add(listener);
    }
  }

  public void removeListener(DownloadQueueListener listener)
  {
    if (listener != null) {
      this.listeners.remove(listener);
    }
  }

  private void notifyQueueChanged()
  {
    Iterator it = this.listeners.iterator();
    while (it.hasNext()) {
      ((DownloadQueueListener)it.next()).onQueueChanged();
    }
  }

  public synchronized int getTaskCount()
  {
    return this.tasks.size();
  }

  private synchronized int countState(int state)
  {
    int count = 0;
    for (int i = 0; i < this.tasks.size(); i++) {
      if (((IDownloadQueueTask)this.tasks.get(i)).getState() == state) {
        count++;
      }
    }
    return count;
  }

  public int getDownloadingCount()
  {
    return countState(IDownloadQueueTask.STATE_RUNNING);
  }

  public int getFailedCount()
  {
    return countState(IDownloadQueueTask.STATE_FAILED);
  }

  /**
   * Tasks not finished yet: waiting or running.
   */
  public int getBadgeCount()
  {
    return countState(IDownloadQueueTask.STATE_WAITING) + countState(IDownloadQueueTask.STATE_RUNNING);
  }

  public boolean isDownloading()
  {
    return getDownloadingCount() > 0;
  }

  public boolean hasRunningTasks()
  {
    return getBadgeCount() > 0;
  }

  public boolean hasPausedTasks()
  {
    return countState(IDownloadQueueTask.STATE_PAUSED) > 0;
  }

  /**
   * Starts the waiting tasks.
   */
  public void processPending()
  {
    ArrayList pending = new ArrayList();
    synchronized (this) {
      for (int i = 0; i < this.tasks.size(); i++) {
        IDownloadQueueTask task = (IDownloadQueueTask)this.tasks.get(i);
        if (task.getState() == IDownloadQueueTask.STATE_WAITING) {
          pending.add(task);
        }
      }
    }
    for (int i = 0; i < pending.size(); i++) {
      ((IDownloadQueueTask)pending.get(i)).run();
    }
    notifyQueueChanged();
  }

  /**
   * Off Wi-Fi the downloads are paused.
   */
  public void handleNonWifi()
  {
    pauseAll();
  }

  public void pauseAll()
  {
    synchronized (this) {
      for (int i = 0; i < this.tasks.size(); i++) {
        ((IDownloadQueueTask)this.tasks.get(i)).pause();
      }
    }
    notifyQueueChanged();
  }

  public void cancelAll()
  {
    synchronized (this) {
      for (int i = 0; i < this.tasks.size(); i++) {
        ((IDownloadQueueTask)this.tasks.get(i)).cancel();
      }
      this.tasks.clear();
    }
    notifyQueueChanged();
  }

  public void clearAll()
  {
    cancelAll();
  }
}
