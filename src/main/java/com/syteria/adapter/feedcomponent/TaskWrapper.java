/*
 * Declares the contract for looking up task details by key and receiving a wrapped result.
 */
package com.syteria.adapter.feedcomponent;

public abstract interface TaskWrapper
{
  public abstract Object getTaskInfo(String paramString);

  public abstract void handleResult(ResultWrapper paramResultWrapper);
}
