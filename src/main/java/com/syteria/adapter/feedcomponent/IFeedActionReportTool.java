/*
 * Reporting sink handed out by FeedEnv.getReportTool: takes two longs or an action string.
 */
package com.syteria.adapter.feedcomponent;

public abstract interface IFeedActionReportTool
{
  public abstract void reportValues(long paramLong1, long paramLong2);

  public abstract void reportAction(String paramString);
}
