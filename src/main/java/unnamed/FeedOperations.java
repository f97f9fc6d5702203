/*
 * Declares the actions a user can take on feeds, plus callbacks for cached feeds. Almost every
 * action takes the FeedDataManager that holds the feed, followed by the feed key. The exceptions
 * are getFeedByKey and the onFeed callbacks, which take no manager.
 */
package unnamed;

import com.syteria.module.feedcomponent.manage.FeedDataManager;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.User;

import java.util.ArrayList;
import java.util.List;

public interface FeedOperations {
    void commentFeed(FeedDataManager feedManager, String feedKey, String text, String extra);

    void deleteComment(FeedDataManager feedManager, String feedKey, String text, String extra);

    void forwardFeed(FeedDataManager feedManager, String feedKey, String text, String extra, List items);

    /**
     * The only lookup here; it returns a feed directly from a type and a key, without any
     * FeedDataManager.
     */
    BusinessFeedData getFeedByKey(int type, String key);

    void hideFeed(FeedDataManager feedManager, String feedKey, String text, String extra);

    void likeFeed(FeedDataManager feedManager, String feedKey, String extra);

    void mentionUser(FeedDataManager feedManager, String feedKey, String text, String extra, String info, User user);

    /**
     * The cache callbacks receive the resolved BusinessFeedData itself rather than a manager to
     * act on.
     */
    void onFeedCached(String feedKey, BusinessFeedData businessFeedData);

    void onFeedCachedByKey(String feedKey, String extra, BusinessFeedData businessFeedData);

    void onFeedOwnerResolved(String feedKey, String extra, User user, BusinessFeedData businessFeedData);

    void publishAlbum(FeedDataManager feedManager, String feedKey, String text, ArrayList items, Integer count);

    /**
     * This is the only publish variant that carries a raw byte array payload.
     */
    void publishFeed(FeedDataManager feedManager, String feedKey, String text, String extra, String info, ArrayList items, ArrayList otherItems, byte[] data);

    void publishMultiFeed(FeedDataManager feedManager, String feedKey, List items, String text, String extra, String info, long time, int count, long size, String note);

    void publishPhotoFeed(FeedDataManager feedManager, String feedKey, String text, ArrayList items, PictureItem pictureItem, String extra);

    /**
     * The Integer and Long parameters are boxed and can therefore be null, unlike the primitive
     * long and int in publishMultiFeed.
     */
    void publishRichFeed(FeedDataManager feedManager, String feedKey, String text, List items, ArrayList otherItems, String extra, ArrayList moreItems, Integer count, String info, Long time, String note);

    /**
     * Unlike the other publish variants, this one takes an int type before the feed key.
     */
    void publishWithPicture(FeedDataManager feedManager, int type, String feedKey, ArrayList items, long time, PictureItem pictureItem);

    void refreshFeed(FeedDataManager feedManager, String feedKey);

    void reportFeed(FeedDataManager feedManager, String feedKey, String text, String extra);

    /**
     * Both reporting methods take an untyped Object payload, so implementations must cast data
     * themselves.
     */
    void reportFeedError(FeedDataManager feedManager, int type, String feedKey, Object data);

    void reportFeedEvent(FeedDataManager feedManager, int type, String feedKey, Object data);

    void replyToUser(FeedDataManager feedManager, String feedKey, String text, String extra, User user, String info);

    void restoreFeed(FeedDataManager feedManager, String feedKey, BusinessFeedData businessFeedData);

    /**
     * The three setFeedFlag forms differ only in their extra argument: none, a reason string, or
     * an int type.
     */
    void setFeedFlag(FeedDataManager feedManager, String feedKey, boolean flag);

    void setFeedFlagWithReason(FeedDataManager feedManager, String feedKey, boolean flag, String reason);

    void setFeedFlagWithType(FeedDataManager feedManager, String feedKey, boolean flag, int type);

    void shareFeed(FeedDataManager feedManager, String feedKey, String text, String extra, String info);

    void unlikeFeed(FeedDataManager feedManager, String feedKey, String extra);

    void updateFeed(FeedDataManager feedManager, String feedKey, BusinessFeedData businessFeedData);
}
