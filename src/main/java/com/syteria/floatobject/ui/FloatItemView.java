/*
 * Animates many copies of one downloaded image drifting across a transparent SurfaceView drawn
 * above the window. initObjects (from cache data or a JSON string) first destroys any running
 * animation, then loads the image; spawnItems builds the sprite array with randomized scale, start
 * position, angle and start delay for one of four directions, and calls start(). Drawing and
 * clearing are runnables posted to a handler thread named "FloatItem_HandlerThread" through
 * scheduleTask, which acts only while running is true and reposts frames only while paused is
 * false. The static accessors expose private state and helpers to the classes that draw, clear and
 * react to surface and screen events.
 */
package com.syteria.floatobject.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.syteria.app.ImageEnvImpl;
import com.syteria.app.ImageLogger;
import com.syteria.common.account.LoginData;
import com.syteria.common.event.ScreenObserver;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.floatobject.business.model.FloatCacheData;
import com.syteria.util.QZLog;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.mobileqq.utils.ViewUtils;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.Random;

import mqq.app.MobileQQ;

import unnamed.FloatItemClearRunnable;
import unnamed.FloatItemDrawRunnable;
import unnamed.FloatItemImageListener;
import unnamed.FloatItemScreenListener;
import unnamed.FloatItemSprite;
import unnamed.FloatItemSurfaceCallback;
import unnamed.FloatItemViewHandler;

public class FloatItemView extends SurfaceView
{
  private ScreenObserver.ScreenStateListener screenListener;
  private SurfaceHolder holder;
  private Runnable frameTask;
  private Runnable updateTask;
  private FloatItemSprite[] items;
  /**
   * Placeholder count; spawnItems replaces it with the configured count and sizes the sprite array
   * to match.
   */
  private int itemCount = 40;
  /**
   * Counted down by onSpriteFinished; spawnItems resets it to the full item count.
   */
  private int remaining;
  public Bitmap bitmap;
  /**
   * Gate for scheduleTask, stop and destroy: while false, no task is posted or removed. Written
   * only through setSurfaceReady here.
   */
  private volatile boolean running;
  /**
   * Set by stop and cleared by start; a true value keeps scheduleTask from reposting the frame
   * task.
   */
  private volatile boolean paused;
  private int screenWidth;
  private int screenHeight;
  private float density;
  private Random random;
  private Matrix matrix;
  public boolean repeatable;
  private final int spawnOffset = 20;
  private Paint paint;
  public String itemId;
  private final int refreshInterval = 200;
  private final Object lock = new Object();
  /**
   * Bound to the main looper; start() sends it message 10.
   */
  public Handler handler = new FloatItemViewHandler(this, Looper.getMainLooper());

  // Accessors used by the helper classes in the unnamed package.
  public static float getDensity(FloatItemView view)
  {
    return view.density;
  }

  public static float randomStartX(FloatItemView view, FloatItemSprite sprite, int index, int direction)
  {
    return view.computeStartX(sprite, index, direction);
  }

  public static int getActiveCount(FloatItemView view)
  {
    return view.remaining;
  }

  public static int randomInt(FloatItemView view, int start, int end)
  {
    return view.randomInRange(start, end);
  }

  public static int randomDelay(FloatItemView view, FloatItemSprite sprite, int direction)
  {
    return view.computeOffsetY(sprite, direction);
  }

  public static int randomStartY(FloatItemView view, FloatItemSprite sprite, int index, int direction)
  {
    return view.computePositionY(sprite, index, direction);
  }

  public static Matrix getDrawMatrix(FloatItemView view)
  {
    return view.matrix;
  }

  public static SurfaceHolder getSurfaceHolder(FloatItemView view)
  {
    return view.holder;
  }

  public static ScreenObserver.ScreenStateListener getScreenStateListener(FloatItemView view)
  {
    return view.screenListener;
  }

  public static Object getSurfaceLock(FloatItemView view)
  {
    return view.lock;
  }

  /**
   * Passes speed and angle speed through unchanged, whereas initObjects multiplies both by 20
   * before spawning.
   */
  public static void setupItems(FloatItemView view, int count, float speed, int maxAngle, float angleSpeed, Drawable drawable, int rotationX, int rotationY, int minSize, int maxSize, int direction, boolean repeatable)
  {
    view.spawnItems(count, speed, maxAngle, angleSpeed, drawable, rotationX, rotationY, minSize, maxSize, direction, repeatable);
  }

  /**
   * Task 0 is the frame task and task 1 the clear task; delay is in milliseconds.
   */
  public static void scheduleDraw(FloatItemView view, int task, int delay)
  {
    view.scheduleTask(task, delay);
  }

  public static boolean isSurfaceReady(FloatItemView view)
  {
    return view.running;
  }

  /**
   * Returns the value just stored, so callers can assign and test in one expression.
   */
  public static boolean setSurfaceReady(FloatItemView view, boolean running)
  {
    view.running = running;
    return running;
  }

  public static FloatItemSprite[] getSprites(FloatItemView view)
  {
    return view.items;
  }

  public static int getSpriteCount(FloatItemView view)
  {
    return view.itemCount;
  }

  public static boolean isStopped(FloatItemView view)
  {
    return view.paused;
  }

  public static int getAreaWidth(FloatItemView view)
  {
    return view.screenWidth;
  }

  public static int getAreaHeight(FloatItemView view)
  {
    return view.screenHeight;
  }

  // Returns the count before it is decremented.
  public static int onSpriteFinished(FloatItemView view)
  {
    return view.remaining--;
  }

  public static int getBitmapHeight(FloatItemView view)
  {
    return view.computeBitmapHeight();
  }

  public static int getBitmapWidth(FloatItemView view)
  {
    return view.computeBitmapWidth();
  }

  public FloatItemView(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
    init();
  }

  public FloatItemView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    init();
  }

  public FloatItemView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init();
  }

  /**
   * Screen size and density are read once here and not refreshed afterwards, so sprite placement
   * uses the size at construction time.
   */
  private void init()
  {
    this.screenListener = new FloatItemScreenListener(this);
    this.screenWidth = ViewUtils.getScreenWidth();
    this.screenHeight = ViewUtils.getScreenHeight();
    this.density = ViewUtils.getDensity();
    this.random = new Random();
    this.matrix = new Matrix();
    this.paint = new Paint();
    this.paint.setAntiAlias(true);
    this.paint.setColor(-1);
    this.running = false;
    this.holder = getHolder();
    setZOrderOnTop(true);
    // -2 is PixelFormat.TRANSPARENT, so pixels the sprites do not cover show the content beneath.
    this.holder.setFormat(-2);
    this.holder.addCallback(new FloatItemSurfaceCallback(this));
    this.frameTask = new FloatItemDrawRunnable(this);
    this.updateTask = new FloatItemClearRunnable(this);
  }

  public void initObjects(FloatCacheData paramFloatCacheData, boolean paramBoolean)
  {
    // Stops any earlier run and queues its clear task before the id, bitmap and sprites are
    // replaced.
    destroy();
    this.itemId = paramFloatCacheData.strId;
    if (ImageEnvImpl.getEnv() == null)
      ImageEnvImpl.init(BaseApplicationImpl.getContext(), new ImageEnvImpl(), new ImageLogger());
    String str = ((NS_MOBILE_CUSTOM.FloatItemView)paramFloatCacheData.vecView.get(0)).stFileInfo.strFileUrl;
    // If the loader returns a drawable right away, sprites spawn now; otherwise this call spawns
    // nothing and the listener receives the same data and flag.
    Drawable localDrawable = ImageLoader.getInstance().loadImage(str, new FloatItemImageListener(this, paramFloatCacheData, paramBoolean));
    // Speeds are scaled by 20 here and halved with density in spawnItems: fSpeed 0.5 at density 3
    // gives 3 * 10 / 2 = 15 per step.
    if (localDrawable != null)
      spawnItems(paramFloatCacheData.iCount, 20.0F * paramFloatCacheData.fSpeed, paramFloatCacheData.iMaxAngle, 20.0F * paramFloatCacheData.fAngleSpeed, localDrawable, paramFloatCacheData.iRotationX, paramFloatCacheData.iRotationY, paramFloatCacheData.iMinSize, paramFloatCacheData.iMaxSize, paramFloatCacheData.iDirection, paramBoolean);
  }

  public void initObjects(String paramString, boolean paramBoolean)
  {
    // Parsed with the current login uin; a null parse result is silently ignored.
    FloatCacheData localFloatCacheData = FloatCacheData.createFromJsonString(LoginData.getInstance().getUin(), paramString);
    if (localFloatCacheData != null)
      initObjects(localFloatCacheData, paramBoolean);
  }

  public void start()
  {
    this.paused = false;
    this.handler.sendEmptyMessage(10);
  }

  public void stop()
  {
    // paused is set before the removals so that a frame task already running cannot repost itself
    // through scheduleTask.
    this.paused = true;
    if (this.running)
    {
      QzoneHandlerThreadFactory.getHandlerThread("FloatItem_HandlerThread").removeTask(this.frameTask);
      QzoneHandlerThreadFactory.getHandlerThread("FloatItem_HandlerThread").removeTask(this.updateTask);
    }
  }

  private void spawnItems(int paramInt1, float paramFloat1, int paramInt2, float paramFloat2, Drawable paramDrawable, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, boolean paramBoolean)
  {
    this.repeatable = paramBoolean;
    this.itemCount = paramInt1;
    // Every item starts counted as remaining; helpers count it down through
    // onSpriteFinished.
    this.remaining = this.itemCount;
    this.items = new FloatItemSprite[this.itemCount];
    // The drawable must be a BitmapDrawable; the cast throws otherwise.
    this.bitmap = ((BitmapDrawable)paramDrawable).getBitmap();
    try
    {
      // Works on a mutable ARGB_8888 copy; if copying throws, the loader's bitmap is kept.
      this.bitmap = this.bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
    }
    for (int i = 0; i < this.itemCount; i++)
    {
      FloatItemSprite localFloatItemSprite = new FloatItemSprite(this, getContext());
      localFloatItemSprite.kind = i;
      FloatItemSprite.setSpeed(localFloatItemSprite, this.density * paramFloat1 / 2.0F);
      FloatItemSprite.setAngleRange(localFloatItemSprite, paramInt2);
      FloatItemSprite.setAngleSpeed(localFloatItemSprite, paramFloat2);
      // Sizes are percentages: minSize 50 and maxSize 150 give a scale from 0.50 to 1.50 in steps
      // of 0.01.
      localFloatItemSprite.scale = (randomInRange(paramInt5, paramInt6) / 100.0F);
      localFloatItemSprite.direction = paramInt7;
      localFloatItemSprite.baseAngle = rotationForDirection(paramInt7);
      localFloatItemSprite.x = computeStartX(localFloatItemSprite, i, paramInt7);
      localFloatItemSprite.y = computePositionY(localFloatItemSprite, i, paramInt7);
      FloatItemSprite.setPivotX(localFloatItemSprite, (int)(paramInt3 * localFloatItemSprite.scale));
      FloatItemSprite.setPivotY(localFloatItemSprite, (int)(paramInt4 * localFloatItemSprite.scale));
      // Tilt is drawn within baseAngle ± maxAngle; direction 2 (base 90) with maxAngle 15 gives 75
      // to 105.
      localFloatItemSprite.angle = randomInRange(localFloatItemSprite.baseAngle - paramInt2, paramInt2 + localFloatItemSprite.baseAngle);
      // Random start delay so the sprites do not all enter at once.
      localFloatItemSprite.delayFrames = computeOffsetY(localFloatItemSprite, paramInt7);
      this.items[i] = localFloatItemSprite;
    }
    start();
  }

  /**
   * Returns 0 when no bitmap is set or it has been recycled, so position math treats the image as
   * empty.
   */
  private int computeBitmapWidth()
  {
    int i = 0;
    if ((this.bitmap != null) && (!this.bitmap.isRecycled()))
      i = this.bitmap.getWidth();
    return i;
  }

  private int computeBitmapHeight()
  {
    int i = 0;
    if ((this.bitmap != null) && (!this.bitmap.isRecycled()))
      i = this.bitmap.getHeight();
    return i;
  }

  /**
   * Direction 0 starts each sprite one scaled bitmap height above the top, 1 at the bottom edge; 2
   * and 3 fall out of the switch into a band chosen by index % 4. With screenHeight 2000, index 5
   * lands in band 1, a value from 500 to 1000.
   */
  private int computePositionY(FloatItemSprite paramFloatItemSprite, int paramInt1, int paramInt2)
  {
    switch (paramInt2)
    {
    default:
      return 0;
    case 0:
      return -(int)(paramFloatItemSprite.scale * computeBitmapHeight());
    case 1:
      return this.screenHeight;
    case 2:
    case 3:
    }
    return randomInRange(paramInt1 % 4 * this.screenHeight / 4, (1 + paramInt1 % 4) * this.screenHeight / 4);
  }

  /**
   * Directions 0 and 1 spread sprites over four columns by index % 4; 2 starts one scaled bitmap
   * width left of the screen, and 3 falls through to the right edge.
   */
  private float computeStartX(FloatItemSprite paramFloatItemSprite, int paramInt1, int paramInt2)
  {
    switch (paramInt2)
    {
    default:
      return 0.0F;
    case 0:
    case 1:
      return randomInRange(paramInt1 % 4 * this.screenWidth / 4, (1 + paramInt1 % 4) * this.screenWidth / 4);
    case 2:
      return -(int)(paramFloatItemSprite.scale * computeBitmapWidth());
    case 3:
    }
    return this.screenWidth;
  }

  /**
   * Delay ranges from 0 to about the steps needed to cross the screen, extent / (speed * scale):
   * height 2000, speed 15, scale 0.5 gives at most 266. Directions 0 and 1 use the height, 2 and 3
   * the width.
   */
  private int computeOffsetY(FloatItemSprite paramFloatItemSprite, int paramInt)
  {
    switch (paramInt)
    {
    default:
      return 0;
    case 0:
      return randomInRange(0, (int)(this.screenHeight / (FloatItemSprite.getSpeed(paramFloatItemSprite) * paramFloatItemSprite.scale)));
    case 1:
      return randomInRange(0, (int)(this.screenHeight / (FloatItemSprite.getSpeed(paramFloatItemSprite) * paramFloatItemSprite.scale)));
    case 2:
      return randomInRange(0, (int)(this.screenWidth / (FloatItemSprite.getSpeed(paramFloatItemSprite) * paramFloatItemSprite.scale)));
    case 3:
    }
    return randomInRange(0, (int)(this.screenWidth / (FloatItemSprite.getSpeed(paramFloatItemSprite) * paramFloatItemSprite.scale)));
  }

  /**
   * Base rotation per direction: 0 → 0, 1 → 180, 2 → 90, 3 → -90; any other value → 0.
   */
  private int rotationForDirection(int paramInt)
  {
    switch (paramInt)
    {
    default:
      return 0;
    case 0:
      return 0;
    case 1:
      return 180;
    case 2:
      return 90;
    case 3:
    }
    return -90;
  }

  /**
   * Inclusive on both ends: (500, 1000) calls nextInt(501) and yields 500 to 1000. If start
   * exceeds end it logs a warning and returns start unchanged.
   */
  private int randomInRange(int paramInt1, int paramInt2)
  {
    if (paramInt1 > paramInt2)
      QZLog.w("FloatItemView", "start is bigger then end,please check the item config.");
    else
      paramInt1 += this.random.nextInt(-paramInt1 + (paramInt2 + 1));
    return paramInt1;
  }

  /**
   * Acts only while running: it stops frames, then queues the clear task at once, which
   * scheduleTask posts even though paused is now true.
   */
  public void destroy()
  {
    if (this.running)
    {
      stop();
      scheduleTask(1, 0);
    }
  }

  /**
   * Each post first removes that runnable from the shared thread, so at most one copy of each is
   * queued. Unknown task codes are ignored.
   */
  private void scheduleTask(int paramInt1, int paramInt2)
  {
    if (this.running)
      switch (paramInt1)
      {
      default:
        return;
      case 0:
        QzoneHandlerThreadFactory.getHandlerThread("FloatItem_HandlerThread").removeTask(this.frameTask);
        if (!this.paused)
          QzoneHandlerThreadFactory.getHandlerThread("FloatItem_HandlerThread").postDelayed(this.frameTask, paramInt2);
        return;
      case 1:
        QzoneHandlerThreadFactory.getHandlerThread("FloatItem_HandlerThread").removeTask(this.updateTask);
        QzoneHandlerThreadFactory.getHandlerThread("FloatItem_HandlerThread").postDelayed(this.updateTask, paramInt2);
        return;
      }
  }
}
