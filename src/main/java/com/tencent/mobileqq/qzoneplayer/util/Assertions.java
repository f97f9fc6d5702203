package com.tencent.mobileqq.qzoneplayer.util;

public final class Assertions
{
  private Assertions()
  {
  }

  public static void checkState(boolean paramBoolean)
  {
    if (!paramBoolean)
      throw new IllegalStateException();
  }
}
