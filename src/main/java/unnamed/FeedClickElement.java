package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.video.FeedVideoHelper;
import com.syteria.preview.PictureViewerFactory;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.ClickedPicture;
import com.syteria.proxy.feedcomponent.model.ClickedComment;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

/**
 * Base of the element click listeners of a feed's page: it sorts each click by its element and
 * hands it to the page's callback or to the hook a subclass fills in. The page and its callback
 * are held weakly.
 */
public abstract class FeedClickElement implements OnFeedElementClickListener {
    protected final WeakReference<FeedDetailCallback> callbackRef;
    protected final WeakReference<Activity> hostRef;

    public FeedClickElement(Activity activity, FeedDetailCallback callback) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.callbackRef = new WeakReference<>(callback);
        this.hostRef = new WeakReference<>(activity);
    }

    @Override
    public void onElementClick(View view, FeedElement element, int position, Object data) {
        // The rows of a detail page send their position or a uin: the feed is the page's.
        FeedDetailCallback callback = callbackRef.get();
        BusinessFeedData feedData = data instanceof BusinessFeedData ? (BusinessFeedData) data : pageFeed();
        switch (element) {
            case PRAISE_BUTTON:
                if (callback != null && feedData != null) {
                    callback.onFeedClick(view, feedData, 0);
                }
                break;
            case USER_AVATAR:
            case USER_NICKNAME:
                // the page answers a tap on a user itself: the user's home page opens
                if (hostRef.get() != null) {
                    QZoneJumpHelper.jumpToUserHome(hostRef.get(), data instanceof Long ? (Long) data
                            : feedData != null && feedData.getUser() != null ? feedData.getUser().uin : 0L, -1);
                }
                break;
            case FRIEND_NICKNAME:
                // a commenter's avatar or name (their user), or a name in a comment's text (a uin)
                if (hostRef.get() != null && (data instanceof User || data instanceof Long)) {
                    QZoneJumpHelper.jumpToUserHome(hostRef.get(), data instanceof User ? ((User) data).uin : (Long) data, -1);
                }
                break;
            case REPLY_BUTTON:
                // a comment's reply button sends its comment's position: the reply panel opens on that comment
                if (data instanceof Bundle) {
                    onCommentClick(view, ((Bundle) data).getInt("position"));
                }
                break;
            case CONTENT_EXTERNAL_URL_CLICK:
            case URL:
                // a link in the feed's text or in a comment opens, as the feed lists open links
                if (hostRef.get() != null && data instanceof TextSpan && ((TextSpan) data).getUrl() != null) {
                    WebLauncher.open(((TextSpan) data).getUrl(), hostRef.get(), ((TextSpan) data).getReportKey());
                }
                break;
            case PRAISE_LIST:
                // the like list opens its page, as the feed lists open it
                if (hostRef.get() != null && FeedClickProcessor.likeListUrl(feedData) != null) {
                    WebLauncher.openUrlWithExtras(FeedClickProcessor.likeListUrl(feedData), hostRef.get(), null, null);
                }
                break;
            case PHOTO:
                // a tapped picture opens the viewer at it, as the feed lists open it
                if (hostRef.get() != null && feedData != null && data instanceof ClickedPicture) {
                    CellPictureInfo pictures = feedData.getPictureInfo() != null ? feedData.getPictureInfo() : feedData.getOriginalInfoSafe().getPictureInfo();
                    PictureViewerFactory.openPictureViewer(hostRef.get(), pictures, ((ClickedPicture) data).getIndex(), 20121204);
                }
                break;
            case AUTO_VIDEO:
                // a tapped video (a forward's is its original's) plays in the floating video page, as the feed lists play it
                if (hostRef.get() != null && feedData != null) {
                    FeedVideoHelper.playInFloat(hostRef.get(), feedData.getVideoInfo() != null ? feedData.getVideoInfo() : feedData.getOriginalInfoSafe().getVideoInfo(), null, position, null, feedData);
                }
                break;
            case NOTHING:
                onClickEmpty(view, data);
                break;
            case RAPID_FORWARD_BUTTON:
                onDetailClick(feedData);
                break;
            case FORWARD_FOLLOW:
                onFollowClick(feedData, true, position);
                break;
            case RECOMM_FOLLOW:
            case FOLLOW_FAMOUS:
            case LIKE_FOLLOW:
                onFollowClick(feedData, false, position);
                break;
            case FEEDBACK:
                onReportClick();
                break;
            case COMMENT_ITEM:
                onCommentClick(view, data);
                break;
            case REPLY_ITEM:
                onReplyClick(view, data);
                break;
            case COMMENT_BUTTON:
                // the operation bar's comment button: the page opens its comment panel
                if (callback != null) {
                    callback.onCommentClick(view, null, null, position, 0);
                }
                break;
            case FORWARD_BUTTON:
                // the forward panel's answer forwards the feed kept under "current_forward_key"
                if (hostRef.get() != null && feedData != null) {
                    FeedActionUtil.dataCache.put("current_forward_key", feedData);
                    FeedActionParams params = new FeedActionParams();
                    params.maxLength = FeedActionPanelActivity.getMaxLength(feedData);
                    params.requestCode = 20121206;
                    hostRef.get().startActivityForResult(FeedActionUtil.createActionPanelIntent(hostRef.get(), params, null, null, feedData.getFeedCommInfo().ugckey, true, 0), params.requestCode);
                }
                break;
            case COMMENT_LONG_CLICK:
            case REPLY_LONG_CLICK:
                // a detail page's comment or reply text carries its comment, and its reply, in its tag
                if (callback != null && view != null && view.getTag() instanceof ClickedComment) {
                    ClickedComment pressed = (ClickedComment) view.getTag();
                    callback.onCommentLongClick(view, pressed.getComment(), pressed.getReply(), position, pressed.getReply() != null ? 1 : 0);
                }
                break;
            default:
                break;
        }
    }

    /** Long presses are not handled here. */
    @Override
    public boolean onElementTouch(FeedElement element, Object data, View view, CellTextView.OnTextOperater operater) {
        return false;
    }

    /** The feed of the page this listener serves, while the page and its feed are there. */
    private BusinessFeedData pageFeed() {
        FeedDetailCallback callback = callbackRef.get();
        return callback != null && callback.getDetailService() != null ? callback.getDetailService().getFeedData() : null;
    }

    /** A tap on the page outside any element. */
    protected void onClickEmpty(View view, Object data) {
    }

    /** The feed is forwarded at once, without text. */
    protected void onDetailClick(BusinessFeedData feedData) {
    }

    /** Follow or unfollow the author; isOriginal for the author of the forwarded feed. */
    protected void onFollowClick(BusinessFeedData feedData, boolean isOriginal, int from) {
    }

    protected void onReportClick() {
    }

    /** A detail page's comment row sends its comment's index: the page opens its reply panel on that comment. */
    protected void onCommentClick(View view, Object data) {
        FeedDetailCallback callback = callbackRef.get();
        BusinessFeedData feed = pageFeed();
        if (feed != null && data instanceof Integer && feed.getCommentInfo().comments != null && (Integer) data < feed.getCommentInfo().comments.size()) {
            callback.onCommentClick(view, feed.getCommentInfo().comments.get((Integer) data), null, (Integer) data, 0);
        }
    }

    /** A detail page's reply row carries its comment and reply in its tag: the page opens its reply panel on them. */
    protected void onReplyClick(View view, Object data) {
        FeedDetailCallback callback = callbackRef.get();
        if (callback != null && view != null && view.getTag() instanceof ClickedComment) {
            ClickedComment clicked = (ClickedComment) view.getTag();
            callback.onCommentClick(view, clicked.getComment(), clicked.getReply(), data instanceof Integer ? (Integer) data : 0, 0);
        }
    }
}
