/*
 * Declares the callbacks that a feed detail screen's components use to report clicks, long clicks
 * and text operations on the feed, its comments and replies, the header and the footer. It also
 * lets them ask for the detail service and for the comment and reply counts. None of the methods
 * has a default, so an implementer must supply every one.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.text.CellTextView;

public abstract interface FeedDetailCallback
{
  public abstract QZoneDetailService getDetailService();

  public abstract void onFeedClick(View paramView, BusinessFeedData paramBusinessFeedData, int paramInt);

  public abstract void onPraiseEmotionClick(View paramView, BusinessFeedData paramBusinessFeedData, int paramInt, PolymorphicPraiseEmotionData paramPolymorphicPraiseEmotionData);

  /**
   * Comment and Reply are passed together, so a click on a reply can be told apart from a click on
   * the comment itself.
   */
  public abstract void onCommentClick(View paramView, Comment paramComment, Reply paramReply, int paramInt1, int paramInt2);

  /**
   * Takes one more int than onCommentClick, along with the same comment, reply and two ints.
   */
  public abstract void onCommentClickWithType(View paramView, Comment paramComment, Reply paramReply, int paramInt1, int paramInt2, int paramInt3);

  public abstract void onViewClick(View paramView, Object paramObject);

  /**
   * Hands the implementer the CellTextView.OnTextOperater for a comment's or reply's text.
   * onCommentOperate below does the same for a comment alone.
   */
  public abstract void onCommentTextOperate(Comment paramComment, Reply paramReply, CellTextView.OnTextOperater paramOnTextOperater);

  public abstract void onCommentOperate(Comment paramComment, CellTextView.OnTextOperater paramOnTextOperater);

  public abstract void onCommentLongClick(View paramView, Comment paramComment, Reply paramReply, int paramInt1, int paramInt2);

  public abstract void onViewLongClick(View paramView, Object paramObject);

  public abstract int getCommentCount();

  public abstract void onCommentsChanged();

  public abstract void onHeaderClick(View paramView);

  public abstract int getReplyCount();

  public abstract void onFooterClick(View paramView);

  public abstract void onActionF();

  public abstract void onActionG();

  public abstract void onActionH();
}
