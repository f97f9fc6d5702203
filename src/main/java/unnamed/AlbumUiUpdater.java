/*
 * Posted by AlbumListLoader once album info is loaded. On the UI thread it copies the loaded
 * album's rights, name and type into the activity, adjusts the permission title, refreshes the
 * album and extra views, and may schedule LoveAlbumReporter.
 */
package unnamed;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class AlbumUiUpdater
  implements Runnable
{
  final AlbumListLoader parentTask;

  AlbumUiUpdater(AlbumListLoader parentTask)
  {
    this.parentTask = parentTask;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // With no album, the copying and both album-dependent branches are skipped, but the view
    // refreshes still run.
    if (QZoneNewAlbumActivity.getAlbum(this.parentTask.activity) != null)
    {
      QZoneNewAlbumActivity.setAlbumRights(this.parentTask.activity, QZoneNewAlbumActivity.getAlbum(this.parentTask.activity).albumrights);
      QZoneNewAlbumActivity.setAlbumName(this.parentTask.activity, QZoneNewAlbumActivity.getAlbum(this.parentTask.activity).albumname);
      QZoneNewAlbumActivity.setAlbumType(this.parentTask.activity, QZoneNewAlbumActivity.getAlbum(this.parentTask.activity).albumtype);
    }
    if ((QZoneNewAlbumActivity.getAlbum(this.parentTask.activity) != null) && (QZoneNewAlbumActivity.getAlbum(this.parentTask.activity).isSharingAlbumPartner()))
      QZoneNewAlbumActivity.getPermissionTitleView(this.parentTask.activity).setText("我的权限");
    QZoneNewAlbumActivity.refreshAlbumViews(this.parentTask.activity);
    QZoneNewAlbumActivity.updateAlbumTypeView(this.parentTask.activity);
    // All three conditions must hold: the intent extra is set, an album exists, and isLoveAlbum is
    // true. The report then runs 400 ms later on the activity's handler.
    if ((this.parentTask.activity.getIntent().getBooleanExtra("editAlbumNeedSelectLover", false)) && (QZoneNewAlbumActivity.getAlbum(this.parentTask.activity) != null) && (QZoneNewAlbumActivity.getAlbum(this.parentTask.activity).isLoveAlbum()))
      QZoneNewAlbumActivity.getHandler(this.parentTask.activity).postDelayed(new LoveAlbumReporter(this), 400L);
    QZoneNewAlbumActivity.refreshExtraViews(this.parentTask.activity);
  }
}
