/*
 * Empty class; its constructor only references MobileQQ when NotDoVerifyClasses.DO_VERIFY_CLASSES
 * is true.
 */
package com.syteria.detail.ui.menu;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class DetailMenuAction
{
  public DetailMenuAction()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
