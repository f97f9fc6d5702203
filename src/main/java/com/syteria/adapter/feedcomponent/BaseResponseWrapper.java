/*
 * Abstract base for response wrappers. Subclasses report the item list, paging and status, while
 * the cache, end-of-list and retry queries return false, false and 0 unless overridden.
 */
package com.syteria.adapter.feedcomponent;

import com.qq.taf.jce.JceStruct;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public abstract class BaseResponseWrapper
{
  protected Object extraData;
  protected boolean hasData;
  protected JceStruct jceData;

  public BaseResponseWrapper() {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) MobileQQ.class.getName(); 
  }
  
  public abstract int getCount();
  
  public abstract ArrayList getItems();
  
  public abstract String getTitle();
  
  public abstract String getSummary();
  
  public abstract int getStatus();
  
  public abstract int getErrorCode();
  
  public abstract int getPageIndex();
  
  public abstract int getLimit();
  
  public abstract int getTotalPages();
  
  public abstract int getOffset();
  
  public boolean isFromCache()
  {
    return false;
  }

  public boolean isEnd() {
    return false;
  }

  /**
   * Returns the protected field as a subclass set it. It stays null until assigned, and getExtra
   * works the same way.
   */
  public JceStruct getJceStruct() {
    return this.jceData;
  }

  public Object getExtra() {
    return this.extraData;
  }
  public int getRetryCount() {
    return 0;
  }
}
