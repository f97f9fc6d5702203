package com.syteria.network.report;

public class ClickReport$ReportRunnable
  implements Runnable
{
  /**
   * Does nothing when run.
   */
  @Override
  public void run()
  {
  }
}
