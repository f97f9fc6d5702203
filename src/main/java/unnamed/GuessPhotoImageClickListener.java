/*
 * Handles a tap on one suggested photo, reading its details from the tapped view's tag. While the
 * selection count is under the limit, it records the photo's panorama type. If the state reports
 * the path as selected, it stores the media info, dismisses the suggestion, refreshes the adapter,
 * action fragment, picker and state, notifies the callback and may fetch markers. Every tap on a
 * view whose tag is not null, accepted or not, ends by marking the picker changed and applying
 * changes.
 */
package unnamed;

import android.view.View;

import com.syteria.util.image.ImageInfo;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;

class GuessPhotoImageClickListener
        implements View.OnClickListener
{
	final GuessPhotoController host;
	final LocalMediaInfo mediaInfo;

	GuessPhotoImageClickListener(GuessPhotoController paramGuessPhotoController, LocalMediaInfo paramLocalMediaInfo)
	{
		this.host = paramGuessPhotoController;
		this.mediaInfo = paramLocalMediaInfo;
	}

	@Override
	public void onClick(View paramView)
	{
		ImageInfo localImageInfo = (ImageInfo)paramView.getTag();
		// A view without an ImageInfo tag is ignored entirely, so the change flags at the end are
		// not set either.
		if (localImageInfo == null)
			return;
		// Only accept a new photo while the selection limit has not been reached
		if ((this.host.getState().adapter != null) && (this.host.getState().adapter.getCount() < PhotoLimits.MAX_SELECTED))
		{
			this.host.getState().panoramaTypes.put(localImageInfo.mPath, Integer.valueOf(localImageInfo.panoramaType));
			if (this.host.getState().isSelected(localImageInfo.mPath))
			{
				// With a null mediaInfo, no media entry is stored and the selecting flag stays as
				// it was, but dismissal and the refreshes still run.
				if (this.mediaInfo != null)
				{
					this.host.getState().selectedMedia.put(localImageInfo.mPath, this.mediaInfo);
					this.host.getState().setSelecting(false);
				}
				this.host.dismiss();
				if (this.host.getState().adapter != null)
					this.host.getState().adapter.notifyDataSetChanged();
				((ActionFragment)this.host.findFragment(ActionFragment.class)).update();
				if (this.host.selectedImages != null)
					this.host.selectedImages.add(localImageInfo);
				if (this.host.imageTags != null)
					this.host.imageTags.put(localImageInfo.mPath, localImageInfo);
				this.host.getPicker().refreshPicker();
				this.host.getState().refresh();
				if (this.host.getState().callback != null)
					this.host.getState().callback.onChanged(this.host.getState().getSelectedCount(), this.host.getState().position);
				QZLog.i("RecentPhotoModule", 1, "needGetPicMarker : " + this.host.getPicker().needMarker);
				// Because needMarker is a string, parseInt throws NumberFormatException if it is
				// null or not numeric; only the value 1 triggers a marker fetch.
				if (Integer.parseInt(this.host.getPicker().needMarker) == 1)
					this.host.getPicker().fetchPicMarkers();
				LpReportInfo_pf00064.allReport(586, 34, 2);
			}
			Double.valueOf(localImageInfo.uploadProbability);
			// The 2 is appended only while hasLogged is false, and setting the flag blocks further
			// appends.
			if (!this.host.getPicker().hasLogged)
			{
				this.host.getPicker().logBuilder.append(2);
				this.host.getPicker().hasLogged = true;
			}
		}
		// These lines also run when the limit is reached, so applyChanges is called on each tagged
		// tap.
		this.host.getPicker().hasChanged = true;
		this.host.touched = true;
		this.host.getPicker().applyChanges();
	}
}
