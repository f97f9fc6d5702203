/*
 * Pairs a local photo with its selection flag, its position in the adapter's photo list, and the
 * group header that buildRows links it to.
 */
package unnamed;

import com.syteria.misc.localphoto.data.LocalPhotoData;

class PhotoItemWrapper {

	final PhotoGroupGridAdapter owner;
	
	LocalPhotoData photo;
	boolean selected;
	PhotoGroupInfo2 group;
	
	int index;

	public PhotoItemWrapper(PhotoGroupGridAdapter owner,LocalPhotoData photo, boolean sel, PhotoGroupInfo2 g,int idx) {
		
		this.owner = owner;
		this.photo = photo;
		selected = sel;
		group = g;
		index = idx;
	}
}
