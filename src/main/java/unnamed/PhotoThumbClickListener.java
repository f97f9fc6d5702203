/*
 * Turns a tap on a thumbnail into a photo selection. The tapped view's tag holds the ImageInfo.
 * The selection goes through only when the host adapter exists, the selected count is below
 * PublishConstants.MAX_SELECT_COUNT and the host allows the path. The photo's LocalMediaInfo then
 * joins the host selection and the thumbnail leaves thumbContainer. The host, adapter, action
 * panel and listeners are refreshed, and the photo is recorded in selectedList and selectedMap
 * before a click report is sent. Any tagged tap, selected or not, ends by setting pendingClick and
 * calling onPublishStart.
 */
package unnamed;

import android.view.View;

import com.syteria.util.image.ImageInfo;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;

import java.util.HashMap;

class PhotoThumbClickListener implements View.OnClickListener
{
	final GuessPhotoController controller;

	PhotoThumbClickListener(GuessPhotoController paramGuessPhotoController)
	{
		this.controller = paramGuessPhotoController;
	}

	@Override
	public void onClick(View paramView)
	{
		ImageInfo localImageInfo = (ImageInfo)paramView.getTag();
		if (localImageInfo != null)
		{
			// The count must be strictly below the maximum, so a tap at the limit selects nothing.
			if ((this.controller.getHostActivity().adapter != null) && (this.controller.getHostActivity().adapter.getSelectedCount() < PublishConstants.MAX_SELECT_COUNT) && (localImageInfo != null) && (this.controller.getHostActivity().canSelect(localImageInfo.mPath)))
			{
				LocalMediaInfo localLocalMediaInfo = GuessPhotoController.findLocalMediaInfo(this.controller, localImageInfo.mPath);
				// Without a LocalMediaInfo the host selection and select mode are left alone, yet
				// the thumbnail is still removed and the remaining steps still run.
				if (localLocalMediaInfo != null)
				{
					this.controller.getHostActivity().selectedLocalMedia.put(localImageInfo.mPath, localLocalMediaInfo);
					this.controller.getHostActivity().setSelectMode(false);
				}
				this.controller.thumbContainer.removeView(paramView);
				// When hasHint is set, a single remaining child also counts as empty.
				if ((this.controller.thumbContainer.getChildCount() == 0) || ((this.controller.thumbContainer.getChildCount() == 1) && (this.controller.hasHint)))
					this.controller.updateEmptyState();
				if (this.controller.getHostActivity().adapter != null)
					this.controller.getHostActivity().adapter.notifyDataSetChanged();
				((ActionFragment)this.controller.findPanel(ActionFragment.class)).updateActions();
				if (this.controller.getHostActivity().selectionListener != null)
					this.controller.getHostActivity().selectionListener.onSelectionChanged(this.controller.getHostActivity().getPhotoPaths(), this.controller.getHostActivity().maxSelectCount);
				if (this.controller.selectedList != null)
					this.controller.selectedList.add(localImageInfo);
				if (this.controller.selectedMap != null)
					this.controller.selectedMap.put(localImageInfo.mPath, localImageInfo);
				this.controller.getPublishParams().updateLocation();
				this.controller.getHostActivity().refreshSelection();
				if (this.controller.getPublishParams().selectionListener != null)
					this.controller.getPublishParams().selectionListener.onSelectionChanged(this.controller.getHostActivity().getPhotoPaths(), this.controller.getHostActivity().maxSelectCount);
				LpReportInfo_pf00064.allReport(586, 34, 4);
				HashMap localHashMap = new HashMap<>();
				// Exactly one type flag is sent, chosen by mimeType, with any type other than GIF
				// or MP4 counted as a photo; allClick is always added.
				if ("image/gif".equals(localImageInfo.mimeType))
					localHashMap.put("GifClick", String.valueOf(1));
				else if ("video/mp4".equals(localImageInfo.mimeType))
					localHashMap.put("VideoClick", String.valueOf(1));
				else
					localHashMap.put("PhotoClick", String.valueOf(1));
				localHashMap.put("allClick", String.valueOf(1));
				ReportManager.reportEvent("guessPhoto", localHashMap);
				QZLog.i("RecentPhotoModule", 1, "needGetPicMarker : " + this.controller.getPublishParams().pickMarker);
				// pickMarker is held as a string and parsed here; a value of 1 calls
				// notifyPickMarker.
				if (Integer.parseInt(this.controller.getPublishParams().pickMarker) == 1)
					this.controller.getHostActivity().notifyPickMarker();
			}
			// These run for any tagged view, even when the selection checks above failed.
			this.controller.getPublishParams().pendingClick = true;
			this.controller.getPublishParams().onPublishStart();
		}
	}
}
