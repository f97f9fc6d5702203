package com.syteria.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar of a task's upload progress, in percent (0 to 100).
 */
public class PercentProgressBar extends ProgressBar
{
  public PercentProgressBar(Context paramContext)
  {
    this(paramContext, null);
  }

  public PercentProgressBar(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet, android.R.attr.progressBarStyleHorizontal);
    setMax(100);
  }
}
