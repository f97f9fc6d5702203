/*
 * When the owning controller has both a container and a preview view, this task adds the preview
 * to the container at a fixed size and position, then clicks the container. Separately, if the
 * owner has a listener, it sets the owner's mode to 1 and notifies the listener.
 */
package com.syteria.detail.ui.component;

import android.widget.RelativeLayout;

import com.syteria.util.ViewUtils;
import unnamed.StyleChooserQrCallback;
import unnamed.ShareStyleChooserController;

public class ShareStyleChooserController$1$1
  implements Runnable
{
  final StyleChooserQrCallback callback;

  public ShareStyleChooserController$1$1(StyleChooserQrCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public void run()
  {
    if ((ShareStyleChooserController.getContainer(this.callback.owner) != null) && (ShareStyleChooserController.getPreviewView(this.callback.owner) != null))
    {
      // The size is 100 by 178.5 dp, converted to pixels.
      RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(100.0F), ViewUtils.dpToPx(178.5F));
      // Rules 12 and 14 with -1 are RelativeLayout's ALIGN_PARENT_BOTTOM and CENTER_HORIZONTAL set
      // to TRUE.
      localLayoutParams.addRule(12, -1);
      localLayoutParams.addRule(14, -1);
      localLayoutParams.setMargins(0, 0, 0, ViewUtils.dpToPx(53.0F));
      ShareStyleChooserController.getContainer(this.callback.owner).addView(ShareStyleChooserController.getPreviewView(this.callback.owner), localLayoutParams);
      ShareStyleChooserController.getContainer(this.callback.owner).performClick();
    }
    // This check is independent of the one above, so the listener is updated even when no preview
    // was added.
    if (ShareStyleChooserController.getListener(this.callback.owner) != null)
    {
      ShareStyleChooserController.setMode(this.callback.owner, 1);
      ShareStyleChooserController.getListener(this.callback.owner).update();
    }
  }
}
