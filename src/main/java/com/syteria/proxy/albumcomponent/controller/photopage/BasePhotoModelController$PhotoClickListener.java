/*
 * Toggles one photo's selection on click and keeps the controller's position list, key list, photo
 * list and selectedCount in step with the photo's isChecked flag. A toast rejects the click while
 * the photo is still loading (loadState other than 2), or when a video is tapped during an
 * operation. New selections stop at 50. Afterwards the selection UI and adapter are refreshed, and
 * view modes 2 and 3 are refreshed as well.
 */
package com.syteria.proxy.albumcomponent.controller.photopage;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.model.SameDayPhoto;

import mqq.app.MobileQQ;

public class BasePhotoModelController$PhotoClickListener implements View.OnClickListener
{
	private int position;
	private String photoKey;
	private PhotoCacheData photo;
	private int loadState = 2;
	private SameDayPhoto sameDayPhotos;
	
	final BasePhotoModelController controller;
	
	public BasePhotoModelController$PhotoClickListener(BasePhotoModelController controller, int position, int loadState, String photoKey, PhotoCacheData photo, SameDayPhoto sameDayPhotos)
	{
		this.controller = controller;
		// Class-verification workaround
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
		{
			MobileQQ.class.getName();
		}
		this.position = position;
		this.loadState = loadState;
		this.photoKey = photoKey;
		this.photo = photo;
		this.sameDayPhotos = sameDayPhotos;
	}
	
	@Override
	public void onClick(View view)
	{
		if (this.loadState != 2)
			controller.showToast("图片正在处理，请稍候再试");
		else if ((this.photo != null) && (this.photo.videoflag == 1) && (controller.isOperating()))
			controller.showToast("暂不支持视频转载");
		else
		{
			// Selection is keyed by list position: a position already in selectedPositions means
			// this click deselects.
			int i = controller.selectedPositions.indexOf(Integer.valueOf(this.position));
			if (i != -1)
			{
				controller.selectedPositions.remove(Integer.valueOf(this.position));
				if (this.photo != null)
				{
					this.photo.isChecked = false;
					// selectedCount moves only for photos without a shoot time (shoottime <= 0). A
					// photo with shoottime 0 adds one on select and removes one on deselect; dated
					// photos leave the count unchanged.
					if (this.photo.shoottime <= 0L)
						controller.selectedCount = (-1 + controller.selectedCount);
				}
				// On deselection the key and photo are removed from the selection whether or not
				// the key is present.
				controller.selectedPhotoKeys.remove(this.photoKey);
				controller.selectedPhotos.remove(this.photo);
			}
			else if (controller.getSelectedCount() < 50)
			{
				controller.selectedPositions.add(Integer.valueOf(this.position));
				if (this.photo != null)
				{
					this.photo.isChecked = true;
					if (this.photo.shoottime <= 0L)
						controller.selectedCount = (1 + controller.selectedCount);
				}
				// A key already recorded only gets its photo added if that photo is missing; an
				// unseen key adds both key and photo, so this path never adds a key twice.
				if ((this.photoKey != null) && (controller.selectedPhotoKeys.contains(this.photoKey)))
				{
					if (!controller.selectedPhotos.contains(this.photo))
						controller.selectedPhotos.add(this.photo);
				}
				else
				{
					boolean contained = controller.selectedPhotoKeys.contains(this.photoKey);
					if (!contained)
					{
						controller.selectedPhotoKeys.add(this.photoKey);
						controller.selectedPhotos.add(this.photo);
					}
				}
			}
			else
			{
				// The limit message is a localized format string filled in with 50.
				String str = String.format(AlbumEnv.getInstance().getContext().getString(2131432455), Integer.valueOf(50));
				controller.showToast(str);
			}
			controller.updateSelectionUi();
			if (controller.getAdapter() != null)
				controller.getAdapter().notifyDataSetChanged();
			if ((controller.viewMode == 2) || (controller.viewMode == 3))
				controller.refreshViewMode();
		}
	}
}
