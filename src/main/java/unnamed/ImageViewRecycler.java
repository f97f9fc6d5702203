/*
 * When the list moves a photo row's view to its scrap heap, stops the row's pending image loads
 * and clears its images; header views and views without a row holder tag are ignored.
 */
package unnamed;

import android.view.View;

class ImageViewRecycler implements RowRecyclerListener {

	final PhotoGroupGridAdapter owner;

	ImageViewRecycler(PhotoGroupGridAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onMovedToScrapHeap(View view) {
		if (view != null && view.getTag() != null && view.getTag() instanceof PhotoRowHolder) {
			PhotoRowHolder holder = (PhotoRowHolder) view.getTag();
			if (holder.images == null) {
				return;
			}

			for (int i = 0; i < holder.images.length; i++) {
				if (holder.images[i] != null) {
					holder.images[i].cancelAsyncLoadImageWithoutListener();//取消异步加载的图片和监听
					holder.images[i].setAsyncImage(null);
				}
			}
		}
	}
}
