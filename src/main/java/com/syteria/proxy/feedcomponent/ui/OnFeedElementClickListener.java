/*
 * Click and touch callback for feed elements. Implementers supply onElementClick and
 * onElementTouch. The three default methods forward to those two with their arguments unchanged,
 * so a call under any of the three names reaches one of the two implementations.
 */
package com.syteria.proxy.feedcomponent.ui;

import android.view.View;

import com.syteria.proxy.feedcomponent.text.CellTextView;

public abstract interface OnFeedElementClickListener
{
  public abstract void onElementClick(View paramView, FeedElement paramFeedElement, int paramInt, Object paramObject);
  
  public abstract boolean onElementTouch(FeedElement paramFeedElement, Object paramObject, View paramView, CellTextView.OnTextOperater paramOnTextOperater);

  /** The cells call the two under these names. */
  default void onClick(View paramView, FeedElement paramFeedElement, int paramInt, Object paramObject)
  {
    onElementClick(paramView, paramFeedElement, paramInt, paramObject);
  }

  default void onFeedElementClick(View paramView, FeedElement paramFeedElement, int paramInt, Object paramObject)
  {
    onElementClick(paramView, paramFeedElement, paramInt, paramObject);
  }

  /**
   * Returns the boolean from onElementTouch. Its argument order differs from the click methods:
   * the element comes first and the view third.
   */
  default boolean onLongClick(FeedElement paramFeedElement, Object paramObject, View paramView, CellTextView.OnTextOperater paramOnTextOperater)
  {
    return onElementTouch(paramFeedElement, paramObject, paramView, paramOnTextOperater);
  }
}
