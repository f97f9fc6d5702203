/*
 * Runnable that loads the owner's url into the owner's webView, skipping the load while webView is
 * null.
 */
package com.syteria.homepage.ui.component;

import unnamed.AlbumPanel;

public class LoadUrlTask
  implements Runnable
{
	final AlbumPanel owner;
	public LoadUrlTask(AlbumPanel owner)
	{
		this.owner = owner;
	}


  public void run()
  {
    if (owner.webView != null) {
		    owner.webView.loadUrl(owner.url);
    }
  }
}
