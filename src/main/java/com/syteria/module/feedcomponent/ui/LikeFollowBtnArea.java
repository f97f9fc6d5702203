/*
 * TextButtonArea built through a protected constructor with zero sizes and null content.
 */
package com.syteria.module.feedcomponent.ui;

public class LikeFollowBtnArea extends TextButtonArea
{
  protected LikeFollowBtnArea()
  {
    super(0, 0.0F, 0, 0, null, null, 0);
  }
}
