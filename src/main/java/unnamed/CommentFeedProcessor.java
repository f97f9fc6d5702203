/*
 * Feed processor variant whose comment click goes straight to the comment input panel.
 * onCommentClick works out what was tapped. Nothing means a new comment on the feed, a
 * CopyableText means a reply to that comment or reply, and an Integer opens the feed detail
 * instead. It then builds the hint text, records the clicked position and scroll anchor, and hands
 * a FeedActionParams bundle to clickContext.showActionPanel. showCopyMenu wraps the given text
 * operator and shows the comment action dialog.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.module.feedcomponent.ui.FeedOperation;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.component.app.common.ParcelableWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * 直接到评论
 */
public class CommentFeedProcessor extends FeedClickProcessor {
    public CommentFeedProcessor(@NonNull DataFactory dataFactory, FeedCallback callback) {
        super(dataFactory, callback);
    }

    @Override
    protected void showCopyMenu(int position, Object data, CellTextView.OnTextOperater textOperater) {
        // The wrapper forwards copy and cancel to textOperater and does nothing when it is null.
        CommentTextOperater operater = new CommentTextOperater(this, textOperater);
        CommentActionDialogHelper.show(
                clickContext.getActivity(),
                operater);
    }

    @Override
    public void onCommentClick(int position, View real_comment,
                  Object reserves, boolean is_from_module_detail,
                  boolean is_view_all_reply_lable, int open_from) {
        // A CommentObj is unwrapped to its point, so the checks below see the underlying
        // CopyableText, Integer or null.
        if (reserves instanceof FeedOperation.CommentObj) {
            reserves = ((FeedOperation.CommentObj)reserves).point;
        }

        QZonePullToRefreshListView listView = clickContext.getListView();
        // Without a list there is nothing to anchor the panel to, so the click is dropped.
        if (listView == null) {
            return;
        }

        // With no tapped comment view, any reserves are discarded and the click is handled as a
        // comment on the feed itself.
        if (real_comment == null)
            reserves = null;

        String posComment = "";
        String posKey = "";
        String posReply = "";
        int type = 0;

        // type stays 0 for a tapped comment or reply and becomes 1 for a comment on the feed; it
        // goes to the scroll anchor.
        if (reserves == null) {
            type = 1;
        } else if (reserves instanceof CopyableText) {
            CopyableText copyableText = (CopyableText)reserves;
            if (copyableText.getComment() != null) {
                posKey = copyableText.getComment().commentid;
                posComment = "回复" + copyableText.getComment().user.nickName + ":";
            }
            // A reply overrides the comment's prefix. Replying to a reply by nickname B under a
            // comment by nickname A gives the hint "回复B:", with both posKey and posReply set.
            if (copyableText.getReply() != null) {
                posReply = copyableText.getReply().replyId;
                posComment = "回复" + copyableText.getReply().user.nickName + ":";
            }

            clickContext.setCurrentComment((CopyableText) reserves);
        } else if (reserves instanceof Integer) {
            ((Integer) reserves).intValue();

            // An Integer opens the feed detail page for this position and skips the input panel
            // entirely.
            BusinessFeedData feed = (BusinessFeedData)clickContext.getFeedData(position, false);
            clickContext.openFeedDetail(feed, position, false, new Object[]{});
            return;
        }
        // For a new comment the prefix is built from the list's feed item at this position; if
        // that is also empty, the host context's string for the fixed id is used.
        if (TextUtils.isEmpty(posComment)) {
            posComment = this.buildReplyPrefix((BusinessFeedData)listView.getFeedListView().getFeedItem(position));
        }
        if (TextUtils.isEmpty(posComment)) {
            posComment = this.getHostContext().getString(2131494753);
        }

        // A null feed here ends the click without a panel, though the current comment may already
        // have been set above.
        BusinessFeedData feed = (BusinessFeedData)clickContext.getFeedData(position, false);
        if (feed != null) {
            clickContext.setClickedPosition(position);
            // The keeper is keyed by this processor's hashCode.
            positionKeeper = ScrollPositionKeeper
                    .getInstance(this.hashCode());
            if (positionKeeper != null) {
                positionKeeper.listView = listView.getFeedListView();
                positionKeeper.pullToRefreshList = listView;
                positionKeeper.anchorOffset = this.getAnchorOffset();
                positionKeeper.topInset = listView.getTopInset();
                // The keeper receives the tapped position, view and type together with the list,
                // its top inset and the anchor offset.
                positionKeeper.setAnchor(position, real_comment, type);
            }

            int actionFlag = FeedActionPanelActivity.getActionFlag(feed);
            // Flag 17 on the feed decides whether the panel hides its top layout.
            boolean hideTopLayout = FeedActionUtil.checkFeedFlag(feed, 17);

            // open_from travels in a separate map under action_area_open_from, not in the params
            // object.
            Map params = new HashMap<>();
            params.put("action_area_open_from", open_from);
            FeedActionParams actionParams = new FeedActionParams();
            actionParams.hintText = posComment;
            actionParams.defaultText = null;
            actionParams.commentId = posKey;
            actionParams.replyId = posReply;
            actionParams.actionFlag = actionFlag;
            actionParams.isPrivate = false;
            actionParams.feedStyle = ToastHelper.getFeedStyle(feed);
            // Fixed request code 20121208 for the panel result.
            actionParams.requestCode = 20121208;
            actionParams.extraData = null;
            actionParams.showSync = false;
            actionParams.isViewAllReplyLabel = is_view_all_reply_lable;
            actionParams.hideTopLayout = hideTopLayout;
            actionParams.fromFeedList = true;
            // The feed is wrapped with ParcelableWrapper.obtain so it can travel with the panel
            // request.
            clickContext.showActionPanel(actionParams, Integer.valueOf(0), ParcelableWrapper.obtain(feed), params);
        }
    }

}
