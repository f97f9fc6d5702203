/*
 * Receives banner records for an album tab and stores them in LocalConfig under keys ending in the
 * fragment's tabType, so each tab type keeps its own image URL, jump URL and visibility flag.
 * saveWithFlag routes to handleBannerResult. save only logs the record as read from cache.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.config.LocalConfig;
import cooperation.qzone.util.QZLog;

class BannerCallback
  implements QBossCallback
{
  final AlbumBaseTabFragment fragment;

  BannerCallback(AlbumBaseTabFragment fragment)
  {
    this.fragment = fragment;
  }

  public void handleBannerResult(QBossImageRecord paramQBossImageRecord, boolean paramBoolean)
  {
    // On success with a record, both URLs are stored and the image URL goes to access$3300. On
    // success without a record, nothing changes. On failure, the flag is set to false; for tabType
    // 2 that is the key "video_tab_banner_visible_2".
    if (paramBoolean)
    {
      if (paramQBossImageRecord != null)
      {
        LocalConfig.putString("video_tab_banner_img_url_" + this.fragment.tabType, paramQBossImageRecord.imageUrl);
        LocalConfig.putString("video_tab_banner_jump_url_" + this.fragment.tabType, paramQBossImageRecord.url);
        AlbumBaseTabFragment.access$3300(this.fragment, paramQBossImageRecord.imageUrl);
        if (QZLog.isColorLevel())
          QZLog.i("AlbumBaseTabFragment", 2, "[network]video list qboss imgUrl = " + paramQBossImageRecord.imageUrl + " jumpUrl=" + paramQBossImageRecord.url);
      }
      return;
    }
    LocalConfig.putBoolean("video_tab_banner_visible_" + this.fragment.tabType, false);
  }

  public void logBannerCache(QBossImageRecord paramQBossImageRecord)
  {
    if (paramQBossImageRecord != null)
      QZLog.i("AlbumBaseTabFragment", 2, "[cache]video list qboss imgUrl = " + paramQBossImageRecord.imageUrl + " jumpUrl=" + paramQBossImageRecord.url);
  }

  @Override
  public void save(QBossRecord paramQBossRecord)
  {
    // Both overrides cast the record to QBossImageRecord, so any other record type throws
    // ClassCastException.
    logBannerCache((QBossImageRecord)paramQBossRecord);
  }

  @Override
  public void saveWithFlag(QBossRecord paramQBossRecord, boolean paramBoolean)
  {
    handleBannerResult((QBossImageRecord)paramQBossRecord, paramBoolean);
  }
}
