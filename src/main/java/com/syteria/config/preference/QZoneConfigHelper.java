package com.syteria.config.preference;

import common.config.service.QzoneConfig;

import unnamed.QzoneConfigKeys;

/**
 * The remote config of the home page's entrances (birthday, personalize, lover zone, yellow
 * diamond, Weishi, message, QZone bar and bottom entries) and of a few pickers, read from
 * QzoneConfig. An entry the server has not set answers its default: an empty title, icon or link
 * (the callers then keep the layout's own text and art, or open nothing), a switch in the state
 * the callers treat as usual, and -1 (no limit) for the pickers' maximum.
 */
public class QZoneConfigHelper
{
  private static final String MAIN_KEY = "QZoneSetting";

  /**
   * Hears an int config value once it has been read.
   */
  public interface LoadIntConfigCallback
  {
    void onConfigLoaded(int value);
  }

  private static String getString(String secondKey)
  {
    return QzoneConfig.getInstance().getConfig(MAIN_KEY, secondKey, "");
  }

  private static int getInt(String secondKey, int defaultValue)
  {
    return QzoneConfig.getInstance().getConfig(MAIN_KEY, secondKey, defaultValue);
  }

  /**
   * Start of the window, in epoch seconds, in which the picture viewer is told to preload.
   */
  public static long getPreloadBeginTime()
  {
    return QzoneConfig.getInstance().getConfig(MAIN_KEY, "PictureViewerPreloadBeginTime", 0L);
  }

  public static long getPreloadEndTime()
  {
    return QzoneConfig.getInstance().getConfig(MAIN_KEY, "PictureViewerPreloadEndTime", 0L);
  }

  public static int getPreloadFlag()
  {
    return getInt("PictureViewerPreloadFlag", 0);
  }

  public static int getFeedPreloadFlag()
  {
    return getInt("EnableFeedPreload", 1);
  }

  /**
   * Start of the app download links that carry their "id" and "pName" right after it.
   */
  public static String getDownloadPrefix()
  {
    return getString("DownloadPrefix");
  }

  public static String getBirthdayGiftPageUrl()
  {
    return QzoneConfig.getInstance().getConfig("H5Url", QzoneConfigKeys.friendsBirthdaysUrlKey, QzoneConfigKeys.friendsBirthdaysUrlValue);
  }

  public static String getBirthdayEntrySwitch()
  {
    return QzoneConfig.getInstance().getConfig(MAIN_KEY, "BirthdayEntrySwitch", "1");
  }

  public static String getBirthdayEntryTitle()
  {
    return getString("BirthdayEntryTitle");
  }

  public static String getBirthdayEntryIconUrl()
  {
    return getString("BirthdayEntryIconUrl");
  }

  public static String getPersonalizeEntrySwitch()
  {
    return QzoneConfig.getInstance().getConfig(MAIN_KEY, "PersonalizeEntrySwitch", "1");
  }

  public static String getPersonalizeEntryTitle()
  {
    return getString("PersonalizeEntryTitle");
  }

  public static String getPersonalizeEntryIconUrl()
  {
    return getString("PersonalizeEntryIconUrl");
  }

  public static String getPersonalizeEntryScheme()
  {
    return getString("PersonalizeEntryScheme");
  }

  /**
   * The unread-count type of the personalize entry's red dot.
   */
  public static int getPersonalizeCountId()
  {
    return getInt("PersonalizeCountId", 0);
  }

  public static String getFansIconUrl()
  {
    return getString("FansIconUrl");
  }

  public static int getBottomEntrySwitch()
  {
    return getInt("BottomEntrySwitch", 0);
  }

  public static String getJumpUrl()
  {
    return getString("BottomEntryJumpUrl");
  }

  public static String getHeaderJumpUrl()
  {
    return getString("HeaderJumpUrl");
  }

  public static int getLoverZoneSwitch()
  {
    return getInt("LoverZoneSwitch", 1);
  }

  public static String getLoverZoneTitle()
  {
    return getString("LoverZoneTitle");
  }

  public static String getLoverZoneIconUrl()
  {
    return getString("LoverZoneIconUrl");
  }

  public static String getLoverZoneJumpUrl()
  {
    return getString("LoverZoneJumpUrl");
  }

  public static String getCampusZoneUrl()
  {
    return getString("CampusZoneUrl");
  }

  public static String getYellowDiamondSwitch()
  {
    return QzoneConfig.getInstance().getConfig(MAIN_KEY, "YellowDiamondSwitch", "0");
  }

  public static String getYellowDiamondTitle()
  {
    return getString("YellowDiamondTitle");
  }

  public static String getYellowDiamondBannerUrl()
  {
    return getString("YellowDiamondBannerUrl");
  }

  public static String getYellowDiamondJumpUrl()
  {
    return getString("YellowDiamondJumpUrl");
  }

  public static String getWeishiJumpUrl()
  {
    return getString("WeishiJumpUrl");
  }

  public static String getWeishiIconUrl()
  {
    return getString("WeishiIconUrl");
  }

  public static String getWeishiOwnerTitle()
  {
    return getString("WeishiOwnerTitle");
  }

  public static String getWeishiGuestTitleMale()
  {
    return getString("WeishiGuestTitleMale");
  }

  public static String getWeishiGuestTitleFemale()
  {
    return getString("WeishiGuestTitleFemale");
  }

  public static String getMessageEntrySwitch()
  {
    return QzoneConfig.getInstance().getConfig(MAIN_KEY, "MessageEntrySwitch", "1");
  }

  public static String getMessageEntryTitle()
  {
    return getString("MessageEntryTitle");
  }

  public static String getMessageEntryUrl()
  {
    return getString("MessageEntryUrl");
  }

  /**
   * The unread-count type of the message entry's badge.
   */
  public static int getMessageAlertType()
  {
    return getInt("MessageAlertType", 0);
  }

  public static String getQzoneBarSwitch()
  {
    return QzoneConfig.getInstance().getConfig(MAIN_KEY, "QzoneBarSwitch", "0");
  }

  public static String getQzoneBarTitle()
  {
    return getString("QzoneBarTitle");
  }

  public static String getQzoneBarIconUrl()
  {
    return getString("QzoneBarIconUrl");
  }

  public static String getQzoneBarUrl()
  {
    return getString("QzoneBarUrl");
  }

  public static String getMyFriendsTitle()
  {
    return getString("MyFriendsTitle");
  }

  public static int getMusicBarSwitch()
  {
    return getInt("MusicBarSwitch", 1);
  }

  public static boolean getBarStyleFlag()
  {
    return getInt("BarStyleFlag", 0) != 0;
  }

  public static int getSelectMemberMax()
  {
    return getInt(QzoneConfigKeys.friendMaxSelectCountKey, -1);
  }

  public static int getMentionMaxCount()
  {
    return getInt(QzoneConfigKeys.friendMaxSelectCountCommentKey, -1);
  }

  /**
   * 0 for either turns the recent-photo lookup off.
   */
  public static int getRecentPhotoMinWidth()
  {
    return getInt("RecentPhotoMinWidth", 0);
  }

  public static int getRecentPhotoMinHeight()
  {
    return getInt("RecentPhotoMinHeight", 0);
  }

  public static int getPreviewDelayTime()
  {
    return getInt("PreviewDelayTime", 0);
  }

  /**
   * The longest comment the input panel sends; unset means no limit.
   */
  public static int getDefaultMaxCommentLength()
  {
    return getInt(QzoneConfigKeys.maxUgcTextCountKey, Integer.MAX_VALUE);
  }
}
