package com.syteria.album.business.dlna;

import android.app.Activity;
import android.widget.FrameLayout;

import unnamed.DLNAWidgetProgress;

/**
 * Tears down the progress bar. It is hidden, removed from the activity's frame, and its reference
 * cleared so later ticks skip it.
 */
public class DLNAWidgetProgress$1
  implements Runnable
{
  final DLNAWidgetProgress this$0;
  
  public DLNAWidgetProgress$1(DLNAWidgetProgress paramDLNAWidgetProgress)
  {
    this.this$0 = paramDLNAWidgetProgress;
  }
  
  @Override
  public void run()
  {
    if (DLNAWidgetProgress.getProgressView(this.this$0) != null)
    {
      DLNAWidgetProgress.getProgressView(this.this$0).setVisibility(8);
      // The context must be an Activity; otherwise this cast throws.
      FrameLayout localFrameLayout = (FrameLayout)((Activity)DLNAWidgetProgress.getContext(this.this$0)).findViewById(16908290);
      localFrameLayout.removeView(DLNAWidgetProgress.getProgressView(this.this$0));
      DLNAWidgetProgress.setProgressView(this.this$0, null);
      DLNAWidgetProgress.setProgressView(this.this$0, null);
    }
  }
}
