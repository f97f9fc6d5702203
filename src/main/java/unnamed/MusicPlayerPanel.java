/*
 * Hosts the background-music player bar on a home page and decides from the owner's profile data
 * whether to show it. bindView asks the music UI for the bar and inserts it, hidden, into a
 * container; if no bar is created, the other methods do nothing. updateSummary, called directly or
 * through setDataWithPosition, chooses the broadcast, FM or song list by bgVoiceType and hands it
 * to the music UI. The container is shown only when a list was handed over. Other methods restyle
 * the bar, and getTopOffset measures the bar's position inside the pull-to-refresh list.
 */
package unnamed;

import com.syteria.personalize.business.QzoneCustomService;

import com.syteria.homepage.business.model.BusinessUserInfoData;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.music.QQMusicManager;
import com.tencent.mobileqq.music.SongInfo;
import com.syteria.music.ui.HomepageMusicPlayerBar;
import com.syteria.widget.QZonePullToRefreshListView;

public class MusicPlayerPanel extends BaseEntrancePanel
{
  public static final int STYLE_COMPACT = 2;
  public static final int STYLE_EXPANDED = 4;
  private View barContainer;
  private View musicBar;
  /**
   * Start index passed to the music UI on every update; it stays 0 until setDataWithPosition sets
   * it.
   */
  private int position = 0;
  private TextView barTitleView;

  public MusicPlayerPanel(Context paramContext, long paramLong)
  {
    super(paramContext, paramLong);
    this.type = 6;
  }

  /**
   * The host's background music reported the song at paramString to play: the music service
   * plays it.
   */
  public void playSong(String paramString)
  {
    // The song is built from the URL alone; the first two SongInfo constructor arguments are null.
    QQMusicManager.getInstance().getMusicService().playSong(new SongInfo(null, null, paramString));
  }

  public void setDataWithPosition(BusinessUserInfoData paramEntranceInfo, int paramInt)
  {
    this.position = paramInt;
    updateSummary(paramEntranceInfo);
  }

  @Override
  public void updateSummary(BusinessUserInfoData paramEntranceInfo)
  {
    // Without a bar from bindView or without data, the container keeps its current visibility.
    if ((this.musicBar == null) || (paramEntranceInfo == null))
      return;
    boolean bool1;
    // Only these relationship types may show the player bar
    switch (paramEntranceInfo.relationShip)
    {
    case 0:
    case 1:
    case 2:
      bool1 = true;
      break;
    default:
      bool1 = false;
      break;
    }
    // Set only when a non-empty list is handed to the music UI; this flag alone decides the
    // container's visibility below.
    boolean bool4 = false;
    // If isCertification or any of the four is...SpaceUser checks is true, the bar stays hidden
    // whatever the lists hold.
    if ((bool1) && (!paramEntranceInfo.isCertification) && (!paramEntranceInfo.isSchoolSpaceUser()) && (!paramEntranceInfo.isStarSpaceUser()) && (!paramEntranceInfo.isOld52SpaceUser()) && (!paramEntranceInfo.isVideo57SpaceUser()))
    {
      // Type 2 sends the broadcast list through showMusicPanel, type 1 the FM list, and any other
      // type the song list; for FM and broadcast the count is the list size and playback is passed
      // as allowed.
      if (2 == paramEntranceInfo.bgVoiceType)
      {
        if ((paramEntranceInfo.allFmBroadCastList != null) && (paramEntranceInfo.allFmBroadCastList.size() > 0))
        {
          // Example: relationship 1, no special account, type 2 and three broadcasts give a count
          // of 3, and the container is shown.
          QQMusicManager.getInstance().getMusicUI().showMusicPanel(this.musicBar, paramEntranceInfo.allFmBroadCastList, true, paramEntranceInfo.allFmBroadCastList.size(), (byte) paramEntranceInfo.wifiAutoPlayFlag, (byte) paramEntranceInfo.playMode, this.position, paramEntranceInfo.bgVoiceType, (byte) paramEntranceInfo.loopPlaybackType);
          bool4 = true;
        }
      }
      else if (1 == paramEntranceInfo.bgVoiceType)
      {
        if ((paramEntranceInfo.allFmList != null) && (paramEntranceInfo.allFmList.size() > 0))
        {
          QQMusicManager.getInstance().getMusicUI().updateMusicPanel(this.musicBar, paramEntranceInfo.allFmList, true, paramEntranceInfo.allFmList.size(), (byte) paramEntranceInfo.wifiAutoPlayFlag, (byte) paramEntranceInfo.playMode, this.position, paramEntranceInfo.bgVoiceType, (byte) paramEntranceInfo.loopPlaybackType);
          bool4 = true;
        }
      }
      else if ((paramEntranceInfo.allMusicList != null) && (paramEntranceInfo.allMusicList.size() > 0))
      {
        // Unlike the other branches, the song list takes its play permission and count from
        // musicCanPlay and allMusicNums, not from the list itself.
        QQMusicManager.getInstance().getMusicUI().updateMusicPanel(this.musicBar, paramEntranceInfo.allMusicList, paramEntranceInfo.musicCanPlay, paramEntranceInfo.allMusicNums, (byte) paramEntranceInfo.wifiAutoPlayFlag, (byte) paramEntranceInfo.playMode, this.position, paramEntranceInfo.bgVoiceType, (byte) paramEntranceInfo.loopPlaybackType);
        bool4 = true;
      }
    }
    if (this.barContainer != null)
      this.barContainer.setVisibility(bool4 ? View.VISIBLE : View.GONE);
  }

  @Override
  public void bindView(View paramView, QzoneHomePageBaseFragment paramQzoneHomePageBaseFragment)
  {
    ViewGroup localViewGroup = (ViewGroup)paramView.findViewById(2131431874);
    this.musicBar = QQMusicManager.getInstance().getMusicUI().createSongView(paramView.getContext(), super.getHostUin(), 1);
    // createSongView may return null; barContainer then stays null as well, and every later null
    // check skips its work.
    if (this.musicBar != null)
    {
      this.barTitleView = ((TextView)this.musicBar.findViewById(2131431965));
      // Inserted at index 0, ahead of the container's other children, and kept hidden until
      // updateSummary finds a list.
      localViewGroup.addView(this.musicBar, 0);
      localViewGroup.setVisibility(View.GONE);
      this.barContainer = localViewGroup;
    }
  }

  @Override
  public void setPanelBackground(Drawable paramDrawable, int paramInt)
  {
    // Each target is updated only if it exists; with no bar, neither is changed.
    if (this.musicBar != null)
      this.musicBar.setBackgroundDrawable(paramDrawable);
    if (this.barTitleView != null)
      this.barTitleView.setTextColor(paramInt);
  }

  @Override
  public void applyNaviCache(CustomNaviCacheData paramCustomNaviCacheData)
  {
    if (this.musicBar != null)
    {
      ImageView localImageView = (ImageView)this.musicBar.findViewById(2131431966);
      // A valid cache colours the image with profileDescTextColor, narrowed from long to int;
      // otherwise a bundled image is used. The bar receives the cache in both cases.
      if (QzoneCustomService.isCustomNaviValid(paramCustomNaviCacheData))
      {
        localImageView.setImageBitmap(QzoneCustomService.getInstance().createColorBitmap((int)paramCustomNaviCacheData.profileDescTextColor));
        if ((this.musicBar instanceof HomepageMusicPlayerBar))
          ((HomepageMusicPlayerBar)this.musicBar).setNaviCacheData(paramCustomNaviCacheData);
      }
      else
      {
        localImageView.setImageResource(2130840709);
        if ((this.musicBar instanceof HomepageMusicPlayerBar))
          ((HomepageMusicPlayerBar)this.musicBar).setNaviCacheData(paramCustomNaviCacheData);
      }
    }
  }

  // Sums the tops of the ancestors up to the list view; -300 when the bar is not inside one
  public int getTopOffset()
  {
    // Example: a container at top 10, inside a parent at top 40, inside the list at top 0. The
    // loop adds 10 and 40, stops at the list, and the method returns 0 + 50 = 50.
    int i = 0;
    ViewGroup localViewGroup;
    for (localViewGroup = (ViewGroup)this.barContainer; (localViewGroup != null) && (!(localViewGroup instanceof QZonePullToRefreshListView)); localViewGroup = (ViewGroup)localViewGroup.getParent())
      i += localViewGroup.getTop();
    return localViewGroup != null ? localViewGroup.getTop() + i : -300;
  }

  public int getContainerHeight()
  {
    // Requires bindView to have created the container.
    return this.barContainer.getHeight();
  }

  public void setTitle(String paramString)
  {
    // A null or empty title, or a missing bar, leaves the shown title as it is.
    if ((paramString == null) || (paramString.length() == 0) || (this.musicBar == null))
      return;
    TextView localTextView = (TextView)this.musicBar.findViewById(2131431965);
    if (localTextView == null)
      return;
    CharSequence localCharSequence = localTextView.getText();
    String str = null;
    if (localCharSequence != null)
      str = localCharSequence.toString();
    // Text changes only when the current text exists and differs, so an equal title causes no
    // setText and a view whose text is null is left alone.
    if ((str != null) && (!paramString.equals(str)))
      localTextView.setText(paramString);
  }

  @Override
  public boolean isVisible()
  {
    // Checks the bar and barContainer, which is the view updateSummary shows or hides.
    return (this.musicBar != null) && (this.musicBar.getVisibility() == View.VISIBLE) && (this.barContainer != null) && (this.barContainer.getVisibility() == View.VISIBLE);
  }

  @Override
  public void alignBottomLine(boolean paramBoolean)
  {
    // Only a HomepageMusicPlayerBar supports this; any other bar view is left unchanged.
    if ((this.musicBar instanceof HomepageMusicPlayerBar))
      ((HomepageMusicPlayerBar)this.musicBar).setBottomLineAlignedToTitle(paramBoolean);
  }
}
