/*
 * Makes the activity's empty view visible; onWindowFocusChanged posts it 100 ms after focus is
 * gained while that view is not yet visible.
 */
package com.syteria.preview;

import android.view.View;

class QZoneBrowserVideoActivity$2
  implements Runnable
{
  final QZoneBrowserVideoActivity activity;

  QZoneBrowserVideoActivity$2(QZoneBrowserVideoActivity paramQZoneBrowserVideoActivity)
  {
    this.activity = paramQZoneBrowserVideoActivity;
  }

  @Override
  public void run()
  {
    this.activity.emptyView.setVisibility(View.VISIBLE);
  }
}
