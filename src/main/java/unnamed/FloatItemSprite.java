/*
 * Models one floating item that a FloatItemView moves and draws once per frame. draw renders the
 * view's shared bitmap through the view's shared matrix at (x, y) and swings angle inside
 * baseAngle ± angleRange. It then steps the position along angle, scaled by speed and scale, and
 * calls checkBounds. Every sprite uses the view's bitmap, matrix, area size and random helpers.
 * The static setters let outside code set the private motion fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.floatobject.ui.FloatItemView;

import mqq.app.MobileQQ;

public class FloatItemSprite
{
  public float x;
  public int kind;
  public float y;
  /**
   * Frames left to wait before drawing; while it is non-zero, the draw job decrements it instead
   * of drawing the sprite.
   */
  public int delayFrames;
  public float angle;
  /**
   * Centre of the swing in degrees; angle moves between baseAngle - angleRange and baseAngle +
   * angleRange.
   */
  public int baseAngle;
  public float scale;
  /**
   * Chooses the exit edge in checkBounds: 0 is the bottom, 1 the top, 2 the right and 3 the left;
   * any other value never exits.
   */
  public int direction;
  private float speed;
  private int angleRange;
  private float angleSpeed;
  private int pivotX;
  private int pivotY;
  final FloatItemView view;
  /**
   * Set when a non-repeating sprite leaves its area; the draw job skips the sprite from then on.
   */
  boolean removed;
  public boolean reversing;

  public static float getSpeed(FloatItemSprite paramFloatItemSprite)
  {
    return paramFloatItemSprite.speed;
  }

  public static float setSpeed(FloatItemSprite paramFloatItemSprite, float paramFloat)
  {
    paramFloatItemSprite.speed = paramFloat;
    return paramFloat;
  }

  public static int setAngleRange(FloatItemSprite paramFloatItemSprite, int paramInt)
  {
    paramFloatItemSprite.angleRange = paramInt;
    return paramInt;
  }

  public static float setAngleSpeed(FloatItemSprite paramFloatItemSprite, float paramFloat)
  {
    paramFloatItemSprite.angleSpeed = paramFloat;
    return paramFloat;
  }

  public static int setPivotX(FloatItemSprite paramFloatItemSprite, int paramInt)
  {
    paramFloatItemSprite.pivotX = paramInt;
    return paramInt;
  }

  public static int setPivotY(FloatItemSprite paramFloatItemSprite, int paramInt)
  {
    paramFloatItemSprite.pivotY = paramInt;
    return paramInt;
  }

  public FloatItemSprite(FloatItemView view, Context paramContext)
  {
    this.view = view;
    boolean bool = true;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.removed = false;
    // reversing starts true only when randomInt returns 0, so the first swing direction is random.
    this.reversing = FloatItemView.randomInt(view, 0, 1) != 0 ? false : bool;
  }

  public void draw(Canvas paramCanvas)
  {
    // When no usable bitmap exists, the sprite neither draws nor moves in this frame.
    if ((this.view.bitmap != null) && (!this.view.bitmap.isRecycled()))
    {
      // Every sprite shares this matrix, so setRotate rebuilds it from scratch: it rotates by
      // baseAngle minus angle around the scaled pivot, then scales by half of scale times the
      // density.
      FloatItemView.getDrawMatrix(this.view).setRotate(-this.angle + this.baseAngle, this.pivotX * this.scale, this.pivotY * this.scale);
      FloatItemView.getDrawMatrix(this.view).postScale(this.scale / 2.0F * FloatItemView.getDensity(this.view), this.scale / 2.0F * FloatItemView.getDensity(this.view));
      // Translating the canvas and then translating it back leaves it unchanged for the next
      // sprite.
      paramCanvas.translate(this.x, this.y);
      paramCanvas.drawBitmap(this.view.bitmap, FloatItemView.getDrawMatrix(this.view), null);
      paramCanvas.translate(-this.x, -this.y);
      if (this.reversing)
        this.angle -= this.angleSpeed;
      else
        this.angle += this.angleSpeed;
      // Swing back and forth within angleRange around baseAngle
      if (this.angle > this.angleRange + this.baseAngle)
      {
        this.angle = (this.angleRange + this.baseAngle);
        this.reversing = true;
      }
      else if (this.angle < -this.angleRange + this.baseAngle)
      {
        this.angle = (-this.angleRange + this.baseAngle);
        this.reversing = false;
      }
      // Angles are converted from degrees, and angle 0 moves straight down; for example, speed 2,
      // scale 1 and angle 30 give dx = 2·sin30° = 1 and dy = 2·cos30° ≈ 1.73.
      this.x = ((float)(this.x + this.speed * this.scale * Math.sin(this.angle / 180.0F * 3.141592653589793D)));
      this.y = ((float)(this.y + this.speed * this.scale * Math.cos(this.angle / 180.0F * 3.141592653589793D)));
      checkBounds();
    }
  }

  // Mirrors the angle near the side edges and respawns or retires the sprite once it leaves the area
  private void checkBounds()
  {
    if (this.direction == 0)
    {
      // Mirroring around baseAngle (base 0 with angle 12 becomes -12) turns the sprite back once
      // it drifts more than 200 past a side.
      if ((this.x < -200.0F) || (this.x > FloatItemView.getAreaWidth(this.view) + 200))
        this.angle = (this.baseAngle * 2 - this.angle);
      // A repeatable sprite is reused with a fresh delay and a new start point; otherwise it is
      // marked removed and the view is notified, and because the draw job then skips it, this runs
      // once.
      if (this.y > FloatItemView.getAreaHeight(this.view))
        if (this.view.repeatable)
        {
          this.delayFrames = FloatItemView.randomDelay(this.view, this, this.direction);
          this.y = FloatItemView.randomStartY(this.view, this, this.kind, this.direction);
          this.x = FloatItemView.randomStartX(this.view, this, this.kind, this.direction);
        }
        else
        {
          this.removed = true;
          FloatItemView.onSpriteFinished(this.view);
        }
    }
    else if (this.direction == 1)
    {
      if ((this.x < -200.0F) || (this.x > FloatItemView.getAreaWidth(this.view) + 200))
        this.angle = (this.baseAngle * 2 - this.angle);
      // It exits upward only after the whole scaled bitmap height is above the top edge.
      if (this.y < -this.scale * FloatItemView.getBitmapHeight(this.view))
        if (this.view.repeatable)
        {
          this.delayFrames = FloatItemView.randomDelay(this.view, this, this.direction);
          this.y = FloatItemView.randomStartY(this.view, this, this.kind, this.direction);
          this.x = FloatItemView.randomStartX(this.view, this, this.kind, this.direction);
        }
        else
        {
          this.removed = true;
          FloatItemView.onSpriteFinished(this.view);
        }
    }
    else if (this.direction == 3)
    {
      if ((this.y < -200.0F) || (this.y > FloatItemView.getAreaHeight(this.view) + 200))
        this.angle = (this.baseAngle * 2 - this.angle);
      if (this.x < -this.scale * FloatItemView.getBitmapWidth(this.view))
        if (this.view.repeatable)
        {
          this.delayFrames = FloatItemView.randomDelay(this.view, this, this.direction);
          this.y = FloatItemView.randomStartY(this.view, this, this.kind, this.direction);
          this.x = FloatItemView.randomStartX(this.view, this, this.kind, this.direction);
        }
        else
        {
          this.removed = true;
          FloatItemView.onSpriteFinished(this.view);
        }
    }
    else if (this.direction == 2)
    {
      if ((this.y < -200.0F) || (this.y > FloatItemView.getAreaHeight(this.view) + 200))
        this.angle = (this.baseAngle * 2 - this.angle);
      if (this.x > FloatItemView.getAreaWidth(this.view))
        if (this.view.repeatable)
        {
          this.delayFrames = FloatItemView.randomDelay(this.view, this, this.direction);
          this.y = FloatItemView.randomStartY(this.view, this, this.kind, this.direction);
          this.x = FloatItemView.randomStartX(this.view, this, this.kind, this.direction);
        }
        else
        {
          this.removed = true;
          FloatItemView.onSpriteFinished(this.view);
        }
    }
  }
}
