/*
 * Groups the two interfaces that split a feed screen into a presenter and a view.
 * FeedsPresenInterface takes in what the screen receives, such as element clicks through
 * OnFeedElementClickListener, activity results, handler messages and refresh or load-more
 * requests, and turns them into feed operations. IFeedView works the other way: it is the set of
 * calls a presenter makes to redraw feeds, remove or update single items, open detail pages and
 * schemes, and show toasts, tips, menus and dialogs. The outer class keeps no state, and its
 * constructor only touches MobileQQ when NotDoVerifyClasses.DO_VERIFY_CLASSES is set.
 */
package com.syteria.common.logic;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.util.scheme.SchemeInfo;
import unnamed.ScrollPositionKeeper;
import com.tencent.apkupdate.logic.data.ApkUpdateDetail;
import java.io.Serializable;
import java.util.Map;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedContract
{
  public FeedContract()
  {
    // Keeps a reference to MobileQQ for the dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

    /**
     * Presenter side of the contract; because it extends OnFeedElementClickListener, an
     * implementation must also answer the element-click callbacks that interface declares.
     */
    public interface FeedsPresenInterface extends OnFeedElementClickListener
    {
      /**
       * Takes the request code of a finished activity, while handleResult below takes its result
       * code; both carry the returned Intent.
       */
      public abstract void handleActivityResult(int requestCode, Intent data);

      public abstract void handleComment(Intent data);

      public abstract void handleForward(Intent data);

      public abstract void handleIntent(Intent intent);

      public abstract void handleMessage(Message message);

      public abstract void handleResult(int resultCode, Intent data);

      public abstract void handleReward(Intent data);

      public abstract void handleShare(Intent data);

      public abstract void loadMore();

      public abstract void onFeedLiked(BusinessFeedData feedData);

      public abstract void onFeedViewClick(View view, BusinessFeedData feedData, int position, int elementType, int index, int extra);

      public abstract void performFeedAction(BusinessFeedData feedData, int actionId, int enterFrom);

      public abstract void refresh();

      public abstract void reloadFeed(BusinessFeedData feedData, int position, boolean fromCache, Object... args);

      public abstract void removeFeed(BusinessFeedData feedData);

      /**
       * The three flags let the caller choose which of delete, share and report the menu offers
       * for this feed.
       */
      public abstract void showFeedMenu(View view, BusinessFeedData feedData, int position, boolean canDelete, boolean canShare, boolean canReport);

      public abstract void updateFeedItem(BusinessFeedData feedData, int position, int type);

      public abstract void handleLikeDetailChanged(Intent data);

      public abstract void handleLikeChanged(Intent data);

      public abstract void handleLikeDetailSent(Intent data);

      public abstract void handleLikeSent(Intent data);

      public abstract void handleDetailPhotoChanged(int resultCode, Intent data);

      public abstract void handleDetailMemberAdded(int resultCode, Intent data);

      public abstract void onRegister();

      public abstract void onDestroy();
    }

    /**
     * View side of the contract, implemented by the screen and handed to presenters and click
     * processors through their constructors.
     */
    public interface IFeedView
    {
      public abstract void finishActivity();

      public abstract void notifyFeedsChanged();

      public abstract void onCommentSent(String feedKey, int resultCode, String message);

      /**
       * Carries everything needed to open a comment editor for one feed. The feed itself travels as a
       * Parcelable, and the list position travels in the ScrollPositionKeeper.
       */
      public abstract void onCommentSubmit(String hint, String text, String commentId, String replyId, int panelType, int feedFlag, Serializable extra, Parcelable feedData, int requestCode, String tag, ScrollPositionKeeper positionBag, boolean sync);

      public abstract void onElementClicked(View view, BusinessFeedData feedData, int position, Object extra);

      /**
       * onFeedRemovedAt and updateFeedAt below take the same feed and position as the plain
       * removal and update calls, plus a long time value.
       */
      public abstract void onFeedRemoved(BusinessFeedData feedData, int position);

      public abstract void onFeedRemovedAt(BusinessFeedData feedData, int position, long time);

      public abstract void onFollowed(long uin);

      /**
       * onLikeChanged reports the new liked flag, while onLikeSent reports a count and a time;
       * both address the feed by key and by list position.
       */
      public abstract void onLikeChanged(String feedKey, Long uin, String curKey, int position, boolean liked);

      public abstract void onLikeSent(String feedKey, Long uin, String curKey, int position, long likeCount, long time);

      public abstract void onRefreshDone();

      public abstract void onReportResult(String action, String source, Map extras);

      public abstract void onResult(QZoneResult result);

      public abstract void openScheme(SchemeInfo schemeInfo);

      public abstract void showApkUpdate(Bundle extras, int type, ApkUpdateDetail detail, int state);

      /**
       * The listener receives the dialog's button clicks, so the deletion itself is left to
       * whoever passes it in.
       */
      public abstract void showDeleteConfirm(BusinessFeedData feedData, DialogInterface.OnClickListener listener);

      public abstract void showEmpty();

      public abstract void showFeedDetail(String url, BusinessFeedData feedData);

      public abstract void showFeedDetailAt(String url, BusinessFeedData feedData, int position);

      public abstract void showPopupAt(BusinessFeedData feedData, Rect anchor);

      public abstract void showTip(String tip);

      public abstract void showToast(CharSequence text);

      public abstract void showUserInfo(long uin, String nickName);

      public abstract void updateFeed(BusinessFeedData feedData, int position);

      public abstract void updateFeedAt(BusinessFeedData feedData, int position, long time);

      public abstract void updateFeedState(BusinessFeedData feedData, int state);
    }
}
