/*
 * Hosts the homepage background-music player bar and keeps it in step with the user data. bindView
 * creates a HomepageMusicPlayerBar and inserts it into a container that starts hidden.
 * setMusicData or updateMusicPlayer then decide whether it is shown, and which list (broadcast, FM
 * or music) goes to the music UI's updateMusicPanel together with the stored index.
 * applyNaviStyle, setMusicTitle and the offset/height getters all act on the views created in
 * bindView. Before bindView has run, updateMusicPlayer does nothing.
 */
package com.syteria.homepage.ui.component;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.music.QQMusicManager;
import com.syteria.music.ui.HomepageMusicPlayerBar;
import com.syteria.personalize.business.QzoneCustomService;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.widget.QZonePullToRefreshListView;

import mqq.app.MobileQQ;

public class MusicPlayerPanel extends UserInfoPanel
{
  /**
   * Position handed to updateMusicPanel on every update; it changes only through setMusicData.
   */
  private int index;
  private CustomNaviCacheData naviData;
  private View musicView;
  private View container;

  public MusicPlayerPanel(Context paramContext, long paramLong)
  {
    super(paramContext, paramLong);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  /**
   * Stores the index first so that the update below already uses it.
   */
  public void setMusicData(BusinessUserInfoData paramBusinessUserInfoData, int paramInt)
  {
    this.index = paramInt;
    updateMusicPlayer(paramBusinessUserInfoData);
  }

  public void updateMusicPlayer(BusinessUserInfoData paramBusinessUserInfoData)
  {
    if ((this.musicView == null) || (paramBusinessUserInfoData == null))
      return;

    // Only relationship values 0, 1 and 2 allow the player; every other value leaves the flag at 0
    // and hides the container.
    int i = 0;
    switch (paramBusinessUserInfoData.relationShip)
    {
    case 0:
    case 1:
    case 2:
      i = 1;
      break;
    }

    // Certified, school, star, old-52 and video-57 spaces also hide the player, even when the
    // relationship allows it.
    if ((i == 0) || (paramBusinessUserInfoData.isCertification) || (paramBusinessUserInfoData.isSchoolSpaceUser()) || (paramBusinessUserInfoData.isStarSpaceUser()) || (paramBusinessUserInfoData.isOld52SpaceUser()) || (paramBusinessUserInfoData.isVideo57SpaceUser())) {
      if (this.container != null)
        this.container.setVisibility(View.GONE);
    } else {
      if (this.container != null)
        this.container.setVisibility(View.VISIBLE);
      // For types 2 and 1, the list's own size is passed as the count and playability is forced to
      // true. A null list skips the update while leaving the container visible. Any other type
      // uses the music list with its separate count and playability flag.
      if (2 == paramBusinessUserInfoData.bgVoiceType) {
        if (paramBusinessUserInfoData.allFmBroadCastList != null)
          QQMusicManager.getInstance().getMusicUI().updateMusicPanel(this.musicView, paramBusinessUserInfoData.allFmBroadCastList, true, paramBusinessUserInfoData.allFmBroadCastList.size(), (byte)paramBusinessUserInfoData.wifiAutoPlayFlag, (byte)paramBusinessUserInfoData.playMode, this.index, paramBusinessUserInfoData.bgVoiceType, (byte)paramBusinessUserInfoData.loopPlaybackType);
      }
      else if (1 == paramBusinessUserInfoData.bgVoiceType) {
        if (paramBusinessUserInfoData.allFmList != null)
          QQMusicManager.getInstance().getMusicUI().updateMusicPanel(this.musicView, paramBusinessUserInfoData.allFmList, true, paramBusinessUserInfoData.allFmList.size(), (byte)paramBusinessUserInfoData.wifiAutoPlayFlag, (byte)paramBusinessUserInfoData.playMode, this.index, paramBusinessUserInfoData.bgVoiceType, (byte)paramBusinessUserInfoData.loopPlaybackType);
      } else
        QQMusicManager.getInstance().getMusicUI().updateMusicPanel(this.musicView, paramBusinessUserInfoData.allMusicList, paramBusinessUserInfoData.musicCanPlay, paramBusinessUserInfoData.allMusicNums, (byte)paramBusinessUserInfoData.wifiAutoPlayFlag, (byte)paramBusinessUserInfoData.playMode, this.index, paramBusinessUserInfoData.bgVoiceType, (byte)paramBusinessUserInfoData.loopPlaybackType);
    }
  }

  public void bindView(View paramView, Activity paramActivity)
  {
    ViewGroup localViewGroup = (ViewGroup)paramView.findViewById(2131371041);

    // The bar is inserted at index 0 so it sits above any existing children. The container stays
    // GONE until updateMusicPlayer decides to show it.
    this.musicView = new HomepageMusicPlayerBar(paramView.getContext(), super.getUserId());
    if (this.musicView != null) {
      localViewGroup.addView(this.musicView, 0);
      localViewGroup.setVisibility(View.GONE);
      this.container = localViewGroup;
    }
  }

  /**
   * Both branches pass the navigation data to the bar; only the indicator image differs, being a
   * colour bitmap when the custom style is valid and a bundled drawable otherwise.
   */
  public void applyNaviStyle(CustomNaviCacheData paramCustomNaviCacheData) {
    this.naviData = paramCustomNaviCacheData;
    if (this.musicView != null) {
      ImageView localImageView = (ImageView)this.musicView.findViewById(2131371117);
      if (QzoneCustomService.isCustomNaviValid(this.naviData)) {
        localImageView.setImageBitmap(QzoneCustomService.getInstance().createColorBitmap((int) this.naviData.profileDescTextColor));
        if ((this.musicView instanceof HomepageMusicPlayerBar)) {
          ((HomepageMusicPlayerBar)this.musicView).setNaviCacheData(this.naviData);
        }
      }
      else {
        localImageView.setImageResource(2130842826);
        if ((this.musicView instanceof HomepageMusicPlayerBar))
          ((HomepageMusicPlayerBar)this.musicView).setNaviCacheData(this.naviData);
      }
    }
  }

  /**
   * Adds up getTop() from the container up through its ancestors until it meets the
   * pull-to-refresh list, whose own top is also added. For example, a container top of 40 inside a
   * parent at 100 inside a list at 0 gives 140.
   */
  public int getOffsetToListTop()
  {
    ViewGroup localViewGroup = (ViewGroup)this.container;
    int i = 0;
    while ((localViewGroup != null) && (!(localViewGroup instanceof QZonePullToRefreshListView))) {
      i += localViewGroup.getTop();
      localViewGroup = (ViewGroup)localViewGroup.getParent();
    }
    if (localViewGroup != null) {
      i += localViewGroup.getTop();
    }
    return i;
  }

  /**
   * Needs bindView to have set container.
   */
  public int getContainerHeight()
  {
    return this.container.getHeight();
  }

  /**
   * Null or empty titles are ignored. The text is replaced only when the current text can be read
   * and differs, which avoids a redundant setText.
   */
  public void setMusicTitle(String paramString)
  {
    if ((paramString == null) || (paramString.length() == 0))
      return;
    if (this.musicView != null) {
      TextView localTextView = (TextView)this.musicView.findViewById(2131371116);
      String str = null;
      if (localTextView != null) {
        if (localTextView.getText() != null)
          str = localTextView.getText().toString();
        if ((str != null) && (!paramString.equals(str)))
          localTextView.setText(paramString);
      }
    }
  }
}
