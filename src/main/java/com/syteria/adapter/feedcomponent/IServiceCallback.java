/*
 * Callback interface whose single method receives an IResult.
 */
package com.syteria.adapter.feedcomponent;

public abstract interface IServiceCallback
{
  public abstract void onResult(IResult paramIResult);
}
