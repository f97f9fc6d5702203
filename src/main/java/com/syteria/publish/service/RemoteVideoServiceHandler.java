/*
 * Keeps one process-wide handler that forwards Messages to a remote video service through a
 * Messenger and binds that service on demand. dispatchMessage sends at once when a service
 * messenger is stored; otherwise it adds the message to pendingMessages and asks for a bind, and
 * bindServiceIfNeeded skips any bind within 1000 ms of the previous attempt. Clients register keys
 * with attach and remove them with detach, and removing the last key unbinds and clears the
 * service messenger. sendFailedRespToTask builds a failure Intent and hands it either to the write
 * operation service or to the queued task found by client key.
 */
package com.syteria.publish.service;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.task.QZoneUploadAlbumVideoTask;
import com.syteria.publish.task.QZoneUploadH5VideoTask;
import com.syteria.publish.task.QZoneUploadShuoShuoTask;
import com.syteria.publish.task.QZoneUploadVideoCoverTask;
import com.syteria.util.QZLog;
import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.QZoneHelper;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

import mqq.app.MobileQQ;

import unnamed.BackgroundMessageHandler;
import unnamed.RealTimeRunnable;
import unnamed.VideoServiceConnection;

public class RemoteVideoServiceHandler
{
  /**
   * volatile so that the double-checked locking in getInstance cannot hand out a reference to a
   * half-built object.
   */
  private static volatile RemoteVideoServiceHandler instance = null;
  private Handler handler;
  protected ServiceConnection serviceConnection;
  /**
   * -1 means no bind has been attempted yet; otherwise it holds the wall-clock milliseconds of the
   * last attempt and is used for throttling.
   */
  protected volatile long lastBindTime;
  /**
   * Held by dispatchMessage so that checking the binding and then sending or queuing happen as one
   * step.
   */
  protected Object lock = new Object();
  private Messenger messenger;
  private Messenger serviceMessenger;
  /**
   * Counts distinct keys in clientKeys; it only changes when the set really changes, so attaching
   * a key twice counts once.
   */
  private int attachCount;
  private HashSet clientKeys = new HashSet();
  /**
   * Thread-safe queue holding messages dispatched while no service messenger is set, or after the
   * remote process died during a send.
   */
  public ConcurrentLinkedQueue pendingMessages = new ConcurrentLinkedQueue();
  /**
   * Copied into every failure Intent built by sendFailedRespToTask.
   */
  private String videoFileName;

  // Accessors used by the handler, connection and runnable classes
  public static Messenger getMessenger(RemoteVideoServiceHandler handler)
  {
    return handler.messenger;
  }

  public static Messenger setServiceMessenger(RemoteVideoServiceHandler handler, Messenger serviceMessenger)
  {
    handler.serviceMessenger = serviceMessenger;
    return serviceMessenger;
  }

  public static String setVideoFileName(RemoteVideoServiceHandler handler, String videoFileName)
  {
    handler.videoFileName = videoFileName;
    return videoFileName;
  }

  public static HashSet getClientKeys(RemoteVideoServiceHandler handler)
  {
    return handler.clientKeys;
  }

  public static void sendFailedResp(RemoteVideoServiceHandler handler, String clientKey, String msg, int errorCode)
  {
    handler.sendFailedRespToTask(clientKey, msg, errorCode);
  }

  private RemoteVideoServiceHandler()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.lastBindTime = -1L;
    // messenger wraps this same handler, so anything sent to messenger is processed on the shared
    // background thread.
    this.handler = new BackgroundMessageHandler(this, QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread"));
    this.messenger = new Messenger(this.handler);
    this.serviceConnection = new VideoServiceConnection(this);
  }

  public static RemoteVideoServiceHandler getInstance()
  {
    // The unlocked check is the fast path; the second check inside the lock stops two racing
    // threads from each creating an instance.
    if (instance == null)
      synchronized (RemoteVideoServiceHandler.class)
      {
        if (instance == null)
        {
          instance = new RemoteVideoServiceHandler();
          return instance;
        }
        return instance;
      }
    return instance;
  }

  public boolean isServiceBound()
  {
    // Only the stored service messenger counts; a bind that has been requested but not yet
    // connected still reads as unbound.
    return this.serviceMessenger != null;
  }

  public void runOnRealTimeThread()
  {
    QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new RealTimeRunnable(this));
  }

  public void sendMessage(Message paramMessage)
    throws RemoteException
  {
    // Requires a stored service messenger; with null this throws NullPointerException, which
    // dispatchMessage catches and turns into queuing.
    this.serviceMessenger.send(paramMessage);
  }

  private void sendFailedRespToTask(String paramString1, String paramString2, int paramInt)
  {
    QZLog.log("PublishQueue", 1, "RemoteVideoServiceHandler sendFailedRespToTask clientkey:" + paramString1 + ",msg:" + paramString2);
    Intent localIntent = new Intent();
    localIntent.putExtra("video_handle_result", false);
    localIntent.putExtra("video_error_msg", paramString2);
    localIntent.putExtra("video_error_code", paramInt);
    localIntent.putExtra("video_error_file_name", this.videoFileName);
    // The write operation service takes the result only if it tracks the key and the key is also
    // attached here; otherwise the publish queue is searched.
    if ((QZoneWriteOperationService.getInstance().videoTaskMap.containsKey(paramString1)) && (this.clientKeys.contains(paramString1)))
    {
      QZoneWriteOperationService.getInstance().handleVideoComplete(localIntent);
      return;
    }
    QZoneQueueTask localQZoneQueueTask = QZonePublishQueue.getInstance().findTaskByClientKey(paramString1);
    if (localQZoneQueueTask == null)
      return;
    // The exact type picks the cast: 1 goes to the shuoshuo task, 14 to the video cover task, 15
    // and 16 to the album video task and 18 to the H5 video task; any other type, or a missing
    // task, gets no response.
    if (localQZoneQueueTask.getExactType() == 1)
    {
      ((QZoneUploadShuoShuoTask)localQZoneQueueTask).handleVideoComplete(localIntent);
      return;
    }
    if (localQZoneQueueTask.getExactType() == 14)
    {
      ((QZoneUploadVideoCoverTask)localQZoneQueueTask).handleVideoComplete(localIntent);
      return;
    }
    if ((localQZoneQueueTask.getExactType() == 16) || (localQZoneQueueTask.getExactType() == 15))
    {
      ((QZoneUploadAlbumVideoTask)localQZoneQueueTask).handleVideoComplete(localIntent);
      return;
    }
    if (localQZoneQueueTask.getExactType() == 18)
    {
      ((QZoneUploadH5VideoTask)localQZoneQueueTask).handleVideoComplete(localIntent);
      return;
    }
  }

  public void dispatchMessage(Message paramMessage)
  {
    try
    {
      synchronized (this.lock)
      {
        if (isServiceBound())
        {
          sendMessage(paramMessage);
        }
        else
        {
          queueMessage(paramMessage);
          // The message is queued before the bind request, and repeated calls within the throttle
          // window only queue.
          bindServiceIfNeeded();
        }
      }
    }
    catch (DeadObjectException localDeadObjectException)
    {
       // The remote process died; the message is kept, but serviceMessenger is left as it is.
       queueMessage(paramMessage);
    } catch (Exception e) {
       // When no messenger is stored, for example after an unbind raced with the send, the message
       // is queued; when one is stored, the message is dropped after the trace is printed.
       if (serviceMessenger == null) {
          queueMessage(paramMessage);
       } else {
          e.printStackTrace();
       }
    }
  }

  public void bindServiceIfNeeded()
  {
    long l1 = System.currentTimeMillis();
    long l2 = this.lastBindTime;
    // Example: last bind at 10000 ms and a call at 10800 gives a gap of 800, which is within 1000,
    // so it is skipped; a call at 11001 gives 1001, so it binds and stores 11001.
    if ((l2 != -1L) && (l1 - l2 <= 1000L))
    {
      QZLog.log("PublishQueue", 1, "RemoteVideoServiceHandler wait start service result, skiped...");
      return;
    }
    this.lastBindTime = l1;
    bindService();
  }

  void bindService() {
    try {
      // Uses the application context and the current account; a failure is only printed, and
      // because lastBindTime was already updated, a retry waits out the throttle window.
      QZoneHelper.bindRemoteVideoService(BaseApplication.getContext(), LoginData.getInstance().getAccount(), this.serviceConnection);
      QZLog.log("PublishQueue", 1, "RemoteVideoServiceHandler bind service finish");
    } catch (Exception e) {
       e.printStackTrace();
    }
  }

  public void unbindService2() {
    try {
      BaseApplication.getContext().unbindService(this.serviceConnection);
      // Cleared so isServiceBound turns false and later dispatches queue and rebind.
      this.serviceMessenger = null;
      QZLog.log("PublishQueue", 1, "RemoteVideoServiceHandler unbindService service finished");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void queueMessage(Message paramMessage)
  {
    this.pendingMessages.add(paramMessage);
  }

  public void attach(String paramString)
  {
    QZLog.log("PublishQueue", 1, "RemoteVideoServiceHandler attach clientKey=" + paramString);
    // Locks on this, a different monitor from lock, so attach and detach do not block dispatching.
    synchronized (this)
    {
      if (this.clientKeys.add(paramString))
        this.attachCount += 1;
      return;
    }
  }

  public void detach(String paramString)
  {
    boolean bool = false;
    QZLog.log("PublishQueue", 1, "RemoteVideoServiceHandler detach clientKey=" + paramString);
    synchronized (this)
    {
      if (this.clientKeys.remove(paramString))
      {
        this.attachCount -= 1;
        if (this.attachCount == 0)
          bool = true;
        else
          bool = false;
      }
    }
    // Example: attach a, a, b gives a count of 2; detach a gives 1; detach b gives 0 and unbinds;
    // a second detach b changes nothing.
    if ((bool))
    {
      unbindService2();
    }
  }
}
