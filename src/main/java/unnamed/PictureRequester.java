package unnamed;

import android.os.Handler;

/**
 * Both methods pass the Handler on to the backend that sends the request.
 */
public abstract interface PictureRequester
{
  public abstract void queryAlbum2(String paramString1, String paramString2, Handler paramHandler);

  public abstract void reship2(String paramString, FeedRequest paramFeedRequest, Handler paramHandler);
}
