/*
 * Applies a drawable to the common card image of the listener's owner module, and skips the update
 * when that image view is null.
 */
package com.syteria.publish.ui.publishmodule;

import android.graphics.drawable.Drawable;

import unnamed.CommonImageLoadListener;
import unnamed.NewCardModule;

public class NewCardModule$4$1
  implements Runnable
{
  final CommonImageLoadListener holder;
  final Drawable drawable;

  public NewCardModule$4$1(CommonImageLoadListener paramCommonImageLoadListener, Drawable paramDrawable)
  {
    this.holder = paramCommonImageLoadListener;
    this.drawable = paramDrawable;
  }
  
  @Override
  public void run()
  {
    // A null image view makes the task a no-op.
    if (NewCardModule.getCommonCardImage(this.holder.owner) != null) {
      NewCardModule.getCommonCardImage(this.holder.owner).setImageDrawable(this.drawable);
    }
  }
}
