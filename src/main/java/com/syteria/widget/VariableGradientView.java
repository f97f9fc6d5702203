/*
 * Fills the view with a vertical two-color gradient, drawn as a full rectangle or as a centered
 * circle. The top and bottom colors of the gradient are each taken from a start/end pair through
 * ColorBlender.blend using changePercent. Setters and onLayout only store new values and set
 * shaderDirty. onDraw then rebuilds the LinearGradient once per draw when that flag is set.
 */
package com.syteria.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ColorBlender;
import unnamed.StyleableAttrs;

/**
 * 可设置上下渐变色并可改变扩散比例的View
 *
 */
public class VariableGradientView extends View {
	/**
	 * Shared by every draw; it keeps the last gradient shader until onDraw installs a new one.
	 */
	private Paint paint;
	private int topStartColor;
	private int topEndColor;
	private int bottomStartColor;
	private int bottomEndColor;
	private float changePercent;
	/**
	 * Set by any change of colors, percent or height, and cleared only after onDraw has installed
	 * a new shader.
	 */
	private boolean shaderDirty;
	/**
	 * Last height seen in onLayout; it starts at 0, so the first layout with a nonzero height
	 * marks the shader dirty.
	 */
	private int layoutHeight;
	private boolean circleShape;

	public VariableGradientView(Context context) {
		super(context);
		initAttributes(null, 0, 0);
	}

	public VariableGradientView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs, 0, 0);
	}

	public VariableGradientView(Context context, @Nullable AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(attrs, defStyleAttr, 0);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public VariableGradientView(Context context, @Nullable AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initAttributes(attrs, defStyleAttr, defStyleRes);
	}

	private void initAttributes(AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		TypedArray a = getContext().obtainStyledAttributes(attrs,
				StyleableAttrs.VariableGradientView, defStyleAttr, defStyleRes);

		// Missing colors fall back along a chain: top end and bottom start fall back to top start,
		// and bottom end falls back to bottom start, so setting only the attribute at index 2
		// gives one flat color.
		topStartColor = a.getColor(2, 0);
		topEndColor = a.getColor(3, topStartColor);
		bottomStartColor = a.getColor(0, topStartColor);
		bottomEndColor = a.getColor(1, bottomStartColor);
		// The shape is a circle only when the string attribute equals circle, ignoring case; a
		// missing attribute gives null, which draws a rectangle.
		circleShape = "circle".equalsIgnoreCase(a.getString(4));

		a.recycle();

		paint = new Paint();
		paint.setStrokeWidth(1);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		// Anti-aliasing is enabled only for the circle shape.
		paint.setAntiAlias(circleShape);
	}

	public void setTopColor(@ColorInt int top0, @ColorInt int top100) {
		if (topStartColor != top0 || topEndColor != top100) {
			topStartColor = top0;
			topEndColor = top100;
			shaderDirty = true;
			invalidate();
		}
	}

	public void setBottomColor(@ColorInt int bottom0, @ColorInt int bottom100) {
		if (bottomStartColor != bottom0 || bottomEndColor != bottom100) {
			bottomStartColor = bottom0;
			bottomEndColor = bottom100;
			shaderDirty = true;
			invalidate();
		}
	}

	public void setSingleColor(@ColorInt int color) {
		if (topStartColor != color || topEndColor != color
				|| bottomStartColor != color || bottomEndColor != color) {
			topStartColor = color;
			topEndColor = color;
			bottomStartColor = color;
			bottomEndColor = color;
			shaderDirty = true;
			invalidate();
		}
	}

	/**
	 * 调整扩散比例
	 * 
	 * @param changePercent
	 *            [0,1]
	 */
	public void setChangePercent(float changePercent) {
		// Values are clamped before they are compared, so 1.5 is stored as 1.0 and a repeated
		// out-of-range call causes no redraw.
		if (changePercent > 1.0f) {
			changePercent = 1.0f;
		} else if (changePercent < 0.0f) {
			changePercent = 0.0f;
		}
		if (this.changePercent != changePercent) {
			this.changePercent = changePercent;
			shaderDirty = true;
			invalidate();
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		int height = getHeight();

		// The gradient spans y from 0 to the height, so a new height needs a new shader.
		if (layoutHeight != height) {
			layoutHeight = height;
			shaderDirty = true;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		//width,height是当前view的宽和高，不要换成其他的长宽
		int height = getHeight();
		int width = getWidth();

		if (shaderDirty) {
			int top = ColorBlender.blend(changePercent, topStartColor, topEndColor);
			int bottom = ColorBlender.blend(changePercent, bottomStartColor,
					bottomEndColor);
			LinearGradient gradient = new LinearGradient(0, 0, 0, height, top,
					bottom, Shader.TileMode.CLAMP);
			paint.setShader(gradient);

			shaderDirty = false;
		}

		// The circle is centered, with a radius of half the shorter side: 200x100 gives center
		// (100, 50) and radius 50.
		if (circleShape) {
			canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f,
					paint);
		} else {
			canvas.drawRect(0, 0, width, height, paint);
		}
	}
}
