package com.syteria.publish.utils;

import unnamed.PublishBoxHolder;
import unnamed.PublishBoxUtil;

/**
 * Posted to run later; refreshes the publish box for the holder's owner.
 */
public class PublishBoxForTitle$1$1
  implements Runnable
{
  final PublishBoxHolder holder;
  
  public PublishBoxForTitle$1$1(PublishBoxHolder paramPublishBoxHolder)
  {
    this.holder = paramPublishBoxHolder;
  }
  
  @Override
  public void run()
  {
    PublishBoxUtil.refresh(this.holder.owner);
  }
}
