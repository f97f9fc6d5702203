/*
 * Shows a small square icon for a user when that user is allowed to show it. bindUser picks up the
 * icon, measure gives it its size, draw paints it from the canvas origin, and clear resets
 * everything for reuse. Width and height stay zero until measure runs after an icon was bound.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.User;

public class FamousSpaceIconArea extends SubArea
{
	/**
	 * Sizes scale with the font scale and truncate to int; a scale of 1.5 gives a 24 px icon and a
	 * 6 px margin.
	 */
	public static final int ICON_SIZE = (int) (16 * FeedGlobalEnv.getInstance().getFontScale());
	public static final int ICON_MARGIN = (int) (4 * FeedGlobalEnv.getInstance().getFontScale());
	/**
	 * Zero for any font scale, since the base value is 0.
	 */
	public static final int ICON_OFFSET = (int) (0 * FeedGlobalEnv.getInstance().getFontScale());
	User user;
	Drawable icon;
	int iconWidth;// 大写图标显示时的长度
	int iconHeight;// 大写图标显示时的高度
	int offset; // 小图标偏移

	public FamousSpaceIconArea()
	{
		offset = ICON_OFFSET;
		priority = 47;
	}

	@Override
	public int getHeight()
	{
		return iconHeight;
	}

	@Override
	public int getWidth()
	{
		return iconWidth;
	}

	@Override
	public void measure(int width, int height)
	{
		// The arguments are ignored; without an icon the previous size is kept, which is zero
		// after clear.
		if (icon != null)
		{
			this.iconWidth = ICON_SIZE;
			this.iconHeight = ICON_SIZE;
		}
	}

	@Override
	public void onAreaChanged()
	{

	}

	@Override
	public boolean draw(Canvas canvas, Paint paint)
	{
		if (icon != null)
		{
			icon.setBounds(0, 0, iconWidth, iconHeight);
			icon.draw(canvas);
		}
		return true;
	}

	public void bindUser(User user, BusinessFeedData feed)
	{
		this.user = user;
		if (this.user != null)
		{
			// When the user may not show the icon, any icon from an earlier bind is kept, so clear
			// should run before binding another user.
			if (this.user.isCanShowFamousIcon())
				icon = FeedEnv.getInstance().getDrawable();
		}
	}

	public void clear()
	{
		icon = null;
		user = null;
		iconWidth = 0;
		iconHeight = 0;
	}

	public int getOffset()
	{
		return offset;
	}
}
