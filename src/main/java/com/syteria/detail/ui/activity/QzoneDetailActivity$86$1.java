/*
 * Applies a posted result for a feed action: when shouldSend is true, the refresh and pending
 * flags are cleared and FeedStateManager updates the holder's feed with the captured content.
 */
package com.syteria.detail.ui.activity;

import unnamed.FeedStateManager;
import unnamed.ResultPostCallback;

public class QzoneDetailActivity$86$1
  implements Runnable
{
  final ResultPostCallback holder;
  final boolean shouldSend;
  final String content;
  
  public QzoneDetailActivity$86$1(ResultPostCallback paramResultPostCallback, boolean paramBoolean, String paramString)
  {
    this.holder = paramResultPostCallback;
    this.shouldSend = paramBoolean;
    this.content = paramString;
  }
  
  public void run()
  {
    // With shouldSend false nothing happens, and both flags keep their current values.
    if (shouldSend)
    {
      holder.activity.setRefreshFlag(false);
      holder.activity.operationPending = false;
      // The feed is identified by its owner uin, ugckey, appid and subid from the holder's data,
      // and the activity's handler is passed on.
      FeedStateManager.getInstance().updateFeed(holder.data.getUser().uin, content, holder.data.getFeedCommInfo().ugckey, holder.data.getFeedCommInfo().appid, holder.data.getFeedCommInfo().subid, holder.activity.getHandler());
    }
  }
}
