/*
 * Adapts the tab strip: the first FIXED_TAB_COUNT positions are fixed tabs with no data item, and
 * each later position maps to tabs[position - FIXED_TAB_COUNT]. getView recycles rows through
 * TabViewHolder and loads each tab icon from a downloaded file path or, if not downloaded, from
 * the tab's URL.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syteria.widget.AsyncImageView;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

public class RapidCommentTabAdapter extends BaseAdapter
{
  public static final String TAG = "RapidCommentTabAdapter";
  Context context;
  LayoutInflater inflater;
  ArrayList tabs;
  View.OnClickListener itemClickListener;
  ImageLoader imageLoader;

  public RapidCommentTabAdapter(Context paramContext)
  {
    this.context = paramContext;
    this.inflater = LayoutInflater.from(paramContext);
    this.imageLoader = ImageLoader.getInstance(paramContext);
  }

  public void setTabs(ArrayList paramArrayList)
  {
    this.tabs = paramArrayList;
  }

  public void setOnItemClickListener(View.OnClickListener paramOnClickListener)
  {
    this.itemClickListener = paramOnClickListener;
  }

  @Override
  public int getCount()
  {
    // A null list still yields the fixed tabs, so the strip is never empty.
    if (this.tabs != null)
      return this.tabs.size() + RapidEmoticonManager.FIXED_TAB_COUNT;
    return RapidEmoticonManager.FIXED_TAB_COUNT;
  }

  @Override
  public Object getItem(int paramInt)
  {
    // Example: with two fixed tabs, position 3 returns tabs.get(1), while fixed positions return
    // null.
    if ((paramInt >= RapidEmoticonManager.FIXED_TAB_COUNT) && (this.tabs != null))
      return this.tabs.get(paramInt - RapidEmoticonManager.FIXED_TAB_COUNT);
    return null;
  }

  @Override
  public long getItemId(int paramInt)
  {
    // All positions share id 0, so ids cannot tell tabs apart.
    return 0L;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    TabViewHolder localTabViewHolder;
    AsyncImageView localAsyncImageView;
    if (paramView == null)
    {
      paramView = this.inflater.inflate(2130904287, null);
      localAsyncImageView = (AsyncImageView)paramView.findViewById(2131433428);
      localTabViewHolder = new TabViewHolder();
      localTabViewHolder.icon = localAsyncImageView;
      paramView.setTag(localTabViewHolder);
      // The click listener is attached only when a row is inflated; recycled rows keep the one
      // they already have.
      paramView.setOnClickListener(this.itemClickListener);
    }
    else
    {
      localTabViewHolder = (TabViewHolder)paramView.getTag();
      localAsyncImageView = localTabViewHolder.icon;
    }
    // The position is rewritten on every bind so a recycled row's holder matches the position it
    // now shows.
    localTabViewHolder.position = paramInt;
    RapidCommentTabInfo localRapidCommentTab = (RapidCommentTabInfo)getItem(paramInt);
    RapidEmoticonManager localRapidEmoticonManager = RapidEmoticonManager.getInstance();
    if (localRapidCommentTab != null)
    {
      long l = localRapidCommentTab.index;
      // Downloaded packs load their icon from the local path, with a listener tied to this
      // position and holder; iconUrl is recorded only on this branch.
      if (localRapidEmoticonManager.isDownloaded(l))
      {
        localTabViewHolder.iconUrl = localRapidCommentTab.url;
        TabIconLoadListener localTabIconLoadListener = new TabIconLoadListener(paramInt, localTabViewHolder);
        String str = localRapidEmoticonManager.getIconPath(l);
        localAsyncImageView.setAsyncImageListener(localTabIconLoadListener);
        localAsyncImageView.setAsyncImage(str);
      }
	  else
	  {
        if (QZLog.isColorLevel())
          QZLog.d("RapidCommentTabAdapter", 2, "tab icon not downloaded, url=" + localRapidCommentTab.url);
        localAsyncImageView.setAsyncImage(localRapidCommentTab.url);
      }
    }
	else
	{
		// Fixed tabs get bundled images: position 0 one resource, every other fixed position a
		// second one.
		if (paramInt == 0)
		localAsyncImageView.setImageResource(2130837547);
        else
        localAsyncImageView.setImageResource(2130840017);
		}
    return paramView;
  }
}
