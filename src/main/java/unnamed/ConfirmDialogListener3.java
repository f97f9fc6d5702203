/*
 * Dialog button handler that logs a user action for button 1 and then resumes the upload through
 * continueUpload(true).
 */
package unnamed;

import cooperation.qzone.RDMEtraMsgCollector;

class ConfirmDialogListener3
  implements DialogButtonListener
{
  final UploadPhotoActivity activity;
  
  ConfirmDialogListener3(UploadPhotoActivity activity)
  {
    this.activity = activity;
  }
  
  public void onButtonClick()
  {
    RDMEtraMsgCollector.getInstance().addUserAction("[Actvity] " + "QZoneUploadPhotoActivity" + "   QQCustomDialog  whichButton:" + 1);
    this.activity.continueUpload(true);
  }
}
