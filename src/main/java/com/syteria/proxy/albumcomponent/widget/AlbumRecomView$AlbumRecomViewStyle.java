/*
 * A mutable set of colours, text sizes and icon resources that AlbumRecomView reads when styling
 * each card. The constructor sets a black title, white text and default icons. The text sizes stay
 * zero until AlbumRecomView.setStyle fills them in.
 */
package com.syteria.proxy.albumcomponent.widget;

import android.graphics.Color;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AlbumRecomView$AlbumRecomViewStyle
{
  public int badgeColor;
  /**
   * The text sizes are package-private and are written by AlbumRecomView.applyStyleDefaults.
   */
  float badgeTextSize;
  public int countColor;
  float countTextSize;
  public int dateColor;
  public int nameColor;
  float nameTextSize;
  public int playIconRes;
  public int tagColor;
  float tagTextSize;
  public int titleColor;
  public int videoIconRes;
  
  public AlbumRecomView$AlbumRecomViewStyle()
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.titleColor = Color.BLACK;
    this.nameColor = Color.WHITE;
    this.badgeColor = Color.WHITE;
    this.countColor = Color.WHITE;
    this.dateColor = Color.WHITE;
    this.tagColor = Color.WHITE;
    this.playIconRes = 2130842808;
    this.videoIconRes = 2130842809;
  }
  
  /**
   * Applies one colour to name, date, badge, count and tag, leaving titleColor as is. It returns
   * this so calls can be chained.
   */
  public AlbumRecomView$AlbumRecomViewStyle setAllTextColors(int paramInt)
  {
    this.nameColor = paramInt;
    this.dateColor = paramInt;
    this.badgeColor = paramInt;
    this.countColor = paramInt;
    this.tagColor = paramInt;
    return this;
  }
}
