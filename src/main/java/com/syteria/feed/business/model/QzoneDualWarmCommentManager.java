/*
 * Chooses a page of comment suggestions for the current uin and remembers the last ones used.
 * Suggestions come from three pools: first and other comments, decoded from per-uin config
 * whenever its update timestamp changes, and a fixed local list built in the constructor.
 * buildCommentList puts recent picks first, then fillComments tops the page up to pageCount from
 * the pools in order, while the text-based equality of entries keeps duplicates out.
 * addRecentComment keeps at most two recent entries and writes them back as a Base64 parcel, so
 * getRecentComments must have loaded the list before it is called.
 */
package com.syteria.feed.business.model;

import NS_UNDEAL_COUNT.stNuanNuanComment;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.model.JceEncoder;
import com.tencent.component.app.common.ParcelableWrapper;

import cooperation.qzone.LocalMultiProcConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.LazyValue;
import unnamed.LogUtil;
import unnamed.WarmCommentManagerFactory;

public class QzoneDualWarmCommentManager
{
  private static final int FROM_OTHER = 1;
  public static final String TAG = "QzoneDualWarmCommentManager";
  private static final int UNSET = -1;
  private static final String RECENT_COMMENTS_KEY = "qzone_dual_warm_recent_comments";
  private static final Random random = new Random();
  private static final LazyValue INSTANCE_HOLDER = new WarmCommentManagerFactory();
  private ArrayList recentComments;
  private ArrayList firstComments = new ArrayList();
  private ArrayList otherComments = new ArrayList();
  private ArrayList localComments = new ArrayList();
  /**
   * Page size: starts at 5, is replaced by the decoded value on an update command and is set to 0
   * on a clear command.
   */
  private int pageCount = 5;
  /**
   * -1 means the mask has not been read from config yet.
   */
  private int grayOperateMask = -1;
  /**
   * Timestamp of the last config data loaded; refreshCommentData reloads only when the stored one
   * differs.
   */
  private long lastUpdateTime = 0L;

  /**
   * The factory argument is not used; all setup happens in the private constructor.
   */
  public QzoneDualWarmCommentManager(WarmCommentManagerFactory factory)
  {
    this();
  }

  private QzoneDualWarmCommentManager()
  {
    String[] defaults = { "愿你活成最好的样子", "愿你三冬暖 愿你春不寒", "你怎么连发个说说都这么好看呢 ♡", "愿你天黑有灯 雨天有伞 余生有良人作伴", "人情世故，冷暖自知", "终是李白醉了酒，你是孤独也是愁", "要善良要勇敢要像小星星一样努力发光", "去爱吧，像不曾受过一次伤一样", "要坚强，要勇敢，不要让绝望和庸俗的忧愁压倒你，要保持伟大的灵魂在经受苦难时的豁达与平静。", "愿你所有的情深意重都能换来岁月温柔", "酒要一口一口喝，路要一步一步走，步子迈得太大，容易扯着蛋。", "永远相信美好的事即将发生！", "终是庄周梦了蝶，你是恩赐也是劫", "太阳当空照花儿对我笑", "听闻远方有你，我跋涉千里", "一支穿云箭，千军万马来相见！", "愿你的身后 总有力量 愿你成为自己的太阳 愿你永驻时光 爱上彼此的模样", "♡ 四海八荒 千秋万世 我只中意你", "愿你活成自己喜爱的模样，不必取悦任何人也不无故讨厌某个人。", "漫漫人生，祝你可爱的不像话" };
    // Each default gets its array position as idx and source code 2.
    for (int i = 0; i < defaults.length; i++)
      this.localComments.add(new QzoneDualWarmCommentManager$Comment(defaults[i], i, 2));
  }

  public static QzoneDualWarmCommentManager getInstance()
  {
    return (QzoneDualWarmCommentManager)INSTANCE_HOLDER.get(null);
  }

  /**
   * Only whether comments is null matters: null means start with recent picks and include first
   * comments, otherwise only the other and local pools are used.
   */
  public List buildCommentList(List comments)
  {
    List result = new ArrayList(5);
    if (comments == null)
      result.addAll(getRecentComments());
    fillComments(comments, result);
    return result;
  }

  public List getRecentComments()
  {
    // Cached after the first call, so later config changes from elsewhere are not re-read.
    if (this.recentComments != null)
      return this.recentComments;
    String stored = LocalMultiProcConfig.getString4Uin("qzone_dual_warm_recent_comments", null, LoginData.getInstance().getUin());
    if (TextUtils.isEmpty(stored))
    {
      this.recentComments = new ArrayList(2);
    }
    else
    {
      try
      {
        byte[] bytes = Base64.decode(stored, 0);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        this.recentComments = ParcelableWrapper.createArrayListFromParcel(parcel);
        parcel.recycle();
      }
      catch (Exception e)
      {
        // Unreadable stored data is discarded: the list starts empty and the stored value is
        // cleared so the same failure does not repeat.
        LogUtil.debug("QzoneDualWarmCommentManager", "read parcel err:", e);
        this.recentComments = new ArrayList();
        LocalMultiProcConfig.putString4Uin("qzone_dual_warm_recent_comments", null, LoginData.getInstance().getUin());
      }
    }
    return this.recentComments;
  }

  private void fillComments(List comments, List result)
  {
    if (comments == null)
    {
      refreshCommentData();
      // Takes first comments in order, not at random. Example: pageCount 5 with 2 recent picks and
      // 4 first comments gives min(3, 4) = 3 entries checked, and any already in result are
      // skipped rather than replaced.
      int count = Math.min(this.pageCount - result.size(), this.firstComments.size());
      for (int j = 0; j < count; j++)
        if (!result.contains(this.firstComments.get(j)))
          result.add(this.firstComments.get(j));
      if ((result.size() < this.pageCount) && (this.otherComments.size() > 0))
      {
        int remaining = this.pageCount - result.size();
        // hasUnpicked must hold before each pick, because pickRandomComment only returns once it
        // finds an entry not in result.
        for (int j = 0; j < remaining && hasUnpicked(result, this.otherComments); j++)
          result.add(pickRandomComment(result, this.otherComments));
      }
      if ((result.size() < this.pageCount) && (this.localComments.size() > 0))
      {
        int remaining = this.pageCount - result.size();
        // This stops early once every local entry is already in result.
        for (int j = 0; j < remaining && hasUnpicked(result, this.localComments); j++)
          result.add(pickRandomComment(result, this.localComments));
      }
    }
    else
    {
      // No refresh here, so the pools keep whatever the last refresh loaded.
      int remaining = this.pageCount - result.size();
      for (int j = 0; j < remaining && hasUnpicked(result, this.otherComments); j++)
        result.add(pickRandomComment(result, this.otherComments));
      if ((result.size() < this.pageCount) && (this.localComments.size() > 0))
      {
        int missing = this.pageCount - result.size();
        for (int j = 0; j < missing && hasUnpicked(result, this.localComments); j++)
          result.add(pickRandomComment(result, this.localComments));
      }
    }
  }

  // Draws random entries from the pool until one is found that is not yet picked.
  private QzoneDualWarmCommentManager$Comment pickRandomComment(List picked, List pool)
  {
    QzoneDualWarmCommentManager$Comment comment;
    do
    {
      // Retries on collisions; with few unpicked entries left this may take many draws, and it
      // ends only because callers first check hasUnpicked.
      comment = (QzoneDualWarmCommentManager$Comment)pool.get(random.nextInt(pool.size()));
    }
    while (picked.contains(comment));
    return comment;
  }

  private boolean hasUnpicked(List picked, List pool)
  {
    // Linear scan using text equality, so a pool entry whose text already appears from another
    // pool counts as picked.
    for (int i = 0; i < pool.size(); i++)
      if (!picked.contains(pool.get(i)))
        return true;
    return false;
  }

  public boolean canShowDualWarm()
  {
    boolean canShow = false;
    if (this.grayOperateMask == -1)
    {
      // If the stored value is itself -1 it is read again on every call; -1 has every bit set, so
      // it still passes the 0x200 test below.
      this.grayOperateMask = LocalMultiProcConfig.getInt4Uin("qzone_feed_gray_mask", -1, LoginData.getInstance().getUin());
      LogUtil.debug("QzoneDualWarmCommentManager", "check can show dual warm, grayOperateMask = " + this.grayOperateMask);
    }
    if ((this.grayOperateMask & 0x200) != 0)
      canShow = hasComments();
    else
      LogUtil.debug("QzoneDualWarmCommentManager", "graymask check failed. uin not in gray list, grayOperateMask = " + this.grayOperateMask);
    return canShow;
  }

  /**
   * Only an empty other pool triggers a refresh; false needs all three pools empty, including the
   * local list filled by the constructor.
   */
  public boolean hasComments()
  {
    boolean bool = true;
    if (this.otherComments.size() == 0)
    {
      refreshCommentData();
      if ((this.otherComments.size() == 0) && (this.firstComments.size() == 0) && (this.localComments.size() == 0))
      {
        LogUtil.debug("QzoneDualWarmCommentManager", "comment data check: EMPTY");
        bool = false;
      }
    }
    return bool;
  }

  private void refreshCommentData()
  {
    long l = LocalMultiProcConfig.getLong4Uin("qzone_dual_warm_comment_update_time", 0L, LoginData.getInstance().getUin());
    // Any status other than 1 or -1 still records the new timestamp, so that data is not decoded
    // again.
    if (l != this.lastUpdateTime)
    {
      LogUtil.debug("QzoneDualWarmCommentManager", "detected data updated, updating, timestamp:" + l);
      this.lastUpdateTime = l;
      String str = LocalMultiProcConfig.getString4Uin("qzone_dual_warm_comment_info", "", LoginData.getInstance().getUin());
      if (TextUtils.isEmpty(str))
      {
        // pageCount is left as it was here, unlike the clear command below.
        LogUtil.debug("QzoneDualWarmCommentManager", "get null sp data, clear data in memory");
        this.firstComments.clear();
        this.otherComments.clear();
      }
      else
      {
        stNuanNuanComment nuanComment = (stNuanNuanComment)JceEncoder.decodeStruct(stNuanNuanComment.class, Base64.decode(str, 0));
        if (nuanComment.iStatus == 1)
        {
          LogUtil.debug("QzoneDualWarmCommentManager", "cmd: update comments");
          // The decoded page size replaces the local one as is; values at or below the number of
          // recent picks leave fillComments adding nothing.
          this.pageCount = nuanComment.iPageCount;
          this.firstComments.clear();
          this.otherComments.clear();
          for (int i = 0; i < nuanComment.vcFirstComments.size(); i++)
            this.firstComments.add(new QzoneDualWarmCommentManager$Comment(nuanComment.vcFirstComments.get(i), i, 0));
          for (int i = 0; i < nuanComment.vcOtherComments.size(); i++)
            this.otherComments.add(new QzoneDualWarmCommentManager$Comment(nuanComment.vcOtherComments.get(i), i, 1));
        }
        else if (nuanComment.iStatus == -1)
        {
          LogUtil.debug("QzoneDualWarmCommentManager", "cmd: clear comments");
          // Blanking the stored info means a later timestamp change reads an empty string and
          // takes the clearing path above.
          this.pageCount = 0;
          this.firstComments.clear();
          this.otherComments.clear();
          LocalMultiProcConfig.putString4Uin("qzone_dual_warm_comment_info", "", LoginData.getInstance().getUin());
        }
      }
    }
  }

  public void addRecentComment(QzoneDualWarmCommentManager$Comment comment)
  {
    try
    {
      // A comment whose text matches the newest entry is not added again, but the list is still
      // trimmed and saved.
      if ((this.recentComments.size() == 0) || (!((QzoneDualWarmCommentManager$Comment)this.recentComments.get(0)).getComment().equals(comment.getComment())))
      {
        // Clones so that setting the recent flag leaves the pooled entry unchanged.
        QzoneDualWarmCommentManager$Comment recent = comment.clone();
        recent.setRecent(true);
        this.recentComments.add(0, recent);
      }
      // Removes only one entry, so the list stays at two only if it held at most two before; the
      // newest entry is always kept at index 0.
      if (this.recentComments.size() > 2)
        this.recentComments.remove(this.recentComments.size() - 1);
      Parcel parcel = Parcel.obtain();
      parcel.setDataPosition(0);
      ParcelableWrapper.writeArrayListToParcel(parcel, 0, this.recentComments);
      byte[] bytes = parcel.marshall();
      parcel.recycle();
      // Stored under the same key getRecentComments reads, as Base64 so the parcel bytes fit in a
      // string value.
      LocalMultiProcConfig.putString4Uin("qzone_dual_warm_recent_comments", Base64.encodeToString(bytes, 0), LoginData.getInstance().getUin());
    }
    catch (Exception e)
    {
      LogUtil.debug("QzoneDualWarmCommentManager", "store Recent Comment err:", e);
    }
  }
}
