package com.syteria.homepage.ui.component;

import unnamed.MenuItemClickListener2;

public class ClearItemsTask
  implements Runnable
{

	final MenuItemClickListener2 listener;

	public ClearItemsTask(MenuItemClickListener2 listener)
	{
		this.listener =listener;
	}

  /**
   * Clears the listener owner's items when run, not when the task is built.
   */
  public void run()
  {
    listener.owner.clearItems();
  }
}
