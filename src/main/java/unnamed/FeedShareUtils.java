package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.PictureUrl;

import java.util.Map;

/**
 * The picture of a feed's share data (its photo map, size type to url): the first size present
 * with a url, in the order the album's share photo is picked (11, 3, 1, 0).
 */
public class FeedShareUtils {
    private static final int[] PIC_SIZE_TYPE = { 11, 3, 1, 0 };

    /**
     * Null when the map is null or holds none of the sizes with a url.
     */
    public static String getCoverUrl(Map<Integer, PictureUrl> photoUrls) {
        if (photoUrls != null) {
            for (int sizeType : PIC_SIZE_TYPE) {
                PictureUrl url = photoUrls.get(sizeType);
                if (url != null && url.url != null) {
                    return url.url;
                }
            }
        }
        return null;
    }

    /**
     * The same picture, "" when there is none (callers cut the url at its '#').
     */
    public static String getSharePhotoUrl(Map<Integer, PictureUrl> photoUrls) {
        String url = getCoverUrl(photoUrls);
        return url == null ? "" : url;
    }

    /**
     * Readies a feed before its share data is read. Nothing in this tree tells what more a feed
     * needs then, so the feed is left as it is.
     */
    public static void prepareFeedData(BusinessFeedData feedData) {
    }
}
