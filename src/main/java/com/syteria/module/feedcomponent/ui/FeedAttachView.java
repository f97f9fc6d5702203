/*
 * Custom view that stacks optional text rows under a feed item, namely remark, refer source, like
 * list, photo shooting info and location, each wrapped in a SubAreaShell. Callers set the info
 * objects and theme, then call bindAreas, which appends shells in that fixed order and picks each
 * row's top margin. onMeasure stacks the shells to get the view height, onDraw paints them top to
 * bottom by moving the canvas down, and onTouchEvent routes events to the shell under the finger
 * in shell-local coordinates. unbind and recycle hand the shells to SubAreaShell.recycleAll, and
 * the recycled flag keeps that from happening twice per bind.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.CellLbsInfo;
import com.syteria.proxy.feedcomponent.model.CellReferInfo;
import com.syteria.proxy.feedcomponent.model.CellRemarkInfo;
import com.syteria.proxy.feedcomponent.model.CellTheme;
import com.syteria.proxy.feedcomponent.model.CellTitleInfo;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AttachAreaClickListener;
import unnamed.AttachJumpClickListener;

/**
 * 引用区（发自xxx转自xxx)区、签到区、评语区都用这个类
 */
public class FeedAttachView extends View implements RecycleableWrapper
{
	/**
	 * MARGIN is the first row's gap and scales with font size; SMALL_MARGIN is negative and pulls
	 * later rows slightly closer together.
	 */
	public static final int MARGIN = (int) (4 * FeedGlobalEnv.getInstance().getFontScale());
	public static final int SMALL_MARGIN = FeedUIHelper.dpToPx(-1.25f);

	public CellRemarkInfo remarkInfo;
	public CellLbsInfo lbsInfo;
	public CellReferInfo referInfo;
	public OnFeedElementClickListener clickListener;
	public int feedPos;

	CellTitleInfo titleInfo;
	protected boolean isOnBottom;
	protected boolean recycled;
	protected CellTheme cellTheme;
	int totalHeight;

	/**
	 * Rows in display order; bindAreas only appends, so unbind or recycle should run before the
	 * view is bound again.
	 */
	final ArrayList shells;
	LightSingleLineTextArea titleArea;
	/**
	 * Shell that got the last event, kept so it can be cancelled when the finger moves to another
	 * shell or off all of them.
	 */
	SubAreaShell touchedShell;
	FeedTextArea likeArea;

	/**
	 * Listener used by most rows; the shooting row uses lbsClickListener instead when the location
	 * has valid GPS.
	 */
	protected SubAreaShell.OnAreaClickListener areaClickListener = new AttachAreaClickListener(this);

	protected SubAreaShell.OnAreaClickListener lbsClickListener = new AttachJumpClickListener(this);

	public FeedAttachView(Context context)
	{
		super(context);
		shells = new ArrayList();
		initAreas();
	}

	public FeedAttachView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		shells = new ArrayList();
		initAreas();
	}

	public FeedAttachView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		shells = new ArrayList();
		initAreas();
	}

	/**
	 * Runs from every constructor after the shell list exists.
	 */
	void initAreas()
	{
		titleArea = new LightSingleLineTextArea(14);
		titleArea.setTextColor(AreaManager.color2);
		titleArea.setTextSize(AreaManager.fontSize12);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		// Height restarts at zero each measure so repeated passes don't add up; shells of heights
		// 20 and 30 get tops 0 and 20 and a total of 50.
		totalHeight = 0;
		Iterator iter = shells.iterator();
		while (iter.hasNext())
		{
			SubAreaShell shell = (SubAreaShell) iter.next();
			shell.setTop(totalHeight);
			totalHeight += shell.getHeight();
		}
		this.totalHeight += (isOnBottom ? 0 : 0);
		setMeasuredDimension(width, totalHeight);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		// save and restore keep the padding and row translations from leaking into later drawing
		// on the same canvas.
		canvas.save();
		canvas.translate(getPaddingLeft(), getPaddingTop());
		Iterator iter = this.shells.iterator();
		while (iter.hasNext())
		{
			SubAreaShell shell = (SubAreaShell) iter.next();
			shell.draw(canvas, null);
			// Moving down by each shell's height puts the next shell at the top onMeasure assigned
			// to it.
			canvas.translate(0.0f, shell.getHeight());
		}
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		SubAreaShell shell = findShellAt(event.getX(), event.getY());
		// A shell that loses the gesture gets cancelTouch before the new one, or none, takes over.
		if (shell != this.touchedShell)
		{
			if (this.touchedShell != null)
			{
				this.touchedShell.cancelTouch();
			}
			this.touchedShell = shell;
		}
		if (shell != null)
		{
			// The event copy is shifted into shell coordinates, so y=35 over a shell with top 20
			// arrives as y=15; the copy is recycled on both return paths.
			MotionEvent callbackEvent = MotionEvent.obtain(event);
			callbackEvent.offsetLocation(shell.getLeft() * -1, shell.getTop() * -1);
			if (shell.onTouchEvent(callbackEvent))
			{
				callbackEvent.recycle();
				return true;
			}
			callbackEvent.recycle();
		}
		// Falls back to the default View handling when no shell is hit or the hit shell declines
		// the event.
		return super.onTouchEvent(event);
	}

	SubAreaShell findShellAt(float x, float y)
	{
		Iterator iterator = this.shells.iterator();
		while (true)
		{
			if (!iterator.hasNext())
				return null;
			SubAreaShell shell = (SubAreaShell) iterator.next();
			// Edges count as inside and the first matching shell in list order wins.
			if ((y < shell.getTop()) || (y > shell.getBottom()) || (x < shell.getLeft()) || (x > shell.getRight()))
				continue;
			return shell;
		}
	}

	public void bindAreas()
	{
		// Cleared so the next unbind or recycle releases the shells added by this bind.
		recycled = false;
		if (FeedEnv.getInstance().isAccessibilityEnabled())
		{
			this.setContentDescription("");
		}
		// 1 means no row has been added yet: the first row gets MARGIN and every later row gets
		// SMALL_MARGIN.
		int margin = 1;
		// 拍摄信息区存在时不再显示位置区
		boolean showLbs = true;
		if ((remarkInfo != null))
		{
			SubArea remarkArea = AreaManager.getInstance().getColorTextArea(remarkInfo.getRemarkDisplayStr(), remarkInfo.getRemarkKey());
			if (remarkArea != null)
			{
				SubAreaShell remarkShell = SubAreaShell.obtain(remarkArea);
				remarkShell.setMarginTop(MARGIN);
				remarkShell.setOnAreaClickListener(areaClickListener);
				remarkShell.setParentView(this);
				shells.add(remarkShell);
				margin = 0;
			}
		}
		if (referInfo != null)
		{
			SubArea referArea = AreaManager.getInstance().getReferTextAreaWithTheme(referInfo.appName, referInfo.uniKey,
					referInfo.showLinkColor, cellTheme);
			if (referArea != null)
			{
				SubAreaShell referShell = SubAreaShell.obtain(referArea);
				referShell.setMarginTop(margin == 1 ? MARGIN : SMALL_MARGIN);
				referShell.setOnAreaClickListener(areaClickListener);
				referShell.setParentView(this);
				shells.add(referShell);
				((ReferTextArea) referArea).reset();
				margin = 0;
			}

			// The description uses the refer app name even when no refer row was built.
			if (FeedEnv.getInstance().isAccessibilityEnabled())
			{
				this.setContentDescription(stripEmoji(referInfo.appName));
			}
		}
		if (this.titleInfo != null && !TextUtils.isEmpty(this.titleInfo.likeListStr))
		{
			// The like area is created on first use and reused across binds, getting new text and
			// size each time.
			if (this.likeArea == null)
				this.likeArea = new FeedTextArea(28);
			this.likeArea.setTextSize(AreaManager.fontSize14Alt);
			this.likeArea.setTextColor(AreaManager.color1);
			this.likeArea.setTextSafely(this.titleInfo.likeListStr, 7);
			this.likeArea.setSize(AreaManager.areaWidth, 0);
			SubAreaShell shell = SubAreaShell.obtain(this.likeArea);
			shell.setMarginTop(margin == 1 ? MARGIN : SMALL_MARGIN);
			shell.setOnAreaClickListener(this.areaClickListener);
			shell.setParentView(this);
			this.shells.add(shell);
			margin = 0;
		}

		if ((remarkInfo != null))
		{
			SubArea shootArea;
			String shootInfo = remarkInfo.getShootInfoStringOrig();
			shootArea = AreaManager.getInstance().getPhotoShootArea(shootInfo, remarkInfo.getShootKey());
			if (shootArea != null)
			{
				SubAreaShell shootShell = SubAreaShell.obtain(shootArea);
				// Without valid GPS the shooting row is shown in the muted color and is not
				// clickable; with GPS it gets the location listener.
				if (lbsInfo == null || !lbsInfo.isGpsValid())
				{
					((FeedTextAreaEx) shootArea).setTextColor(AreaManager.color2);
					shootShell.setOnAreaClickListener((SubAreaShell.OnAreaClickListener) null);
				}else
				{
					shootShell.setOnAreaClickListener(lbsClickListener);
				}
				shootShell.setMarginTop(margin == 1 ? MARGIN : SMALL_MARGIN);
				shootShell.setParentView(this);
				shells.add(shootShell);
				showLbs = false;
				margin = 0;
			}
		}

		// The location row is added only when no shooting row was built and the location string is
		// not null; as the last row it leaves margin alone.
		if ((lbsInfo != null) && showLbs)
		{
			String lbs = lbsInfo.getLBSString();
			SubArea lbsTextArea = null;
			if (lbs != null)
			{
				lbsTextArea = AreaManager.getInstance().getColorTextAreaEx(lbs, lbsInfo.uniKey, false, cellTheme);
			}
			if (lbsTextArea != null)
			{
				final SubAreaShell lbsShell = SubAreaShell.obtain(lbsTextArea);
				lbsShell.setMarginTop(margin == 1 ? MARGIN : SMALL_MARGIN);
				lbsShell.setOnAreaClickListener(areaClickListener);
				lbsShell.setParentView(this);
				shells.add(lbsShell);
			}
		}
	}

	/**
	 * Removes each [em]...[/em] span non-greedily, so "A[em]x[/em]B" becomes "AB"; empty or null
	 * input, or any thrown error, gives an empty string.
	 */
	String stripEmoji(String text)
	{
		if (TextUtils.isEmpty(text))
			return "";
		String str = "";
		try
		{
			String result = text.replaceAll("\\[em].*?\\[/em]", "");
			str = result;
		}
		catch (Throwable e)
		{
		}
		return str;
	}

	/**
	 * Unlike recycle, theme and title color are reset even when already recycled, and the click
	 * listener is kept.
	 */
	public void unbind()
	{
		cellTheme = null;
		titleArea.setTextColor(AreaManager.color2);
		if (!this.recycled)
		{
			SubAreaShell.recycleAll(this.shells);
			this.titleInfo = null;
			this.recycled = true;
		}
		this.touchedShell = null;
	}

	public void setIsOnBottom(boolean isOnBottom)
	{
		this.isOnBottom = isOnBottom;
	}

	public void setRemarkInfo(CellRemarkInfo remarkInfo)
	{
		this.remarkInfo = remarkInfo;
	}

	public void setReferInfo(CellReferInfo referInfo)
	{
		this.referInfo = referInfo;
	}

	public void setLbsInfo(CellLbsInfo lbsInfo)
	{
		this.lbsInfo = lbsInfo;
	}

	public void setTitleInfo(CellTitleInfo titleInfo)
	{
		this.titleInfo = titleInfo;
	}

	public void setOnFeedElementClick(OnFeedElementClickListener clickListener)
	{
		this.clickListener = clickListener;
	}

	public void setFeedPos(int feedPos)
	{
		this.feedPos = feedPos;
	}

	@Override
	public void recycle()
	{
		// Everything, the click listener and theme included, is cleared only on the first call
		// after a bind.
		if (!this.recycled)
		{
			SubAreaShell.recycleAll(shells);
			setOnFeedElementClick(null);
			this.titleInfo = null;
			this.recycled = true;
			this.touchedShell = null;
			this.cellTheme = null;
		}
	}

	public void setCellTheme(CellTheme cellTheme)
	{
		this.cellTheme = cellTheme;
	}

}
