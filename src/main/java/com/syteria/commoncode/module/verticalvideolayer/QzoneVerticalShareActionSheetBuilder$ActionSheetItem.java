/*
 * Mutable value object whose public fields callers set directly. The constructor leaves a new item
 * enabled, with a background behind its icon, and with no label, drawable or argument. id and
 * listener keep their Java defaults of 0 and null until a caller sets them.
 */
package com.syteria.commoncode.module.verticalvideolayer;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.tencent.mobileqq.utils.ShareActionSheetBuilder;

/**
 * Describes one share-sheet entry. copy() turns it into the ActionSheetItem that ShareActionSheetBuilder
 * takes.
 */
public class QzoneVerticalShareActionSheetBuilder$ActionSheetItem
{
  /**
   * Action codes callers can store in action; nothing in this class reads them itself.
   */
  public static final int ACTION_SEND_TO_FRIEND = 2;
  public static final int ACTION_SEND_TO_QZONE = 3;
  public static final int ACTION_SEND_TO_WECHAT = 9;
  public static final int ACTION_SEND_TO_WECHAT_CIRCLE = 10;
  public int action;
  public String argus;
  public boolean enable;
  public int icon;
  public Drawable iconDrawable;
  public boolean iconNeedBg;
  public int id;
  public String label;
  public View.OnClickListener listener;
  /**
   * Starts at 0, which is View.VISIBLE, and is passed to the host item unchanged.
   */
  public int visibility;
  
  public QzoneVerticalShareActionSheetBuilder$ActionSheetItem()
  {
    icon = 0;
    iconDrawable = null;
    iconNeedBg = true;
    label = null;
    action = 0;
    argus = null;
    visibility = 0;
    enable = true;
  }
  
  /**
   * Copies all ten instance fields one to one. The references held in iconDrawable and listener
   * are shared with the new item, not cloned.
   */
  public ShareActionSheetBuilder.ActionSheetItem copy()
  {
    ShareActionSheetBuilder.ActionSheetItem localActionItem = new ShareActionSheetBuilder.ActionSheetItem();
    localActionItem.id = id;
    localActionItem.icon = icon;
    localActionItem.iconDrawable = iconDrawable;
    localActionItem.iconNeedBg = iconNeedBg;
    localActionItem.label = label;
    localActionItem.action = action;
    localActionItem.argus = argus;
    localActionItem.listener = listener;
    localActionItem.visibility = visibility;
    localActionItem.enable = enable;
    return localActionItem;
  }
}
