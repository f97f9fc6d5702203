package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.syteria.common.activities.base.IntentFactory;
import com.syteria.preview.PictureViewerFactory;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;

import java.util.ArrayList;

/**
 * What the album pages hand on: the launch data they read (the owner), the page's start, stop and
 * event binding, and the picture viewer for a tapped photo or video.
 */
public class AlbumIntentFactory
{
  private static final AlbumIntentFactory instance = new AlbumIntentFactory();
  private Intent intent;

  public static AlbumIntentFactory getInstance()
  {
    return instance;
  }

  public void bindIntent(Intent intent)
  {
    this.intent = intent;
  }

  public void onStartPage(Activity activity)
  {
    AlbumEnvEntryPageSection.getInstance().markPageStart();
  }

  /**
   * The page stops hearing the album and write events it was bound to.
   */
  public void onStopPage(Activity activity)
  {
    AlbumEnvEntryPageSection.getInstance().markPageEnd();
    AlbumEnvEntryPageSection.getInstance().unbindPage(activity);
  }

  public void onActivityCreated(Activity activity, Intent intent)
  {
    AlbumEnvEntryPageSection.getInstance().bindPage(activity);
  }

  /**
   * The fragment shown over the page's own views, or null.
   */
  public Fragment getPhotoFragment(Activity activity)
  {
    return activity.getFragmentManager().findFragmentById(android.R.id.content);
  }

  /**
   * The album owner the page was opened for; without one, the signed-in user.
   */
  public Long parseOwnerUin(Activity activity, Intent intent)
  {
    return Long.valueOf(intent.getLongExtra("key_album_owner_uin", AlbumEnvCommon.getInstance().getLoginUin()));
  }

  public boolean parseShowAdvance(Activity activity, Intent intent)
  {
    return intent.getBooleanExtra("key_show_advance_tab", false);
  }

  /**
   * The create-album page.
   */
  public void openAddAlbum(Activity activity)
  {
    activity.startActivity(IntentFactory.createIntent(activity, "com.syteria.album.business.editalbum.QZoneNewAlbumActivity", 0));
  }

  /**
   * The photo upload page, with no album chosen.
   */
  public void openUpload(Activity activity)
  {
    activity.startActivity(IntentFactory.createUploadPhotoIntent(activity, 0, null, null, 0));
  }

  /**
   * The signed-in user's album list, where the albums are managed.
   */
  public void openAlbumManage(Activity activity)
  {
    AlbumUtil.openAlbum(activity, AlbumEnvCommon.getInstance().getLoginUin(), null);
  }

  /**
   * Opens the viewer on the tapped item of recordList.
   */
  public void openAlbum(Activity activity, long uin, ArrayList list, ArrayList recordList, int index, boolean hasMore, boolean refreshMode, int type)
  {
    PictureViewerFactory.openPagedPictureListDefault(activity, uin, recordList, index, null, null, hasMore, -1, null);
  }
}
