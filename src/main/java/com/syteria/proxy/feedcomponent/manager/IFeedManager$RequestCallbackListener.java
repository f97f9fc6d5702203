/*
 * Outcome callback for a request task: onComplete gets the task, its result, the response and an
 * int, while onError gets only the task and result, with no response.
 */
package com.syteria.proxy.feedcomponent.manager;

import com.syteria.adapter.feedcomponent.BaseResponseWrapper;
import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.adapter.feedcomponent.TaskWrapper;

public abstract interface IFeedManager$RequestCallbackListener
{
  public abstract void onComplete(TaskWrapper paramTaskWrapper, ResultWrapper paramResultWrapper, BaseResponseWrapper paramBaseResponseWrapper, int paramInt);

  public abstract void onError(TaskWrapper paramTaskWrapper, ResultWrapper paramResultWrapper);
}
