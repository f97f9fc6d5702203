/*
 * Dialog button listener that opens the profile of the stored uin in the stored activity, passing
 * the AllInOne along, then dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.tencent.mobileqq.activity.ProfileActivity;

final class ProfileDialogClickListener
  implements DialogInterface.OnClickListener
{
  final Activity activity;
  final long uin;
  final ProfileActivity.AllInOne allInOne;

  ProfileDialogClickListener(Activity activity, long uin, ProfileActivity.AllInOne allInOne)
  {
    this.activity = activity;
    this.uin = uin;
    this.allInOne = allInOne;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    // The uin is passed as its decimal string.
    CoverSpaceChecker.openProfile(this.activity, String.valueOf(this.uin), this.allInOne);
    dialog.dismiss();
  }
}
