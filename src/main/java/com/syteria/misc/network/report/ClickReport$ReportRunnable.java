/*
 * Runnable that carries a batch of pending click reports handed over by ClickReport.flushPending,
 * with a label, done and failed flags and attempt counters; run does nothing with them.
 */
package com.syteria.misc.network.report;

import java.util.ArrayList;

public class ClickReport$ReportRunnable
  implements Runnable
{
  private static final int maxRetries = 1;
  private static final int retryLimit = 1;
  ArrayList reports;
  String label;
  boolean done = false;
  boolean failed = false;
  int attempts = 0; int failureCount = 0;

  public ClickReport$ReportRunnable(ArrayList inReports)
  {
    this.reports = inReports;
  }

  @Override
  public void run()
  {
  }
}
