/*
 * Provides static entry points that wrap a request body in its request class and send it.
 * fetchTodaysEvent, sendPhotoAdapt and fetchDailyConfig each build a QZoneTask with a listener
 * wrapping the caller's ResponseCallback and run it on QZoneBusinessLooper. copyPhoto instead
 * submits a task with no listener to the Outbox through a QzoneRequestSession, so its caller
 * receives no response.
 */
package com.syteria.misc.localphoto.mgr;

import NS_MOBILE_PHOTO.copy_photo_req;
import NS_MOBILE_PHOTO.event_card_req;
import NS_MOBILE_PHOTO.get_daily_config_req;
import NS_MOBILE_PHOTO.photo_adapt_req;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.outbox.Outbox;

import unnamed.DailyConfigListener;
import com.syteria.outbox.business.protocol.QzoneRequestSession;
import unnamed.PhotoAdaptListener;
import unnamed.ResponseCallback;
import unnamed.TodaysEventListener;

public class LocalPhotoNetMgr 
{
  private static final String TAG = "LocalPhotoNetMgr";
  private static final String GET_EVENT_CARD_CMD = "asy_photo.GetEventCard";
  private static final String COPY_PHOTO_CMD = "asy_photo.copyPhoto";
  private static final String PHOTO_ADAPT_CMD = "asy_photo.photoAdapt";
  private static final String GET_DAILY_CONFIG_CMD = "asy_photo.GetDailyConfig";

  public static void fetchTodaysEvent(event_card_req paramevent_card_req, ResponseCallback paramResponseCallback)
  {
    // The command comes from GET_EVENT_CARD_CMD, and the request class reports GetEventCard as its
    // unique key.
    LocalPhotoNetMgr$GetTodaysEventRequest localGetTodaysEventRequest = new LocalPhotoNetMgr$GetTodaysEventRequest(GET_EVENT_CARD_CMD, paramevent_card_req);
    TodaysEventListener localTodaysEventListener = new TodaysEventListener(paramResponseCallback);
    QZoneTask localQZoneTask = new QZoneTask(localGetTodaysEventRequest, null, localTodaysEventListener, 0);
    QZoneBusinessLooper.getInstance().runTask(localQZoneTask);
  }

  /**
   * Takes no callback, so the result never reaches the caller. The session is keyed by the command
   * that the request class fixed.
   */
  public static void copyPhoto(copy_photo_req paramcopy_photo_req)
  {
	  LocalPhotoNetMgr$CopyPhotoRequest localCopyPhotoRequest = new LocalPhotoNetMgr$CopyPhotoRequest(paramcopy_photo_req);
    QZoneTask localQZoneTask = new QZoneTask(localCopyPhotoRequest, null, null, 0);
    QzoneRequestSession localOutboxTask = new QzoneRequestSession(null, localQZoneTask, localCopyPhotoRequest.getRequestCmd());
    Outbox.getInstance().submit(localOutboxTask);
  }

  public static void sendPhotoAdapt(photo_adapt_req paramphoto_adapt_req, ResponseCallback paramResponseCallback)
  {
	  // The command is fixed inside SendPhotoAdaptReq, and PhotoAdaptListener wraps the caller's
	  // callback.
	  LocalPhotoNetMgr$SendPhotoAdaptReq localSendPhotoAdaptReq = new LocalPhotoNetMgr$SendPhotoAdaptReq(paramphoto_adapt_req);
    PhotoAdaptListener localPhotoAdaptListener = new PhotoAdaptListener(paramResponseCallback);
    QZoneTask localQZoneTask = new QZoneTask(localSendPhotoAdaptReq, null, localPhotoAdaptListener, 0);
    QZoneBusinessLooper.getInstance().runTask(localQZoneTask);
  }

  public static void fetchDailyConfig(get_daily_config_req paramget_daily_config_req, ResponseCallback paramResponseCallback)
  {
	  // Passes the same string as GET_DAILY_CONFIG_CMD, written out as a literal.
	  LocalPhotoNetMgr$GetDailyConfigRequest localGetDailyConfigRequest = new LocalPhotoNetMgr$GetDailyConfigRequest("asy_photo.GetDailyConfig", paramget_daily_config_req);
    DailyConfigListener localDailyConfigListener = new DailyConfigListener(paramResponseCallback);
    QZoneTask localQZoneTask = new QZoneTask(localGetDailyConfigRequest, null, localDailyConfigListener, 0);
    QZoneBusinessLooper.getInstance().runTask(localQZoneTask);
  }
}
