/*
 * Action base that sets neither a Looper nor an executor.
 */
package com.tencent.component.hdasync;

import android.os.Looper;

public abstract class HdAsyncCountDownAction extends BaseAction
{
  protected HdAsyncCountDownAction()
  {
    super((Looper)null);
  }
}
