/*
 * Inflates, caches and binds list rows that each show a header cell, a date, a selection state and
 * one photo. getView keeps a BigNormalHolder in each view's tag and records it weakly in
 * recycledHolders. bindItem then fills the holder from the row's first photo. prepareList may
 * rebuild the list before the base adapter takes it.
 */
package unnamed;

import com.syteria.R;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.album.business.photolist.ui.listitem.NormalHeaderCell;
import com.syteria.album.data.model.PhotoCacheData;

import java.lang.ref.WeakReference;
import java.util.List;

/*普通照片列表模式视图*/
public class BigNormalPhotoListAdapter extends BigBaseAdapter {
	private static final String TAG = "BigNormalPhotoListAdapter";
	public BigNormalPhotoListAdapter(AlbumPhotoListHost host, View.OnClickListener clickListener) {
		super(host, clickListener);
	}

	protected void initViews(BigNormalHolder holder, View convertView) {
		super.initViews(holder, convertView);
		holder.headerCell = (NormalHeaderCell)convertView.findViewById(R.id.parent_header_cell);
		holder.headerCell.initViews(host);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup unused) {
		BigNormalHolder holder;
		if (convertView == null) {
			convertView = host.getLayoutInflater().inflate(R.layout.pcl_big_listitem_adapter, null);
			holder = new BigNormalHolder();
			initViews(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (BigNormalHolder) convertView.getTag();
		}
		
		// An OutOfMemoryError while binding is logged with the position, and the row is returned
		// partly bound.
		try{
			recycledHolders.add(new WeakReference(holder));
			bindItem(holder, convertView, position);
		}catch(OutOfMemoryError e){
			LogUtil.error(TAG, e.toString() + " position= " + position);
		}
		return convertView;
	}
	
	private void bindItem(BigNormalHolder holder, View convertView, int position) {
		PhotoCacheData[] photos = (PhotoCacheData[]) this.getItem(position);
		// Rows with no photos are left as they were, so a reused view keeps its earlier content.
		if (photos == null || photos.length == 0) {
			return;
		}
		holder.headerCell.updateHeader(this, host, photos, null, this.selectMode, itemWidth, itemHeight, headerFlag);
		bindDate(photos[0], holder, position);
		bindSelectState(photos[0], holder, position);
		int offset = 0;
		if(FeedGlobalEnv.getInstance().isShowDate()) {
			int datePosition = position;
			PhotoCacheData[] desPhotos;
			// Walks back to the nearest row whose first photo has timevisible set, and ends at -1
			// if there is none. Example: columnCount 1, date row 3 and this row 5 give index 5,
			// offset 3 and label number 3.
			for (datePosition = position; datePosition >= 0; datePosition --) {
				desPhotos = (PhotoCacheData[]) getItem(datePosition);
				if (desPhotos != null && desPhotos.length > 0) {	
					if (desPhotos[0] != null && desPhotos[0].timevisible) {
						break;
					}
				}
			}
			offset = columnCount * datePosition;
		}
		int index = columnCount * position;
		
		holder.photoView.setTag(index);
		PhotoCacheData photo = photos.length > 0 ? photos[0] : null;
		holder.photoView.bindPhoto(host, photo);
		if (photo != null) {
			if(FeedGlobalEnv.getInstance().isShowDate())
			{
				holder.photoView.setContentDescription("照片" + (index-offset+1) +", " + DateUtil.formatTime(photo.shoottime * 1000l));
			}
			// Clearing the listeners first stops a recycled view from keeping handlers from its
			// previous row.
			holder.photoView.setOnClickListener(null);
			holder.photoView.setOnLongClickListener(null);
			// In select mode, taps go to the page listener for this row's first index. Otherwise
			// fake photos get no click or long-click listener.
			if (selectMode) {
				holder.photoView.setClickable(false);
				holder.photoView.setOnClickListener(host.getPageClickListener(columnCount * position, photo.fakeType));
			} else {
				if(!photo.isFakePhoto()){
					holder.photoView.setOnClickListener(clickListener);
					holder.photoView.setOnLongClickListener(longClickListener);
				}
				holder.photoView.setClickable(true);
			}
		}
		
	}

	@Override
	public List prepareList(List list) {
		// The list is marked as prepared even when shouldPrepare rejects the height and the list
		// passes through unchanged.
		listPrepared = true;
		if (AdapterFactory.shouldPrepare(itemHeight)) {
			filterList(list);
			list = buildList(itemHeight);
		}
		return super.prepareList(list);
	}

}
