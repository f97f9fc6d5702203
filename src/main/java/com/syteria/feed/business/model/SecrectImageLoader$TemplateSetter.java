/*
 * Callback told, with a string and a success flag, when an image load ends.
 */
package com.syteria.feed.business.model;

public abstract interface SecrectImageLoader$TemplateSetter
{
  public abstract void onImageResult(String paramString, boolean paramBoolean);
}
