/*
 * Holds the views of one grid row, with one slot per column in each array; the adapter fills them
 * when it builds the row and reads them when binding and recycling.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.syteria.widget.FeedImageView;

/** 一行图片的view holder */
class PhotoRowHolder {

	final PhotoGroupGridAdapter owner;
	
	RelativeLayout[] cells;
	FrameLayout[] cellClickAreas;
	CheckBox[] checkBoxes;
	FeedImageView[] images;
	View[] dividers;

	public PhotoRowHolder(PhotoGroupGridAdapter owner,int count) {
		this.owner = owner;
		cells = new RelativeLayout[count];
		cellClickAreas = new FrameLayout[count];
		checkBoxes = new CheckBox[count];
		images = new FeedImageView[count];
		// One slot fewer than the cells, matching the gaps between them; a count of 0 throws here
		// because the size would be −1.
		dividers = new View[count - 1];
	}
}
