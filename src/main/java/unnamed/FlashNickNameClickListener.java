/*
 * Handles a dialog button click for the flash-nickname setting: it passes the stored setting to
 * QZoneFlashNickNameSetting.applySetting with true and 1, and ignores both the dialog and the
 * button index.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.flashnickname.ui.QZoneFlashNickNameSetting;

import mqq.app.MobileQQ;

public class FlashNickNameClickListener
  implements DialogInterface.OnClickListener
{
  final QZoneFlashNickNameSetting setting;

  public FlashNickNameClickListener(QZoneFlashNickNameSetting setting)
  {
    this.setting = setting;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    QZoneFlashNickNameSetting.applySetting(this.setting, true, 1);
  }
}
