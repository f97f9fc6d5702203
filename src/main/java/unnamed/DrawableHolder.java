/*
 * Pairs a drawable with a level and a snapshot of its bounds for a TextCellLayout. Equality
 * compares only the level, so two holders with different drawables but the same level count as
 * equal.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;

import mqq.app.MobileQQ;

public class DrawableHolder
{
  final TextCellLayout layout;
  public Drawable drawable;
  public int level;
  public Rect r;

  public DrawableHolder(TextCellLayout layout, Drawable drawable, int level)
  {
    this.layout = layout;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
    this.drawable = drawable;
    this.level = level;
    // copyBounds returns a new Rect, so later setBounds calls on the drawable do not change r.
    this.r = drawable.copyBounds();
  }

  @Override
  public boolean equals(Object paramDrawableHolder)
  {
    boolean bool = true;
    if (this != paramDrawableHolder)
    {
      // Null and non-holder arguments are unequal; the drawable and r are never compared.
      if ((paramDrawableHolder == null) || (!(paramDrawableHolder instanceof DrawableHolder)) || (this.level != ((DrawableHolder)paramDrawableHolder).level))
        bool = false;
    }
    return bool;
  }
}
