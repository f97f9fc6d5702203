/*
 * Implements PictureRequester by routing both operations through the ExposureReporter singleton;
 * queryAlbum forwards only its first string and the handler.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

public class FeedPictureRequester
  implements PictureRequester
{
  @Override
  public void queryAlbum(String paramString1, String paramString2, Handler paramHandler)
  {
    ExposureReporter.getInstance().queryAlbum(paramString1, paramHandler);
  }

  @Override
  public void reship(String paramString, FeedRequest paramFeedRequest, Handler paramHandler)
  {
    // Forwards page number, feed id, action, items and the cache flag from the request with the
    // fixed code 7; the value after the string is -1 when it is non-empty and 1 when it is null or
    // empty.
    ExposureReporter.getInstance().report(null, null, paramFeedRequest.pageNo, 0, paramFeedRequest.feedId, paramFeedRequest.action, paramFeedRequest.items, "", null, null, null, 0, 0, 0, null, 7, paramString,
        !TextUtils.isEmpty(paramString) ? -1 : 1, null, paramHandler, null, false, false, paramFeedRequest.cache, null);
  }
}
