/*
 * Dialog button handler that sets the holder activity's scheduleDeleteTime from the QzoneConfig
 * entry "QzoneMoodDeleteTime" in section "QZoneSetting".
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

class DeleteTimeOptionListener
  implements DialogInterface.OnClickListener
{
  final TimeSettingDialogHolder holder;

  DeleteTimeOptionListener(TimeSettingDialogHolder holder)
  {
    this.holder = holder;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // The third argument, 86400, is the default that getConfig falls back to when no config value
    // is found; the clicked button index is not read.
    this.holder.activity.scheduleDeleteTime = QzoneConfig.getInstance().getConfig("QZoneSetting", "QzoneMoodDeleteTime", 86400);
  }
}
