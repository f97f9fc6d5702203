package com.syteria.common.webplugin;

import android.os.RemoteException;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.QQMusicManager;
import com.syteria.preview.service.ServiceCmdDispatcher;
import com.syteria.preview.service.base.AbstractBaseService;
import com.syteria.util.QZLog;

import cooperation.qzone.remote.IActionListener;
import cooperation.qzone.remote.RecvMsg;
import cooperation.qzone.remote.SendMsg;

import java.util.concurrent.atomic.AtomicInteger;

import mqq.app.MobileQQ;

import unnamed.MusicStateForwarder;
import unnamed.RealTimeMessageHandler;

/**
 * The plug-in's service for the host's web process: the host binds to it and hands it each
 * "cmd.*" command (ServiceHandlerStub), which runs the WebPluginHandleLogic method registered
 * under that name. A command whose sender waits for an answer (needCallback) gets a handler for
 * its result; the result and the music player's state go back to the host's listener.
 */
public class WebPluginHandleService extends AbstractBaseService
{
  private ServiceCmdDispatcher mCmdDispatcher;
  private final AtomicInteger mRequestCounter = new AtomicInteger();
  private IActionListener mActionListener;
  private MusicStateForwarder mMusicListener;

  public WebPluginHandleService()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    this.mCmdDispatcher = new ServiceCmdDispatcher();
    this.mCmdDispatcher.loadMethods(new WebPluginHandleLogic(), WebPluginHandleLogic.class);
    this.mMusicListener = new MusicStateForwarder(this);
    QQMusicManager.getInstance().getMusicService().addListener(this.mMusicListener);
  }

  @Override
  public void onDestroy()
  {
    QQMusicManager.getInstance().getMusicService().removeListener(this.mMusicListener);
    this.mCmdDispatcher.destroy();
    super.onDestroy();
  }

  @Override
  public void handleRequest(SendMsg paramSendMsg)
  {
    if (paramSendMsg == null)
      return;
    // The host's listener comes with its commands; answers and notifications go back through it.
    if (paramSendMsg.actionListener != null)
      this.mActionListener = paramSendMsg.actionListener;
    this.mCmdDispatcher.dispatchCmd(paramSendMsg.getServiceCmd(), paramSendMsg, paramSendMsg.isNeedCallback() ? new RealTimeMessageHandler(this, paramSendMsg) : null);
  }

  public static AtomicInteger getRequestCounter(WebPluginHandleService paramWebPluginHandleService)
  {
    return paramWebPluginHandleService.mRequestCounter;
  }

  /**
   * Hands the message to the host's listener; false when the host has given none or it failed.
   */
  public static boolean deliverMsg(WebPluginHandleService paramWebPluginHandleService, RecvMsg paramRecvMsg)
  {
    IActionListener localIActionListener = paramWebPluginHandleService.mActionListener;
    if (localIActionListener == null)
      return false;
    try
    {
      localIActionListener.onRecvFromMsg(paramRecvMsg);
      return true;
    }
    catch (RemoteException localRemoteException)
    {
      QZLog.logException(localRemoteException);
      return false;
    }
  }
}
