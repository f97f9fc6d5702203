/*
 * Contract for album queries and reship requests, each taking an Android Handler; implemented by
 * the feed and picture-manager requesters.
 */
package unnamed;

import android.os.Handler;

public abstract interface PictureRequester
{
  public abstract void queryAlbum(String paramString1, String paramString2, Handler paramHandler);

  public abstract void reship(String paramString, FeedRequest paramFeedRequest, Handler paramHandler);
}
