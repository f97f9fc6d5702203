/*
 * Empty holder class whose constructor references MobileQQ only when DO_VERIFY_CLASSES is set.
 */
package com.syteria.adapter.feedcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdapterConst$Feed
{
  public AdapterConst$Feed()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) MobileQQ.class.getName(); 
  }
}
