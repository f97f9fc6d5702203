/*
 * Abstract list adapter contract for a feed detail comment list. Subclasses hold the comment List
 * and respond to flags for refreshing, loading, loading more, empty, more available, header,
 * footer, editing and selection. updateComment changes one entry by position using two flags and a
 * text value.
 */
package com.syteria.proxy.feedcomponent.ui.detail;

import android.widget.BaseAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.List;

import mqq.app.MobileQQ;

public abstract class AbsFeedDetailCommentAdapter extends BaseAdapter
{
  public AbsFeedDetailCommentAdapter()
  {
    // Class reference used by the dalvik verification hack.
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }

  /**
   * The raw List type means the element type is not checked at compile time.
   */
  public abstract void setComments(List comments);

  public abstract List getComments();

  public abstract void setRefreshing(boolean refreshing);

  public abstract void setLoading(boolean loading);

  public abstract void setLoadingMore(boolean loadingMore);

  public abstract void setEmpty(boolean empty);

  public abstract void updateComment(int position, boolean flag, String text, boolean secondFlag);

  public abstract void setHasMore(boolean hasMore);

  public abstract void setShowHeader(boolean showHeader);

  public abstract void setShowFooter(boolean showFooter);

  public abstract void setEditable(boolean editable);

  public abstract void setSelectable(boolean selectable);
}
