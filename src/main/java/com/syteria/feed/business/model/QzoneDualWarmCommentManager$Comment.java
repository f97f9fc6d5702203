/*
 * One selectable comment: its text, its position in the list it came from, a source code, and a
 * flag marking it as recently used. Equality looks only at the text, so the manager's list lookups
 * treat two entries with the same words as one even when their sources or positions differ. clone
 * gives the manager a separate copy it can flag as recent without touching the pooled original.
 */
package com.syteria.feed.business.model;

import com.tencent.component.app.common.SmartParcelable;

import com.tencent.component.annotation.NeedParcel;

public class QzoneDualWarmCommentManager$Comment
  implements SmartParcelable, Cloneable
{
  /**
   * Source codes given as the constructor's third argument; the manager passes 0 for first
   * comments, 1 for other comments and 2 for its built-in local list.
   */
  private static final int FROM_FIRST = 0;
  private static final int FROM_LOCAL = 2;
  private static final int FROM_OTHER = 1;

  private int from = -1;
  private int idx = -1;

  @NeedParcel
  private boolean isRecent = false;

  @NeedParcel
  private String comment;

  public QzoneDualWarmCommentManager$Comment()
  {
  }

  public QzoneDualWarmCommentManager$Comment(String comment, int idx, int from)
  {
    this.comment = comment;
    this.idx = idx;
    this.from = from;
  }

  /**
   * Compares only the comment text, so idx, from and isRecent never affect whether two entries
   * match.
   */
  @Override
  public boolean equals(Object other)
  {
    if ((other instanceof QzoneDualWarmCommentManager$Comment))
      return ((QzoneDualWarmCommentManager$Comment)other).getComment().equals(getComment());
    return false;
  }

  public String getComment()
  {
    return this.comment;
  }

  public void setComment(String comment)
  {
    this.comment = comment;
  }

  public int getIdx()
  {
    return this.idx;
  }

  public void setIdx(int idx)
  {
    this.idx = idx;
  }

  public boolean isRecent()
  {
    return this.isRecent;
  }

  public void setRecent(boolean isRecent)
  {
    this.isRecent = isRecent;
  }

  @Override
  protected QzoneDualWarmCommentManager$Comment clone()
    throws CloneNotSupportedException
  {
    return (QzoneDualWarmCommentManager$Comment)super.clone();
  }
}
