/*
 * List adapter showing one thumbnail per NetImageInfo, loaded asynchronously from its small path.
 * The thumbnail size and the clip size both come from a dimension resource read once in the
 * constructor.
 */
package unnamed;

import com.syteria.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syteria.util.image.NetImageInfo;
import com.syteria.widget.AsyncMarkImageView;

import java.util.ArrayList;
import java.util.List;

public class NetImageAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	private List items;
	private Context context;
	private int thumbSize;
	private int clipSize;
	public NetImageAdapter(List items,Context context) {
		super();
		this.context=context;
		// A null list is replaced by an empty one so getCount and getItem can use items directly.
		if (items != null) {
			this.items = items;
		} else {
			this.items = new ArrayList();
		}
		// Without a context, inflater stays null and both sizes stay 0.
		if (this.context != null) {
			inflater = LayoutInflater.from(this.context);
			thumbSize = this.context.getResources().getDimensionPixelSize(R.dimen.photo_thumb_nail_size);
			clipSize = thumbSize;
		}

	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int arg0, View view, ViewGroup arg2) {
		if (view == null) {
			view = inflater.inflate(R.layout.netimage_item, null);
	    }
		
		AsyncMarkImageView image=(AsyncMarkImageView) view.findViewById(R.id.image);
		// The processor and image settings are reapplied on every call, recycled view or not.
		image.setAsyncImageProcessor(new ClipImageProcessor(thumbSize, clipSize));
		image.setAdjustViewBounds(false);
		image.setFailImage(R.drawable.common_icon_default);
		image.setAsyncClipSize(thumbSize,thumbSize);
		
		NetImageInfo info=(NetImageInfo) getItem(arg0);
		if(info!=null){
          image.setAsyncImage(info.mSmallPath);
		}
		// The tag holds the item, or null when the list entry is null.
		view.setTag(info);
		return view;
	}

}
