/*
 * When the list moves a row view to the scrap heap, this cancels that row's pending photo load.
 * The view's tag must hold a BigViewHolder.
 */
package unnamed;

import android.view.View;

/*view被从Listview中移除，从而被放入Recycle池调用的接口*/
class BigNormalRecycleListener implements
		RowRecyclerListener {
	final BigBaseAdapter adapter;

	BigNormalRecycleListener(BigBaseAdapter adapter) {
		this.adapter = adapter;
	}

	public void onMovedToScrapHeap(View view) {
		LogUtil.debug("devuser", "Big onMovedToScrapHeap");
		BigViewHolder holder = (BigViewHolder) view.getTag();
		holder.photoView.cancelLoad();
	}
}
