package com.syteria.lib.wrapper.db;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A final class with only a constructor and no fields.
 */
public final class IDBCacheDataWrapper$SaveStrategy
{
  public IDBCacheDataWrapper$SaveStrategy()
  {
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
}
