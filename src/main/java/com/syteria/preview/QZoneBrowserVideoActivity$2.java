package com.syteria.preview;

import android.view.View;

class QZoneBrowserVideoActivity$2
  implements Runnable
{
  final QZoneBrowserVideoActivity this$0;

  QZoneBrowserVideoActivity$2(QZoneBrowserVideoActivity paramQZoneBrowserVideoActivity)
  {
    this.this$0 = paramQZoneBrowserVideoActivity;
  }

  @Override
  public void run()
  {
    // Runs on the main looper, 100 ms after focus is gained.
    this.this$0.emptyView.setVisibility(View.VISIBLE);
  }
}
