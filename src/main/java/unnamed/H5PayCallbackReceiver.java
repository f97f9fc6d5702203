/*
 * Broadcast receiver for the "action_h5pay_callback" action that parses the JSON string extra.
 * When "status" equals "success" ignoring case, it dismisses the VIP dialog if it is showing and
 * calls the controller's helper with the selected item and VIP type. It then clears tipShown. A
 * null intent, another action or any other status does nothing.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.AbsViewerModeController;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cooperation.qzone.util.QZLog;

import org.json.JSONObject;

public class H5PayCallbackReceiver extends BroadcastReceiver
{
  final AbsViewerModeController controller;

  public H5PayCallbackReceiver(AbsViewerModeController paramAbsViewerModeController)
  {
    super();
    this.controller = paramAbsViewerModeController;
  }

  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    if ((paramIntent != null) && (paramIntent.getAction().equals("action_h5pay_callback")))
    {
      String str = paramIntent.getStringExtra("h5pay_callback_json");
      try
      {
        // If the extra is null or malformed, the constructor throws, and the catch below only logs
        // the error when color-level logging is on.
        JSONObject localJSONObject = new JSONObject(str);
        if ((localJSONObject.has("status")) && ("success".equalsIgnoreCase(localJSONObject.getString("status"))))
        {
          QZLog.d("[PhotoAlbum] BasePhotoModelController", 2, new Object[] { "vipType: ", localJSONObject.optString("vipType", null), " json:", str });
          if ((this.controller.vipDialog != null) && (this.controller.vipDialog.isShowing()))
            this.controller.vipDialog.dismiss();
          // Runs after the dialog is dismissed and passes false as the last argument.
          AbsViewerModeController.access$3400(this.controller, this.controller.selectedItem, this.controller.vipType, false);
          // Reset so ReportOnceClickListener can open the pay page again.
          this.controller.tipShown = false;
        }
        return;
      }
      catch (Exception localException)
      {
        if (QZLog.isColorLevel())
          QZLog.d("[PhotoAlbum] BasePhotoModelController", 2, "handleJsRequest: ", localException);
      }
    }
  }
}
