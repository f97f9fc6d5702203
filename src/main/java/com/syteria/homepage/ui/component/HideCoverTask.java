/*
 * Runnable that marks the menu bar's cover as not showing and makes its cover view invisible.
 */
package com.syteria.homepage.ui.component;

import android.view.View;

class HideCoverTask
  implements Runnable
{
  final CustomMenuBarForQzoneHomePage menuBar;

  HideCoverTask(CustomMenuBarForQzoneHomePage paramCustomMenuBarForQzoneHomePage)
  {
    this.menuBar = paramCustomMenuBarForQzoneHomePage;
  }
  
  public void run()
  {
    this.menuBar.coverShowing = false;
    // INVISIBLE keeps the cover's space in the layout.
    this.menuBar.coverView.setVisibility(View.INVISIBLE);
  }
}
