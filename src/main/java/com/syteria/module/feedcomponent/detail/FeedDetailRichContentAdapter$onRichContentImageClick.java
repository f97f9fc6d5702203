/*
 * Opens the picture viewer when a rich-content picture is tapped. It sends every PictureItem the
 * adapter collected, in content order, with the tapped one as the start index, and passes the
 * result to the adapter's element click listener.
 */
package com.syteria.module.feedcomponent.detail;

import android.view.View;

import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import unnamed.FeedGlobalEnv;

class FeedDetailRichContentAdapter$onRichContentImageClick implements View.OnClickListener {
	final FeedDetailRichContentAdapter adapter;
	/**
	 * The tapped picture, found in pictureList by equals when the click arrives.
	 */
	PictureItem item;

	public FeedDetailRichContentAdapter$onRichContentImageClick(FeedDetailRichContentAdapter adapter, PictureItem aItem) {
		this.adapter = adapter;
		this.item = aItem;
	}
	@Override
	public void onClick(View view) {
		CellPictureInfo pictureInfo = new CellPictureInfo();
		pictureInfo.uin = adapter.ownerUin;
		pictureInfo.balbum = false;
		pictureInfo.pics = this.adapter.pictureList;
		// A picture that is not in pictureList (for example, one replaced since the view was
		// built) opens the viewer at index 0 instead of failing.
		int currentIndex = adapter.pictureList.indexOf(item) == -1 ? 0 : adapter.pictureList.indexOf(item);
		Object viewerData = FeedGlobalEnv.getInstance().createPictureViewerData(pictureInfo, currentIndex);
		// No view and no position are passed; the viewer data object carries all of the state.
		adapter.onFeedElementClickListener.onClick(null, FeedElement.OPEN_PICTURE_VIEWER, 0, viewerData);
	}
}
