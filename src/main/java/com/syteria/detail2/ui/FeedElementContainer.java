/*
 * Element that lays its child elements out in one vertical LinearLayout. getView sorts the
 * children with FeedElementComparator and inserts each child's view at its sorted index with that
 * child's params. The Integer.MAX_VALUE side-margin marker becomes 10dp and gravity is forced to
 * left. Views that already have a parent are skipped, so repeated calls only attach new views.
 * shouldShow needs feed data plus a non-zero uin, nickname, title, summary or non-empty detail
 * content.
 */
package com.syteria.detail2.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.utils.ViewUtils;

import java.util.Collections;

import mqq.app.MobileQQ;

import unnamed.FeedElementComparator;

public class FeedElementContainer extends AbstractFeedElementContainer
{
  private Object tag;

  public Object getTag()
  {
    return this.tag;
  }

  public void setTag(Object tag)
  {
    this.tag = tag;
  }

  public FeedElementContainer(Context context)
  {
    this(context, -1);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public FeedElementContainer(Context context, int viewType)
  {
    super(context, viewType);
  }

  @Override
  public View getView()
  {
    // The layout is created lazily and kept across calls. When there is nothing to show it is
    // returned hidden.
    if (this.containerLayout == null)
      this.containerLayout = new LinearLayout(this.context);
    if (!shouldShow())
    {
      this.containerLayout.setVisibility(View.GONE);
      return this.containerLayout;
    }
    if (this.containerLayout.getVisibility() != View.VISIBLE)
      this.containerLayout.setVisibility(View.VISIBLE);
    this.containerLayout.setOrientation(1);
    // The sort runs on every call, and loop index i after sorting is used as the insert index.
    Collections.sort(this.elements, new FeedElementComparator(this));
    int size = this.elements.size();
    for (int i = 0; i < size; i++)
    {
      QzoneFeedElement element = (QzoneFeedElement)this.elements.get(i);
      View view = element.getView();
      // Only views not yet attached to a parent are added
      if ((view == null) || (view.getParent() != null))
        continue;
      // The cast requires elements to return margin-capable params; null falls back to
      // match-parent, wrap-content.
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)element.getLayoutParams();
      if (params == null)
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // For example, the base default MAX_VALUE becomes 10dp, while FeedDecoratorElement's 0 stays
      // 0.
      params.leftMargin = params.leftMargin == 2147483647 ? ViewUtils.dpToPx(10.0F) : params.leftMargin;
      params.rightMargin = params.rightMargin == 2147483647 ? ViewUtils.dpToPx(10.0F) : params.rightMargin;
      if ((params instanceof LinearLayout.LayoutParams))
        ((LinearLayout.LayoutParams)params).gravity = Gravity.LEFT;
      this.containerLayout.addView(view, i, params);
    }
    return this.containerLayout;
  }

  @Override
  public boolean shouldShow()
  {
    // getUser, getTitleInfo and getCellSummary are dereferenced directly, so non-null feed data
    // must supply them.
    return (this.feedData != null) && ((this.feedData.getUser().uin != 0L) || (!TextUtils.isEmpty(this.feedData.getUser().nickName)) || (!TextUtils.isEmpty(this.feedData.getTitleInfo().title)) || (!TextUtils.isEmpty(this.feedData.getCellSummary().summary)) || ((this.feedData.getDetailContent() != null) && (this.feedData.getDetailContent().size() > 0)));
  }
}
