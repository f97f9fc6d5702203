package com.syteria.proxy.albumcomponent.ui.widget;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * One row of a PopupMenu: the text it shows.
 */
public class PopupMenu$ListItem
{
  private final String label;

  public PopupMenu$ListItem(String label)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.label = label;
  }

  public String getLabel()
  {
    return this.label;
  }
}
