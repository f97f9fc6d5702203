package com.tencent.component.hdasync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HdAsyncTest
{
  private static HdAsyncAction step(final List<Object> seen, final boolean goOn, final Object next)
  {
    return new HdAsyncAction(Looper.getMainLooper())
    {
      public HdAsyncResult call(Object paramObject)
      {
        seen.add(paramObject);
        return doNext(goOn, next);
      }
    };
  }

  @Test
  public void eachActionGetsThePreviousResultAndAFailedStepEndsTheChain()
  {
    List<Object> seen = new ArrayList<Object>();
    HdAsync.create(this).addAction(step(seen, true, "cover")).addAction(step(seen, true, "shown")).start();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, seen.size());
    assertEquals(null, seen.get(0));
    assertEquals("cover", seen.get(1));

    List<Object> stopped = new ArrayList<Object>();
    HdAsync.create(this).addAction(step(stopped, false, "cover")).addAction(step(stopped, true, null)).start();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, stopped.size());
  }
}
