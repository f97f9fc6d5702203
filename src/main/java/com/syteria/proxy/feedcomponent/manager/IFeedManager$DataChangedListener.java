/*
 * Callback pair for a feed manager: one reports a change with two lists, the other a load with a
 * list, three flags and an int.
 */
package com.syteria.proxy.feedcomponent.manager;

import java.util.List;

public abstract interface IFeedManager$DataChangedListener
{
  public abstract void onDataChanged(List paramList1, List paramList2);

  public abstract void onDataLoaded(List paramList, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, int paramInt);
}
