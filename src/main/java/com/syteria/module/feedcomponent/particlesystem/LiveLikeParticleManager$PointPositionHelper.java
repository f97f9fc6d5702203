/*
 * Holds a set of cubic Bezier paths and turns a progress value and a path index into a point on
 * one of them. Each path is an array of four points: start, two controls and end. The constructor
 * builds the base paths in a 208 by 702 space and mirrors them, so randomType picks among 36
 * paths. reInitPointsArray rebuilds the paths and scales them in place to a view size through
 * adjustPointsArray. It also hands out random durations between a configurable minimum and
 * maximum, drawn from one time-seeded Random.
 */
package com.syteria.module.feedcomponent.particlesystem;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * 定义了粒子的运动轨迹，这里使用一元三次方程
 */
public class LiveLikeParticleManager$PointPositionHelper
{
  static final int OFFSET_X = 0;
  static final int START_POINT_X = 138;
  static final int START_POINT_Y = 702;
  /**
   * Each entry is a Point[4] that adjustPointsArray changes in place, so computePointPosition
   * always reads the currently scaled coordinates.
   */
  private final ArrayList mCachedBezierPointsArray;
  /**
   * Span of the random duration range in milliseconds; with mMinTime at 1977, durations fall
   * between 1977 and 2327 inclusive.
   */
  private int mDelataTime = 350;
  private int mExtraBottom = 0;
  private int mExtraLeft = 0;
  private int mExtraRight = 0;
  private int mExtraTop = 0;
  private int mMinTime = 1977;
  /**
   * Size of the space the cached points are currently expressed in; adjustPointsArray scales from
   * it and then overwrites it.
   */
  private int PARAM_HEIGHT = 1;
  private int PARAM_WIDTH = 1;
  Random mRandom = null;

  LiveLikeParticleManager$PointPositionHelper()
  {
    this.mCachedBezierPointsArray = new ArrayList();
    this.mRandom = new Random(System.currentTimeMillis());
    initPointsArray();
  }

  /**
   * Scales every cached point from the PARAM_WIDTH by PARAM_HEIGHT space into the given size minus
   * the extra margins, then shifts it by the left and top margins. For example, after init with no
   * margins, adjustPointsArray(416, 1404) gives a scale of 2 on both axes, and the start point
   * (138, 702) becomes (276, 1404).
   */
  public void adjustPointsArray(int width, int height)
  {
    // Guards the divisions below against a zero or negative stored size.
    if ((this.PARAM_WIDTH <= 0) || (this.PARAM_HEIGHT <= 0))
      return;
    int available;
    available = width - this.mExtraLeft - this.mExtraRight;
    // A margin is applied only when it leaves a positive size; with negative margins available
    // exceeds width, and Math.min keeps width.
    if (available > 0)
      width = Math.min(available, width);
    available = height - this.mExtraBottom - this.mExtraTop;
    if (available > 0)
      height = Math.min(available, height);
    float scaleX = 1.0F * width / this.PARAM_WIDTH;
    float scaleY = 1.0F * height / this.PARAM_HEIGHT;
    Iterator iterator = this.mCachedBezierPointsArray.iterator();
    while (iterator.hasNext())
    {
      Point[] points = (Point[]) iterator.next();
      for (int index = 0; index < points.length; ++index)
      {
        Point point = points[index];
        point.x = (int)((0 + point.x) * scaleX + this.mExtraLeft);
        point.y = (int)(point.y * scaleY + this.mExtraTop);
      }
    }
    // Later calls scale relative to this new size, not to the 208 by 702 base.
    this.PARAM_WIDTH = width;
    this.PARAM_HEIGHT = height;
  }

  /**
   * Evaluates the cubic Bezier formula at progress t and truncates the result to int; t = 0 gives
   * start and t = 1 gives end. At t = 0.5 the weights are 0.125, 0.375, 0.375 and 0.125, so the
   * first base path (138,702), (258,482), (-8,322), (18,2) yields (113.25, 389.5), stored as (113,
   * 389).
   */
  public static void calculateBezierPoint(Point outPoint, float progress, Point start, Point control1, Point control2, Point end)
  {
    float oneMinusT = 1.0F - progress;
    float tSquared = progress * progress;
    float oneMinusTSquared = oneMinusT * oneMinusT;
    float oneMinusTCubed = oneMinusTSquared * oneMinusT;
    float tCubed = progress * tSquared;
    float x = oneMinusTCubed * start.x + 3 * progress * oneMinusTSquared * control1.x + 3.0F * tSquared * oneMinusT * control2.x + tCubed * end.x;
    float y = oneMinusTCubed * start.y + 3 * progress * oneMinusTSquared * control1.y + 3.0F * tSquared * oneMinusT * control2.y + tCubed * end.y;
    outPoint.x = ((int)x);
    outPoint.y = ((int)y);
  }

  /**
   * Resets the list to 18 hand-set paths that all start at (138, 702) at the bottom and end with y
   * between 2 and 22. It then appends a mirror of each, giving 36 paths in the 208 by 702 base
   * space.
   */
  private void initPointsArray()
  {
    this.mCachedBezierPointsArray.clear();
    this.PARAM_WIDTH = 208;
    this.PARAM_HEIGHT = 702;
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X + 120, START_POINT_Y - 220), new Point(START_POINT_X - 146, START_POINT_Y - 380), new Point(START_POINT_X - 120, START_POINT_Y - 700) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X + 20, START_POINT_Y - 260), new Point(START_POINT_X - 220, START_POINT_Y - 380), new Point(START_POINT_X - 80, START_POINT_Y - 700) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X + 100, START_POINT_Y - 260), new Point(START_POINT_X - 146, START_POINT_Y - 380), new Point(START_POINT_X - 80, START_POINT_Y - 700) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X + 100, START_POINT_Y - 260), new Point(START_POINT_X - 146, START_POINT_Y - 380), new Point(START_POINT_X - 20, START_POINT_Y - 700) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X + 140, START_POINT_Y - 260), new Point(START_POINT_X - 200, START_POINT_Y - 380), new Point(START_POINT_X - 80, START_POINT_Y - 700) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X - 200, START_POINT_Y - 260), new Point(START_POINT_X + 70, START_POINT_Y - 380), new Point(START_POINT_X + 12, START_POINT_Y - 700) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X + 80, START_POINT_Y - 260), new Point(START_POINT_X - 200, START_POINT_Y - 380), new Point(START_POINT_X - 100, START_POINT_Y - 690) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X - 200, START_POINT_Y - 260), new Point(START_POINT_X + 80, START_POINT_Y - 380), new Point(START_POINT_X - 12, START_POINT_Y - 700) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X - 180, START_POINT_Y - 260), new Point(START_POINT_X + 50, START_POINT_Y - 400), new Point(START_POINT_X - 40, START_POINT_Y - 684) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X - 140, START_POINT_Y - 260), new Point(START_POINT_X + 20, START_POINT_Y - 420), new Point(START_POINT_X - 80, START_POINT_Y - 682) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X - 80, START_POINT_Y - 260), new Point(START_POINT_X + 40, START_POINT_Y - 420), new Point(START_POINT_X - 20, START_POINT_Y - 680) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X - 80, START_POINT_Y - 260), new Point(START_POINT_X + 40, START_POINT_Y - 420), new Point(START_POINT_X - 12, START_POINT_Y - 680) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X - 40, START_POINT_Y - 340), new Point(START_POINT_X + 60, START_POINT_Y - 420), new Point(START_POINT_X - 16, START_POINT_Y - 680) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X - 80, START_POINT_Y - 260), new Point(START_POINT_X + 120, START_POINT_Y - 440), new Point(START_POINT_X + 14, START_POINT_Y - 680) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X - 100, START_POINT_Y - 260), new Point(START_POINT_X + 80, START_POINT_Y - 440), new Point(START_POINT_X + 20, START_POINT_Y - 686) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X - 100, START_POINT_Y - 260), new Point(START_POINT_X, START_POINT_Y - 440), new Point(START_POINT_X - 40, START_POINT_Y - 700) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X, START_POINT_Y - 440), new Point(START_POINT_X - 100, START_POINT_Y - 260), new Point(START_POINT_X - 64, START_POINT_Y - 700) });
    this.mCachedBezierPointsArray.add(new Point[] { new Point(START_POINT_X, START_POINT_Y), new Point(START_POINT_X - 50, START_POINT_Y - 260), new Point(START_POINT_X - 30, START_POINT_Y - 440), new Point(START_POINT_X - 40, START_POINT_Y - 700) });

    // 以宽度中线为轴镜像出另一组轨迹，起点保持不变
    int middleX = this.PARAM_WIDTH / 2;
    ArrayList mirroredList = new ArrayList(this.mCachedBezierPointsArray.size());
    Iterator iterator = this.mCachedBezierPointsArray.iterator();
    while (iterator.hasNext())
    {
      Point[] points = (Point[])iterator.next();
      Point[] mirroredPoints = new Point[points.length];
      for (int index = 0; index < points.length; ++index)
      {
        Point point = points[index];
        int x = point.x;
        // x + 2 * (middleX - x) equals 208 - x in the base width, so the first path's end (18, 2)
        // mirrors to (190, 2). Index 0 keeps x = 138, so every path still starts at the same spot.
        if (index != 0)
          x += (middleX - point.x) * 2;
        mirroredPoints[index] = new Point(x, point.y);
      }
      mirroredList.add(mirroredPoints);
    }
    // The mirrors go after the originals, so indices 18 to 35 mirror indices 0 to 17 in the same
    // order.
    this.mCachedBezierPointsArray.addAll(mirroredList);
  }

  /**
   * Writes the point at the given progress on path type into outPoint; if no usable path comes
   * back, outPoint is left as it was.
   */
  public void computePointPosition(Point outPoint, float progress, int type)
  {
    Point[] bezierPoints = getBezierPoints(type);
    if ((bezierPoints == null) || (bezierPoints.length < 4))
      return;
    calculateBezierPoint(outPoint, progress, bezierPoints[0], bezierPoints[1], bezierPoints[2], bezierPoints[3]);
  }

  public int getRandomDurationTime()
  {
    // nextInt(1 + span) returns a value from 0 to span inclusive, so the result lies between
    // mMinTime and mMinTime + mDelataTime.
    return this.mMinTime + this.mRandom.nextInt(1 + this.mDelataTime);
  }

  public int randomType()
  {
    // Returns -1 when no paths are cached, otherwise a uniform index from 0 to size - 1.
    if ((this.mCachedBezierPointsArray == null) || (this.mCachedBezierPointsArray.size() == 0))
      return -1;
    return this.mRandom.nextInt(this.mCachedBezierPointsArray.size());
  }

  /**
   * Rebuilds the base paths before scaling, so repeated resizes do not compound earlier scaling or
   * margin offsets.
   */
  public void reInitPointsArray(int width, int height)
  {
    initPointsArray();
    adjustPointsArray(width, height);
  }

  public void setChangeTimeDuration(int minDuration, int maxDuration)
  {
    // A maximum below the minimum is ignored and the previous range is kept; equal values give a
    // fixed duration.
    if (maxDuration < minDuration)
      return;
    this.mMinTime = minDuration;
    this.mDelataTime = (maxDuration - minDuration);
  }

  /**
   * Margins take effect only at the next adjustPointsArray or reInitPointsArray call.
   */
  public void setExtraBottom(int extra)
  {
    this.mExtraBottom = extra;
  }

  public void setExtraLeft(int extra)
  {
    this.mExtraLeft = extra;
  }

  public void setExtraRight(int extra)
  {
    this.mExtraRight = extra;
  }

  public void setExtraTop(int extra)
  {
    this.mExtraTop = extra;
  }
  /**
   * Returns the four-point path stored at index type in the cached list.
   */
  private Point[] getBezierPoints(int type) {
	  if(type <= 0 && type >= this.mCachedBezierPointsArray.size())
    return (Point[]) this.mCachedBezierPointsArray.get(0);
	return (Point[]) this.mCachedBezierPointsArray.get(type);
}
}
