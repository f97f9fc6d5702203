package com.syteria.feedcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public final class BuildConfig
{
  public BuildConfig()
  {
    if (NotDoVerifyClasses.a) {
      MobileQQ.class.getName();
    }
  }
}
