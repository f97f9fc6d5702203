/*
 * Horizontal linear layout that can squeeze one child, picked by the shrinkColumns attribute, into
 * the width the other children leave. All children are first measured normally. The widths and
 * margins of the visible other children are then taken from the available width, and the picked
 * child is measured again only if it overflows what remains. The layout takes the full spec width
 * and the tallest child's height.
 */
package com.syteria.canvasui.widget;

import android.view.View;

import com.syteria.canvasui.area.CanvasArea;
import com.syteria.canvasui.area.CanvasHost;
import com.syteria.canvasui.shell.LayoutAttrSet;

public class FlexLinearAreaLayout
  extends LinearAreaLayout
{
  /**
   * -1 means no column is picked; each value stays -1 when its attribute is absent.
   */
  private int shrinkColumns = -1;
  private int stretchColumns = -1;
  
  public FlexLinearAreaLayout(CanvasHost host, LayoutAttrSet attrs)
  {
    super(host, attrs);
    if (attrs.hasAttr("shrinkColumns")) {
      this.shrinkColumns = attrs.getAttr("shrinkColumns", -1);
    }
    if (attrs.hasAttr("stretchColumns")) {
      this.stretchColumns = attrs.getAttr("stretchColumns", -1);
    }
  }
  
  protected void measureHorizontal(int widthMeasureSpec, int heightMeasureSpec)
  {
    if ((this.shrinkColumns < 0) || (this.shrinkColumns >= getChildCount())) {
      super.measureHorizontal(widthMeasureSpec, heightMeasureSpec);
      return;
    }
    int mode = View.MeasureSpec.getMode(widthMeasureSpec);
    int size = View.MeasureSpec.getSize(widthMeasureSpec);
    // A zero width leaves nothing to share out, so plain linear measuring is used.
    if (size <= 0) {
      super.measureHorizontal(widthMeasureSpec, heightMeasureSpec);
      return;
    }
    measureChildrenHorizontal(widthMeasureSpec, heightMeasureSpec);
    int childCount = getChildCount();
    int remainingWidth = size;
    int maxHeight = 0;
    for (int index = 0; index < childCount; index++)
    {
      CanvasArea child = getChildAt(index);
      if (child.getVisibility() != View.GONE)
      {
        int measuredWidth = child.getMeasuredWidth();
        maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        // The shrink child is left out here, so remainingWidth is what it may use, margins
        // included.
        if (this.shrinkColumns != index)
        {
          LayoutAttrSet layoutAttr = child.getLayoutAttr();
          int widthWithLeftMargin = measuredWidth + layoutAttr.leftMargin;
          remainingWidth -= (widthWithLeftMargin + layoutAttr.rightMargin);
        }
      }
    }
    // squeeze the shrinkable child into the width left over by the others
    CanvasArea child = getChildAt(this.shrinkColumns);
    if (child == null) {
      return;
    }
    if ((child != null) && (child.getVisibility() != View.GONE))
    {
      LayoutAttrSet layoutAttr = child.getLayoutAttr();
      // Example: width 300 and two other children of 100 with margins of 10 on each side leave 60;
      // a shrink child of 80 with margins of 5 and 5 needs 90, so it is measured again against 60
      // − 10 = 50 in the parent's mode.
      if (layoutAttr.leftMargin + child.getMeasuredWidth() + layoutAttr.rightMargin > remainingWidth)
      {
        int childMeasureSpec = getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(remainingWidth - layoutAttr.leftMargin - layoutAttr.rightMargin, mode), getPaddingLeft() + getPaddingRight(), layoutAttr.width);
        child.setMeasureDirty(true);
        measureChildWithMargins(child, childMeasureSpec, 0, heightMeasureSpec, 0);
        child.setMeasureDirty(false);
      }
    }
    // maxHeight holds heights from the first pass, taken before any second measurement.
    setMeasuredDimension(size, resolveSize(maxHeight, heightMeasureSpec));
  }
}
