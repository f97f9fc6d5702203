/*
 * Runnable that, when run, refreshes the download box of the owner held by the given queue
 * callback, so the refresh happens on whatever thread runs it.
 */
package com.syteria.publish.utils;

import unnamed.DownloadBoxForTitle;
import unnamed.DownloadQueueCallback;

public class DownloadBoxForTitle$1$1
  implements Runnable
{
  final DownloadQueueCallback callback;
  
  public DownloadBoxForTitle$1$1(DownloadQueueCallback paramDownloadQueueCallback)
  {
    this.callback = paramDownloadQueueCallback;
  }
  
  @Override
  public void run()
  {
    DownloadBoxForTitle.refresh(this.callback.owner);
  }
}
