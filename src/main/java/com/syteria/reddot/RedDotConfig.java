/*
 * Stateless class whose constructor only reads MobileQQ's class name when DO_VERIFY is set.
 */
package com.syteria.reddot;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class RedDotConfig
{
  public RedDotConfig()
  {
    if (NotDoVerifyClasses.DO_VERIFY)
      MobileQQ.class.getName();
  }
}
