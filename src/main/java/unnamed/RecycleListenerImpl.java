/*
 * Passes list-row recycle callbacks to the adapter: rows tagged with a PhotoViewHolder have each
 * column's PhotoView recycled, and other rows go to the adapter's onViewRecycled hook.
 */
package unnamed;

import android.view.View;

class RecycleListenerImpl
  implements RowRecyclerListener
{
  final PhotoListAdapter2 adapter;

  RecycleListenerImpl(PhotoListAdapter2 paramPhotoListAdapter2)
  {
    this.adapter = paramPhotoListAdapter2;
  }

  public void onRecycle(View view)
  {
    Object localObject = view.getTag();
    if ((localObject instanceof PhotoViewHolder)) {
      PhotoViewHolder localPhotoViewHolder = (PhotoViewHolder)localObject;
      for (int i = 0; i < this.adapter.columnCount; i++)
        localPhotoViewHolder.photoViews[i].recycle();
    }
    else {
      this.adapter.onViewRecycled(view);
    }
  }
}
