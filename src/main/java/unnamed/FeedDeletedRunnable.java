/*
 * Checks whether the current detail feed is a delete-on-time feed and, if so, closes the page: it
 * may broadcast a hide request and show a toast, then posts the service release and finishes the
 * activity.
 */
package unnamed;

import android.content.Intent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;

public class FeedDeletedRunnable
  implements Runnable
{
  public FeedDeletedRunnable(QzoneDetailActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void run()
  {
    // A null service or feed, or a feed not marked delete-on-time, leaves the page open.
    if ((QzoneDetailActivity.getDetailService(this.activity) != null) && (QzoneDetailActivity.getDetailService(this.activity).getCurrentFeed() != null) && (QzoneDetailActivity.getDetailService(this.activity).getCurrentFeed().isDeleteOnTimeFeed()))
    {
      if (this.activity.shouldNotifyDelete)
      {
        Intent actionIntent = new Intent();
        actionIntent.setAction("com.syteria.hide_feed_actionpanel");
        // The broadcast carries the feed's ugckey under the cache key extra and asks receivers not
        // to show a toast of their own.
        actionIntent.putExtra("extraCacheKey", QzoneDetailActivity.getDetailService(this.activity).getCurrentFeed().getFeedCommInfo().ugckey);
        actionIntent.putExtra("extra_key_need_showtoast", false);
        this.activity.sendBroadcast(actionIntent);
        ToastUtil.show("该内容已被删除", 4);
      }
      // The release is posted rather than run here, so it happens after finish has been called.
      this.activity.postDelayed(new FinishDeletedRunnable(this), 0L);
      this.activity.finish();
    }
  }

  final QzoneDetailActivity activity;
}
