/*
 * Turns clicks on feed items into either a text menu or the comment editor. showDeleteDialog wraps
 * the given OnTextOperater in a MyFeedTextOperaterDelegate and shows it through DialogUtils on the
 * presenter's activity. showCommentPanel works out the editor hint and the comment and reply ids
 * from the clicked object, records the list position in the inherited editPositionBag, and then
 * asks the presenter to open the editor with the wrapped feed.
 */
package com.syteria.common.logic.clickprocessor;

import android.text.TextUtils;
import android.view.View;

import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.common.logic.FeedContract;
import com.syteria.common.logic.presenter.BaseFeedPresenter;
import com.syteria.common.logic.utils.FeedsUtils;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.ClickedComment;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.widget.EditPositionBag;
import com.syteria.widget.QZonePullToRefreshListView;
import com.syteria.widget.util.DialogUtils;
import com.tencent.component.app.common.ParcelableWrapper;

import mqq.app.MobileQQ;

import unnamed.MyFeedTextOperaterDelegate;

public class MyFeedClickProcessor extends BaseFeedClickProcessor
{
  public MyFeedClickProcessor(BaseFeedPresenter feedPresenter, FeedContract.IFeedView feedView)
  {
    super(feedPresenter, feedView);
    // Keeps a reference to MobileQQ for the dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  protected void showDeleteDialog(int position, Object data, CellTextView.OnTextOperater operater)
  {
    MyFeedTextOperaterDelegate delegate = new MyFeedTextOperaterDelegate(this, operater);
    DialogUtils.showTextMenu(this.presenter.getActivity(), delegate);
  }

  @Override
  public void showCommentPanel(int position, View view, Object clicked, boolean forceShow)
  {
    QZonePullToRefreshListView pullListView = this.presenter.getPullListView();
    if (pullListView == null)
      return;
    // The clicked object is used only when a view came with it; with a null view the call is
    // handled as a plain comment on the feed.
    Object clickedObject = null;
    if (view != null)
      clickedObject = clicked;
    String hint = "";
    String commentId = "";
    String replyId = "";
    int recordType;
    if (clickedObject == null)
    {
      hint = "";
      commentId = "";
      recordType = 1;
    }
    else if (clickedObject instanceof ClickedComment)
    {
      if (((ClickedComment)clickedObject).getComment() != null)
      {
        commentId = ((ClickedComment)clickedObject).getComment().commentid;
        hint = "回复" + ((ClickedComment)clickedObject).getComment().user.nickName + ":";
      }
      // The reply check runs after the comment check, so when both exist the hint names the
      // reply's author: a comment by A with a reply by B gives the prefix plus B's nickname and a
      // colon, and both commentId and replyId are set.
      if (((ClickedComment)clickedObject).getReply() != null)
      {
        replyId = ((ClickedComment)clickedObject).getReply().replyId;
        hint = "回复" + ((ClickedComment)clickedObject).getReply().user.nickName + ":";
      }
      else
      {
        replyId = "";
      }
      this.presenter.onCommentClicked((ClickedComment)clickedObject);
      recordType = 0;
    }
    else
    {
      // An Integer payload reloads the feed instead of opening the editor
      if (clickedObject instanceof Integer)
      {
        ((Integer)clickedObject).intValue();
        BusinessFeedData feedData = (BusinessFeedData)this.presenter.getFeedData(position, false);
        this.presenter.reloadFeed(feedData, position, false, new Object[0]);
        return;
      }
      hint = "";
      commentId = "";
      recordType = 0;
    }
    // An empty hint falls back first to getReplyPrefix for the item at that list position, then to
    // a string resource.
    if (TextUtils.isEmpty(hint))
      hint = getReplyPrefix((BusinessFeedData)pullListView.getListView().getItemAtPosition(position));
    String editorHint = TextUtils.isEmpty(hint) ? getActivityResources().getString(2131432474) : hint;
    BusinessFeedData feedData = (BusinessFeedData)this.presenter.getFeedData(position, false);
    // The editor opens only when the presenter has feed data for the position; otherwise the hint
    // work above has no effect.
    if (feedData != null)
    {
      this.presenter.markFeedPosition(position);
      // The bag is keyed by this object's hash code; the list, header count and default offset are
      // set before record is called, with recordType 1 for a plain comment and 0 for a comment or
      // reply click.
      this.editPositionBag = EditPositionBag.obtain(hashCode());
      if (this.editPositionBag != null)
      {
        this.editPositionBag.listAdapter = pullListView.getListView();
        this.editPositionBag.listView = pullListView;
        this.editPositionBag.defaultOffset = getDefaultOffset();
        this.editPositionBag.headerCount = pullListView.getHeaderCount();
        this.editPositionBag.record(position, view, recordType);
      }
      int panelType = FeedActionPanelActivity.getPanelType(feedData);
      this.presenter.openCommentEditor(editorHint, null, commentId, replyId, panelType, FeedsUtils.getFeedFlag(feedData), Integer.valueOf(0), ParcelableWrapper.wrap(feedData), 20121208, null, false);
    }
  }
}
