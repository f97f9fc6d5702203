/*
 * Handles a tap on a photo in a single album's list. A video cell, recognized by its VideoViewTag,
 * goes straight to the controller's select method. Any other cell's tag is read as an index into
 * the controller's photo list. That photo is either saved as the cover through the controller or,
 * when the controller asks for a result, packed into an Intent and returned before the activity
 * finishes.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.ui.adapter.QzoneVideoListAdapter$VideoViewTag;

import android.content.Intent;
import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.SingleModelController;
import com.syteria.proxy.albumcomponent.ui.adapter.AbstractPhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.QzoneVideoListAdapter;
import com.tencent.component.app.common.ParcelableWrapper;

import mqq.app.MobileQQ;

public class SingleModelPhotoClickListener
  implements AbstractPhotoListAdapter.OnClickImageViewListener
{
  final SingleModelController controller;

  public SingleModelPhotoClickListener(SingleModelController paramSingleModelController)
  {
    this.controller = paramSingleModelController;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClickImageView(View paramView)
  {
    Object localObject = paramView.getTag();
    if ((localObject != null) && ((localObject instanceof QzoneVideoListAdapter$VideoViewTag)))
    {
      PhotoCacheData localPhotoCacheData2 = (PhotoCacheData)((QzoneVideoListAdapter$VideoViewTag)localObject).data;
      SingleModelController.accessSelectPhotoInAlbum(this.controller, localPhotoCacheData2);
      return;
    }
    // Non-video cells must carry an Integer tag; any other type throws ClassCastException and a
    // null tag throws on intValue.
    Integer localInteger = (Integer)paramView.getTag();
    PhotoCacheData localPhotoCacheData1 = this.controller.getPhotoAt(this.controller.photoList, localInteger.intValue(), false);
    // No photo at that index means the tap is ignored.
    if (localPhotoCacheData1 == null)
      return;
    // Without a requested result the photo is saved as the cover in place.
    if (!this.controller.returnCoverResult)
    {
      SingleModelController.accessSaveCoverFromData(this.controller, localPhotoCacheData1);
      return;
    }
    Intent localIntent = new Intent();
    if (!localPhotoCacheData1.isVideo())
    {
      ParcelableWrapper.putParcelable(localIntent, "key_photo_new_cover_picitem", localPhotoCacheData1.picItem);
    }
    else
    {
      // For a video, the item's currentUrl is overwritten with the video's URL, changing the
      // cached item itself, so the returned item points at the video.
      localPhotoCacheData1.picItem.currentUrl = localPhotoCacheData1.videodata.currentUrl;
      ParcelableWrapper.putParcelable(localIntent, "key_photo_new_cover_picitem", localPhotoCacheData1.picItem);
    }
    // -1 is Activity.RESULT_OK, which is followed by finishing the activity.
    this.controller.activity.setResult(-1, localIntent);
    this.controller.finishActivity();
  }
}
