package com.syteria.proxy.albumcomponent.manager;

import android.os.Bundle;

import com.qq.taf.jce.JceStruct;
import com.syteria.adapter.feedcomponent.EventCenterWrapper;
import com.syteria.adapter.feedcomponent.ServiceCallbackWrapper;
import com.syteria.proxy.feedcomponent.manager.IFeedManager$RequestCallbackListener;

import java.util.Map;

/**
 * The album data manager's side of the album component.
 */
public interface IAlbumManager
{
  /**
   * What a service offers the album manager: it sends the manager's requests under their action
   * names and hands each answer to the listener given with it.
   */
  interface IEnvironment
  {
    void sendRequest(String actionName, JceStruct request, Map busiParam, String enSign, ServiceCallbackWrapper callback, IFeedManager$RequestCallbackListener listener);

    void sendFeedManageRequest(int feedManageType, ServiceCallbackWrapper callback, IFeedManager$RequestCallbackListener listener, Bundle extendData);

    EventCenterWrapper.EventSourceWrapper getEventSourceWrapper();
  }
}
