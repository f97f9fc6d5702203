package com.syteria.permissionsetting.business;

import android.os.Handler;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.PermissionServiceSingleton;

/**
 * The owner's permission settings for one other user: whether the owner sees that user's feeds
 * (exclude/include) and whether that user may see the owner's (block/unblock). Each request goes
 * to the server as a task on the business looper; its result comes back to the asking handler.
 */
public class QZonePermissionService
  implements IQZoneServiceListener
{
  public static final int MSG_INCLUDE_FEED = 999983;
  public static final int MSG_EXCLUDE_FEED = 999984;
  public static final int MSG_BLOCK_FRIEND = 999987;
  public static final int MSG_UNBLOCK_FRIEND = 999988;
  private static final PermissionServiceSingleton INSTANCE = new PermissionServiceSingleton();

  public QZonePermissionService()
  {
    // Dalvik class-verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public static QZonePermissionService getInstance()
  {
    return (QZonePermissionService) INSTANCE.get(null);
  }

  public void excludeFeed(long ownerUin, BusinessSimpleUserData user, Handler handler)
  {
    send("excludeFeed", ownerUin, user, handler, MSG_EXCLUDE_FEED);
  }

  public void includeFeed(long ownerUin, BusinessSimpleUserData user, Handler handler)
  {
    send("includeFeed", ownerUin, user, handler, MSG_INCLUDE_FEED);
  }

  public void blockFriend(long ownerUin, BusinessSimpleUserData user, Handler handler)
  {
    send("blockFriend", ownerUin, user, handler, MSG_BLOCK_FRIEND);
  }

  public void unblockFriend(long ownerUin, BusinessSimpleUserData user, Handler handler)
  {
    send("unblockFriend", ownerUin, user, handler, MSG_UNBLOCK_FRIEND);
  }

  private void send(String cmd, long ownerUin, BusinessSimpleUserData user, Handler handler, int what)
  {
    QZoneRequest request = new QZoneRequest(cmd);
    request.addParameter("uin", ownerUin);
    request.addParameter("targetUin", user.uin);
    request.addParameter("nickname", user.nickname);
    QZoneBusinessLooper.getInstance().runTask(new QZoneTask(request, handler, this, what));
  }

  @Override
  public void onTaskResponse(QZoneTask task)
  {
    task.sendResultMsg(task.getResult(task.mType));
  }
}
