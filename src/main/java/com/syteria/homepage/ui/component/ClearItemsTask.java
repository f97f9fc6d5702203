/*
 * Runnable that, when run, calls clearItems on the owner of the listener it was given.
 */
package com.syteria.homepage.ui.component;

import unnamed.PopupMenuPanelItemClickListener;

public class ClearItemsTask
  implements Runnable
{

	/**
	 * Kept so that run can reach listener.owner later, at whatever point the task is posted.
	 */
	final PopupMenuPanelItemClickListener listener;

	public ClearItemsTask(PopupMenuPanelItemClickListener listener)
	{
		this.listener =listener;
	}

  public void run()
  {
    listener.owner.clearItems();
  }
}
