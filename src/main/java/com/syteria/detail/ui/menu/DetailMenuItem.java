/*
 * Holds one menu entry's icon, count, title, position, flags, tag and enabled state. Each setter
 * stores its value and, when given a non-null EightGridView, asks it to redraw the cell at this
 * item's position with the current title and count. A null grid updates only the model.
 */
package com.syteria.detail.ui.menu;

import android.text.SpannableString;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.component.EightGridView;

import mqq.app.MobileQQ;

public class DetailMenuItem {
  private int iconResId;
  private int count;
  private SpannableString title;
  private int position;
  private int flags = 0;
  private Object tag;
  private boolean enabled = true;

  public DetailMenuItem() {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * Wraps the plain text in a SpannableString; the icon resource id stays 0 and enabled stays
   * true.
   */
  public DetailMenuItem(int count, String text, int position, Object tag, int flags)
  {
    SpannableString spannableTitle = new SpannableString(text);
    this.count = count;
    this.title = spannableTitle;
    this.position = position;
    this.tag = tag;
    this.flags = flags;
  }

  /**
   * Position stays 0 and tag stays null here, so grid refreshes from the setters target slot 0
   * unless position was set another way.
   */
  public DetailMenuItem(int iconResId, SpannableString title, int count, int flags) {
    this.iconResId = iconResId;
    this.count = count;
    this.title = title;
    this.flags = flags;
  }

  public int getIconResId()
  {
    return this.iconResId;
  }

  public SpannableString getTitle()
  {
    return this.title;
  }

  public int getCount()
  {
    return this.count;
  }

  public int getPosition()
  {
    return this.position;
  }

  public int getFlags()
  {
    return this.flags;
  }

  public boolean isEnabled()
  {
    return this.enabled;
  }

  /**
   * Every setter passes title and count to updateItemText, even when the changed field is the
   * icon, flags or enabled state.
   */
  public void setIconResId(int iconResId, EightGridView gridView)
  {
    this.iconResId = iconResId;
    if (gridView != null)
      gridView.updateItemText(this.position, this.title, this.count);
  }

  public void setTitle(SpannableString title, EightGridView gridView)
  {
    this.title = title;
    if (gridView != null)
      gridView.updateItemText(this.position, this.title, this.count);
  }

  public void setCount(int count, EightGridView gridView)
  {
    this.count = count;
    if (gridView != null)
      gridView.updateItemText(this.position, this.title, this.count);
  }

  public void setFlags(int flags, EightGridView gridView)
  {
    this.flags = flags;
    if (gridView != null)
      gridView.updateItemText(this.position, this.title, this.count);
  }

  public void setEnabled(boolean enabled, EightGridView gridView)
  {
    this.enabled = enabled;
    if (gridView != null)
      gridView.updateItemText(this.position, this.title, this.count);
  }
}
