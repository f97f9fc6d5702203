/*
 * Holds the comment section of one feed cell and lets it be passed as a Parcelable. fromCellData
 * builds it from server cell data and fixes the feedsKey that later conversions reuse. addComments
 * and addComment then merge incremental updates into the shared comments list, handling updates,
 * deletions, ordering and a size cap for both comments and their replies. preCalculate prepares
 * display data for the current list, and writeToParcel writes the fields in a fixed order.
 */
package com.syteria.proxy.feedcomponent.model;

import NS_MOBILE_FEEDS.s_commment;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syteria.adapter.feedcomponent.DataPreCalculateHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.util.FeedDataConvertHelper;
import com.tencent.component.app.common.ParcelableWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import mqq.app.MobileQQ;

import unnamed.CellCommentInfoCreator;

public class CellCommentInfo implements Parcelable
{
  /**
   * Android looks up this static field to rebuild instances; the creator must read fields in
   * exactly the order writeToParcel writes them.
   */
  public static final Parcelable.Creator<CellCommentInfo> CREATOR = new CellCommentInfoCreator();
  public byte mode;
  public ArrayList<Comment> comments;
  public int commentNum;
  public int unreadCnt;
  public Comment mainComment;
  public String attachInfo;
  public CommentState commentState;
  public int unreadCount;
  public int actionType;
  public int realCount;
  public String feedsKey;
  public int reserved;
  public CellCommentPlugin cellCommentPlugin;

  public CellCommentInfo()
  {
    if (NotDoVerifyClasses.hackEnabled)
      MobileQQ.class.getName();
    this.attachInfo = "";
    // commentState must stay non-null because writeToParcel calls ordinal() on it.
    this.commentState = CommentState.FOLDED;
  }

  /**
   * Returns null when data or its comment block is null. The same unreadCnt value is copied into
   * both unreadCnt and unreadCount.
   */
  public static CellCommentInfo fromCellData(JceCellData data)
  {
    CellCommentInfo info = null;
    if ((data != null) && (data.comment != null))
    {
      String key = null;
      // Without a server feedskey, a random UUID is used so that every converted comment still
      // shares one key.
      if ((data.comm != null) && (!TextUtils.isEmpty(data.comm.feedskey)))
        key = data.comm.feedskey;
      else
        key = UUID.randomUUID() + "";
      info = new CellCommentInfo();
      info.feedsKey = key;
      info.commentNum = data.comment.num;
      info.unreadCnt = data.comment.unreadCnt;
      info.mainComment = FeedDataConvertHelper.convertComment(data.comment.main_comment, key);
      // comments stays null, rather than empty, when the server sends no list.
      if (data.comment.commments != null)
      {
        info.comments = new ArrayList();
        int count = data.comment.commments.size();
        for (int i = 0; i < count; i++)
        {
          Comment comment = FeedDataConvertHelper.convertComment(data.comment.commments.get(i), key);
          info.comments.add(comment);
        }
      }
      info.unreadCount = data.comment.unreadCnt;
      info.actionType = data.comment.actiontype;
      info.realCount = data.comment.iRealCount;
    }
    return info;
  }

  /**
   * Chains each comment after its predecessor, while the first gets no anchor and goes to the
   * front. New A, B, C therefore end up as A, B, C at the head of the list, in their original
   * order.
   */
  public void addComments(List<s_commment> list)
  {
    if ((list == null) || (list.size() <= 0))
      return;
    Iterator iterator = list.iterator();
    s_commment previous = null;
    String previousId = null;
    while (iterator.hasNext())
    {
      s_commment current = (s_commment)iterator.next();
      if (previous != null)
        previousId = previous.commentid;
      else
        previousId = null;
      addComment(current, previousId);
      previous = current;
    }
  }

  // Merges the comment into the list: updates or deletes a known comment, otherwise inserts it after afterCommentId.
  public void addComment(s_commment source, String afterCommentId)
  {
    if ((source == null) || (TextUtils.isEmpty(source.commentid)))
      return;
    Comment comment = FeedDataConvertHelper.convertComment(source, this.feedsKey);
    if (this.comments == null)
      this.comments = new ArrayList();
    boolean found = false;
    // Only the first comment with a matching id is handled, and found is set even when that
    // comment is deleted, so a deleted update is never inserted.
    for (Comment existing : this.comments)
    {
      if ((existing.commentid == null) || (!existing.commentid.equals(comment.commentid)))
        continue;
      if (comment.isDeleted)
      {
        this.comments.remove(existing);
      }
      else if (comment.replies != null)
      {
        if ((existing.replies == null) && (comment.replies.size() > 0))
          existing.replies = new ArrayList();
        Iterator replyIterator = comment.replies.iterator();
        while (replyIterator.hasNext())
        {
          Reply reply = (Reply)replyIterator.next();
          if (reply.isDeleted)
          {
            Iterator existingIterator = existing.replies.iterator();
            while (existingIterator.hasNext())
            {
              Reply existingReply = (Reply)existingIterator.next();
              if ((reply.replyId != null) && (reply.replyId.equals(existingReply.replyId)))
              {
                existing.replies.remove(existingReply);
                break;
              }
            }
          }
          else
          {
            // position counts leading existing replies dated strictly earlier. With dates 10, 20,
            // 30 and a new reply dated 25, position is 2, so the reply lands between 20 and 30. A
            // reply with an equal date goes before the existing one.
            int position = 0;
            for (int l = 0; l < existing.replies.size(); l++)
            {
              Reply existingReply = existing.replies.get(l);
              if (reply.date <= existingReply.date)
                break;
              position++;
            }
            if (!containsReply(existing.replies, reply))
            {
              // A reply with no usable target user (missing or uin <= 0) is treated as answering
              // the comment's author.
              if ((reply.targetUser == null) || (reply.targetUser.uin <= 0L))
                reply.targetUser = existing.user;
              if (position < existing.replies.size())
                existing.replies.add(position, reply);
              else
                existing.replies.add(reply);
              existing.replyNum += 1;
            }
            // Past 30 replies, the one at index 0 is dropped and replyNum is kept in step.
            if (existing.replies.size() > 30)
            {
              existing.replies.remove(0);
              existing.replyNum -= 1;
            }
          }
        }
        found = true;
      }
      found = true;
      break;
    }
    if ((!found) && (!comment.isDeleted))
    {
      // If the anchor id is not in the list, the comment is appended at the end. With no anchor,
      // it is inserted at index 0.
      if (!TextUtils.isEmpty(afterCommentId))
      {
        boolean inserted = false;
        for (int j = 0; j < this.comments.size(); j++)
        {
          if (afterCommentId.equals(this.comments.get(j).commentid))
          {
            this.comments.add(j + 1, comment);
            inserted = true;
            break;
          }
        }
        if (!inserted)
          this.comments.add(comment);
      }
      else
      {
        this.comments.add(0, comment);
      }
      if (comment.replies != null)
        for (int m = -1 + comment.replies.size(); m >= 0; --m)
        {
          Reply reply = comment.replies.get(m);
          if (reply.isDeleted)
            comment.replies.remove(reply);
        }
    }
    // The list is capped at 30 by dropping index 0, which is also where anchorless comments are
    // inserted.
    if ((this.comments != null) && (this.comments.size() > 30))
      this.comments.remove(0);
  }

  // Removes the second comment carrying the given id, if there is one.
  public void removeComment(String commentId)
  {
    if ((TextUtils.isEmpty(commentId)) || (this.comments == null))
      return;
    Comment duplicate = null;
    int matches = 0;
    // The scan stops at the second match. If the end of the list is reached first, duplicate stays
    // null and nothing is removed.
    for (int j = 0; ; ++j)
    {
      if (j < this.comments.size())
      {
        if (commentId.equals(this.comments.get(j).commentid))
          matches++;
        if (matches < 2)
          continue;
        duplicate = this.comments.get(j);
      }
      if (duplicate != null)
        this.comments.remove(duplicate);
      return;
    }
  }

  /**
   * Matches on non-null equal replyId only. A null list or null reply yields false.
   */
  private boolean containsReply(List<Reply> list, Reply reply)
  {
    if ((list == null) || (reply == null))
      return false;
    Iterator iterator = list.iterator();
    Reply current;
    do
    {
      if (!iterator.hasNext())
        return false;
      current = (Reply)iterator.next();
    }
    while ((current.replyId == null) || (!current.replyId.equals(reply.replyId)));
    return true;
  }

  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("CellCommentInfo {\n");
    builder.append("commentNum: ").append(this.commentNum).append("\n");
    builder.append("unreadCnt: ").append(this.unreadCnt).append("\n");
    builder.append("unreadCount: ").append(this.unreadCount).append("\n");
    if (!TextUtils.isEmpty(this.attachInfo))
      builder.append("attachInfo: ").append(this.attachInfo).append("\n");
    // The main comment line is skipped when its toString() is empty.
    if ((this.mainComment != null) && (!TextUtils.isEmpty(this.mainComment.toString())))
      builder.append("mainComment.displayStr: ").append(this.mainComment.toString()).append("\n");
    if ((this.comments != null) && (!this.comments.isEmpty()))
      for (int i = 0; i < this.comments.size(); i++)
        builder.append("commments[").append(i).append("]: ").append(this.comments.get(i).toString()).append("\n");
    builder.append("}");
    return builder.toString();
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * The order of writes here is the wire format, and any change must be mirrored in
   * CellCommentInfoCreator. commentState travels as its ordinal, so reordering the enum constants
   * changes its meaning in existing parcels.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeInt(this.commentNum);
    parcel.writeInt(this.unreadCnt);
    ParcelableWrapper.writeToParcel(parcel, flags, this.comments);
    ParcelableWrapper.writeToParcel(parcel, flags, this.mainComment);
    parcel.writeString(this.attachInfo);
    parcel.writeByte(this.mode);
    parcel.writeInt(this.commentState.ordinal());
    parcel.writeInt(this.unreadCount);
    parcel.writeInt(this.actionType);
    parcel.writeInt(this.realCount);
    ParcelableWrapper.writeToParcel(parcel, flags, this.cellCommentPlugin);
  }

  public void preCalculate()
  {
    try
    {
      // Any exception ends the pass silently, leaving the comments after the failing one without
      // precomputed content or display data.
      if ((this.comments != null) && (this.comments.size() > 0))
      {
        Iterator iterator = this.comments.iterator();
        while (iterator.hasNext())
        {
          Comment comment = (Comment)iterator.next();
          DataPreCalculateHelper.preCalculateContent(comment);
          DataPreCalculateHelper.preCalculateDisplay(comment);
        }
      }
    }
    catch (Exception e)
    {
    }
  }

  public boolean hasComments()
  {
    return (this.comments != null) && (!this.comments.isEmpty());
  }

  /**
   * True as soon as any comment in the list has isFake set. False when the list is null or empty.
   */
  public boolean hasFakeComment()
  {
    if (hasComments())
      for (Comment comment : this.comments)
        if (comment.isFake)
          return true;
    return false;
  }

  /**
   * Constant order matters because writeToParcel stores the ordinal. New instances start as
   * FOLDED.
   */
  public static enum CommentState
  {
    FOLDED,
    UNFOLD,
    LOADING,
    NONE;

    private CommentState()
    {
      if (NotDoVerifyClasses.hackEnabled)
        MobileQQ.class.getName();
    }
  }
}
