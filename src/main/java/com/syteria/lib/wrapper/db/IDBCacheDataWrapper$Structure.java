package com.syteria.lib.wrapper.db;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * One column definition: a name and a type, both public and mutable after construction.
 */
public class IDBCacheDataWrapper$Structure
{
  public String name;
  public String type;

  public IDBCacheDataWrapper$Structure(String paramString1, String paramString2)
  {
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
    this.name = paramString1;
    this.type = paramString2;
  }
}
