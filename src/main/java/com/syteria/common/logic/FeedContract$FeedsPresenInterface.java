package com.syteria.common.logic;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

/**
 * Presenter side of the feed contract. It extends OnFeedElementClickListener so the same object
 * also receives element clicks from feed cells.
 */
public abstract interface FeedContract$FeedsPresenInterface extends OnFeedElementClickListener
{
  /**
   * Receives the request code, while handleResult receives a result code; the two are separate
   * entry points.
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

  public abstract void refresh();

  /**
   * args is varargs, so callers may pass no extra values at all.
   */
  public abstract void reloadFeed(BusinessFeedData feedData, int position, boolean fromCache, Object... args);

  public abstract void removeFeed(BusinessFeedData feedData);

  public abstract void showFeedMenu(View view, BusinessFeedData feedData, int position, boolean canDelete, boolean canShare, boolean canReport);

  public abstract void updateFeedItem(BusinessFeedData feedData, int position, int type);
}
