package unnamed;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_comment;
import NS_MOBILE_FEEDS.cell_id;
import NS_MOBILE_FEEDS.cell_summary;
import NS_MOBILE_FEEDS.cell_title;
import NS_MOBILE_FEEDS.cell_userinfo;
import NS_MOBILE_FEEDS.s_commment;
import NS_MOBILE_FEEDS.s_reply;
import NS_MOBILE_FEEDS.s_user;
import NS_MOBILE_FEEDS.single_feed;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.business.model.JceEncoder;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.Reply;
import com.syteria.proxy.feedcomponent.model.User;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Turns a feed back into its wire form: the comm (0), userinfo (1), id (2), title (3), summary (4)
 * and comment (10) cells, each encoded under its key, with the recommended feeds as recomfeeds.
 */
public class FeedConverter
{
  private static final FeedConverter instance = new FeedConverter();

  public static FeedConverter getInstance()
  {
    return instance;
  }

  public single_feed toSingleFeed(BusinessFeedData feed)
  {
    if (feed == null)
      return null;
    single_feed singleFeed = new single_feed();
    singleFeed.feed_info = feed.feedInfo;
    singleFeed.feeds_update_time = feed.feeds_update_time;
    HashMap<Integer, byte[]> cells = new HashMap<Integer, byte[]>();
    CellFeedCommInfo commInfo = feed.getFeedCommInfo();
    cell_comm comm = new cell_comm();
    comm.appid = commInfo.appid;
    comm.subid = commInfo.subid;
    comm.time = commInfo.time;
    comm.actiontype = commInfo.actiontype;
    comm.actionurl = commInfo.actionurl;
    comm.operatemask = commInfo.operatemask;
    comm.feedskey = commInfo.feedskey;
    comm.clientkey = commInfo.clientkey;
    comm.ugckey = commInfo.ugckey;
    comm.orglikekey = commInfo.orglikekey;
    comm.curlikekey = commInfo.curlikekey;
    put(cells, 0, comm);
    if (feed.cellUserInfo != null)
    {
      cell_userinfo userInfo = new cell_userinfo();
      userInfo.user = toUser(feed.cellUserInfo.user);
      put(cells, 1, userInfo);
    }
    if (feed.cellIdInfo != null)
    {
      cell_id cellId = new cell_id();
      cellId.cellid = feed.cellIdInfo.cellId;
      cellId.subid = feed.cellIdInfo.subId;
      put(cells, 2, cellId);
    }
    if (feed.cellTitleInfo != null)
    {
      cell_title title = new cell_title();
      title.title = feed.cellTitleInfo.title;
      put(cells, 3, title);
    }
    if (feed.cellSummary != null)
    {
      cell_summary summary = new cell_summary();
      summary.summary = feed.cellSummary.summary;
      put(cells, 4, summary);
    }
    if (feed.cellCommentInfo != null)
      put(cells, 10, toComment(feed.cellCommentInfo));
    singleFeed.singlefeed = cells;
    if (feed.recBusinessFeedDatas != null)
    {
      singleFeed.recomfeeds = new ArrayList<single_feed>();
      for (BusinessFeedData recFeed : feed.recBusinessFeedDatas)
        singleFeed.recomfeeds.add(toSingleFeed(recFeed));
    }
    return singleFeed;
  }

  private static void put(HashMap<Integer, byte[]> cells, int key, JceStruct cell)
  {
    cells.put(Integer.valueOf(key), JceEncoder.encodeStruct(cell));
  }

  private static cell_comment toComment(CellCommentInfo info)
  {
    cell_comment comment = new cell_comment();
    comment.num = info.commentNum;
    comment.unreadCnt = info.unreadCnt;
    comment.actiontype = info.actionType;
    comment.iRealCount = info.realCount;
    comment.main_comment = toComment(info.mainComment);
    if (info.comments != null)
    {
      comment.commments = new ArrayList<s_commment>();
      for (Object item : info.comments)
        comment.commments.add(toComment((Comment)item));
    }
    return comment;
  }

  private static s_commment toComment(Comment source)
  {
    if (source == null)
      return null;
    s_commment comment = new s_commment();
    comment.commentid = source.commentid;
    comment.content = source.comment;
    comment.date = source.time;
    comment.replynum = source.replyNum;
    comment.user = toUser(source.user);
    if (source.replies != null)
    {
      comment.replys = new ArrayList<s_reply>();
      for (Object item : source.replies)
        comment.replys.add(toReply((Reply)item));
    }
    return comment;
  }

  private static s_reply toReply(Reply source)
  {
    if (source == null)
      return null;
    s_reply reply = new s_reply();
    reply.replyid = source.replyId;
    reply.content = source.content;
    reply.date = source.date;
    reply.user = toUser(source.user);
    reply.target = toUser(source.targetUser);
    return reply;
  }

  private static s_user toUser(User source)
  {
    if (source == null)
      return null;
    s_user user = new s_user();
    user.uin = source.uin;
    user.nickname = source.nickName;
    user.timestamp = source.timestamp;
    user.from = source.from;
    user.uinkey = source.uinKey;
    user.logo = source.logo;
    return user;
  }
}
