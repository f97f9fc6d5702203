/*
 * Declares one method through which a hot-area click passes a string to its handler.
 */
package com.syteria.canvasui.widget;

public abstract interface FeedSinglePicCanvasArea$HotAreaCallBack
{
  public abstract void handleHotAreaClickEvent(String paramString);
}
