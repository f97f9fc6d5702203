/*
 * Draws one bitmap through its own matrix and lets the user drag it with one finger, or scale and
 * rotate it with two, inside a box set by setLimit. setImageBitmap fits and centres a new bitmap
 * in that box. onTouchEvent builds each candidate matrix from a snapshot taken when the gesture
 * started and tests it against the bounds. Only a candidate that passes is adopted and redrawn.
 * Each accepted frame, and the end of a gesture, is reported as four corner points. Touch handling
 * works only after setEnabled(true) and while setCanTouch allows it.
 */
package com.syteria.homepage.ui.Facade.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import unnamed.BooleanCallback;
import unnamed.PointsCallback;
import unnamed.StyleableAttrs;

public class GiftBackgroundImageView extends ImageView {
	/**
	 * Size of the box from setLimit. Both the initial fit and every bounds check read it, so set
	 * it before setImageBitmap; while it is 0 the fit scale works out to 0.
	 */
	int limitWidth, limitHeight;
	private PointsCallback frameListener;
	private BooleanCallback touchListener;

	/**
	 * Bitmap corners mapped by the last matrix passed to updateCorners, in view coordinates.
	 * Corner 0 is bitmap (0,0), 1 is (width,0), 2 is (0,height) and 3 is (width,height).
	 */
	private float corner0X, corner0Y;
	private float corner1X, corner1Y;
	private float corner2X, corner2Y;
	private float corner3X, corner3Y;
	float downX = 0, downY = 0;
	PointF touchPoint = new PointF();
	PointF zoomCenter = new PointF();
	float startSpacing = 1, startRotation = 0;;
	/**
	 * onDraw paints with imageMatrix. savedMatrix is its snapshot at the start of a gesture, and
	 * tempMatrix holds the candidate for the current move until it passes the bounds check.
	 */
	Matrix imageMatrix = new Matrix(), tempMatrix = new Matrix(),
			savedMatrix = new Matrix();
	int touchMode = 0;
	boolean outOfBounds = false;
	Bitmap bitmap;
	Paint paint = new Paint();
	private boolean canTouch = true;
	/**
	 * Starts false, so touches go to ImageView until setEnabled(true) is called.
	 */
	private boolean enabled = false;
	private static final int STATE_NONE = 0;
	private static final int STATE_DRAG = 1;
	private static final int STATE_ZOOM = 2;

	public GiftBackgroundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.GiftBackgroundImageView);
		// 把图片存在bitmap里面
		Drawable drawable = typedArray.getDrawable(0);
		if (drawable != null) {
			// A drawable that is not a BitmapDrawable throws ClassCastException here.
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			this.setImageDrawable(bitmapDrawable);
			bitmap = bitmapDrawable.getBitmap();
		}
		typedArray.recycle();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		// Identity matrix, so a bitmap given in XML is drawn unscaled at the view's origin until
		// setImageBitmap fits one to the limits.
		imageMatrix = new Matrix();

	}

	public void setOnDrawFrameListener(PointsCallback listener) {
		this.frameListener = listener;
	}

	public void setOnTouchListener(BooleanCallback listener) {
		this.touchListener = listener;
	}

	public void setLimit(int w, int h) {
		this.limitWidth = w;
		this.limitHeight = h;
	}

	@Override
	public void setImageBitmap(Bitmap mbitmap) {
		// A null bitmap is ignored. ImageView's own drawable is left as it was, because onDraw
		// paints only this field. The previous bitmap is recycled, so callers must not keep using
		// it.
		if (mbitmap != null) {
			// 回收之前的bitmap
			if (this.bitmap != null && !this.bitmap.isRecycled()) {
				this.bitmap.recycle();
			}
			this.bitmap = mbitmap;
			// 恢复成单位矩阵
			imageMatrix.reset();
			// 根据限定的宽度和高度计算缩放倍数
			float scaleY = Math.min(limitWidth / (this.bitmap.getWidth() * 1f),
					limitHeight / (this.bitmap.getHeight() * 1f));
			// One factor serves both axes to keep the aspect ratio, and the smaller ratio makes
			// the whole bitmap fit. For example, a 600x400 limit and a 1200x400 bitmap give
			// min(0.5, 1.0) = 0.5, so the image is 600x200. The offsets below are then 0 and
			// (400-200)/2 = 100, which centres it.
			imageMatrix.setScale(scaleY, scaleY);
			// x值偏移量
			float f = Math.abs(mbitmap.getWidth() * scaleY - limitWidth) * 0.5f;
			// y值偏移量
			float h = Math.abs(mbitmap.getHeight() * scaleY - limitHeight) * 0.5f;
			// 设置平移矩阵
			imageMatrix.postTranslate(f, h);
			invalidate();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// ImageView's own drawing is not called, so only this bitmap is painted, through
		// imageMatrix.
		if (bitmap != null) {
			canvas.save();
			canvas.drawBitmap(bitmap, imageMatrix, paint);
			canvas.restore();
		}
	}

	/**
	 * 返回四个角点加上视图左上角偏移后的坐标
	 * 
	 * @return 四个坐标点 0--左上，1-右上，2--左下，3--右下
	 */
	public PointF[] getCornerPoints(Matrix curImageMatrix) {
		// Corners are recomputed from the given matrix, then shifted by the view's left and top so
		// the points are in the parent's coordinates.
		updateCorners(curImageMatrix);

		PointF[] points = new PointF[4];
		int x = this.getLeft();
		int y = this.getTop();
		points[0] = new PointF(x + corner0X, y + corner0Y);
		points[1] = new PointF(x + corner1X, y + corner1Y);
		points[2] = new PointF(x + corner2X, y + corner2Y);
		points[3] = new PointF(x + corner3X, y + corner3Y);
		return points;
	}

	public void setCanTouch(boolean canMove) {
		canTouch = canMove;
	}

	@Override
	@SuppressLint("InlinedApi")
	public boolean onTouchEvent(MotionEvent event) {
		// Until enabled, and while moving is disallowed, events go to ImageView. Otherwise the
		// return true at the end consumes every event.
		if (!enabled)
			return super.onTouchEvent(event);
		if (!canTouch)
			return super.onTouchEvent(event);
		// Both branches do the same work; the second masks the action so pointer-down and
		// pointer-up are matched even when a pointer index is encoded in the action.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.DONUT) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (touchListener != null) {
					touchListener.onResult(true);
				}
				// One finger starts a drag. The down point and the current matrix are kept, so
				// each move is applied to the same starting matrix and offsets do not pile up.
				touchMode = STATE_DRAG;
				downX = event.getX();
				downY = event.getY();
				savedMatrix.set(imageMatrix);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				// Lifting any finger ends the gesture, and moves by the remaining finger are
				// ignored until the next ACTION_DOWN. The listener gets false with the final
				// corners.
				touchMode = STATE_NONE;
				if (frameListener != null) {
					frameListener.onPointsUpdated(false,
							getCornerPoints(imageMatrix));
				}
				if (touchListener != null) {
					touchListener.onResult(false);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// Zoom combines both changes since the second finger went down, about the stored
				// midpoint. Fingers 100 px apart that are now 150 px apart, turned 30 degrees
				// further, give scale 1.5 and rotation 30.
				if (touchMode == STATE_ZOOM) {
					tempMatrix.set(savedMatrix);
					float rotation = getRotationAngle(event) - startRotation;
					float scale = getSpacing(event) / startSpacing;
					tempMatrix.postScale(scale, scale, zoomCenter.x,
							zoomCenter.y);
					tempMatrix.postRotate(rotation, zoomCenter.x, zoomCenter.y);
					// This also leaves the corner fields holding the candidate's corners. The
					// candidate fails when its top edge is shorter than a third or longer than
					// three times limitWidth, or when all four corners lie left of a third or
					// right of two thirds of the width; the same tests apply to the height. With
					// limitWidth 600, the edge must be 200 to 1800 px.
					outOfBounds = isOutOfBounds();
					// A rejected candidate leaves imageMatrix at its last accepted value, so the
					// image stops at the limit instead of snapping back.
					if (!outOfBounds) {
						imageMatrix.set(tempMatrix);
						if (frameListener != null) {
							frameListener.onPointsUpdated(true,
									getCornerPoints(imageMatrix));
						}
						invalidate();
					}
				} else if (touchMode == STATE_DRAG) {
					// The drag is the finger's total offset from the down point, applied to the
					// snapshot.
					tempMatrix.set(savedMatrix);
					tempMatrix.postTranslate(event.getX() - downX, event.getY()
							- downY);

					outOfBounds = isOutOfBounds();
					if (!outOfBounds) {
						imageMatrix.set(tempMatrix);
						if (frameListener != null) {
							frameListener.onPointsUpdated(true,
									getCornerPoints(imageMatrix));
						}
						invalidate();
					}
				}
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				// The second finger switches to zoom and takes fresh baselines. savedMatrix is
				// snapshotted again, so the result of an earlier drag is kept.
				touchMode = STATE_ZOOM;
				startSpacing = getSpacing(event);
				startRotation = getRotationAngle(event);
				savedMatrix.set(imageMatrix);
				midPoint(zoomCenter, event);
				break;
			}
		} else {
			switch (event.getAction() & event.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				if (touchListener != null) {
					touchListener.onResult(true);
				}
				touchMode = STATE_DRAG;
				downX = event.getX();
				downY = event.getY();
				savedMatrix.set(imageMatrix);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				touchMode = STATE_NONE;
				if (frameListener != null) {
					frameListener.onPointsUpdated(false,
							getCornerPoints(imageMatrix));
				}
				if (touchListener != null) {
					touchListener.onResult(false);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				/**
				 * 旋转角度为当前角度减去开始保存的起始角度，放大倍数即两手指之间的距离/起始的距离，
				 * 将放大缩小和旋转的结果先保存在临时的tempMatrix矩阵中
				 */
				if (touchMode == STATE_ZOOM) {
					tempMatrix.set(savedMatrix);
					float rotation = getRotationAngle(event) - startRotation;
					float scale = getSpacing(event) / startSpacing;
					tempMatrix.postScale(scale, scale, zoomCenter.x,
							zoomCenter.y);
					// 围绕zoomCenter.x, zoomCenter.y旋转
					tempMatrix.postRotate(rotation, zoomCenter.x, zoomCenter.y);
					outOfBounds = isOutOfBounds();
					if (!outOfBounds) {
						imageMatrix.set(tempMatrix);
						if (frameListener != null) {
							frameListener.onPointsUpdated(true,
									getCornerPoints(imageMatrix));
						}
						invalidate();
					}
				} else if (touchMode == STATE_DRAG) {
					tempMatrix.set(savedMatrix);
					tempMatrix.postTranslate(event.getX() - downX, event.getY()
							- downY);

					outOfBounds = isOutOfBounds();
					if (!outOfBounds) {
						imageMatrix.set(tempMatrix);
						if (frameListener != null) {
							frameListener.onPointsUpdated(true,
									getCornerPoints(imageMatrix));
						}
						invalidate();
					}
				}
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				touchMode = STATE_ZOOM;
				// spacing为两个触摸点的距离
				startSpacing = getSpacing(event);
				// rotation当前的旋转角度
				startRotation = getRotationAngle(event);
				savedMatrix.set(imageMatrix);
				midPoint(zoomCenter, event);
				break;
			}
		}
		return true;
	}

	/**
	 * 该方法一定要在更新了矩阵之后才能进行调用，四个角点根据newMatrix计算
	 */
	public void updateCorners(Matrix newMatrix) {
		// Maps each bitmap corner through the affine part of the matrix: x = v[0]*px + v[1]*py +
		// v[2] and y = v[3]*px + v[4]*py + v[5]. The perspective row is ignored, and with no
		// bitmap the fields keep their old values.
		if (this.bitmap != null) {
			float[] vArray = new float[9];
			newMatrix.getValues(vArray);
			corner0X = vArray[0] * 0 + vArray[1] * 0 + vArray[2];
			corner0Y = vArray[3] * 0 + vArray[4] * 0 + vArray[5];

			corner1X = vArray[0] * this.bitmap.getWidth() + vArray[1] * 0
					+ vArray[2];
			corner1Y = vArray[3] * this.bitmap.getWidth() + vArray[4] * 0
					+ vArray[5];

			corner2X = vArray[0] * 0 + vArray[1] * this.bitmap.getHeight()
					+ vArray[2];
			corner2Y = vArray[3] * 0 + vArray[4] * this.bitmap.getHeight()
					+ vArray[5];

			corner3X = vArray[0] * this.bitmap.getWidth() + vArray[1]
					* this.bitmap.getHeight() + vArray[2];
			corner3Y = vArray[3] * this.bitmap.getWidth() + vArray[4]
					* this.bitmap.getHeight() + vArray[5];
		}
	}

	/**
	 * 判断是否超出边界
	 * */

	private boolean isOutOfBounds() {
		// 根据tempMatrix更新四个角点
		updateCorners(tempMatrix);
		// 上边的长度
		double z1 = Math.sqrt((corner0X - corner1X) * (corner0X - corner1X)
				+ (corner0Y - corner1Y) * (corner0Y - corner1Y));
		// false表示没有出界，true表示出界了。
		return z1 < limitWidth / 3f
				|| z1 > limitWidth * 3f
				// 四个顶点全部在同一侧出界则出界
				|| ((corner0X < limitWidth / 3) && (corner1X < limitWidth / 3)
						&& (corner2X < limitWidth / 3) && (corner3X < limitWidth / 3))
				|| ((corner0X > limitWidth * 2 / 3)
						&& (corner1X > limitWidth * 2 / 3)
						&& (corner2X > limitWidth * 2 / 3) && (corner3X > limitWidth * 2 / 3))
				|| ((corner0Y < limitHeight / 3)
						&& (corner1Y < limitHeight / 3)
						&& (corner2Y < limitHeight / 3) && (corner3Y < limitHeight / 3))
				|| ((corner0Y > limitHeight * 2 / 3)
						&& (corner1Y > limitHeight * 2 / 3)
						&& (corner2Y > limitHeight * 2 / 3) && (corner3Y > limitHeight * 2 / 3));
	}

	private float getSpacing(MotionEvent event) {
		// Reads pointers 0 and 1 only, so the event must carry at least two pointers.
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * 两个点的点的中点
	 */
	private void midPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	private float getRotationAngle(MotionEvent event) {
		// Angle of the line from pointer 1 to pointer 0, converted from atan2 to degrees in the
		// range -180 to 180.
		double delta_x = (event.getX(0) - event.getX(1));
		double delta_y = (event.getY(0) - event.getY(1));
		double radians = Math.atan2(delta_y, delta_x);
		return (float) Math.toDegrees(radians);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Stored separately because onTouchEvent checks this flag.
		this.enabled = enabled;
	}
}
