/*
 * Applies a drawable to the plus image of the listener's owner module, and skips the update when
 * that image view is null.
 */
package com.syteria.publish.ui.publishmodule;

import android.graphics.drawable.Drawable;

import unnamed.NewCardModule;
import unnamed.PlusImageLoadListener;

public class NewCardModule$3$1
  implements Runnable
{
  final PlusImageLoadListener holder;
  final Drawable drawable;

  public NewCardModule$3$1(PlusImageLoadListener paramPlusImageLoadListener, Drawable paramDrawable)
  {
    this.holder = paramPlusImageLoadListener;
    this.drawable = paramDrawable;
  }
  
  @Override
  public void run()
  {
    // A null image view makes the task a no-op.
    if (NewCardModule.getPlusImage(this.holder.owner) != null) {
      NewCardModule.getPlusImage(this.holder.owner).setImageDrawable(this.drawable);
    }
  }
}
