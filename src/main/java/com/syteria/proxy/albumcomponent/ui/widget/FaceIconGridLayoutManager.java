/*
 * Staggered grid layout manager that, under an AT_MOST height spec, shrinks the measured height to
 * fit its rows. It measures only the first item, takes every row to be that tall and multiplies by
 * the row count. It records the size of every setMeasuredDimension call on itself, so a later pass
 * can reuse the width and skip a height that has not changed.
 */
package com.syteria.proxy.albumcomponent.ui.widget;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FaceIconGridLayoutManager extends StaggeredGridLayoutManager
{
  private int lastMeasuredWidth;
  private int lastMeasuredHeight;

  public FaceIconGridLayoutManager(int spanCount, int orientation)
  {
    super(spanCount, orientation);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec)
  {
    super.onMeasure(recycler, state, widthSpec, heightSpec);
    int heightMode = View.MeasureSpec.getMode(heightSpec);
    int heightSize = View.MeasureSpec.getSize(heightSpec);
    int height = 0;

    // -2147483648 is View.MeasureSpec.AT_MOST; for any other mode the result of super.onMeasure
    // stands.
    if (heightMode == -2147483648) {
      int itemCount = this.getItemCount();

      if (itemCount != 0) {
        int[] size = new int[2];
        // Both specs have size 0 and mode 0 (UNSPECIFIED), so the first item is measured at its
        // own wanted size, limited only by its layout params.
        measureItem(recycler, 0, View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0), size);
        // The row count is the item count divided by the span count, rounded up: 7 items in 3
        // spans give 2 + 1 = 3 rows, and an item height of 100 then gives 300.
        int heightLine = itemCount /  this.getSpanCount();
        if (itemCount % getSpanCount() != 0) {
          heightLine += 1;
        }
        height = size[1] * heightLine;
      }

      // The fitted height is applied only if it differs from the last recorded height and is below
      // the spec's limit; with no items it is 0.
      if ((height != lastMeasuredHeight) && ( height < heightSize)) {
        setMeasuredDimension(lastMeasuredWidth, height);
      }
    }
  }

  @Override
  public void setMeasuredDimension(int width, int height) {
    super.setMeasuredDimension(width, height);
    this.lastMeasuredHeight = height;
    this.lastMeasuredWidth = width;
  }

  /**
   * Measures the view at position against the given specs minus this manager's padding, writes its
   * width and height with margins into sizeItem, then returns the view to the recycler; if the
   * recycler gives null, sizeItem is left as it was.
   */
  private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] sizeItem) {
    View child = recycler.getViewForPosition(position);
    if (child != null) {
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
      widthSpec = ViewGroup.getChildMeasureSpec(widthSpec, this.getPaddingLeft() + this.getPaddingRight(), params.width);
      heightSpec = ViewGroup.getChildMeasureSpec(heightSpec, this.getPaddingTop() + this.getPaddingBottom(), params.height);
      child.measure(widthSpec, heightSpec);
      sizeItem[0] = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
      sizeItem[1] = child.getMeasuredHeight() + params.bottomMargin + params.topMargin;
      recycler.recycleView(child);
    }
  }
}
