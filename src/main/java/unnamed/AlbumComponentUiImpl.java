/*
 * Backs the album component's UI interface for the operation-right dialog. Showing, dismissing and
 * clearing the dialog, and saving an answer, are all delegated to the single
 * QZonepersonalAlbumOpRightManager instance, so every caller works on the same dialog state held
 * there.
 */
package unnamed;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.AlbumComponentModule;
import com.syteria.proxy.albumcomponent.IAlbumComponentUI;
import com.syteria.proxy.albumcomponent.widget.QZonepersonalAlbumOpRightManager;

import mqq.app.MobileQQ;

public class AlbumComponentUiImpl
  implements IAlbumComponentUI
{
  final AlbumComponentModule module;

  public AlbumComponentUiImpl(AlbumComponentModule paramAlbumComponentModule)
  {
    this.module = paramAlbumComponentModule; if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void showOpRightDialog(Context paramContext)
  {
    QZonepersonalAlbumOpRightManager.getInstance().showDialog(paramContext);
  }

  @Override
  public void saveOpRightAnswer(String paramString1, Long paramLong, String paramString2)
  {
    // The boxed Long is unboxed here, so a null paramLong throws NullPointerException before the
    // manager is reached.
    QZonepersonalAlbumOpRightManager.getInstance().saveAnswer(paramString1, paramLong.longValue(), paramString2);
  }

  @Override
  public void dismissOpRightDialog() {
    QZonepersonalAlbumOpRightManager.getInstance().dismissDialog();
  }

  @Override
  public void clearOpRightDialog() {
    QZonepersonalAlbumOpRightManager.getInstance().clearDialog();
  }
}
