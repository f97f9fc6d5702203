/*
 * Fields shared by big-photo row holders, filled when a row view is first inflated and reused with
 * it.
 */
package unnamed;

import android.view.ViewGroup;

import com.syteria.album.business.photolist.ui.listitem.BigPhotoView;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.widget.FeedDate;

public class BigViewHolder{
	ViewGroup container;
	CellTextView textView;
	FeedDate dateView;
	//照片放这
	public BigPhotoView photoView;
}
