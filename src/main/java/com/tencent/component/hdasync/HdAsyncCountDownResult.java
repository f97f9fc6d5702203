/*
 * A BaseResult whose success is false and whose data is null.
 */
package com.tencent.component.hdasync;

public class HdAsyncCountDownResult extends BaseResult
{
  protected HdAsyncCountDownResult()
  {
    super(false, null);
  }
}
