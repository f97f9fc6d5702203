/*
 * Supplies the ViewPager pages of the emoticon panel, one grid per page. The flags recomMode,
 * rapidEnabled and commentEnabled pick both the manager mode and the page count, and createView
 * uses the same priority to decide whether a page is a system-emoticon grid, a rapid-comment grid
 * or a comment grid. The count is cached in pageCount and recomputed only by the constructor,
 * setModes and notifyDataSetChanged, so after setModes the caller must still call
 * notifyDataSetChanged for the pager to see it. System grids report taps through
 * PageItemClickListener to sender; the other grids hand taps to the shared itemClickListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.widget.RapidCommentEmoView;
import com.syteria.widget.WrapContentGridView;
import com.tencent.mobileqq.emoticonview.EmoticonCallback;

import java.util.ArrayList;

public class RapidCommentPagerAdapter extends PagerAdapter
{
	/**
	 * Columns of the system grid; the rapid and comment grids use 4 instead.
	 */
	private static final int COLUMN_COUNT = 7;
	private int pageCount;
	private boolean recomMode;
	private boolean rapidEnabled;
	private boolean commentEnabled;
	private Context context;
	/**
	 * Left package-visible because PageItemClickListener reads it on every tap; while it is null,
	 * taps send nothing.
	 */
	EmoticonCallback sender;
	private View.OnClickListener itemClickListener;
	final RapidCommentEmoView emoView;

	public RapidCommentPagerAdapter(RapidCommentEmoView paramRapidCommentEmoView, Context paramContext, boolean paramBoolean1, EmoticonCallback paramEmoticonActionListener, boolean paramBoolean2, View.OnClickListener paramOnClickListener, boolean paramBoolean3)
	{
		this.emoView = paramRapidCommentEmoView;
		this.context = paramContext;
		this.recomMode = paramBoolean1;
		this.sender = paramEmoticonActionListener;
		this.rapidEnabled = paramBoolean2;
		this.itemClickListener = paramOnClickListener;
		this.commentEnabled = paramBoolean3;
		// In recommendation mode the chosen manager is set to mode (2,2), otherwise to (0,0);
		// commentEnabled picks EmoCommentManager over RapidEmoticonManager.
		if (this.recomMode)
			if (this.commentEnabled)
				EmoCommentManager.getInstance().setMode(2, 2);
			else
				RapidEmoticonManager.getInstance().setMode(2, 2);
		else if (this.commentEnabled)
			EmoCommentManager.getInstance().setMode(0, 0);
		else
			RapidEmoticonManager.getInstance().setMode(0, 0);
		// Page count priority is recom plus rapid, then recom plus comment, then rapid, then
		// comment, then the fixed system page count; when both rapid and comment are set, rapid
		// wins.
		if ((this.recomMode) && (this.rapidEnabled))
			this.pageCount = RapidEmoticonManager.getInstance().getRapidPageCount();
		else if ((this.recomMode) && (this.commentEnabled))
			this.pageCount = EmoCommentManager.getInstance().getSysPageCount();
		else if (this.rapidEnabled)
			this.pageCount = RapidEmoticonManager.getInstance().getRecomPageCount();
		else if (this.commentEnabled)
			this.pageCount = EmoCommentManager.getInstance().getCommentCount();
		else
			this.pageCount = RapidEmoticonManager.SYS_PAGE_COUNT;
	}

	/**
	 * Reapplies the constructor's mode and page-count selection without notifying the pager;
	 * RapidCommentRefresher follows it with setAdapter and notifyDataSetChanged.
	 */
	public void setModes(boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3)
	{
		this.recomMode = paramBoolean1;
		this.rapidEnabled = paramBoolean2;
		this.commentEnabled = paramBoolean3;
		if (this.recomMode)
			if (this.commentEnabled)
				EmoCommentManager.getInstance().setMode(2, 2);
			else
				RapidEmoticonManager.getInstance().setMode(2, 2);
		else if (this.commentEnabled)
			EmoCommentManager.getInstance().setMode(0, 0);
		else
			RapidEmoticonManager.getInstance().setMode(0, 0);
		if ((this.recomMode) && (this.rapidEnabled))
			this.pageCount = RapidEmoticonManager.getInstance().getRapidPageCount();
		else if ((this.recomMode) && (this.commentEnabled))
			this.pageCount = EmoCommentManager.getInstance().getSysPageCount();
		else if (this.rapidEnabled)
			this.pageCount = RapidEmoticonManager.getInstance().getRecomPageCount();
		else if (this.commentEnabled)
			this.pageCount = EmoCommentManager.getInstance().getCommentCount();
		else
			this.pageCount = RapidEmoticonManager.SYS_PAGE_COUNT;
	}

	public int getCount()
	{
		return this.pageCount;
	}

	@Override
	public void notifyDataSetChanged()
	{
		// The count is recomputed before super.notifyDataSetChanged because the pager reads
		// getCount while handling that call.
		if ((this.recomMode) && (this.rapidEnabled))
			this.pageCount = RapidEmoticonManager.getInstance().getRapidPageCount();
		else if ((this.recomMode) && (this.commentEnabled))
			this.pageCount = EmoCommentManager.getInstance().getSysPageCount();
		else if (this.rapidEnabled)
			this.pageCount = RapidEmoticonManager.getInstance().getRecomPageCount();
		else if (this.commentEnabled)
			this.pageCount = EmoCommentManager.getInstance().getCommentCount();
		else
			this.pageCount = RapidEmoticonManager.SYS_PAGE_COUNT;
		super.notifyDataSetChanged();
	}

	/**
	 * instantiateItem returns the page view itself as its key, so identity is the whole test.
	 */
	public boolean isViewFromObject(View paramView, Object paramObject)
	{
		return paramView == paramObject;
	}

	public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
	{
		View localView = createView(paramInt);
		paramViewGroup.addView(localView);
		return localView;
	}

	public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
	{
		// The key is the view added in instantiateItem, so removing it undoes exactly that step.
		paramViewGroup.removeView((View)paramObject);
	}

	private View createView(int paramInt)
	{
		// In the combined modes the first SYS_PAGE_COUNT pages of the matching manager are system
		// grids and later pages are rapid or comment grids; the pager index is passed on
		// unchanged, not offset by SYS_PAGE_COUNT.
		if ((this.recomMode) && (this.rapidEnabled))
		{
			if (paramInt < RapidEmoticonManager.SYS_PAGE_COUNT)
				return createSysGrid(paramInt);
			return createRapidGrid(paramInt);
		}
		if ((this.recomMode) && (this.commentEnabled))
		{
			if (paramInt < EmoCommentManager.SYS_PAGE_COUNT)
				return createSysGrid(paramInt);
			return createCommentGrid(paramInt);
		}
		if (this.rapidEnabled)
			return createRapidGrid(paramInt);
		if (this.commentEnabled)
			return createCommentGrid(paramInt);
		return createSysGrid(paramInt);
	}

	public WrapContentGridView createSysGrid(int paramInt)
	{
		// Only the system grid honours the view's wrap-height setting; the transparent selector
		// hides the default press highlight.
		WrapContentGridView localWrapContentGridView = new WrapContentGridView(this.emoView.getContext(), RapidCommentEmoView.isWrapHeight(emoView));
		localWrapContentGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		localWrapContentGridView.setNumColumns(COLUMN_COUNT);
		localWrapContentGridView.setAdapter(new EmoticonAdapter(this.context, paramInt));
		// Uses ViewPager.LayoutParams, which carries a gravity field, filling the width and
		// wrapping the height.
		android.support.v4.view.ViewPager.LayoutParams localLayoutParams = new android.support.v4.view.ViewPager.LayoutParams();
		localLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		localLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		localLayoutParams.gravity = Gravity.CENTER;
		localWrapContentGridView.setLayoutParams(localLayoutParams);
		// The page index is passed so the listener can tell page 0, whose cells map through the
		// system order table, from all other pages.
		localWrapContentGridView.setOnItemClickListener(new PageItemClickListener(this, paramInt));
		return localWrapContentGridView;
	}



	public WrapContentGridView createRapidGrid(int paramInt)
	{
		RapidEmoticonManager localRapidEmoticonManager = RapidEmoticonManager.getInstance();
		WrapContentGridView localWrapContentGridView = new WrapContentGridView(emoView.getContext());
		localWrapContentGridView.setBackgroundColor(Color.TRANSPARENT);
		localWrapContentGridView.setNumColumns(4);
		// Items for this page come from RapidEmoticonManager by page index; clicks go to the
		// adapter's own listener, not the grid's item listener.
		ArrayList localArrayList = localRapidEmoticonManager.getRapidItems(paramInt);
		RapidCommentAdapter localRapidCommentAdapter = new RapidCommentAdapter(this.context);
		localRapidCommentAdapter.setData(paramInt, localArrayList);
		localRapidCommentAdapter.setOnItemClickListener(this.itemClickListener);
		localWrapContentGridView.setAdapter(localRapidCommentAdapter);
		localWrapContentGridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return localWrapContentGridView;
	}

	public WrapContentGridView createCommentGrid(int paramInt)
	{
		EmoCommentManager localEmoCommentManager = EmoCommentManager.getInstance();
		WrapContentGridView localWrapContentGridView = new WrapContentGridView(this.emoView.getContext());
		localWrapContentGridView.setBackgroundColor(Color.TRANSPARENT);
		localWrapContentGridView.setNumColumns(4);
		// Same layout as the rapid grid, but the items and adapter come from EmoCommentManager for
		// this page index.
		ArrayList localArrayList = localEmoCommentManager.getCommentItems(paramInt);
		EmoCommentGridAdapter localEmoCommentGridAdapter = new EmoCommentGridAdapter(this.context);
		localEmoCommentGridAdapter.setData(paramInt, localArrayList);
		localEmoCommentGridAdapter.setOnItemClickListener(this.itemClickListener);
		localWrapContentGridView.setAdapter(localEmoCommentGridAdapter);
		localWrapContentGridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return localWrapContentGridView;
	}
}
