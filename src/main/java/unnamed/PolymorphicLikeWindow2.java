/*
 * A transparent, focusable popup that shows a row of animated emotion cells near a like view.
 * showPraises builds the cells from praise data, fills three maps and wires LikeCellClickListener.
 * show or showAfterDelay then places the popup, plays the slide-in and starts the zip drawables.
 * The click listener drives selection and fly-off through the package-level helpers and shares the
 * selected and selectedPosition fields, and dismiss releases the drawables and resets the open
 * count. Pause callbacks registered on a FeedView anchor or a QzoneDetailActivity dismiss the
 * panel while it is showing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.component.PolymorphicLikeCellLayout;
import com.syteria.component.ClearFeedViewRunnable2;
import com.syteria.component.RetryShowPanelRunnable2;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseData;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;

import com.tencent.qphone.base.util.QLog;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.zipanimate.ZipAnimationDrawable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.syteria.util.ViewUtils;

public class PolymorphicLikeWindow2
  extends PopupWindow
{
  private static final float FOCUS_SCALE = 0.89F;
  private static final int ITEM_COUNT_LIMIT = 4;
  private static final String LOAD_ERROR_TEXT = "多态赞资源加载失败，请重试";
  private static final String LOG_TAG = "PolymorphyicLikeWindow";
  private static final float SELECTED_SCALE = 2.1F;
  private static final float UNSELECTED_SCALE = 0.8F;
  private static final int sAnimDuration = 200;
  private View anchorView;
  private FrameLayout animContainer;
  private View contentView;
  /**
   * Reset to 0 on dismiss; read and incremented only through the static accessors below.
   */
  private int openCount = 0;
  /**
   * Used as the fly-off destination and as the receiver of touch delegates; it can be replaced
   * with setLikeView.
   */
  private SuperLikeView likeView;
  /**
   * Maps each zip path to whether its first frame has loaded. addItemView sets each path to false,
   * so duplicate paths share one entry.
   */
  private Map mFirstFrameLoadedMaps = new HashMap();
  /**
   * Maps each position to its drawable; startDrawables starts them and releaseDrawables stops and
   * releases them.
   */
  private Map mZipDrawableMaps = new HashMap();
  /**
   * Held weakly so the popup does not keep the activity alive; inflation and item creation are
   * skipped once it has been cleared.
   */
  private WeakReference<Activity> mingleActivityWref;
  PolymorphicLikeCellLayout mingleLikeCellLayout;
  EmotionClickListener mingleOnClickListener;
  View mingleTarget;
  /**
   * Maps each position to its emotion data; LikeCellClickListener reads it on a tap.
   */
  Map praiseMap = new HashMap();
  /**
   * selected stays true after any selection until a long press, while selectedPosition is -1 when
   * no cell counts as chosen.
   */
  boolean selected = false;
  int selectedPosition = -1;
  
  public static View setAnchorView(PolymorphicLikeWindow2 paramPolymorphicLikeWindow2, View paramView)
  {
    paramPolymorphicLikeWindow2.anchorView = paramView;
    return paramView;
  }
  
  public static SuperLikeView setLikeView(PolymorphicLikeWindow2 paramPolymorphicLikeWindow2, SuperLikeView paramSuperLikeView)
  {
    paramPolymorphicLikeWindow2.likeView = paramSuperLikeView;
    return paramSuperLikeView;
  }
  
  // Accessors for the private members used by the listener classes of this package
  static void animateTargetScale(PolymorphicLikeWindow2 paramPolymorphicLikeWindow2, float paramFloat)
  {
    paramPolymorphicLikeWindow2.animateTargetScale(paramFloat);
  }
  
  static void playParabolaAnimation(PolymorphicLikeWindow2 paramPolymorphicLikeWindow2, ViewGroup paramViewGroup)
  {
    paramPolymorphicLikeWindow2.playParabolaAnimation(paramViewGroup);
  }
  
  static boolean isInsideView(PolymorphicLikeWindow2 paramPolymorphicLikeWindow2, View paramView, float paramFloat1, float paramFloat2)
  {
    return paramPolymorphicLikeWindow2.isInsideView(paramView, paramFloat1, paramFloat2);
  }
  
  public static int getOpenCount(PolymorphicLikeWindow2 paramPolymorphicLikeWindow2)
  {
    return paramPolymorphicLikeWindow2.openCount;
  }
  
  public static View getAnchorView(PolymorphicLikeWindow2 paramPolymorphicLikeWindow2)
  {
    return paramPolymorphicLikeWindow2.anchorView;
  }
  
  public static Map getFirstFrameLoadedMaps(PolymorphicLikeWindow2 paramPolymorphicLikeWindow2)
  {
    return paramPolymorphicLikeWindow2.mFirstFrameLoadedMaps;
  }
  
  // Returns the count before incrementing it
  public static int getAndIncrementOpenCount(PolymorphicLikeWindow2 paramPolymorphicLikeWindow2)
  {
    return paramPolymorphicLikeWindow2.openCount++;
  }
  
  /**
   * The weak reference must be set before initView, because inflateContent reads it; a cleared
   * reference leaves contentView null.
   */
  public PolymorphicLikeWindow2(Activity paramActivity, SuperLikeView paramSuperLikeView, View paramView)
  {
    super(paramActivity);
    this.mingleActivityWref = new WeakReference(paramActivity);
    this.likeView = paramSuperLikeView;
    this.anchorView = paramView;
    initView();
  }
  
  /**
   * Builds one 42dp x 190dp cell with a 6dp left margin that holds the drawable and a name label.
   * It records the cell in all three maps, under position paramInt or, for the first-frame map,
   * under its zip path.
   */
  private void addItemView(Context paramContext, PolymorphicPraiseEmotionData paramPolymorphicPraiseEmotionData, int paramInt)
  {
    RelativeLayout localRelativeLayout = new RelativeLayout(paramContext);
    LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(ViewUtils.dpToPx(42.0F), ViewUtils.dpToPx(190.0F));
    localLayoutParams.gravity = Gravity.CENTER;
    localLayoutParams.leftMargin = ViewUtils.dipToPixel(6.0F);
    localRelativeLayout.setLayoutParams(localLayoutParams);
    ZipAnimationDrawable localZipAnimationDrawable = createDrawable(paramPolymorphicPraiseEmotionData.strPraiseZip, 20, true);
    // Keyed by position, so items that share a zip path each keep their own drawable in this map
    // and each one is started and released through it.
    this.mZipDrawableMaps.put(Integer.valueOf(paramInt), localZipAnimationDrawable);
    this.mFirstFrameLoadedMaps.put(paramPolymorphicPraiseEmotionData.strPraiseZip, Boolean.FALSE);
    this.praiseMap.put(Integer.valueOf(paramInt), paramPolymorphicPraiseEmotionData);
    ImageView localImageView = new ImageView(paramContext);
    RelativeLayout.LayoutParams localLayoutParams1 = new RelativeLayout.LayoutParams(ViewUtils.dpToPx(42.0F), ViewUtils.dpToPx(42.0F));
    localLayoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
    // The id is position + 1, so the first cell still gets a nonzero id for the ABOVE rule below.
    localImageView.setId(paramInt + 1);
    localImageView.setLayoutParams(localLayoutParams1);
    localImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    localImageView.setImageDrawable(localZipAnimationDrawable);
    localRelativeLayout.addView(localImageView);
    TextView localTextView = new TextView(paramContext);
    RelativeLayout.LayoutParams localLayoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // getChildAt(0) is the ImageView added just above, so the label sits over the icon.
    localLayoutParams2.addRule(RelativeLayout.ABOVE, localRelativeLayout.getChildAt(0).getId());
    localLayoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
    localTextView.setLayoutParams(localLayoutParams2);
    localTextView.setText(paramPolymorphicPraiseEmotionData.strName);
    localTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 5.0F);
    localTextView.setTextColor(-1);
    localTextView.setGravity(Gravity.CENTER);
    localTextView.setBackgroundResource(2130840984);
    // INVISIBLE keeps the label's space in the layout. onItemSelected shows it and the other
    // handlers hide it again.
    localTextView.setVisibility(View.INVISIBLE);
    localRelativeLayout.addView(localTextView);
    // The name label is kept as the tag so it can be shown when the item is selected
    localRelativeLayout.setTag(localTextView);
    this.mingleLikeCellLayout.addView(localRelativeLayout);
  }
  
  /**
   * Registers dismiss-on-pause callbacks only when the anchor is a FeedView or the activity is a
   * QzoneDetailActivity; each showPraises call registers new ones.
   */
  private void bindListeners()
  {
    if ((this.anchorView instanceof FeedView)) {
      ((FeedView)this.anchorView).setFeedViewPauseListener(new FeedPauseDismissListener(this));
    }
    if (this.mingleActivityWref != null)
    {
      Activity localActivity = this.mingleActivityWref.get();
      if ((localActivity instanceof QzoneDetailActivity)) {
        ((QzoneDetailActivity)localActivity).setPopupDismissCallback(new DetailBackDismissListener(this));
      }
    }
  }
  
  /**
   * Returns an ease-in-out cubic curve (0.42, 0, 0.58, 1) on API 21 and above. Below that it
   * returns null, which callers pass straight to setInterpolator.
   */
  private TimeInterpolator createInterpolator()
  {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return new PathInterpolator(0.42F, 0.0F, 0.58F, 1.0F);
    }
    return null;
  }
  
  private ZipAnimationDrawable createDrawable(String paramString, int paramInt, boolean paramBoolean)
  {
    ZipAnimationDrawable localZipAnimationDrawable = new ZipAnimationDrawable();
    localZipAnimationDrawable.setAnimationListener(new EmptyAnimationListener(this));
    localZipAnimationDrawable.setAnimationRes(paramString, paramInt);
    // The scale is screen width over 720, so a 1080px screen gives 1.5. Three frames are
    // preloaded.
    localZipAnimationDrawable.setScale(ViewUtils.getScreenWidth() / 720.0F);
    localZipAnimationDrawable.clearFirstFrame();
    localZipAnimationDrawable.setRepeatAnimation(paramBoolean);
    localZipAnimationDrawable.setPreloadNum(3);
    // Only repeating drawables get first-frame display and the load listener.
    if (paramBoolean) {
      enableFirstFrame(localZipAnimationDrawable);
    }
    return localZipAnimationDrawable;
  }
  
  private void enableFirstFrame(ZipAnimationDrawable paramZipAnimationDrawable)
  {
    paramZipAnimationDrawable.setIsShowFirstFrame(true);
    paramZipAnimationDrawable.setDrawableLoadedListener(new FirstFrameLoadedListener(this, paramZipAnimationDrawable));
  }
  
  /**
   * Inflates the layout, sizes the popup, makes it focusable and touchable with
   * OutsideTouchListener as its touch interceptor, then looks up the cell row, animation container
   * and target by resource id.
   */
  private void initView()
  {
    inflateContent(2130904437);
    setContentView(this.contentView);
    // The 190dp height matches the cell height.
    setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    setHeight(ViewUtils.dpToPx(190.0F));
    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setFocusable(true);
    setTouchable(true);
    setOutsideTouchable(true);
    setTouchInterceptor(new OutsideTouchListener(this));
    this.mingleLikeCellLayout = ((PolymorphicLikeCellLayout)this.contentView.findViewById(2131434078));
    this.animContainer = ((FrameLayout)this.contentView.findViewById(2131434076));
    this.mingleTarget = this.contentView.findViewById(2131434077);
  }
  
  /**
   * Compares local coordinates against the view's size using strict bounds, so a touch exactly on
   * the left or top edge (0) counts as outside.
   */
  private boolean isInsideView(View paramView, float paramFloat1, float paramFloat2)
  {
    return (paramFloat1 > 0.0F) && (paramFloat1 < paramView.getWidth()) && (paramFloat2 > 0.0F) && (paramFloat2 < paramView.getHeight());
  }
  
  /**
   * If the activity has been collected, contentView is left unchanged.
   */
  private void inflateContent(int paramInt)
  {
    if (this.mingleActivityWref != null)
    {
      Activity localActivity = this.mingleActivityWref.get();
      if (localActivity != null) {
        this.contentView = LayoutInflater.from(localActivity).inflate(paramInt, null);
      }
    }
  }
  
  /**
   * Stops and then releases each drawable but keeps the map entries; showPraises clears the map
   * itself after calling this.
   */
  private void releaseDrawables()
  {
    if (this.mZipDrawableMaps != null)
    {
      Iterator localIterator = this.mZipDrawableMaps.entrySet().iterator();
      while (localIterator.hasNext())
      {
        Map.Entry localEntry = (Map.Entry)localIterator.next();
        if ((localEntry != null) && (localEntry.getValue() != null))
        {
          ZipAnimationDrawable localZipAnimationDrawable = (ZipAnimationDrawable)localEntry.getValue();
          localZipAnimationDrawable.stop();
          localZipAnimationDrawable.release();
        }
      }
    }
  }
  
  /**
   * Applies only when the target's layout params are FrameLayout.LayoutParams; the height is fixed
   * at 70dp and the target is centered.
   */
  private void setTargetWidth(int paramInt)
  {
    if (this.mingleTarget != null)
    {
      ViewGroup.LayoutParams localLayoutParams = this.mingleTarget.getLayoutParams();
      if ((localLayoutParams instanceof FrameLayout.LayoutParams))
      {
        localLayoutParams = (FrameLayout.LayoutParams)localLayoutParams;
        ((FrameLayout.LayoutParams)localLayoutParams).gravity = Gravity.CENTER;
        ((FrameLayout.LayoutParams)localLayoutParams).width = paramInt;
        ((FrameLayout.LayoutParams)localLayoutParams).height = ViewUtils.dpToPx(70.0F);
        this.mingleTarget.setLayoutParams(localLayoutParams);
      }
    }
  }
  
  /**
   * The pivot sits at the bottom centre, so scaling Y shrinks the target toward its base. The
   * single-value animator starts from the current scaleY, so a call made mid-animation continues
   * from where the target is.
   */
  private void animateTargetScale(float paramFloat)
  {
    if (this.mingleTarget != null)
    {
      this.mingleTarget.setPivotY(this.mingleTarget.getHeight());
      this.mingleTarget.setPivotX(this.mingleTarget.getWidth() / 2);
      ObjectAnimator localObjectAnimator = ObjectAnimator.ofFloat(this.mingleTarget, "scaleY", new float[] { paramFloat });
      localObjectAnimator.setDuration(200L);
      localObjectAnimator.setInterpolator(createInterpolator());
      localObjectAnimator.start();
    }
  }
  
  /**
   * Routes the like view's touch events to the cell layout, which must implement
   * SuperLikeView.OnTouchEventDelegateListener or the cast throws.
   */
  public void bindCellTouchDelegate()
  {
    setTouchEventDelegate((SuperLikeView.OnTouchEventDelegateListener)this.mingleLikeCellLayout);
  }
  
  /**
   * Releases the drawables before the window closes and posts ClearFeedViewRunnable2 200ms later,
   * the same length as the item animations. If any step throws, the exception is printed and the
   * remaining steps are skipped.
   */
  @Override
  public void dismiss()
  {
    QLog.i("PolymorphyicLikeWindow", 1, "[polyPraise].dismiss polymorphic window!");
    try
    {
      this.openCount = 0;
      releaseDrawables();
      QzoneHandlerThreadFactory.getMainHandler().postDelayed(new ClearFeedViewRunnable2(this), 200L);
      super.dismiss();
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
  
  public ViewGroup getAnimContainer()
  {
    return this.animContainer;
  }
  
  /**
   * Returns true when every non-null entry is true, which includes an empty map; the first false
   * entry is logged with its zip path and returns false. This class never sets an entry to true;
   * that can only happen through the map returned by getFirstFrameLoadedMaps.
   */
  public boolean hasFirstFrameLoaded()
  {
    if (this.mFirstFrameLoadedMaps != null)
    {
      Iterator localIterator = this.mFirstFrameLoadedMaps.entrySet().iterator();
      Map.Entry localEntry;
      do
      {
        if (!localIterator.hasNext()) {
          return true;
        }
        localEntry = (Map.Entry)localIterator.next();
      } while ((localEntry == null) || (localEntry.getValue() == null) || (((Boolean)localEntry.getValue()).booleanValue()));
      QLog.w("PolymorphyicLikeWindow", 1, "[polyPraise].hasFirstFrameLoaded is false: zipUrl = " + (String)localEntry.getKey());
      return false;
    }
    QLog.w("PolymorphyicLikeWindow", 1, "[polyPraise].hasFirstFrameLoaded is false, mFirstFrameLoadedMaps = null");
    return false;
  }
  
  /**
   * Animates scale on both axes from paramFloat1 to paramFloat2 and translation from the view's
   * current offsets to (paramFloat3, paramFloat4), all over 200ms.
   */
  final void animateItem(View paramView, float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4)
  {
    if (paramView != null)
    {
      paramView.clearAnimation();
      ObjectAnimator localObjectAnimator1 = ObjectAnimator.ofFloat(paramView, "scaleX", new float[] { paramFloat1, paramFloat2 });
      ObjectAnimator localObjectAnimator2 = ObjectAnimator.ofFloat(paramView, "scaleY", new float[] { paramFloat1, paramFloat2 });
      ObjectAnimator localObjectAnimator3 = ObjectAnimator.ofFloat(paramView, "translationX", new float[] { paramView.getTranslationX(), paramFloat3 });
      ObjectAnimator localObjectAnimator4 = ObjectAnimator.ofFloat(paramView, "translationY", new float[] { paramView.getTranslationY(), paramFloat4 });
      AnimatorSet localAnimatorSet = new AnimatorSet();
      localAnimatorSet.setDuration(200L);
      localAnimatorSet.setInterpolator(createInterpolator());
      localAnimatorSet.playTogether(new Animator[] { localObjectAnimator1, localObjectAnimator2, localObjectAnimator3, localObjectAnimator4 });
      localAnimatorSet.start();
    }
  }
  
  final void animateItemShrink(View paramView, float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4)
  {
    animateItem(paramView, paramFloat1, paramFloat2, paramFloat3, paramFloat4);
  }
  
  final void animateItemRestore(View paramView, float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4)
  {
    animateItem(paramView, paramFloat1, paramFloat2, paramFloat3, paramFloat4);
  }
  
  /**
   * Slides the container 32dp down from its current offset and fades it out over 120ms. It does
   * not dismiss the window; that is left to callers such as ParabolaEndListener.
   */
  public void playHideAnimation()
  {
    if (this.animContainer != null)
    {
      ObjectAnimator localObjectAnimator1 = ObjectAnimator.ofFloat(this.animContainer, "translationY", new float[] { ViewUtils.dpToPx(32.0F) });
      ObjectAnimator localObjectAnimator2 = ObjectAnimator.ofFloat(this.animContainer, "alpha", new float[] { 1.0F, 0.0F });
      AnimatorSet localAnimatorSet = new AnimatorSet();
      localAnimatorSet.setDuration(120L);
      localAnimatorSet.setInterpolator(createInterpolator());
      localAnimatorSet.playTogether(new Animator[] { localObjectAnimator1, localObjectAnimator2 });
      localAnimatorSet.start();
    }
  }
  
  private void playParabolaAnimation(ViewGroup paramViewGroup)
  {
    int[] arrayOfInt = new int[2];
    if (paramViewGroup == null)
    {
      QLog.w("PolymorphyicLikeWindow", 1, "[polyPraise].itemParabolaAnim, view = null");
      return;
    }
    paramViewGroup.getLocationOnScreen(arrayOfInt);
    if (this.likeView == null) {
      // Without a like view there is no destination, so nothing animates and this path never
      // dismisses the window.
      return;
    }
    int[] arrayOfInt1 = new int[2];
    this.likeView.getLocationOnScreen(arrayOfInt1);
    // Horizontal screen distance from the cell to the like view. With the like view at x=100 and
    // the cell at x=700 this gives -600, so the cell flies left.
    float f5 = arrayOfInt1[0] - arrayOfInt[0];
    ObjectAnimator localObjectAnimator1 = ObjectAnimator.ofFloat(paramViewGroup, "scaleX", new float[] { 1.0F, 0.2F });
    ObjectAnimator localObjectAnimator2 = ObjectAnimator.ofFloat(paramViewGroup, "scaleY", new float[] { 1.0F, 0.2F });
    ObjectAnimator localObjectAnimator3 = ObjectAnimator.ofFloat(paramViewGroup, "translationX", new float[] { f5 });
    // The cell rises 60dp while shrinking to 0.2 and fading out.
    ObjectAnimator localObjectAnimator4 = ObjectAnimator.ofFloat(paramViewGroup, "translationY", new float[] { -ViewUtils.dpToPx(60.0F) });
    ObjectAnimator localObjectAnimator5 = ObjectAnimator.ofFloat(paramViewGroup, "alpha", new float[] { 1.0F, 0.0F });
    AnimatorSet localAnimatorSet = new AnimatorSet();
    localAnimatorSet.setDuration(200L);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Control-point y values above 1 make the timing overshoot; below API 21 no interpolator is
      // set on the set.
      localAnimatorSet.setInterpolator(new PathInterpolator(0.39F, 1.16F, 0.64F, 1.99F));
    }
    localAnimatorSet.playTogether(new Animator[] { localObjectAnimator1, localObjectAnimator2, localObjectAnimator3, localObjectAnimator4, localObjectAnimator5 });
    localAnimatorSet.addListener(new ParabolaEndListener(this, paramViewGroup));
    localAnimatorSet.start();
  }
  
  /**
   * Reverse of playHideAnimation: the container starts 32dp lower and transparent, and ends in
   * place and opaque.
   */
  public void playShowAnimation()
  {
    if (this.animContainer != null)
    {
      ObjectAnimator localObjectAnimator1 = ObjectAnimator.ofFloat(this.animContainer, "translationY", new float[] { ViewUtils.dpToPx(32.0F), 0.0F });
      ObjectAnimator localObjectAnimator2 = ObjectAnimator.ofFloat(this.animContainer, "alpha", new float[] { 0.0F, 1.0F });
      AnimatorSet localAnimatorSet = new AnimatorSet();
      localAnimatorSet.setDuration(120L);
      localAnimatorSet.setInterpolator(createInterpolator());
      localAnimatorSet.playTogether(new Animator[] { localObjectAnimator1, localObjectAnimator2 });
      localAnimatorSet.start();
    }
  }
  
  public void setItemListener(EmotionClickListener paramEmotionClickListener)
  {
    this.mingleOnClickListener = paramEmotionClickListener;
  }
  
  /**
   * Passing null, as ParabolaEndListener does, removes the delegate from the like view.
   */
  public void setTouchEventDelegate(SuperLikeView.OnTouchEventDelegateListener paramOnTouchEventDelegateListener)
  {
    if (this.likeView != null) {
      this.likeView.setTouchEventDelegateListener(paramOnTouchEventDelegateListener);
    }
  }
  
  /**
   * Places the popup relative to the given view, then starts the slide-in and the drawables. Any
   * exception is printed rather than propagated.
   */
  public void show(SuperLikeView paramSuperLikeView)
  {
    try
    {
      int[] arrayOfInt = new int[2];
      paramSuperLikeView.getLocationInWindow(arrayOfInt);
      // y is the anchor's top, minus half the popup height, minus 35dp. For example, anchor
      // y=1000px with a 570px popup (190dp at 3x) and 35dp=105px gives y=610. Gravity 53 is
      // RIGHT | TOP, which pins the popup to the right screen edge.
      showAtLocation(paramSuperLikeView, 53, 0, arrayOfInt[1] - getHeight() / 2 - ViewUtils.dpToPx(35.0F));
      update();
      playShowAnimation();
      startDrawables();
      QLog.i("PolymorphyicLikeWindow", 1, "[polyPraise].showPolymorphicPanel, show polymorphic animation!");
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
  
  /**
   * Retries the show 100ms later on the main thread through RetryShowPanelRunnable2.
   */
  public void showAfterDelay(SuperLikeView paramSuperLikeView)
  {
    QzoneHandlerThreadFactory.getMainHandler().postDelayed(new RetryShowPanelRunnable2(this, paramSuperLikeView), 100L);
  }
  
  public void showPraises(boolean paramBoolean, PolymorphicPraiseData paramPolymorphicPraiseData)
  {
    // Does nothing unless the data has at least one emotion and an activity reference exists;
    // otherwise the panel is rebuilt from scratch.
    if ((paramPolymorphicPraiseData != null) && (paramPolymorphicPraiseData.emotionDatas != null) && (paramPolymorphicPraiseData.emotionDatas.size() != 0) && (this.mingleActivityWref != null))
    {
      // Drawables, cells and entries from an earlier call are released and cleared before new ones are built.
      releaseDrawables();
      this.mingleLikeCellLayout.removeAllViews();
      this.mZipDrawableMaps.clear();
      this.mFirstFrameLoadedMaps.clear();
      this.praiseMap.clear();
      int i = paramPolymorphicPraiseData.emotionDatas.size();
      // At most six regular items are used.
      if (i > 6) {
        i = 6;
      }
      Context localContext = (Context)this.mingleActivityWref.get();
      // If the activity is gone no cells are added, but the width, the click listener and the
      // callbacks below are still set.
      if (localContext != null)
      {
        for (int j = 0; j < i; j++)
        {
          PolymorphicPraiseEmotionData localPolymorphicPraiseEmotionData = paramPolymorphicPraiseData.emotionDatas.get(j);
          // Null entries and entries without a zip path are skipped but still use up their index,
          // so the map keys can have gaps.
          if ((localPolymorphicPraiseEmotionData != null) && (!TextUtils.isEmpty(localPolymorphicPraiseEmotionData.strPraiseZip))) {
            addItemView(localContext, localPolymorphicPraiseEmotionData, j);
          }
        }
        if ((paramPolymorphicPraiseData.polyPraiseEmotionData != null) && (!TextUtils.isEmpty(paramPolymorphicPraiseData.polyPraiseEmotionData.strPraiseZip)))
        {
          // The extra item takes the index right after the capped count. With 8 emotions it is
          // added at 6, and i becomes 7.
          addItemView(localContext, paramPolymorphicPraiseData.polyPraiseEmotionData, i);
          i += 1;
        }
      }
      this.mingleLikeCellLayout.requestLayout();
      // The target spans 48dp per counted item plus 26dp, so 7 items give 362dp; skipped entries
      // still count toward i.
      setTargetWidth(ViewUtils.dpToPx(i * 48 + 26));
      this.mingleLikeCellLayout.setItemClickListener(new LikeCellClickListener(this));
      bindListeners();
    }
  }
  
  /**
   * Starts each drawable in the position map, skipping null entries.
   */
  public void startDrawables()
  {
    if (this.mZipDrawableMaps != null)
    {
      Iterator localIterator = this.mZipDrawableMaps.entrySet().iterator();
      while (localIterator.hasNext())
      {
        Map.Entry localEntry = (Map.Entry)localIterator.next();
        if ((localEntry != null) && (localEntry.getValue() != null)) {
          ((ZipAnimationDrawable)localEntry.getValue()).start();
        }
      }
    }
  }
}
