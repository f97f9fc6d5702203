/*
 * RelativeLayout subclass with only a context constructor; it adds no layout or behavior of its
 * own.
 */
package com.syteria.widget;

import android.content.Context;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzonePressToRecordPanel
  extends RelativeLayout
{
  public QzonePressToRecordPanel(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
}
