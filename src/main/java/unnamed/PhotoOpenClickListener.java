/*
 * Opens the preview for the photo given at construction, whichever view was clicked, by calling
 * the adapter's openPreview.
 */
package unnamed;

import android.view.View;

/** 预览图片 */
class PhotoOpenClickListener implements View.OnClickListener {

	final PhotoGroupGridAdapter owner;
	final PhotoItemWrapper item;
	
	PhotoOpenClickListener(PhotoGroupGridAdapter owner,PhotoItemWrapper item){
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		owner.openPreview(item);
	}}
