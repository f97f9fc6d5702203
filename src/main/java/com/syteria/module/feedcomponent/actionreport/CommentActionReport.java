/*
 * Holds one pending comment report and turns later UI action codes into feed action records. A
 * caller first stores the feed, its list position and a comment type with setCommentInfo. Each
 * reportAction call then records against that feed until an action clears the type. After that,
 * actions fall through to the general user action report. The single shared instance keeps this
 * state between calls.
 */
package com.syteria.module.feedcomponent.actionreport;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.control.FeedActionRecorder;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class CommentActionReport
{
  /**
   * Created lazily by getInstance, with a second check inside a class lock so that concurrent
   * first calls still build one instance.
   */
  private static CommentActionReport instance = null;
  /**
   * Zero means no comment report is pending; values 1 to 5 select the first recorder code in
   * reportAction.
   */
  private int commentType;
  private BusinessFeedData feedData = null;
  private int feedPosition;

  public CommentActionReport()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static CommentActionReport getInstance()
  {
    if (instance == null)
    {
      synchronized (CommentActionReport.class)
      {
        if (instance == null)
          instance = new CommentActionReport();
      }
    }
    return instance;
  }

  /**
   * Overwrites any earlier pending report; the type stays in effect until action 26 or 27 resets
   * it to zero.
   */
  public void setCommentInfo(BusinessFeedData paramBusinessFeedData, int paramInt1, int paramInt2)
  {
    this.feedData = paramBusinessFeedData;
    this.feedPosition = paramInt1;
    this.commentType = paramInt2;
  }

  public void reportAction(int paramInt)
  {
    // With a non-zero type and a null feed, nothing is recorded and the general report is skipped
    // too, since the else branch needs the type to be zero.
    if ((this.commentType != 0) && (this.feedData != null))
    {
      switch (paramInt)
      {
      // Types 1 to 5 map to recorder codes 4, 5, 6, 35 and 38, and the action picks the second
      // code: 25 gives 2, 26 gives 3 and 27 gives 4. For example, type 3 with action 26 records
      // (6, 3), while any other type, such as 6, records nothing.
      case 25:
        if (this.commentType == 1)
          FeedActionRecorder.getInstance().recordAction(this.feedData, this.feedPosition, System.currentTimeMillis(), 4, 2);
        else if (this.commentType == 2)
          FeedActionRecorder.getInstance().recordAction(this.feedData, this.feedPosition, System.currentTimeMillis(), 5, 2);
        else if (this.commentType == 3)
          FeedActionRecorder.getInstance().recordAction(this.feedData, this.feedPosition, System.currentTimeMillis(), 6, 2);
        else if (this.commentType == 4)
          FeedActionRecorder.getInstance().recordAction(this.feedData, this.feedPosition, System.currentTimeMillis(), 35, 2);
        else if (this.commentType == 5)
          FeedActionRecorder.getInstance().recordAction(this.feedData, this.feedPosition, System.currentTimeMillis(), 38, 2);
        // Action 25 leaves the type set, so a following 26 or 27 still records against the same
        // feed.
        break;
      case 26:
        if (this.commentType == 1)
          FeedActionRecorder.getInstance().recordAction(this.feedData, this.feedPosition, System.currentTimeMillis(), 4, 3);
        else if (this.commentType == 2)
          FeedActionRecorder.getInstance().recordAction(this.feedData, this.feedPosition, System.currentTimeMillis(), 5, 3);
        else if (this.commentType == 3)
          FeedActionRecorder.getInstance().recordAction(this.feedData, this.feedPosition, System.currentTimeMillis(), 6, 3);
        else if (this.commentType == 4)
          FeedActionRecorder.getInstance().recordAction(this.feedData, this.feedPosition, System.currentTimeMillis(), 35, 3);
        else if (this.commentType == 5)
          FeedActionRecorder.getInstance().recordAction(this.feedData, this.feedPosition, System.currentTimeMillis(), 38, 3);
        // Clearing the type ends the pending report, so the next action goes to the general user
        // action report.
        this.commentType = 0;
        break;
      case 27:
        if (this.commentType == 1)
          FeedActionRecorder.getInstance().recordAction(this.feedData, this.feedPosition, System.currentTimeMillis(), 4, 4);
        else if (this.commentType == 2)
          FeedActionRecorder.getInstance().recordAction(this.feedData, this.feedPosition, System.currentTimeMillis(), 5, 4);
        else if (this.commentType == 3)
          FeedActionRecorder.getInstance().recordAction(this.feedData, this.feedPosition, System.currentTimeMillis(), 6, 4);
        else if (this.commentType == 4)
          FeedActionRecorder.getInstance().recordAction(this.feedData, this.feedPosition, System.currentTimeMillis(), 35, 4);
        else if (this.commentType == 5)
          FeedActionRecorder.getInstance().recordAction(this.feedData, this.feedPosition, System.currentTimeMillis(), 38, 4);
        this.commentType = 0;
        break;
      default:
        break;
      }
    }
    else if (this.commentType == 0)
    {
      // No pending comment report: hand the action to the general user action report.
      UserActionReportHelper.reportUserAction(paramInt);
    }
  }
}
