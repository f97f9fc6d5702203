package unnamed;

import NS_MOBILE_PHOTO.TabTimeLine;

import android.app.Activity;
import android.view.View;

import com.syteria.album.business.albumlist.fragment.AlbumRecentTabFragment;
import com.syteria.permissionsetting.business.BusinessSimpleUserData;

import java.util.ArrayList;

/**
 * The timeline of a recent photo tab: the owner's months (TabTimeLine entries), the month of the
 * photo the list has scrolled to, and whether the timeline shows in place of the title arrow.
 */
public class TimelineReporter
{
  final Activity activity;
  final BusinessSimpleUserData ownerInfo;
  final AlbumRecentTabFragment fragment;
  final Long ownerUin;
  private ArrayList timelineItems;
  private TabTimeLine selected;
  private int visibility = View.GONE;

  public TimelineReporter(Activity activity, BusinessSimpleUserData ownerInfo, AlbumRecentTabFragment fragment, Long ownerUin)
  {
    this.activity = activity;
    this.ownerInfo = ownerInfo;
    this.fragment = fragment;
    this.ownerUin = ownerUin;
  }

  public void setTimelineItems(ArrayList items)
  {
    this.timelineItems = items;
  }

  /**
   * Selects the month whose time range holds uploadtime; a time in no month keeps the selection.
   */
  public void scrollToTime(long uploadtime)
  {
    if (this.timelineItems == null)
      return;
    for (Object item : this.timelineItems)
    {
      TabTimeLine month = (TabTimeLine) item;
      if ((month.begin_time <= uploadtime) && (uploadtime <= month.end_time))
      {
        this.selected = month;
        return;
      }
    }
  }

  public void setTimelineVisibility(int visibility)
  {
    this.visibility = visibility;
  }
}
