/*
 * PictureRequester that delegates to the sender held by the PictureManager singleton, passing the
 * handler first; queryAlbum forwards only its first string.
 */
package unnamed;

import android.os.Handler;

import com.syteria.preview.service.PictureManager;

public class PictureManagerRequester
  implements PictureRequester
{
  @Override
  public void queryAlbum(String paramString1, String paramString2, Handler paramHandler)
  {
    PictureManager.getInstance().getSender().queryAlbum(paramHandler, paramString1);
  }

  @Override
  public void reship(String paramString, FeedRequest paramFeedRequest, Handler paramHandler)
  {
    PictureManager.getInstance().getSender().reship(paramHandler, paramString, paramFeedRequest);
  }
}
