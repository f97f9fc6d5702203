/*
 * Image area for GIF pictures that loads a PictureItem's current URL asynchronously and draws a
 * GIF mark in its bottom-right corner.
 */
package com.syteria.canvasui.widget;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.syteria.canvasui.area.CanvasHost;
import com.syteria.canvasui.shell.LayoutAttrSet;
import com.syteria.module.feedcomponent.ui.AreaConst;
import com.syteria.module.feedcomponent.ui.AreaManager;
import com.syteria.proxy.feedcomponent.model.PictureItem;

import com.tencent.component.media.image.ImageLoader;

public class GifImageArea
  extends AsyncCanvasImageArea
{
  private PictureItem pictureItem;
  
  public GifImageArea(CanvasHost host, LayoutAttrSet attrs)
  {
    super(host, attrs);
  }
  
  public void setData(PictureItem item, Drawable drawable, ImageLoader.Options options)
  {
    // The item is stored even when null or without a URL, which onDraw then reflects, but a load
    // starts only for a non-empty url, and both imageUrl and url go to setAsyncImage.
    this.pictureItem = item;
    if ((item != null) && (item.currentUrl != null) && (!TextUtils.isEmpty(item.currentUrl.url))) {
      setAsyncImage(item.currentUrl.imageUrl, item.currentUrl.url, drawable, options);
    }
  }
  
  protected void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    if ((this.pictureItem != null) && (this.pictureItem.currentUrl != null) && (this.pictureItem.currentUrl.width > 0) && (this.pictureItem.currentUrl.height > 0))
    {
      // The mark is placed by the area's own size; the item's picture size is left as it is.
      drawGifMark(canvas, getWidth(), getHeight());
    }
  }
  
  private boolean drawGifMark(Canvas canvas, int width, int height)
  {
    boolean drawn;
    // The mark fills a dp25 by dp14 box ending at the bottom-right corner, and an area no wider
    // than dp25 gets no mark and returns false. Example: width 300 and height 200 give bounds (300
    // − dp25, 200 − dp14, 300, 200).
    if (width > AreaConst.dp25)
    {
      int left = width - AreaConst.dp25;
      int top = height - AreaConst.dp14;
      AreaManager.GIF_DRAWABLE.setBounds(left, top, width, height);
      AreaManager.GIF_DRAWABLE.draw(canvas);
      drawn = true;
    }
    else
    {
      drawn = false;
    }
    return drawn;
  }
}
