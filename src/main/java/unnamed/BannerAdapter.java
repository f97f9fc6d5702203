/*
 * Supplies banner entries to a list-style view. getView reuses a recycled view or inflates a
 * layout when none is given. It then binds that view through a new NewStyleBanner helper on every
 * call, with data taken from the banner's adapter at the same position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syteria.component.banner.SwipeOperationAdsBanner;

import java.util.List;

public class BannerAdapter extends BaseAdapter {
	private List items;
	
	final SwipeOperationAdsBanner banner;

	public Object getItem(int paramInt)
	{
		return getEntry(paramInt);
	}

	public BannerAdapter(SwipeOperationAdsBanner banner, List items)
	{
		this.banner = banner;
		this.items = items;
	}

	public int getCount()
	{
		return this.items.size();
	}

	public BannerData getEntry(int paramInt)
	{
		// Elements must be BannerData or this cast throws, and an index outside 0 to size-1 throws
		// from the list.
		return (BannerData)this.items.get(paramInt);
	}

	public long getItemId(int paramInt)
	{
		return paramInt;
	}

	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		View localView = paramView;
		if (localView == null)
		{
			localView = LayoutInflater.from(this.banner.getContext()).inflate(2130904199, paramViewGroup, false);
		}
		NewStyleBanner localNewStyleBanner = NewStyleBanner.create();
		localNewStyleBanner.bindView(localView);
		// The banner is cast to IndexSelectionListener, so it must implement that interface.
		localNewStyleBanner.setActionCallback((IndexSelectionListener)this.banner);
		localNewStyleBanner.bindData(this.banner.adapter.getEntry(paramInt));
		return localView;
	}
}
