/*
 * Shows a horizontal row of dot images, one per page, inside an inner LinearLayout added as this
 * view's child. setDotImage either rebuilds the row through addDot or, when the count is
 * unchanged, only flips each existing dot's selected state. Drawable and margin setters take
 * effect only on the next rebuild, because the unchanged-count path reuses the existing dots.
 */
package com.syteria.preview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class DotNumberView extends LinearLayout
  {
    /**
     * Number of dots in the current row; it starts at 0, so a first call with count 0 takes the
     * unchanged-count path and adds nothing.
     */
    private int dotCount;
    private int defaultDotRes = 2130842835;
    private int selectedDotRes = this.defaultDotRes;
    private Context context;
    private LinearLayout dotContainer;
    /**
     * Applied on both sides of each dot, so by default adjacent dots are 8 + 8 = 16 pixels apart.
     */
    private int dotMargin = 8;

    public DotNumberView(Context context)
    {
      super(context);
      this.dotContainer = new LinearLayout(context);
      this.context = this.dotContainer.getContext();
    }

    public DotNumberView(Context context, AttributeSet attrs)
    {
      super(context, attrs);
      if (NotDoVerifyClasses.ENABLED)
        MobileQQ.class.getName();
      this.dotContainer = new LinearLayout(context);
      this.context = this.dotContainer.getContext();
    }

    public void setSelectedImageDrawable(int resId)
    {
      this.selectedDotRes = resId;
    }

    public void setMargin(int margin)
    {
      this.dotMargin = margin;
    }

    public void setDotImage(int selectedIndex, int count)
    {
      // Same number of dots: only update the selection state
      if ((this.dotCount == count) && (this.dotContainer != null))
      {
        // A selectedIndex outside 0..count-1 leaves every dot deselected.
        for (int i = 0; ; i++)
        {
          if (i >= count)
            return;
          if (i == selectedIndex)
            selectDot(i);
          else {
            deselectDot(i);
          }
        }
      }
      // Drops the old container and its dots before building a fresh row.
      removeAllViews();
      this.dotContainer = new LinearLayout(this.context);
      this.dotContainer.setOrientation(0);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.gravity = Gravity.CENTER;
      this.dotContainer.setLayoutParams(layoutParams);
      for (int j = 0; ; j++)
      {
        if (j >= count)
        {
          // Recorded only after all dots exist, so the next call with the same count updates
          // selection instead of rebuilding.
          this.dotCount = count;
          addView(this.dotContainer);
          return;
        }
        // For example, selectedIndex 1 with count 3 builds three dots with only the middle one
        // selected.
        if (j == selectedIndex)
          addDot(true);
        else
          addDot(false);
      }
    }

    private void addDot(boolean selected)
    {
      ImageView imageView = new ImageView(this.context);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.setMargins(this.dotMargin, 0, this.dotMargin, 0);
      imageView.setLayoutParams(layoutParams);
      // Every dot is given selectedDotRes as its image, falling back to defaultDotRes if loading
      // it throws; selection is shown only through the view's selected state.
      try {
        imageView.setImageDrawable(this.context.getResources().getDrawable(this.selectedDotRes));
      } catch (Exception e) {
        imageView.setImageResource(this.defaultDotRes);
      }
      if (selected)
        imageView.setSelected(true);
      this.dotContainer.addView(imageView);
    }

    private void deselectDot(int index)
    {
      if (this.dotContainer == null)
        return;
      if (this.dotContainer.getChildAt(index) == null)
        return;
      this.dotContainer.getChildAt(index).setSelected(false);
    }

    private void selectDot(int index)
    {
      if (this.dotContainer == null)
        return;
      if (this.dotContainer.getChildAt(index) == null)
        return;
      this.dotContainer.getChildAt(index).setSelected(true);
    }
}
