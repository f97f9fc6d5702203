/*
 * Runs on behalf of a refresh listener and scrolls its activity to the comment section, but only
 * while scrollToPraise is set.
 */
package com.syteria.detail.ui.activity;

import unnamed.DetailRefreshListener;

public class QzoneDetailActivity$1$1
  implements Runnable
{
  final DetailRefreshListener holder;
  
  public QzoneDetailActivity$1$1(DetailRefreshListener paramDetailRefreshListener)
  {
    this.holder = paramDetailRefreshListener;
  }
  
  public void run()
  {
    if (this.holder.activity.scrollToPraise) {
      this.holder.activity.scrollToCommentSection();
    }
    // The flag is cleared even when no scroll happened, so one setting of the flag causes at most
    // one scroll.
    this.holder.activity.scrollToPraise = false;
  }
}
