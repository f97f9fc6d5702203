/*
 * Waits one second, then asks QZoneHelper whether the shortcut with the given id exists. If it
 * does, a success toast resource is shown; if not, the receiver's failure path runs. Any
 * exception, including an interrupted sleep, is logged and a different toast resource is shown.
 */
package com.syteria.album.business.photolist.controller;

import android.content.pm.ShortcutManager;

import cooperation.qzone.QZoneHelper;
import cooperation.qzone.util.QZLog;

import unnamed.CreateShortcutReceiver;
import unnamed.ToastManager;

public class ViewerModelController$CreateShortcutSucceedReceiver$1 implements Runnable
{
  final CreateShortcutReceiver receiver;
  final String shortcutId;
  final ShortcutManager manager;

  public ViewerModelController$CreateShortcutSucceedReceiver$1(CreateShortcutReceiver receiver, String shortcutId, ShortcutManager manager)
  {
    this.receiver = receiver;
    this.shortcutId = shortcutId;
    this.manager = manager;
  }

  @Override
  public void run()
  {
    try
    {
      // Sleeping 1000 ms blocks whichever thread runs this task before the check is made.
      Thread.sleep(1000L);
      if (QZoneHelper.isShortcutCreated_O(this.shortcutId, this.manager))
        ToastManager.getInstance().show(2131497393);
      else
        CreateShortcutReceiver.notifyFailure(this.receiver);
    }
    catch (Exception shortcutReceiver)
    {
      // The log entry carries the ViewerModelController tag and the caught exception.
      QZLog.e("[PhotoAlbum] ViewerModelController", 1, new Object[] { "shortcutReceiver onReceive error ", shortcutReceiver });
      ToastManager.getInstance().show(2131497391);
    }
  }
}
