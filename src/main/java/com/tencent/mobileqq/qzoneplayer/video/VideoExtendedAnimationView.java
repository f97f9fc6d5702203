package com.tencent.mobileqq.qzoneplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The panel that slides over a video when it ends (inflated from the player's layout 6). Its
 * items are its child views; a pressed item dims. It takes the size of the video's cover.
 * While it runs it counts seconds: the jump button shows up after the wave count, and when the
 * countdown runs out the next video is asked for and the panel fades out.
 */
public class VideoExtendedAnimationView
  extends FrameLayout
{
  private int containerWidth;
  private int containerHeight;
  private boolean fixedSize;
  private LinearLayout avatarLayout;
  private TextView userNameView;
  private TextView jumpButton;
  private TextView countdownView;
  private int waveBtnCountDownSecond;
  private int countdownSecond;
  private int elapsedSecond;
  private boolean running;
  private boolean canLandscape = true;
  private VideoExtendedAnimationView$OnExtendedAnimationClicked clickedListener;
  private VideoExtendedAnimationView$OnJumpToNextVideoListener jumpToNextVideoListener;
  private final Runnable secondTick = new Runnable()
  {
    public void run()
    {
      onSecondPassed();
    }
  };

  public VideoExtendedAnimationView(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public VideoExtendedAnimationView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  /**
   * The panel starts hidden, its items fully shown.
   */
  public void initView()
  {
    if (this.avatarLayout == null) {
      initItems();
    }
    setVisibility(GONE);
    resetAnimation();
  }

  /**
   * The items, top to bottom: the author's avatar, the name, the jump button and the countdown.
   */
  private void initItems()
  {
    Context localContext = getContext();
    this.avatarLayout = new LinearLayout(localContext);
    this.avatarLayout.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramView)
      {
        if (clickedListener != null) {
          clickedListener.onAvatarClicked();
        }
      }
    });
    this.userNameView = new TextView(localContext);
    this.userNameView.setTextColor(Color.WHITE);
    this.userNameView.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramView)
      {
        if (clickedListener != null) {
          clickedListener.onNicknameClicked();
        }
      }
    });
    this.jumpButton = new TextView(localContext);
    this.jumpButton.setTextColor(Color.WHITE);
    this.jumpButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramView)
      {
        if (clickedListener != null) {
          clickedListener.onActionButtonClicked();
        }
      }
    });
    this.countdownView = new TextView(localContext);
    this.countdownView.setTextColor(Color.WHITE);
    LinearLayout localLinearLayout = new LinearLayout(localContext);
    localLinearLayout.setOrientation(LinearLayout.VERTICAL);
    localLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    localLinearLayout.addView(this.avatarLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    localLinearLayout.addView(this.userNameView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    localLinearLayout.addView(this.jumpButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    localLinearLayout.addView(this.countdownView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    addView(localLinearLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }

  /**
   * The layout the caller fills with the author's avatar.
   */
  public LinearLayout a()
  {
    return this.avatarLayout;
  }

  public void setTv_user_name(String paramString)
  {
    this.userNameView.setText(paramString);
  }

  public void setBtn_jump_to_target(String paramString)
  {
    this.jumpButton.setText(paramString);
  }

  /**
   * Seconds after the start before the jump button shows up.
   */
  public void setShowUpWaveBtnCountDownSecond(int paramInt)
  {
    this.waveBtnCountDownSecond = paramInt;
  }

  /**
   * Seconds after the start before the next video is asked for; 0 or less asks for none.
   */
  public void setCoutndown(int paramInt)
  {
    this.countdownSecond = paramInt;
  }

  public void setOnExtendedAnimationClickedListener(VideoExtendedAnimationView$OnExtendedAnimationClicked paramListener)
  {
    this.clickedListener = paramListener;
  }

  public void setOnJumpToNextVideoListener(VideoExtendedAnimationView$OnJumpToNextVideoListener paramListener)
  {
    this.jumpToNextVideoListener = paramListener;
  }

  /**
   * Cleared as the video nears its end, so the screen does not turn to landscape under the panel.
   */
  public void setCanLandscape(boolean paramBoolean)
  {
    this.canLandscape = paramBoolean;
  }

  public boolean isAnimationEnd()
  {
    return !this.running;
  }

  /**
   * Neither counting nor about to show.
   */
  public boolean isIdle()
  {
    return (this.canLandscape) && (!this.running);
  }

  /**
   * Starts the count, or goes on with it after stopAnimation.
   */
  public void resumeAnimation()
  {
    removeCallbacks(this.secondTick);
    this.running = true;
    updateItems();
    postDelayed(this.secondTick, 1000L);
  }

  private void onSecondPassed()
  {
    this.elapsedSecond += 1;
    updateItems();
    if ((this.countdownSecond > 0) && (this.elapsedSecond >= this.countdownSecond))
    {
      this.running = false;
      if (this.jumpToNextVideoListener != null) {
        this.jumpToNextVideoListener.onJumpToNextVideo();
      }
      animate().alpha(0.0F).setDuration(300L).withEndAction(new Runnable()
      {
        public void run()
        {
          setAlpha(1.0F);
          if (jumpToNextVideoListener != null) {
            jumpToNextVideoListener.onJumpAnimationEnd();
          }
        }
      });
      return;
    }
    postDelayed(this.secondTick, 1000L);
  }

  private void updateItems()
  {
    if (this.jumpButton == null) {
      return;
    }
    this.jumpButton.setVisibility(this.elapsedSecond >= this.waveBtnCountDownSecond ? VISIBLE : INVISIBLE);
    if (this.countdownSecond > 0)
    {
      this.countdownView.setVisibility(VISIBLE);
      this.countdownView.setText(String.valueOf(this.countdownSecond - this.elapsedSecond));
    }
    else
    {
      this.countdownView.setVisibility(GONE);
    }
  }

  public void setItemOnTouchListener()
  {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setOnTouchListener(new ItemPressListener());
    }
  }

  public void setContainerDimensionOverride(int paramInt1, int paramInt2, boolean paramBoolean)
  {
    this.containerWidth = paramInt1;
    this.containerHeight = paramInt2;
    this.fixedSize = paramBoolean;
    requestLayout();
  }

  @Override
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    if ((this.fixedSize) && (this.containerWidth > 0) && (this.containerHeight > 0))
    {
      super.onMeasure(View.MeasureSpec.makeMeasureSpec(this.containerWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(this.containerHeight, View.MeasureSpec.EXACTLY));
      return;
    }
    super.onMeasure(paramInt1, paramInt2);
  }

  /**
   * Back to the start: no animation runs and every item shows unmoved.
   */
  public void resetAnimation()
  {
    stopAnimation();
    this.running = false;
    this.elapsedSecond = 0;
    this.canLandscape = true;
    setAlpha(1.0F);
    for (int i = 0; i < getChildCount(); i++)
    {
      View localView = getChildAt(i);
      localView.setAlpha(1.0F);
      localView.setTranslationY(0.0F);
    }
  }

  public void stopAnimation()
  {
    removeCallbacks(this.secondTick);
    animate().cancel();
    clearAnimation();
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).clearAnimation();
    }
  }

  static class ItemPressListener
    implements View.OnTouchListener
  {
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
      switch (paramMotionEvent.getAction())
      {
      case MotionEvent.ACTION_DOWN: 
        if (paramView.isClickable()) {
          paramView.setAlpha(0.5F);
        }
        break;
      case MotionEvent.ACTION_UP: 
      case MotionEvent.ACTION_CANCEL: 
        paramView.setAlpha(1.0F);
        break;
      }
      return false;
    }
  }
}
