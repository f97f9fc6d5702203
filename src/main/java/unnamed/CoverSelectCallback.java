/*
 * Receives the outcome of a cover selection for the controller reached through owner. On failure
 * it shows a toast and hides the loading indicator. On success it hides loading and returns the
 * chosen image paths to the activity as a RESULT_OK result under "key_cover_selected_img_path". It
 * then calls onSendComplete.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import android.app.Activity;
import android.content.Intent;

import com.syteria.album.business.photolist.controller.MultipleModelController$7;

import java.util.ArrayList;

public class CoverSelectCallback
  implements CoverSelectListener
{
  final MultipleModelController$7 owner;

  public CoverSelectCallback(MultipleModelController$7 owner)
  {
    this.owner = owner;
  }

  @Override
  public void onFailure(String paramString)
  {
    ToastManager.getInstance().show(2131494760);
    this.owner.controller.hideLoading();
  }

  @Override
  public void onSuccess(String paramString, ArrayList paramArrayList)
  {
    this.owner.controller.hideLoading();
    Intent localIntent = new Intent();
    localIntent.putStringArrayListExtra("key_cover_selected_img_path", paramArrayList);
    ToastManager.getInstance().show(this.owner.controller.getString(2131494759), 5);
    this.owner.controller.activity.setResult(Activity.RESULT_OK, localIntent);
    this.owner.controller.onSendComplete();
  }
}
