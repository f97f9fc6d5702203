/*
 * Draws the avatars of the users who liked a feed item and handles taps on them. setLikes picks a
 * display mode and fills avatarMap with up to two rows of avatar drawables. measure sizes the area
 * for that mode. draw paints one of three things: the overlapping avatars with an optional count
 * bubble or formatted count, a plain text count, or nothing. onTouchEvent maps touches onto
 * precomputed per-slot hit rectangles. Layout constants, paints, hit rectangles, and the count
 * text color and size are static, so all instances share them, and setLikes must run before
 * measure and draw because both read the mode and counts it sets.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.AdapterConst;
import com.syteria.adapter.feedcomponent.AdapterConst$UI;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.PraiseAvatarsAreaClickInfo;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.processor.MarkProcessor;
import com.tencent.component.media.image.processor.MergeProcessor;
import com.tencent.component.media.image.processor.OvalProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.PraiseAvatarsImageListener;

public class PraiseAvatarsArea extends SubArea implements RecycleableWrapper
{
	static final OvalProcessor ovalProcessor = new OvalProcessor();
	static final int avatarSpacing = FeedUIHelper.dpToPx(8) ;

	/**
	 * The mark icon's width also serves as the whole area's height in text-only mode (see
	 * measure).
	 */
	static final int markWidth = AreaManager.icon548.getBounds().width();
	/**
	 * Left edge of the avatars when left-aligned: the spacing, then the mark icon, then a 9dp gap.
	 */
	static final int contentStartX = avatarSpacing + markWidth + FeedUIHelper.dpToPx(9);
	static final int avatarSize;
	static final int rowGap;
	static final int topOffset;
	static final int columnCount;
	static final int columnStep;
	static final int rowStep;
	static final int contentPadding;
	static final Drawable markDrawable;
	public static final Drawable defaultAvatar;
    /**
     * Keyed by the string form of a uin or generated id, so a repeated uin replaces the earlier
     * value instead of adding a slot. The linked map keeps list order, which is the draw order.
     */
    public final Map<String, Drawable> avatarMap;
    List<CellLikeInfo.LikeMan> likeMen;
    int likeCount;
    int measuredWidth = FeedGlobalEnv.getInstance().getScreenWidth();
    int measuredHeight;

	static final float centerX;
	static final int centerY;
	static final float avatarRadius;
	static final RectF avatarRect;
	static final float strokeOffset;
	static final Paint borderPaint;
	static final Paint highlightPaint;
	static final Paint countPaint;
	static final Paint praisePaint;
	static final Paint formatPaint;

	static final int markY;
	static final Rect[] avatarRects;
	static final Rect[] shiftedRects;

	static MergeProcessor mergeProcessor;
	static Bitmap markBitmap;
    static int textColor;
	
	static
	{
		defaultAvatar = AvatarArea.defaultAvatar;
		markDrawable = FeedResources.getDrawable(595);
        avatarSize = AreaManager.dp24;
        rowGap = FeedUIHelper.dpToPx(7);
        topOffset = 0;
		columnCount = AdapterConst$UI.columnCount;
		// One avatarSize minus 3dp, so each avatar slightly overlaps the one before it.
		columnStep = avatarSize - AreaManager.dp3;
		rowStep = avatarSize + rowGap;

		contentPadding = avatarSpacing;

		if (defaultAvatar != null)
            defaultAvatar.setBounds(0, 0, avatarSize, avatarSize);

        // Centers the mark icon vertically against a row of avatars.
        markY = (avatarSize - markWidth) / 2;

		centerY = avatarSize / 2;
		// Half the 1.5px border stroke. drawAvatarFrame shifts by this and avatarRect shrinks by
		// the full stroke width, so the ring stays inside the avatarSize box.
		strokeOffset = 0.75f;
		avatarRadius = avatarSize / 2.0f;
		centerX = avatarRadius;
		avatarRect = new RectF(0, 0, avatarSize - 1.5f, avatarSize - 1.5f);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1.5f);
        borderPaint.setColor(FeedResources.getSafeInt(8));

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.parseColor("#80808080"));

        countPaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        countPaint.setColor(FeedResources.getSafeInt(9));
		countPaint.setTextAlign(Paint.Align.CENTER);

        praisePaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        praisePaint.setColor(AreaManager.color3);
		praisePaint.setTextSize((int) FeedGlobalEnv.getInstance().convertDp(AreaManager.fontSize14));

        formatPaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		textColor = AreaManager.color1;
        formatPaint.setColor(textColor);
		formatPaint.setTextSize((int) FeedGlobalEnv.getInstance().convertDp(AreaManager.fontSize14));

		// Hit rectangles for two rows of columnCount slots. Slot i sits in column i % columnCount
		// and row i / columnCount.
		avatarRects = new Rect[columnCount * 2];
		shiftedRects = new Rect[columnCount * 2];
		for (int i = 0; i < avatarRects.length; i++)
		{
			final int left = contentStartX + i % columnCount * columnStep;
			final int top = i / columnCount * rowStep;
            avatarRects[i] = new Rect(left, top, left + columnStep, top + rowStep);
			// When not left-aligned, draw shifts the content to contentPadding instead of
			// contentStartX, so these rectangles move left by the same mark-plus-gap width.
			final int offset = contentStartX - contentPadding;
			shiftedRects[i] = new Rect(left - offset, top, left + columnStep - offset, top + rowStep);
		}

        mergeProcessor = new MergeProcessor();
        mergeProcessor.addProcessor(ovalProcessor);

        // The VIP merge chain only gets the mark overlay when the mark resource is a bitmap.
        // Otherwise it just makes the image oval.
        if (markDrawable instanceof BitmapDrawable)
		{
			markBitmap = ((BitmapDrawable) markDrawable).getBitmap();
            mergeProcessor.addProcessor(new MarkProcessor(markBitmap, 3, 0.4f));
		}
		else
			markBitmap = null;
	}
	
    int displayMode;
    String countFormat;
    /**
     * Static, so setCountStyle on any instance changes the formatted-count text for all of them.
     */
    static int textSize;
    List<Drawable> visibleDrawables;
    /**
     * Number of slots allowed for avatars, as computed by clampVisibleCount. A count bubble, when
     * shown, takes slot index maxVisibleCount.
     */
    int maxVisibleCount;
	float touchX;
	float touchY;
	/**
	 * Index of the slot under the finger, or -1 when none. Both the highlight and getTag read it.
	 */
	int selectedIndex;
	boolean leftAligned;
	StringBuilder nicknames;

    /**
     * Re-reads theme colors into the shared paints. formatPaint gets back whatever color
     * setCountStyle last stored.
     */
    public static void refreshColors()
	{
        borderPaint.setColor(FeedResources.getSafeInt(8));
        countPaint.setColor(FeedResources.getSafeInt(9));
        praisePaint.setColor(AreaManager.color3);
        formatPaint.setColor(textColor);
    }

    public PraiseAvatarsArea()
	{
        if (NotDoVerifyClasses.doVerify)
			MobileQQ.class.getName();
        // Synchronized wrapper around an insertion-ordered map, so iteration order matches the
        // likers list.
        this.avatarMap = Collections.synchronizedMap(new LinkedHashMap());
        likeMen = new ArrayList();
        visibleDrawables = new ArrayList(columnCount);
        selectedIndex = -1;
        leftAligned = true;
        this.imageListener = new PraiseAvatarsImageListener(this);
        this.priority = 36;
    }

	public void setLeftAligned(boolean left)
	{
		leftAligned = left;
	}

	/**
	 * Changes formatPaint, textColor and textSize, which are all static. Setting a non-null format
	 * also turns off the count bubble (see hasHiddenLikes).
	 */
	public void setCountStyle(String text_format, int color, int size)
	{
		countFormat = text_format;
        textColor = color;
        textSize = size;
        formatPaint.setColor(textColor);
		formatPaint.setTextSize((int) FeedGlobalEnv.getInstance().convertDp(textSize));
    }

	/**
	 * Replaces the liker list and reloads avatars. A null list becomes an empty list with a count
	 * of zero, which puts the area in mode 0. The mode and the slot limit are computed before any
	 * image is requested.
	 */
	@SuppressWarnings("unchecked")
    public void setLikes(List users, int cnt)
	{
        if (FeedEnv.getInstance().isAccessibilityEnabled())
		{
			if (nicknames == null)
				nicknames = new StringBuilder();
			else
				nicknames.delete(0, nicknames.length());
		}

		likeMen = users;
		if (this.likeMen == null)
		{
            this.likeMen = Collections.emptyList();
            this.likeCount = 0;
		}
		else
            this.likeCount = cnt;
        List likes = this.likeMen;
        updateDisplayMode();
        int likeSize = likes.size();
        maxVisibleCount = clampVisibleCount(likeSize, this.likeCount);
        this.avatarMap.clear();
        // Stops at the first entry that is not a LikeMan or has no user, so later likers are not
        // shown even if they are valid.
        for (int i = 0; ((i < this.maxVisibleCount) && (i < likeSize)); i++) 
        {
          User localUser = null;
          try
          {
            localUser = ((CellLikeInfo.LikeMan)likes.get(i)).user;
          }
          catch (Exception localException)
          {
            localUser = null;
          }
          if (localUser == null) {
            break;
          }
          long l = localUser.uin;
          if ((FeedEnv.getInstance().isAccessibilityEnabled()) && (this.nicknames != null)) {
            this.nicknames.append("," + localUser.nickName);
          }
          Drawable drawable;
          // Sources 0 and 1 load by uin and fall back to the default avatar when uin is not
          // positive. Sources 2 and 4 load from the logo URL. Any other source gets the default
          // avatar.
          switch (localUser.from)
          {
            case 0:
            case 1:
              drawable = l > 0L ? loadAvatar(l, localUser.superLike) : null;
              break;
            case 2:
            case 4:
              // users without a uin get a generated id for the image request and the map key
              if (l == 0L) {
                l = nextId();
              }
              drawable = loadAvatarImage(localUser.logo, l, localUser.superLike);
              break;
            default:
              drawable = null;
              break;
          }
          // A null drawable from the loader also falls back to the default avatar.
          if (drawable == null) {
            drawable = defaultAvatar;
          }
          String key = FeedEnv.getInstance().getStringForLong(l);
          this.avatarMap.put(key, drawable);
        }
        // The accessibility text becomes the comma-prefixed nicknames followed by the total like
        // count.
        if ((FeedEnv.getInstance().isAccessibilityEnabled()) && (this.nicknames != null)) {
          this.nicknames.append("等" + this.likeCount + "人已赞");
        }
    }

	public String getNicknames()
	{
		return nicknames == null ? "" : nicknames.toString();
	}

	/**
	 * Mode 1 draws avatars and mode 2 draws the text count. Both are shifted to the same content
	 * origin, and the mark icon only appears when left-aligned. Mode 0 draws nothing but still
	 * reports success.
	 */
	@Override
	public boolean draw(Canvas canvas, Paint paint)
	{
        switch (displayMode)
		{
			case 0:
				break;
			case 1:
                if (leftAligned)
                    drawMarkIcon(canvas, markY);
                canvas.save();
                canvas.translate(leftAligned ? contentStartX : contentPadding, topOffset);
                drawAvatars(canvas);
				canvas.restore();
				break;
            case 2:
                if (leftAligned)
                    drawMarkIcon(canvas, 0);
                canvas.save();
                canvas.translate(leftAligned ? contentStartX : contentPadding, topOffset);
                drawPraiseText(canvas);
				canvas.restore();
				break;
		}
		return true;
    }

	@Override
	public void recycle()
	{
	}

	/**
	 * Walks avatarMap in order and flushes a row each time a row fills or the values run out. The
	 * canvas moves down one rowStep only between rows. begin is the slot index of a row's first
	 * avatar, so the highlight lines up with the hit rectangles.
	 */
	void drawAvatars(Canvas canvas)
	{
        int row = 0;
        int i = 0;
        Iterator itr = this.avatarMap.values().iterator();
        visibleDrawables.clear();
        boolean more = hasHiddenLikes();
        while (itr.hasNext())
		{
            Drawable drawable = (Drawable) itr.next();
            // With i counting from zero, (i + 1) % columnCount == 0 marks the final column of a
            // row.
            boolean last_in_row = ((i != 0) && ((i + 1) % columnCount == 0));
            boolean last_count = !itr.hasNext();
            drawable.setBounds(0, 0, avatarSize, avatarSize);
            visibleDrawables.add(drawable);
            if ((last_in_row) || (last_count))
			{
                int begin = row * columnCount;
                // For a partly filled last row, the count bubble follows the avatars in that row.
                // For a full last row, it opens the next row at slot begin + columnCount.
                boolean at_end = (last_count) && (more) && (visibleDrawables.size() < columnCount);
                boolean after_end = (last_count) && (more) && (visibleDrawables.size() == columnCount);
                drawRow(canvas, visibleDrawables, begin, columnStep, at_end);
                if (after_end)
				{
					// the last row is full, so the count goes on the next row
					canvas.save();
                    canvas.translate(0, rowStep);
					drawCount(canvas, begin + columnCount);
					canvas.restore();
                    this.visibleDrawables.clear();
					break;
				}
                row++;
                this.visibleDrawables.clear();
                if ((last_in_row) && (!last_count))
                    canvas.translate(0, rowStep);
            }
            i++;
		}
    }

    /**
     * True only when more people liked than there are slots and no format string replaces the
     * bubble.
     */
    boolean hasHiddenLikes()
	{
        return likeCount > maxVisibleCount && countFormat == null;
	}

	/**
	 * Draws each drawable at the current origin, then steps right. When the loop ends, skip holds
	 * the slot index just after the row, which becomes the bubble's index. A formatted count is
	 * drawn where the stepping stopped.
	 */
	void drawRow(Canvas canvas, List<Drawable> drawables, int skip, int step, boolean withCount)
	{
		canvas.save();
		for (Drawable drawable : drawables)
		{
			drawable.draw(canvas);
            if (skip == selectedIndex)
                canvas.drawArc(avatarRect, 0, 360, false, highlightPaint);
			canvas.translate(step, 0);
            skip++;
		}
		if (withCount)
            drawCount(canvas, skip);
		if (countFormat != null)
            drawFormattedCount(canvas);
		canvas.restore();
	}

	/**
	 * Draws a bordered circle holding the abbreviated total. For example, 15600 becomes
	 * round(1.56) = 2, shown as "2w". 1500 becomes "2k". 9600 becomes round(9.6) = 10, shown as
	 * "10k". Counts under 1000 print as-is at 12dp. The "w" value is capped at 999.
	 */
	void drawCount(Canvas canvas, int skip)
	{
        drawAvatarFrame(canvas, skip);
        int count = likeCount;
		String text;
		int textSize;
		try
		{
            if (count >= 10000)
			{
                count = Math.round(count / 10000f);
                count = count > 999 ? 999 : count;
				text = count + "w";
                textSize = 10;
            }
            else if (count >= 1000)
			{
                count = Math.round(count / 1000f);
				text = count + "k";
				textSize = 10;
			}
			else
			{
                text = String.valueOf(count);
				textSize = 12;
			}
		}
        catch (Exception localException)
		{
            text = "0";
			textSize = 12;
		}
        textSize = (int)FeedGlobalEnv.getInstance().convertDp(textSize);
        countPaint.setTextSize(textSize);
        Paint.FontMetrics metrics = countPaint.getFontMetrics();
        // Baseline equals avatarRadius minus (ascent + descent) / 2, which centers the glyph box
        // vertically on the circle.
        float y = avatarRadius - metrics.descent + (metrics.descent - metrics.ascent) / 2;
		canvas.drawText(text, centerX, y, countPaint);
	}

	/**
	 * Ring plus optional highlight for the count bubble slot. The shift by strokeOffset keeps the
	 * stroke inside the slot.
	 */
	void drawAvatarFrame(Canvas canvas, int index)
	{
		canvas.save();
		canvas.translate(strokeOffset, strokeOffset);
		canvas.drawArc(avatarRect, 0, 360, false, borderPaint);
        if (index == selectedIndex)
			canvas.drawArc(avatarRect, 0, 360, false, highlightPaint);
		canvas.restore();
	}

	/**
	 * Text-only mode, used when a like count exists but no likers were supplied.
	 */
	void drawPraiseText(Canvas canvas)
	{
        canvas.drawText(likeCount + "人觉得很赞", 0, centerY, praisePaint);
	}

	void drawFormattedCount(Canvas canvas)
	{
        if (countFormat != null)
		{
            Paint.FontMetrics metrics = formatPaint.getFontMetrics();
            // Same vertical centering as the bubble text, but the text is left-aligned at the
            // current origin.
            float y = avatarRadius - metrics.descent + (metrics.descent - metrics.ascent) / 2;
            canvas.drawText(String.format(countFormat, likeCount), 0, y, formatPaint);
		}
	}

    /**
     * Draws the mark icon at the left spacing, offset down by top.
     */
    void drawMarkIcon(Canvas canvas, int top)
	{
		canvas.save();
        canvas.translate(avatarSpacing, top);
		AreaManager.icon548.draw(canvas);
		canvas.restore();
	}

	@Override
	public int getHeight()
	{
		return measuredHeight;
	}

	@Override
	public int getWidth()
	{
		return measuredWidth;
	}

	/**
	 * Mode 1 height covers at most two rows. Width is the padding plus one avatarSize per used
	 * column, plus 15dp. For example, 3 likers with hidden likes use 4 columns: 3 avatars and the
	 * bubble. A full row of likers with hidden likes gets a second row for the bubble. Mode 0
	 * leaves the width unchanged.
	 */
	@Override
	public void measure(int widthSpec, int heightSpec)
	{
        switch (displayMode)
		{
			case 0:
				measuredHeight = 0;
				break;
			case 1:
			{
                int rowCount = (int)Math.ceil(1.0f * likeMen.size() / columnCount);
                boolean more = hasHiddenLikes();
                if ((more) && (likeMen.size() % columnCount == 0) && (rowCount < 2))
					rowCount++;
				int height;
				if (rowCount <= 2)
                    height = rowCount * avatarSize + (rowCount - 1) * rowGap;
				else
                    height = 2 * avatarSize + 1 * rowGap;
                int extra = likeMen.size();
                extra = extra >= columnCount ? columnCount : (more ? extra + 1 : extra);
                int width = contentPadding + extra * avatarSize + AreaManager.dp15;
                measuredWidth = width;
                measuredHeight = height;
				break;
			}
            case 2:
                measuredHeight = markWidth;
				break;
		}
	}

    /**
     * Likers present means avatars. Only a positive count means text. Otherwise the area is empty.
     */
    void updateDisplayMode()
	{
        if (likeMen.size() != 0)
        	displayMode = 1;
        else if (likeCount > 0)
        	displayMode = 2;
        else
            displayMode = 0;
	}

    /**
     * Caps avatars at two rows. One slot is kept free for the count bubble unless the list and the
     * count both exactly fill two rows. For example, with 6 columns, 12 likers and a count of 12
     * show 12, while 12 likers and a count of 20 show 11.
     */
    int clampVisibleCount(int likeSize, int likeCount)
	{
        if ((columnCount * 2 == likeCount) && (columnCount * 2 == likeSize)) {
          likeSize = columnCount * 2;
        } else if (likeSize >= columnCount * 2) {
          likeSize = columnCount * 2 - 1;
        }
        return likeSize;
	}

    /**
     * The uin's string form is passed as the image URL, and the uin itself identifies the request.
     */
    Drawable loadAvatar(long uin, int vipType)
	{
		String url = FeedEnv.getInstance().getStringForLong(uin);
        return loadAvatarImage(url, uin, vipType);
	}

	ImageLoader.ImageLoadListener imageListener;
	static int idCounter = 1;
    Drawable loadAvatarImage(String url, long uin, int vipType)
	{
        ImageLoader.Options options = ImageLoader.Options.obtain();
        // Users with vipType 1 get the oval crop plus the mark overlay. Everyone else gets just
        // the oval crop.
        options.processor = (vipType == 1 ? mergeProcessor : ovalProcessor);
        options.clipWidth = avatarSize;
        options.clipHeight = avatarSize;
        return ImageLoader.getInstance(FeedGlobalEnv.getContext()).loadImage(url, imageListener, options);
	}

	/**
	 * Pre-increment from 1, so generated ids start at 2 and are never zero.
	 */
	static int nextId()
	{
		return ++idCounter;
	}

	/**
	 * In text mode, any touch within the measured height is claimed and an up event fires the
	 * click. In avatar mode, down picks the first hit slot and claims the gesture only if that
	 * slot is selectable. Moving off the slot or lifting outside it cancels the selection.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public boolean onTouchEvent(MotionEvent event, SubAreaShell callback, boolean likeClick)
	{
		if (displayMode == 0)
			return false;

		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			if ((displayMode == 2) && (isInRange(event.getY())))
				return true;
			selectedIndex = -1;
			touchX = event.getX();
			touchY = event.getY();
			for (int i = 0, n = avatarRects.length; i < n; i++)
			{
				if (isAvatarHit(touchX, touchY, i))
				{
					selectedIndex = i;
					invalidate();
					break;
				}
			}
			// Taps on empty slots are not claimed, so the gesture passes on.
			if ((selectedIndex != -1) && (isSelectable(selectedIndex)))
				return true;
		}
		else if (event.getAction() == MotionEvent.ACTION_MOVE)
		{
			if ((displayMode == 2) && (isInRange(event.getY())))
				return true;
			if ((selectedIndex != -1) && (isSelectable(selectedIndex)))
				if (! isAvatarHit(event.getX(), event.getY(), selectedIndex))
				{
					resetTouch();
					return false;
				}
				else
					return true;
		}
		else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			if ((displayMode == 2) && (isInRange(event.getY())))
			{
				if (callback != null)
					callback.onAreaClicked(this, null);
				resetTouch();
				return true;
			}
			if ((selectedIndex != -1) && (isSelectable(selectedIndex)))
				if (isAvatarHit(event.getX(), event.getY(), selectedIndex))
				{
					// The callback runs before resetTouch, so selectedIndex still holds the tapped
					// slot while it runs.
					if (callback != null)
						callback.onAreaClicked(this, null);
					resetTouch();
					return true;
				}
				else
				{
					resetTouch();
					return false;
				}
		}
		else if ((event.getAction() == MotionEvent.ACTION_CANCEL) || (event.getAction() == MotionEvent.ACTION_OUTSIDE))
		{
			resetTouch();
		}
		return false;
	}

	/**
	 * The count bubble, or any tap in text mode, yields index -1 with the flag set. An avatar tap
	 * yields its slot index. Mode 0 yields null.
	 */
	@Override
	public PraiseAvatarsAreaClickInfo getTag()
	{
		PraiseAvatarsAreaClickInfo info = null;
        if (displayMode == 1)
		{
			if ((hasHiddenLikes()) && (selectedIndex == maxVisibleCount))
                info = new PraiseAvatarsAreaClickInfo(likeMen, likeCount, -1, true);
			else
                info = new PraiseAvatarsAreaClickInfo(likeMen, likeCount, selectedIndex, false);
        }
        else if (displayMode == 2)
            info = new PraiseAvatarsAreaClickInfo(likeMen, likeCount, -1, true);
		return info;
	}

	/**
	 * Uses the rectangle set that matches the current alignment. Coordinates are truncated to int
	 * before the containment test.
	 */
	boolean isAvatarHit(float x, float y, int index)
	{
		if ((index < 0) || (index > avatarRects.length))
			return false;
        Rect rect = leftAligned ? avatarRects[index] : shiftedRects[index];
		return (rect != null) && (rect.contains((int) x, (int) y));
	}

	/**
	 * Selectable slots are the drawn avatars, plus the bubble slot when a bubble is shown.
	 */
	private boolean isSelectable(int index)
	{
		return (index >= 0) && ((index < avatarMap.size()) || ((hasHiddenLikes()) && (index == maxVisibleCount)));
	}

	/**
	 * Checks only the vertical position, with both ends excluded. x is ignored.
	 */
	boolean isInRange(float y)
	{
		return (0 < y) && (y < measuredHeight);
	}

	@Override
	public void resetTouch()
	{
		touchX = -1;
		touchY = -1;
		selectedIndex = -1;
		invalidate();
	}
}
