/*
 * Lays out children in a frame whose height is derived from its measured width and a
 * width-to-height ratio read from XML attributes, and can clip everything it draws to a rounded
 * rectangle. Only the constructors that receive an AttributeSet call parseAttributes, so a view
 * built from code keeps a ratio of 1 and no corners. onMeasure replaces the height spec, and
 * dispatchDraw applies the clip before the children draw.
 */
package com.syteria.commoncode.module.videostory.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.syteria.util.ViewUtils;
import unnamed.StyleableAttrs;

/**
 * 指定宽度和長寬比的FrameLayout，根据宽度计算出高度。
 * 支持圆角，定制圆角请修改关联的attr属性
 */
public class FixedWidthRatioFrameLayout extends FrameLayout
{

	private float ratio = 1;
	private int cornerRadius = 0;

	public FixedWidthRatioFrameLayout(Context context)
	{
		super(context);
	}

	public FixedWidthRatioFrameLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		parseAttributes(attrs);
	}

	public FixedWidthRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		parseAttributes(attrs);
	}

	private void parseAttributes(AttributeSet attrs)
	{
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.RATIO_STYLEABLE);
		int width = typedArray.getInteger(0, 1);
		int height = typedArray.getInteger(1, 1);

		// Integer division is avoided by the float cast; for example, attributes 16 and 9 give a
		// ratio of about 1.78, and 1 and 1 (the defaults) give 1.
		this.ratio = ((float) width) / height;

		// The radius attribute is in dp and is stored in pixels, since the clip path below works
		// in pixels.
		cornerRadius = ViewUtils.dpToPx(typedArray.getInteger(2, 0));

		// All three values are read before the TypedArray is recycled, because it may not be used
		// after recycle.
		typedArray.recycle();

		// 有圆角时根据系统版本设置图层类型
		if (cornerRadius > 0)
		{
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2)
				setLayerType(View.LAYER_TYPE_HARDWARE, null);
			else
				setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// 高度按宽度和比例计算
		heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / ratio), MeasureSpec.EXACTLY);
		// The incoming height spec has been discarded and replaced by an exact one; for example, a
		// width of 1080 with a 16:9 ratio gives (int)(1080 / 1.78) = 607.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void dispatchDraw(Canvas canvas)
	{
		// With no radius, nothing is clipped and the children draw as in a plain FrameLayout.
		if (cornerRadius > 0)
		{
			int width = getWidth();
			int height = getHeight();
			Path path = new Path();

			// 按圆角半径构造路径并裁剪绘制区域
			path.moveTo(0, cornerRadius);
			// Each corner is a 90-degree arc inside a square of side 2r in that corner, traced
			// clockwise: -180 top-left, -90 top-right, 0 bottom-right and 90 bottom-left, joined
			// by straight edges.
			path.arcTo(new RectF(0, 0, 2 * cornerRadius, 2 * cornerRadius), -180, 90);
			path.lineTo(width - cornerRadius, 0);
			path.arcTo(new RectF(width - 2 * cornerRadius, 0, width, 2 * cornerRadius), -90, 90);
			path.lineTo(width, height - cornerRadius);
			path.arcTo(new RectF(width - 2 * cornerRadius, height - 2 * cornerRadius, width, height), 0, 90);
			path.lineTo(cornerRadius, height);
			path.arcTo(new RectF(0, height - 2 * cornerRadius, 2 * cornerRadius, height), 90, 90);
			path.lineTo(0, cornerRadius);
			path.close();

			canvas.clipPath(path);
		}
		// Children are drawn after the clip is set, so they fall inside the rounded outline.
		super.dispatchDraw(canvas);
	}

}
