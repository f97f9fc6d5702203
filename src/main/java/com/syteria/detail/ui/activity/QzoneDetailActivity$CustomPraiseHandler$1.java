/*
 * Runnable that plays a custom praise on the detail activity's super-like view, which it reaches
 * through the handler's activity field.
 */
package com.syteria.detail.ui.activity;

import com.syteria.proxy.feedcomponent.model.CustomPraiseData;

import unnamed.CustomPraiseHandler;
import unnamed.PraiseManager;

public class QzoneDetailActivity$CustomPraiseHandler$1
implements Runnable
{
  final CustomPraiseHandler handler;
  final CustomPraiseData praiseData;

  public QzoneDetailActivity$CustomPraiseHandler$1(CustomPraiseHandler customPraiseHandler, CustomPraiseData paramCustomPraiseData) {
    this.handler = customPraiseHandler;
    this.praiseData = paramCustomPraiseData;
  }

  @Override
  public void run()
  {
    // Does nothing when either the super-like view or the praise data is null; otherwise
    // showPraise is called with a null first argument.
    if ((QzoneDetailActivity.getSuperLikeView(this.handler.activity) == null) || (this.praiseData == null)) {
      return;
    }
    PraiseManager.getInstance().showPraise(null, QzoneDetailActivity.getSuperLikeView(this.handler.activity), this.praiseData);
  }
}
