/*
 * Runnable that, when run, refreshes the queue state of the publish box held by the given
 * listener; the listener's publishBox field is read only at run time.
 */
package com.syteria.publish.utils;

import unnamed.PublishBoxQueueListener;
import com.syteria.publish.ui.activity.PublishBoxForTitle;

public class PublishBoxForTitle$1$1
  implements Runnable
{
  final PublishBoxQueueListener holder;
  
  public PublishBoxForTitle$1$1(PublishBoxQueueListener paramPublishBoxHolder)
  {
    this.holder = paramPublishBoxHolder;
  }
  
  @Override
  public void run()
  {
    PublishBoxForTitle.refreshQueueState(this.holder.publishBox);
  }
}
