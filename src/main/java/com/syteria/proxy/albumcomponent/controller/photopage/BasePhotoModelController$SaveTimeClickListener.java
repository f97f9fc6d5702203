/*
 * Click listener that passes the save-time action to AlbumEnv.saveTime, with success and failure
 * callbacks that are each given this listener. The static getSameDayPhoto accessor exposes the
 * stored group.
 */
package com.syteria.proxy.albumcomponent.controller.photopage;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.model.SameDayPhoto;

import mqq.app.MobileQQ;

import unnamed.SaveTimeSuccessCallback;
import unnamed.SaveTimeFailCallback;

public class BasePhotoModelController$SaveTimeClickListener
  implements View.OnClickListener
{
    public final BasePhotoModelController controller;
    /**
     * Starts as an empty SameDayPhoto, but the constructor replaces it with its argument, which
     * may be null.
     */
    private SameDayPhoto sameDayPhoto = new SameDayPhoto();
    private PhotoCacheData[] photos;

    public static SameDayPhoto getSameDayPhoto(BasePhotoModelController$SaveTimeClickListener listener)
    {
        return listener.sameDayPhoto;
    }

    public BasePhotoModelController$SaveTimeClickListener(BasePhotoModelController controller, PhotoCacheData[] photos, SameDayPhoto sameDayPhoto)
    {
        this.controller = controller;
        // Class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
        {
            MobileQQ.class.getName();
        }
        this.photos = photos;
        this.sameDayPhoto = sameDayPhoto;
    }

  @Override
  public void onClick(View view)
  {
    AlbumEnv.getInstance().saveTime(controller.activity, new SaveTimeSuccessCallback(this), new SaveTimeFailCallback(this));
  }
}
