/*
 * Runnable for a repeating cycle on the main handler. While the adapter reports that a callback is
 * scheduled, it runs the pending callback if there is one and posts the adapter's trigger 3000 ms
 * later.
 */
package com.syteria.misc.localphoto.adapter;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import unnamed.PhotoGroupCardAdapter;

public class QzoneHistoryPhotoGroupAdapter$11
  implements Runnable
{
  final PhotoGroupCardAdapter adapter;

  public QzoneHistoryPhotoGroupAdapter$11(PhotoGroupCardAdapter paramPhotoGroupCardAdapter)
  {
    this.adapter = paramPhotoGroupCardAdapter;
  }

  @Override
  public void run()
  {
    // When the flag is false, nothing runs and nothing is posted from here.
    if (PhotoGroupCardAdapter.isCallbackScheduled(this.adapter))
    {
      if (PhotoGroupCardAdapter.getPendingCallback(this.adapter) != null) {
        PhotoGroupCardAdapter.getPendingCallback(this.adapter).run();
      }
      QzoneHandlerThreadFactory.getMainHandler().postDelayed(PhotoGroupCardAdapter.getCallbackTrigger(this.adapter), 3000L);
    }
  }
}
