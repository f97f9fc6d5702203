/*
 * Builds the icon strip of expression tabs. A fixed number of leading header slots, set by
 * EmoCommentManager.headerCount, come first, followed by one icon per RapidCommentTabInfo. Header
 * positions map to no item and show built-in drawables. Later positions are shifted back by the
 * header count into the list. The click listener is attached only when a row is first inflated, so
 * it should be set before any view is created.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import com.syteria.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syteria.widget.AsyncImageView;

import cooperation.qzone.util.QZLog;

import java.util.List;

public class EmoCommentTabAdapter extends BaseAdapter {
	public static final String TAG = "QQEmoCommentTabAdapter";
	
	Context context;
	LayoutInflater inflater;
	
	ImageLoader resourceCache;
	
	/**
	 * Raw list of RapidCommentTabInfo. A null list counts as empty, leaving only the header slots.
	 */
	List tabs;
	
	View.OnClickListener itemClickListener;
	
	public EmoCommentTabAdapter(Context context) {
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.resourceCache = ImageLoader.getInstance(context);
	}
	
	public void setTabs(List raptabs) {
		tabs = raptabs;
	}

	public void setOnItemClickListener(View.OnClickListener clickListener) {
		this.itemClickListener = clickListener;
	}

	/**
	 * 多出前面的收藏和推荐
	 */
	public int getCount() {
		// Example: with a header count of 2 and three tabs the count is 5, and with no tabs it is
		// 2.
		return tabs != null ? tabs.size() + EmoCommentManager.headerCount : EmoCommentManager.headerCount;
	}

	public Object getItem(int pos) {
		return pos >= EmoCommentManager.headerCount && tabs != null ? tabs.get(pos - EmoCommentManager.headerCount) : null;
	}

	public long getItemId(int pos) {
		return 0L;
	}

	public View getView(int pos, View convertView, ViewGroup parent) {
		AsyncImageView icon = null;
		CommentTabViewHolder holder = null;
		
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.tab_item, null);
			icon = (AsyncImageView) convertView.findViewById(R.id.tab_item_logo);
			holder = new CommentTabViewHolder();
			holder.icon = icon;
			convertView.setTag(holder);
			convertView.setOnClickListener(itemClickListener);
		} else {
			holder = (CommentTabViewHolder) convertView.getTag();
			icon = holder.icon;
		}
		
		// The position is rewritten on every bind, so the tag of a recycled view matches the tab
		// it now shows.
		holder.position = pos;
		
		RapidCommentTabInfo info = (RapidCommentTabInfo) getItem(pos);
		EmoCommentManager manager = EmoCommentManager.getInstance();
		if (info != null) {
			holder.iconKey = info.iconKey;
			if (info.isDefault) {
				icon.setImageResource(R.drawable.qz_empty_image);
				holder.useDefaultIcon = true;
			}
			else {
				String iconKey = info.iconKey;
				// A downloaded icon loads from its local path. Otherwise it is fetched from the
				// tab's URL.
				if (manager.isDownloaded(iconKey)) {
					holder.url = info.url;
					icon.setAsyncImage(manager.getLocalPath(iconKey));
				} else {
					if (QZLog.isColorLevel()) {
						QZLog.d(TAG, 2, "tab icon not downloaded, url=" + info.url);
					}
					icon.setAsyncImage(info.url);
				}
			}
		} else if (pos == 0) {
			icon.setImageResource(R.drawable.qz_expression_fav_normal);
		} else {
			icon.setImageResource(R.drawable.qz_expression_commend_normal);
		}
		
		return convertView;
	}
	
}
