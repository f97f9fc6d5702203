/*
 * Feed element that keeps a list of child elements and a LinearLayout for subclasses to fill.
 * addElement ignores null and already-present children; removeElement ignores null.
 */
package com.syteria.detail2.ui;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;

public abstract class AbstractFeedElementContainer extends AbstractFeedElement
{
  protected ArrayList elements = new ArrayList();
  protected LinearLayout containerLayout;

  public AbstractFeedElementContainer(Context context, int viewType)
  {
    super(context, viewType);
  }

  public void addElement(QzoneFeedElement element)
  {
    if ((element != null) && (!this.elements.contains(element)))
      this.elements.add(element);
  }

  public void removeElement(QzoneFeedElement element)
  {
    if (element != null)
      this.elements.remove(element);
  }
}
