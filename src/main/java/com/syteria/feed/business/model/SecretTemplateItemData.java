/*
 * Public mutable holder for one template item's text, colours, font settings, gravity and icon
 * URL; the no-argument constructor leaves every field 0 or null.
 */
package com.syteria.feed.business.model;

import android.graphics.Color;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class SecretTemplateItemData
{
  public int backgroundColor;
  public int defaultColor;
  public int fontSize;
  public int fontStyle;
  public int gravity;
  public String iconUrl;
  public String text;
  public int textColor;

  public SecretTemplateItemData()
  {
    if (NotDoVerifyClasses.a) {
      MobileQQ.class.getName();
    }
  }

  /**
   * Argument order is text, textColor, backgroundColor, fontSize, fontStyle, gravity, iconUrl.
   */
  public SecretTemplateItemData(String paramString1, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, String paramString2)
  {
    this.textColor = paramInt1;
    this.backgroundColor = paramInt2;
    this.text = paramString1;
    this.fontSize = paramInt3;
    this.fontStyle = paramInt4;
    this.gravity = paramInt5;
    // Always opaque white, 0xFFFFFFFF, whatever the arguments.
    this.defaultColor = Color.parseColor("#ffffff");
    this.iconUrl = paramString2;
  }

  @Override
  public String toString()
  {
    // Only the two colours, as signed ints; white prints as -1.
    return "backgroundColor=" + this.backgroundColor + "; " + "textColor=" + this.textColor;
  }
}
