package com.syteria.misc.localphoto.adapter;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import unnamed.PhotoGroupCardAdapter;

public class QzoneHistoryPhotoGroupAdapter$11
  implements Runnable
{
  final PhotoGroupCardAdapter this$0;

  public QzoneHistoryPhotoGroupAdapter$11(PhotoGroupCardAdapter paramPhotoGroupCardAdapter)
  {
    this.this$0 = paramPhotoGroupCardAdapter;
  }

  @Override
  public void run()
  {
    // Acts only while the callback is flagged as scheduled. It runs any pending task, then queues
    // the timeout task on the main handler after 3000 ms.
    if (PhotoGroupCardAdapter.isCallbackScheduled(this.this$0))
    {
      if (PhotoGroupCardAdapter.getPendingCallback(this.this$0) != null) {
        PhotoGroupCardAdapter.getPendingCallback(this.this$0).run();
      }
      QzoneHandlerThreadFactory.getMainHandler().postDelayed(PhotoGroupCardAdapter.getCallbackTrigger(this.this$0), 3000L);
    }
  }
}
