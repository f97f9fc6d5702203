package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Parcels store the ordinal, so reordering constants changes what stored states mean.
 */
public enum CellCommentInfo$CommentState
{
  FOLDED,
  UNFOLD,
  LOADING,
  NONE;

  private CellCommentInfo$CommentState()
  {
    if (NotDoVerifyClasses.hackEnabled)
      MobileQQ.class.getName();
  }
}
