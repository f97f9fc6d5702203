/*
 * Receives the result of a local-photo check for the album entry page. When the check reports that
 * publishing is possible, it shows the local-event guide banner on the held fragment with the
 * returned list. Otherwise it only logs the result.
 */
package unnamed;

import android.app.Fragment;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSectionImp;
import com.syteria.util.LocalPhotoGuideManager.CheckLocalPhotoEventListener;
import com.syteria.util.QZLog;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class LocalPhotoCheckListener2
  implements LocalPhotoGuideManager.CheckLocalPhotoEventListener
{
  final AlbumEnvEntryPageSectionImp section;
  final Fragment fragment;

  public LocalPhotoCheckListener2(AlbumEnvEntryPageSectionImp paramAlbumEnvEntryPageSectionImp, Fragment paramFragment)
  {
    this.section = paramAlbumEnvEntryPageSectionImp;
    this.fragment = paramFragment;
    // Class-verification hack, see NotDoVerifyClasses.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onCheckResult(boolean paramBoolean, ArrayList paramArrayList)
  {
    QZLog.info("AlbumEnvEntryPageSectionImp", "albumListTabSpecCheckLocalEventGuiderBanner: onCheckfinish, isCanPublish=" + paramBoolean);
    if (paramBoolean)
    {
      // The stored Fragment must be an AlbumListTabFragment. Any other type throws
      // ClassCastException here, but only when the result is positive.
      AlbumEnvEntryPageSectionImp.showLocalEventGuideBanner(this.section, (AlbumListTabFragment)this.fragment, paramArrayList);
    }
  }
}
