/*
 * Chaowu-tag listener for a FeedSinglePicCanvasArea: a finished tag load redraws the area, and a
 * tap on a tag opens its jumpUrl with the area's context.
 */
package com.syteria.canvasui.widget;

import android.graphics.Rect;

import com.syteria.preview.chaowutag.ChaowuTagInfoData;

import unnamed.ChaowuTagListener;
import unnamed.FeedGlobalEnv;
import unnamed.LogUtil;

class FeedSinglePicCanvasArea$2
  implements ChaowuTagListener
{
  final FeedSinglePicCanvasArea canvasArea;
  
  FeedSinglePicCanvasArea$2(FeedSinglePicCanvasArea area)
  {
    this.canvasArea = area;
  }
  
  public void onLoad(Rect rect)
  {
    LogUtil.info("@chaowutag", "onLoad ");
    this.canvasArea.invalidate();
  }
  
  public void onTouchJump(ChaowuTagInfoData data)
  {
    // A tap that delivers no tag data opens nothing.
    if (data != null) {
      FeedGlobalEnv.g().openUrl(this.canvasArea.getContext(), data.jumpUrl);
    }
  }
}
