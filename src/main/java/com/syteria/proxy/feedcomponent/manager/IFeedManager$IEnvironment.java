/*
 * Host services a feed manager relies on. It builds the fake-feed logic from a data manager and
 * event source, and builds request tasks; it also supplies SharedPreferences and a worker
 * HandlerThread, takes responses, and accepts debug and offline switches.
 */
package com.syteria.proxy.feedcomponent.manager;

import android.content.SharedPreferences;
import android.os.HandlerThread;

import com.syteria.adapter.feedcomponent.BaseResponseWrapper;
import com.syteria.adapter.feedcomponent.EventCenterWrapper;
import com.syteria.adapter.feedcomponent.ServiceCallbackWrapper;
import com.syteria.adapter.feedcomponent.TaskWrapper;

public abstract interface IFeedManager$IEnvironment
{
  public abstract IFakeFeedLogic createFakeFeedLogic(IFeedDataManager paramIFeedDataManager, EventCenterWrapper.EventSourceWrapper paramEventSourceWrapper, int paramInt1, int paramInt2);

  /**
   * The returned TaskWrapper is the same type handed back to the RequestCallbackListener given
   * here, so callbacks can be matched to the task.
   */
  public abstract TaskWrapper createTask(int paramInt1, IFeedManager$RequestOption paramRequestOption, ServiceCallbackWrapper paramServiceCallbackWrapper, IFeedManager$RequestCallbackListener paramRequestCallbackListener);

  public abstract SharedPreferences getPreferences();

  public abstract HandlerThread getWorkThread();

  public abstract void onResponse(BaseResponseWrapper paramBaseResponseWrapper, boolean paramBoolean);

  /**
   * Takes the same response and flag as onResponse, plus an int.
   */
  public abstract void onResponseWithCode(BaseResponseWrapper paramBaseResponseWrapper, boolean paramBoolean, int paramInt);

  public abstract void setDebug(boolean paramBoolean);

  public abstract void setOffline(boolean paramBoolean);
}
