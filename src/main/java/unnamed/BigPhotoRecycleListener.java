/*
 * When a row view goes to the scrap heap, this cancels its photo load and clears the backgrounds
 * of its view and text view. The reused row then keeps no old drawables. The tag must be a
 * SimpleViewHolder.
 */
package unnamed;

import android.view.View;

/*view被从Listview中移除，从而被放入Recycle池调用的接口*/
class BigPhotoRecycleListener implements
		RowRecyclerListener {
	final ImageCellOwner adapter;

	BigPhotoRecycleListener(ImageCellOwner adapter) {
		this.adapter = adapter;
	}

	public void onMovedToScrapHeap(View view) {
		LogUtil.debug("BigPhotoListAdapter", "Big onMovedToScrapHeap");
		SimpleViewHolder holder = (SimpleViewHolder) view.getTag();
		holder.photoView.cancelLoad();
		holder.view.setBackgroundDrawable(null);
		holder.textView.setBackgroundDrawable(null);
	}
}
