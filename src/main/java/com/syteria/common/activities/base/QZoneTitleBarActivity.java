/*
 * Wraps each screen's content in a shared title-bar layout and manages that bar: status-bar
 * tinting, notch spacing, title and subtitle text, left and right buttons, progress spinners and
 * an empty view. Content passed to setContentView is inflated, placed in a root layout below the
 * title container, and then initTitleBar finds the bar's views. Many title-bar parts are
 * ViewStubs, and the ensure* methods inflate them on first use. While a list scrolls,
 * onListScrolled turns the first item's offset into an alpha value. updateTitleAlpha uses that
 * value to fade the bar, switch between light and dark text styles, and drive the bottom bar and
 * any registered ScrollEffect objects.
 */
package com.syteria.common.activities.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.module.feedcomponent.detail.FeedDetailView;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.proxy.feedcomponent.manager.UniKingCardHelper;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;
import com.syteria.widget.FillLinearLayout;
import com.syteria.widget.LinerLayoutForListViewItem;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.pluginsdk.IPluginAdapterProxy;
import com.tencent.widget.AbsListView;
import com.tencent.widget.immersive.ImmersiveUtils;
import com.tencent.widget.immersive.SystemBarCompact;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.SystemUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ButtonLabelFormat;
import unnamed.DownloadBoxHost;
import unnamed.KingCardCallback;
import unnamed.QZoneTitleBarBackListener;
import unnamed.ScrollEffect;
import unnamed.TextMasker;
import unnamed.TitleBarActions;
import unnamed.TitleBarLayoutListener;
import com.syteria.util.ToastUtil;

@TargetApi(14)
public class QZoneTitleBarActivity
  extends BaseActivity
  implements DownloadBoxHost, TitleBarActions
{
  public static final int DEFAULT_ICON_SIZE = 28;
  public static final int FLAG_ENABLED = 1;
  public static final int MODE_DEFAULT = 0;
  public static final String SPECIAL_PHONE_KEY = "second_key_title_special_phone";
  /**
   * Window flag added in onCreate, and in onResume on KitKat and later, so the window draws under
   * the status bar.
   */
  private static final int FLAG_TRANSLUCENT_STATUS = 67108864;
  protected TextView auxTextView;
  public boolean immersive = false;
  protected TextView leftTextView;
  LayoutInflater inflater;
  protected ViewGroup rootLayout;
  protected ViewGroup contentContainer;
  protected ViewGroup progressContainer;
  protected ProgressBar progressBar;
  protected ProgressBar secondaryProgressBar;
  protected ViewGroup titleBarLayout;
  public TextView titleTextView;
  protected ViewGroup subtitleContainer;
  protected TextView subtitleView;
  protected TextView subtitleSecondView;
  protected int titleTextColor = 0;
  protected int subtitleColor = 0;
  public TextView rightTextView;
  protected ViewGroup bottomBar;
  protected TextView altRightTextView;
  protected int rightTextColor = 0;
  protected int leftRightPadding;
  protected int smallMargin;
  protected int defaultTitleBarHeight;
  protected int notchOffset;
  protected View emptyStubView;
  protected ImageView emptyIconView;
  protected ImageView backIcon;
  protected ImageView searchView;
  /**
   * Scroll distance at which the title bar becomes fully opaque. Zero means it has not been worked
   * out yet; onListScrolled computes it once, the first time it sees a non-empty list.
   */
  protected int completeFadePosition = 0;
  protected int lastScrollY = 0;
  private int titleBarHeight;
  private boolean rightAltVisible;
  private boolean titleShowing = true;
  private boolean titleFaded;
  private boolean statusBarHidden;
  protected int currentAlpha = 0;
  /**
   * Holds the last alpha passed to updateTitleAlpha, not a pixel offset. It starts at -1 so the
   * first real alpha value is never skipped as a repeat.
   */
  protected int scrollY = -1;
  /**
   * Set to true when the alpha drops below 125, meaning the dark style is in effect. It is cleared
   * when the light style is applied again.
   */
  protected boolean statusBarLight = false;
  protected ArrayList scrollEffects = new ArrayList();
  
  /**
   * Both caches use zero to mean "not loaded yet", so updateBottomBar reads the resource and the
   * status-bar height only once.
   */
  protected int cachedPaddingTop = 0;
  protected int cachedStatusBarHeight = 0;
  public SystemBarCompact systemBarCompact;
  private AtomicBoolean pendingFlag = new AtomicBoolean(false);
  protected View.OnClickListener defaultClickListener = new QZoneTitleBarBackListener(this);
  
  /**
   * These static accessors let code outside the class read and write the private titleBarHeight
   * and titleFaded fields. The setter returns the value it stored.
   */
  public static int getTitleBarHeight(QZoneTitleBarActivity paramQZoneTitleBarActivity)
  {
    return paramQZoneTitleBarActivity.titleBarHeight;
  }
  
  public static boolean isTitleFaded(QZoneTitleBarActivity paramQZoneTitleBarActivity)
  {
    return paramQZoneTitleBarActivity.titleFaded;
  }
  
  public static boolean setTitleFaded(QZoneTitleBarActivity paramQZoneTitleBarActivity, boolean paramBoolean)
  {
    paramQZoneTitleBarActivity.titleFaded = paramBoolean;
    return paramBoolean;
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // The inflater is set here because both setContentView overloads and the setLater* methods use
    // it; calling them before onCreate would fail.
    this.inflater = LayoutInflater.from(this);
    loadDimensions();
    if (ImmersiveUtils.isSupporImmersive() == 1) {
      // The translucent flag is added here when immersive mode is supported. When it is not,
      // onResume adds it on KitKat and later, but only for immersive title bars.
      getWindow().addFlags(FLAG_TRANSLUCENT_STATUS);
    }
  }
  
  @Override
  @TargetApi(11)
  public void onResume()
  {
    super.onResume();
    if (QZLog.isColorLevel())
    {
      QZLog.d(TAG, 2, "support:" + ImmersiveUtils.isSupporImmersive() + " sdk:" + Build.VERSION.SDK_INT);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        QZLog.d(TAG, 2, "FEATURE_NO_TITLE:" + getWindow().hasFeature(1));
      }
    }
    // Asks the helper for the current card status on every resume, passing a callback bound to
    // this activity.
    UniKingCardHelper.getInstance().isCurrentKingCard(new KingCardCallback(this));
    if (ImmersiveUtils.isSupporImmersive() == 1)
    {
      // The status-bar helper is built only once per activity instance. Its second argument is
      // true when the title bar is not immersive, and the night-mode mask is applied only right
      // after creation.
      if (this.systemBarCompact == null)
      {
        if (!isImmersiveTitleBar())
        {
          this.systemBarCompact = new SystemBarCompact(this, true, getResources().getColor(2131559127));
          this.systemBarCompact.setStatusBarDrawable(getResources().getDrawable(2130840274));
          this.systemBarCompact.init();
        }
        else
        {
          this.systemBarCompact = new SystemBarCompact(this, false, getResources().getColor(2131559127));
          this.systemBarCompact.setStatusBarDrawable(getResources().getDrawable(2130840274));
          this.systemBarCompact.init();
        }
        updateStatusBarMask();
      }
    }
    else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) && (isImmersiveTitleBar())) {
      getWindow().addFlags(FLAG_TRANSLUCENT_STATUS);
    }
  }
  
  private void updateStatusBarMask()
  {
    try
    {
      // The mask is applied only when the plugin proxy reports night mode. Any exception from the
      // proxy or resources is logged rather than thrown, so a failure here leaves the status bar
      // unmasked without stopping the resume.
      if ((this.systemBarCompact != null) && (IPluginAdapterProxy.getProxy().isNightMode()))
      {
        int i = getResources().getColor(2131558778);
        this.systemBarCompact.setStatusBarMask(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP));
      }
    }
    catch (Exception localException)
    {
      QZLog.e(TAG, "catch an exception when set the NightMode for StatusBar.", localException);
    }
  }
  
  @Override
  public void setContentView(int paramInt)
  {
    try
    {
      View localView = this.inflater.inflate(paramInt, null, false);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
      {
        // Records the title bar's full height, the dimension resource plus the status-bar height,
        // before the layout listener is attached, so the listener always has a value to read. Both
        // steps are skipped below Honeycomb.
        this.titleBarHeight = (getResources().getDimensionPixelSize(2131296286) + ImmersiveUtils.getStatusBarHeight(this));
        localView.addOnLayoutChangeListener(new TitleBarLayoutListener(this));
      }
      setContentView(localView);
      return;
    }
    catch (Throwable localThrowable)
    {
      handleFatalError(localThrowable, " setContentView has exception");
    }
  }
  
  @Override
  public void setContentView(View paramView)
  {
    try
    {
      // Every screen gets a fresh root layout. The content goes in as its last child, placed below
      // the title container, and replaceContentView relies on that order.
      this.rootLayout = ((ViewGroup)this.inflater.inflate(2130904083, null));
      if (ImmersiveUtils.isSupporImmersive() == 1)
      {
        this.rootLayout.setFitsSystemWindows(true);
        // With immersive support, the top padding equals the status-bar height, so the title bar
        // starts just below the status bar.
        this.rootLayout.setPadding(0, ImmersiveUtils.getStatusBarHeight(this), 0, 0);
      }
      RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      localLayoutParams.addRule(3, 2131432117);
      this.rootLayout.addView(paramView, localLayoutParams);
      super.setContentView(this.rootLayout);
      // initTitleBar runs after super.setContentView so that the findViewById lookups inside it
      // can reach the title bar.
      initTitleBar(getIntent(), this.rootLayout);
      return;
    }
    catch (Throwable localThrowable)
    {
      handleFatalError(localThrowable, " setContentView has exception");
    }
  }
  
  /**
   * Swaps in new content after the first layout, then calls the onContentViewLaid hook. Unlike the
   * layout-id version, this one does not catch inflation errors because it inflates nothing.
   */
  public void setLaterContentView(View paramView)
  {
    replaceContentView(paramView);
    onContentViewLaid();
  }
  
  public void setLaterContentLayout(int paramInt)
  {
    try
    {
      View localView = this.inflater.inflate(paramInt, null, false);
      replaceContentView(localView);
      onContentViewLaid();
      return;
    }
    catch (Throwable localThrowable)
    {
      handleFatalError(localThrowable, " setLaterContentView has exception");
    }
  }
  
  /**
   * Sets the inflated layout directly as the window content, with no root layout or title bar. It
   * still calls the onContentViewLaid hook.
   */
  public void setLaterContentViewDirect(int paramInt)
  {
    try
    {
      View localView = this.inflater.inflate(paramInt, null, false);
      super.setContentView(localView);
      onContentViewLaid();
      return;
    }
    catch (Throwable localThrowable)
    {
      handleFatalError(localThrowable, " setLaterContentView has exception");
    }
  }
  
  @TargetApi(11)
  public void replaceContentView(View paramView)
  {
    // Asks for the no-title window feature if it is missing, before any content is set.
    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && (!getWindow().hasFeature(1))) {
      requestWindowFeature(1);
    }
    try
    {
      // With no root layout, or one that holds fewer than two children, there is no earlier
      // content to replace, so the view becomes the whole window content.
      if ((this.rootLayout == null) || (this.rootLayout.getChildCount() < 2))
      {
        super.setContentView(paramView);
        return;
      }
      // Removes the last child, which setContentView(View) added as the content. The new view is
      // then added with the same below-the-title rule.
      this.rootLayout.removeViewAt(this.rootLayout.getChildCount() - 1);
      RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      localLayoutParams.addRule(3, 2131432117);
      this.rootLayout.addView(paramView, localLayoutParams);
      super.setContentView(this.rootLayout);
      return;
    }
    catch (Throwable localThrowable)
    {
      handleFatalError(localThrowable, " setLaterContentView has exception");
    }
  }
  
  // Shows an error toast, schedules the process to be killed and blocks until then.
  private void handleFatalError(Throwable paramThrowable, String paramString)
  {
    // Logs the error and shows a toast. It then posts a task that kills the process 500 ms later
    // and waits on this activity's monitor, so the calling thread stays blocked until the process
    // dies.
    QZLog.e("exception", TAG + paramString, paramThrowable);
    ToastUtil.show(2131495220);
    QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").postDelayed(new Runnable()
    {
      public void run()
      {
        android.os.Process.killProcess(android.os.Process.myPid());
      }
    }, 500L);
    synchronized (this)
    {
      try
      {
        wait();
      }
      catch (InterruptedException localInterruptedException)
      {
        localInterruptedException.printStackTrace();
      }
      return;
    }
  }
  
  /**
   * immersive is a public field with no setter in this class, so a subclass or caller must set it
   * before onResume. onResume, the style methods and updateBottomBar all read it.
   */
  public boolean isImmersiveTitleBar()
  {
    return this.immersive;
  }
  
  public ViewGroup getContentContainer()
  {
    return this.contentContainer;
  }
  
  public boolean shouldShowTitleBar()
  {
    return true;
  }
  
  /**
   * Sets the layout straight on the window and looks for the title-bar views in the decor view,
   * with no root layout wrapping them.
   */
  public void setContentViewWithDecor(int paramInt)
  {
    super.setContentView(paramInt);
    initTitleBar(getIntent(), getWindow().getDecorView());
  }
  
  /**
   * Requests the no-title feature before setting the view, and skips title-bar setup entirely.
   */
  public void setContentViewNoTitle(View paramView)
  {
    requestWindowFeature(1);
    super.setContentView(paramView);
  }
  
  public void onContentViewLaid() {}
  
  private void initTitleBar(Intent paramIntent, View paramView)
  {
    // leftTextView is set by initLeftView, so this check makes the setup run only once, even if
    // setContentView is called again.
    if (this.leftTextView == null)
    {
      // contentContainer comes from the given view, while titleBarLayout comes from the whole
      // activity. The ensure* stub methods and the right-button methods depend on contentContainer
      // being found here.
      this.contentContainer = ((ViewGroup)paramView.findViewById(2131432117));
      this.titleBarLayout = ((ViewGroup)findViewById(2131432490));
      if (this.titleBarLayout != null) {
        // onTitleBarPosted is delayed to the next message-loop pass, so subclasses see the title
        // bar after it has been attached.
        this.titleBarLayout.post(new Runnable()
        {
          public void run()
          {
            QZoneTitleBarActivity.this.onTitleBarPosted();
          }
        });
      }
      enableSoftwareLayer(this.contentContainer);
      initLeftView(paramView);
      initRightView(paramView);
      setLeftTextFromIntent(paramIntent);
    }
  }
  
  protected void loadDimensions()
  {
    this.leftRightPadding = getResources().getDimensionPixelSize(2131296290);
    this.smallMargin = getResources().getDimensionPixelSize(2131296289);
    this.defaultTitleBarHeight = getResources().getDimensionPixelSize(2131296286);
    this.notchOffset = getResources().getDimensionPixelSize(2131296288);
  }
  
  /**
   * Moves the content container down by the notch height and grows the title bar to match. When
   * there is no notch, the method returns at once.
   */
  public void adjustForNotch()
  {
    int j = 0;
    int i = SystemUtil.getNotchHeight(BaseApplicationImpl.getContext(), getActivity());
    QZLog.d(TAG, 2, new Object[] { "notchHeight:", Integer.valueOf(i) });
    if (i == 0) {
      return;
    }
    int k = i - this.notchOffset;
    if (this.contentContainer != null)
    {
      ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)this.contentContainer.getLayoutParams();
      localMarginLayoutParams.topMargin = i;
      // The title bar's new height is the notch height plus the container's layout height. Without
      // a container it falls back to the default bar height plus the notch; for example, a notch
      // of 80 px and a default of 120 px give 200 px.
      j = i + localMarginLayoutParams.height;
      this.contentContainer.setLayoutParams(localMarginLayoutParams);
    }
    if (this.titleBarLayout != null)
    {
      ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)this.titleBarLayout.getLayoutParams();
      if (j == 0) {
        j = getDefaultTitleBarHeight() + i;
      }
      localMarginLayoutParams.height = j;
      this.titleBarLayout.setLayoutParams(localMarginLayoutParams);
    }
  }
  
  protected void onTitleBarPosted() {}
  
  @Override
  public void setTitle(CharSequence paramCharSequence)
  {
    // Empty or null titles are ignored and leave the current title unchanged. When the title bar
    // is hidden, the window title is set as well.
    if (!TextUtils.isEmpty(paramCharSequence))
    {
      if (!shouldShowTitleBar()) {
        super.setTitle(paramCharSequence);
      }
      ensureTitleView();
      // The masked text is used for both the visible text and the accessibility label, so the two
      // always match.
      String str = TextMasker.maskSensitive(paramCharSequence.toString());
      this.titleTextView.setVisibility(View.VISIBLE);
      this.titleTextView.setText(str);
      this.titleTextView.setContentDescription(ButtonLabelFormat.titleLabel(str));
    }
  }
  
  /**
   * The first text is masked and shown in the subtitle view, limited to 10 ems. The second text is
   * shown in the second line exactly as given. Nothing happens if the first text is empty.
   */
  public void setTitleAndSubtitle(CharSequence paramCharSequence1, CharSequence paramCharSequence2)
  {
    if (!TextUtils.isEmpty(paramCharSequence1))
    {
      if (!shouldShowTitleBar()) {
        super.setTitle(paramCharSequence1);
      }
      ensureSubtitleContainer();
      String localString = paramCharSequence1.toString();
      String str = TextMasker.maskSensitive(localString);
      this.subtitleView.setText(str);
      this.subtitleView.setContentDescription(ButtonLabelFormat.titleLabel(str));
      this.subtitleView.setMaxEms(10);
      this.subtitleSecondView.setText(paramCharSequence2);
    }
  }
  
  /**
   * Returns null when the title view has not been inflated yet or holds no text, so callers must
   * check for null.
   */
  public String getTitleText()
  {
    Object localObject2 = null;
    Object localObject1 = localObject2;
    if (this.titleTextView != null)
    {
      localObject1 = localObject2;
      if ((this.titleTextView instanceof TextView))
      {
        CharSequence localCharSequence = this.titleTextView.getText();
        localObject1 = localObject2;
        if (localCharSequence != null) {
          localObject1 = localCharSequence.toString();
        }
      }
    }
    return (String)localObject1;
  }
  
  public int getDefaultTitleBarHeight()
  {
    return getResources().getDimensionPixelSize(2131296286);
  }
  
  @Override
  public void setTitle(int paramInt)
  {
    setTitle(getString(paramInt));
  }
  
  protected View initLeftView(View paramView)
  {
    if (this.leftTextView != null) {
      this.leftTextView.setVisibility(View.GONE);
    }
    this.leftTextView = ((TextView)paramView.findViewById(2131427928));
    this.leftTextView.setOnClickListener(this.defaultClickListener);
    enableSoftwareLayer(this.leftTextView);
    this.leftTextView.setVisibility(View.VISIBLE);
    return this.leftTextView;
  }
  
  /**
   * Only acts when the intent carries extras. The visible left text is always cleared to empty,
   * and the accessibility label is built from a fixed string resource, so the back control is
   * announced the same way on every screen.
   */
  public void setLeftTextFromIntent(Intent paramIntent)
  {
    if (((this.leftTextView instanceof TextView)) && (paramIntent != null) && (paramIntent.getExtras() != null))
    {
      String str = paramIntent.getExtras().getString("leftViewText");
      TextView localTextView = this.leftTextView;
      if (shouldFormatLeftText()) {
        TextMasker.maskSensitive(str);
      }
      String label = getString(2131495722);
      localTextView.setText("");
      localTextView.setContentDescription(ButtonLabelFormat.buttonLabel(label));
    }
  }
  
  /**
   * Like setLeftTextFromIntent, this leaves the visible text empty and sets the same fixed
   * accessibility label.
   */
  public void setLeftTextById(int paramInt)
  {
    if (!(this.leftTextView instanceof TextView)) {
      return;
    }
    getString(paramInt);
    TextView localTextView = this.leftTextView;
    String label = getString(2131495722);
    localTextView.setText("");
    localTextView.setContentDescription(ButtonLabelFormat.buttonLabel(label));
  }
  
  protected boolean shouldFormatLeftText()
  {
    return true;
  }
  
  /**
   * Finishes the activity and returns false.
   */
  public boolean onBackRequested()
  {
    finish();
    return false;
  }
  
  public View ensureTitleView()
  {
    if (this.titleTextView == null)
    {
      // A ViewStub can be inflated only once, and the null check on the field makes sure inflate
      // runs a single time. contentContainer must already be set, so this must not be called
      // before setContentView.
      this.titleTextView = ((TextView)((ViewStub)this.contentContainer.findViewById(2131428056)).inflate());
      this.titleTextView.setFocusable(true);
    }
    return this.titleTextView;
  }
  
  protected View initRightView(View paramView)
  {
    this.rightTextView = ((TextView)paramView.findViewById(2131428064));
    enableSoftwareLayer(this.rightTextView);
    return this.rightTextView;
  }
  
  protected View ensureSubtitleContainer()
  {
    if (this.subtitleContainer == null)
    {
      this.subtitleContainer = ((ViewGroup)((ViewStub)this.contentContainer.findViewById(2131432492)).inflate());
      this.subtitleView = ((TextView)this.subtitleContainer.findViewById(2131432645));
      this.subtitleSecondView = ((TextView)this.subtitleContainer.findViewById(2131432646));
    }
    return this.subtitleContainer;
  }
  
  /**
   * Inflates the spinner stubs only the first time a spinner is needed. They are hidden right
   * after inflation, so they appear only when showProgress makes them visible.
   */
  protected void ensureProgressBar()
  {
    if ((this.progressBar == null) && (this.contentContainer != null))
    {
      // The secondary spinner is inflated only when a progress container exists.
      if ((this.secondaryProgressBar == null) && (this.progressContainer != null)) {
        this.secondaryProgressBar = ((ProgressBar)((ViewStub)this.progressContainer.findViewById(2131433626)).inflate());
      }
      this.progressBar = ((ProgressBar)((ViewStub)this.contentContainer.findViewById(2131432496)).inflate());
      hideProgress();
    }
  }
  
  /**
   * Inflates the empty-state view and shows it on the first call. Later calls do nothing, even if
   * the view has been hidden since.
   */
  public void ensureEmptyView()
  {
    if (this.emptyStubView == null)
    {
      this.emptyStubView = ((ViewStub)this.contentContainer.findViewById(2131432497)).inflate();
      this.emptyIconView = ((ImageView)this.emptyStubView.findViewById(2131428065));
      this.emptyStubView.setVisibility(View.VISIBLE);
    }
  }
  
  public boolean isProgressEnabled()
  {
    return true;
  }
  
  public void showProgress()
  {
    if (isProgressEnabled())
    {
      ensureProgressBar();
      if (this.progressBar != null) {
        this.progressBar.setVisibility(View.VISIBLE);
      }
      if (this.secondaryProgressBar != null) {
        this.secondaryProgressBar.setVisibility(View.VISIBLE);
      }
    }
  }
  
  public void hideProgress()
  {
    if (isProgressEnabled())
    {
      if (this.progressBar != null) {
        this.progressBar.setVisibility(View.GONE);
      }
      if (this.secondaryProgressBar != null) {
        this.secondaryProgressBar.setVisibility(View.GONE);
      }
    }
  }
  
  /**
   * Reports true when the main spinner exists and is visible, or when the secondary spinner is on
   * screen. A visible secondary spinner on its own, with no main spinner, counts as not showing.
   */
  public final boolean isProgressShowing()
  {
    boolean bool1 = false;
    if (isProgressEnabled())
    {
      boolean bool2 = (this.secondaryProgressBar != null) ? this.secondaryProgressBar.isShown() : false;
      if ((this.progressBar != null) && ((this.progressBar.getVisibility() == View.VISIBLE) || (bool2))) {
        bool1 = true;
      }
    }
    return bool1;
  }
  
  /**
   * Hides the current left view and replaces the reference with a newly inflated stub view. A null
   * listener falls back to the default back listener.
   */
  protected void setLeftButton(int paramInt, View.OnClickListener paramOnClickListener)
  {
    this.leftTextView.setVisibility(View.GONE);
    this.leftTextView = ((TextView)((ViewStub)this.contentContainer.findViewById(2131428061)).inflate());
    enableSoftwareLayer(this.leftTextView);
    this.leftTextView.setVisibility(View.VISIBLE);
    this.leftTextView.setText(paramInt);
    if (paramOnClickListener == null) {
      this.leftTextView.setOnClickListener(this.defaultClickListener);
    } else {
      this.leftTextView.setOnClickListener(paramOnClickListener);
    }
  }
  
  /**
   * Needs both a label and a listener, or it does nothing. The normal right view shows the label
   * but is disabled, and a clickable copy is added hidden with the same layout params.
   * toggleRightTextButton then swaps between the two.
   */
  protected void setRightTextButton(String paramString, View.OnClickListener paramOnClickListener)
  {
    if ((paramString == null) || (paramOnClickListener == null)) {
      return;
    }
    this.rightAltVisible = true;
    this.rightTextView.setVisibility(View.VISIBLE);
    this.rightTextView.setText(paramString);
    this.rightTextView.setEnabled(false);
    this.altRightTextView = ((TextView)getLayoutInflater().inflate(2130903162, null));
    enableSoftwareLayer(this.altRightTextView);
    this.altRightTextView.setText(paramString);
    RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.rightTextView.getLayoutParams();
    this.contentContainer.addView(this.altRightTextView, localLayoutParams);
    this.altRightTextView.setVisibility(View.GONE);
    this.altRightTextView.setOnClickListener(paramOnClickListener);
  }
  
  protected void setRightTextButtonRes(int paramInt, View.OnClickListener paramOnClickListener)
  {
    setRightTextButton(getString(paramInt), paramOnClickListener);
  }
  
  protected void setRightButtonText(int paramInt, View.OnClickListener paramOnClickListener)
  {
    if (this.rightTextView != null)
    {
      this.rightTextView.setVisibility(View.VISIBLE);
      this.rightTextView.setText(paramInt);
      this.rightTextView.setEnabled(true);
      if (paramOnClickListener != null) {
        this.rightTextView.setOnClickListener(paramOnClickListener);
      }
    }
  }
  
  /**
   * Left text works as the back button; an icon button (searchView) is added at the right of the
   * title bar, and the subclass gives it its image and click action.
   */
  protected void initBackButton()
  {
    this.leftTextView.setOnClickListener(this.defaultClickListener);
    this.searchView = new ImageView(this);
    this.searchView.setPadding(this.leftRightPadding, 0, this.leftRightPadding, 0);
    RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // 11 is RelativeLayout.ALIGN_PARENT_RIGHT.
    localLayoutParams.addRule(11);
    this.contentContainer.addView(this.searchView, localLayoutParams);
  }
  
  public TextView getRightTextView()
  {
    return this.rightTextView;
  }
  
  /**
   * Clears any background, shows the text, and sets the enabled state from the flag. A null
   * listener keeps whatever click listener was set before.
   */
  public void setRightButton(int paramInt, View.OnClickListener paramOnClickListener, boolean paramBoolean)
  {
    if (this.rightTextView != null)
    {
      this.rightTextView.setBackgroundResource(0);
      this.rightTextView.setVisibility(View.VISIBLE);
      this.rightTextView.setText(paramInt);
      this.rightTextView.setEnabled(paramBoolean);
      if (paramOnClickListener != null) {
        this.rightTextView.setOnClickListener(paramOnClickListener);
      }
    }
  }
  
  /**
   * Only works after setRightTextButton has set up the copy. Passing true shows the clickable copy
   * and hides the disabled original; passing false does the reverse.
   */
  protected void toggleRightTextButton(boolean paramBoolean)
  {
    if ((this.altRightTextView != null) && (this.rightAltVisible))
    {
      if (paramBoolean)
      {
        this.rightTextView.setVisibility(View.GONE);
        this.altRightTextView.setVisibility(View.VISIBLE);
      }
      else
      {
        this.rightTextView.setVisibility(View.VISIBLE);
        this.altRightTextView.setVisibility(View.GONE);
      }
    }
  }
  
  public static void enableSoftwareLayer(View paramView)
  {
    // setLayerType exists only from API 11, so the call is skipped on Gingerbread MR1 and earlier,
    // and for null views. Exceptions are logged and ignored.
    if ((paramView == null) || (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1)) {
      return;
    }
    try
    {
      paramView.setLayerType(1, null);
      return;
    }
    catch (Exception localException)
    {
      QZLog.e("QzoneTitleBarActivity", "close software false", localException);
    }
  }
  
  /**
   * Returns the current title text, or a fixed string resource when there is no title view or its
   * text is empty.
   */
  protected String setLastActivityName()
  {
    if ((this.titleTextView != null) && (this.titleTextView.getText() != null) && (this.titleTextView.getText().length() != 0)) {
      return this.titleTextView.getText().toString();
    }
    return getString(2131495722);
  }
  
  protected int getListTopOffset()
  {
    return 0;
  }
  
  @Override
  public ViewGroup inflateContentStub()
  {
    // Each call inflates the stub again, so this method and getContainer work only the first time
    // they are called on a given stub.
    return (ViewGroup)((ViewStub)getContentContainer().findViewById(2131432500)).inflate();
  }
  
  @Override
  public void openPublishQueue(Bundle paramBundle)
  {
    Intent localIntent = new Intent();
    localIntent.setClass(this, QZonePublishQueueAcitvity.class);
    localIntent.putExtras(paramBundle);
    startActivity(localIntent);
  }
  
  @Override
  public boolean isOnline()
  {
    return this.statusBarLight;
  }
  
  @Override
  public int getStatusBarStyle()
  {
    return 0;
  }
  
  @Override
  public boolean isBusy()
  {
    return false;
  }
  
  @Override
  public Activity getHostActivity()
  {
    return this;
  }
  
  @Override
  public int getBoxWidth()
  {
    return 0;
  }
  
  @Override
  public void onImmersiveChanged(boolean paramBoolean) {}
  
  public ViewGroup getTitleBarLayout()
  {
    return this.titleBarLayout;
  }
  
  /**
   * Works out the signed top offset of the first list item and feeds its negation to the scroll
   * effects. It then turns the offset into an alpha value and applies it to the title bar. The
   * offset is used only while the first visible position is 0 or less and the first child is one
   * of the listed layout types. Otherwise the offset is -10000, which the alpha formula below
   * turns into full opacity once completeFadePosition is set.
   */
  public int onListScrolled(int paramInt1, AbsListView paramAbsListView, int paramInt2)
  {
    int i = 0;
    if ((paramAbsListView != null) && (paramAbsListView.getChildCount() != 0))
    {
      View localView = paramAbsListView.getChildAt(0);
      if ((paramInt1 <= 0) && (((localView instanceof LinerLayoutForListViewItem)) || ((localView instanceof FillLinearLayout)) || ((localView instanceof FrameLayout)) || ((localView instanceof RelativeLayout)) || ((localView instanceof FeedDetailView)) || ((localView instanceof FeedView)))) {
        i = localView.getTop() + getListTopOffset() - paramInt2;
      } else {
        i = -10000;
      }
      if (this.completeFadePosition <= 0)
      {
        // Computed once from two dimension resources, the default bar height and the extra offset.
        // Because of the zero check above, later changes to the offset argument have no effect on
        // the result.
        this.completeFadePosition = ((int)(getResources().getDimension(2131297021) + (getDefaultTitleBarHeight() + paramInt2) * 3 / 2 - getResources().getDimension(2131296792)) / 2);
        if (QZLog.isColorLevel()) {
          QZLog.d(TAG, 2, "mCompleteFadePosition:" + this.completeFadePosition);
        }
      }
    }
    updateScrollEffects(i * -1);
    // Shifts the scroll distance by half the fade position. For example, with a fade position of
    // 200 and an offset of -150, computeAlpha gets 150 - 100 = 50, which gives an alpha of 63. For
    // an empty list the offset stays 0, so the input is -100 and the alpha is 0.
    this.currentAlpha = computeAlpha(-(i + this.completeFadePosition / 2));
    updateTitleAlpha(this.currentAlpha);
    return this.currentAlpha;
  }
  
  /**
   * Any position of 1 or more forces a fully opaque title. Every scroll effect is then reset to
   * its end state whatever the position.
   */
  public void onScrolledTo(int paramInt)
  {
    if (paramInt >= 1) {
      updateTitleAlpha(255);
    }
    resetScrollEffects();
  }
  
  public void addScrollEffect(ScrollEffect paramScrollEffect)
  {
    // Rejects null, invalid or duplicate effects, so each effect appears in the list at most once.
    if ((paramScrollEffect != null) && (paramScrollEffect.isValid()) && (this.scrollEffects != null) && (!this.scrollEffects.contains(paramScrollEffect))) {
      this.scrollEffects.add(paramScrollEffect);
    }
  }
  
  public void removeScrollEffect(ScrollEffect paramScrollEffect)
  {
    if (this.scrollEffects != null) {
      this.scrollEffects.remove(paramScrollEffect);
    }
  }
  
  /**
   * For each effect that targets the second view, binds it to the first view, calling init only
   * when the binding changes, and marks it attached.
   */
  public void applyScrollEffects(View paramView1, View paramView2)
  {
    if ((this.scrollEffects == null) || (this.scrollEffects.size() <= 0)) {
      return;
    }
    Iterator localIterator = this.scrollEffects.iterator();
    while (localIterator.hasNext())
    {
      ScrollEffect localScrollEffect = (ScrollEffect)localIterator.next();
      if (localScrollEffect.isTarget(paramView2))
      {
        if (!localScrollEffect.isBoundTo(paramView1))
        {
          localScrollEffect.bindView(paramView1);
          localScrollEffect.init();
        }
        localScrollEffect.attached = true;
      }
    }
  }
  
  protected void updateScrollEffects(int paramInt)
  {
    if ((this.scrollEffects == null) || (this.scrollEffects.size() == 0)) {
      return;
    }
    Iterator localIterator = this.scrollEffects.iterator();
    while (localIterator.hasNext())
    {
      ScrollEffect localScrollEffect = (ScrollEffect)localIterator.next();
      // Effects that failed to initialize earlier are retried on every scroll. One that still is
      // not initialized, or whose range does not include the distance, is left as it is.
      if (!localScrollEffect.initialized) {
        localScrollEffect.init();
      }
      if ((localScrollEffect.initialized) && (localScrollEffect.isInRange(paramInt))) {
        localScrollEffect.applyProgress(localScrollEffect.getProgress(paramInt));
      }
    }
  }
  
  protected void resetScrollEffects()
  {
    if ((this.scrollEffects == null) || (this.scrollEffects.size() == 0)) {
      return;
    }
    Iterator localIterator = this.scrollEffects.iterator();
    while (localIterator.hasNext()) {
      ((ScrollEffect)localIterator.next()).applyProgress(1.0F);
    }
  }
  
  // Maps a scroll distance to an alpha value between 0 and 255.
  protected int computeAlpha(int paramInt)
  {
    // With a fade position of 0 the result is always 0. Otherwise the result rises in proportion
    // to the distance and reaches 255 at the fade position. For example, a fade position of 200
    // and a distance of 50 give 50 / 200 × 255 = 63 after truncation, and negative distances give
    // 0.
    int i = 0;
    if (this.completeFadePosition != 0)
    {
      if (paramInt >= this.completeFadePosition) {
        i = 255;
      } else if (paramInt > 0) {
        i = (int)(paramInt * 1.0D / this.completeFadePosition * 255.0D);
      }
    }
    return i;
  }
  
  public void updateTitleAlpha(int paramInt)
  {
    // Returns early when the views are missing or the alpha has not changed, so repeated scroll
    // events with the same value do no work.
    if ((this.contentContainer == null) || (this.titleBarLayout == null) || (this.scrollY == paramInt)) {
      return;
    }
    this.scrollY = paramInt;
    // At 125 and above, the light style is applied only when switching back from dark. Below 125,
    // the dark style is applied again on every changed value.
    if (paramInt >= 125)
    {
      if (this.statusBarLight)
      {
        this.statusBarLight = false;
        applyLightStyle();
      }
    }
    else
    {
      this.statusBarLight = true;
      applyDarkStyle();
    }
    // The background alpha follows the scroll only for immersive title bars. The same Drawable
    // object is changed in place, then the bar is redrawn.
    if ((this.titleBarLayout.getBackground() != null) && (isImmersiveTitleBar()))
    {
      this.titleBarLayout.getBackground().setAlpha(paramInt);
      this.titleBarLayout.postInvalidate();
    }
    // Text shadows are removed above 125 and given a 1 px radius at 125 or below, so a threshold
    // of exactly 125 gets the light style but still keeps the shadow.
    if (paramInt > 125)
    {
      applyTextShadow(this.titleTextView, 0.0F);
      applyTextShadow(this.leftTextView, 0.0F);
      applyTextShadow(this.rightTextView, 0.0F);
    }
    else
    {
      applyTextShadow(this.titleTextView, 1.0F);
      applyTextShadow(this.leftTextView, 1.0F);
      applyTextShadow(this.rightTextView, 1.0F);
    }
    updateBottomBar();
  }
  
  protected void updateBottomBar()
  {
    if (this.cachedPaddingTop == 0) {
      this.cachedPaddingTop = getResources().getDimensionPixelSize(2131296291);
    }
    if (this.cachedStatusBarHeight == 0) {
      this.cachedStatusBarHeight = ImmersiveUtils.getStatusBarHeight(this);
    }
    // When statusBarHidden is set, only the bottom bar's visibility is changed: it is hidden at
    // full opacity (255) and shown below that.
    if (this.statusBarHidden)
    {
      if (this.bottomBar != null)
      {
        if (this.scrollY >= 255) {
          this.bottomBar.setVisibility(View.GONE);
        } else {
          this.bottomBar.setVisibility(View.VISIBLE);
        }
      }
      return;
    }
    if ((this.bottomBar == null) || (this.leftTextView == null)) {
      return;
    }
    ViewGroup.LayoutParams localLayoutParams = this.bottomBar.getLayoutParams();
    if (localLayoutParams != null)
    {
      if (this.scrollY >= 255)
      {
        // At full opacity, the strip is shown at status-bar height with a solid background only
        // for an immersive bar whose left text color equals that background color. In every other
        // case it is hidden.
        if ((isImmersiveTitleBar()) && (this.leftTextView.getCurrentTextColor() == -16777216))
        {
          localLayoutParams.height = this.cachedStatusBarHeight;
          this.bottomBar.setLayoutParams(localLayoutParams);
          this.bottomBar.setBackgroundColor(-16777216);
          this.bottomBar.setVisibility(View.VISIBLE);
          return;
        }
        this.bottomBar.setVisibility(View.GONE);
        return;
      }
      // Below full opacity, the strip is hidden while its height and background change, then shown
      // again with the cached padding height and the gradient drawable.
      this.bottomBar.setVisibility(View.GONE);
      localLayoutParams.height = this.cachedPaddingTop;
      this.bottomBar.setLayoutParams(localLayoutParams);
      this.bottomBar.setBackgroundDrawable(getResources().getDrawable(2130841592));
      this.bottomBar.setVisibility(View.VISIBLE);
    }
  }
  
  private void applyTextShadow(TextView paramTextView, float paramFloat)
  {
    if (paramTextView != null) {
      // The shadow uses a vertical offset of 1 px and a fixed color, and a radius of 0 removes it.
      paramTextView.setShadowLayer(paramFloat, 0.0F, 1.0F, getResources().getColor(2131558435));
    }
  }
  
  /**
   * Does nothing unless the title bar is immersive. Custom colors are used when they are not zero;
   * otherwise the resource colors are used. Title and left text share titleTextColor.
   */
  public void applyLightStyle()
  {
    if (!isImmersiveTitleBar()) {
      return;
    }
    if (this.leftTextView != null)
    {
      if (this.titleTextColor != 0) {
        this.leftTextView.setTextColor(this.titleTextColor);
      } else {
        this.leftTextView.setTextColor(getResources().getColor(2131559095));
      }
    }
    if (this.titleTextView != null)
    {
      if (this.titleTextColor != 0) {
        this.titleTextView.setTextColor(this.titleTextColor);
      } else {
        this.titleTextView.setTextColor(getResources().getColor(2131559098));
      }
    }
    if (this.rightTextView != null)
    {
      if (this.rightTextColor != 0) {
        this.rightTextView.setTextColor(this.rightTextColor);
      } else {
        this.rightTextView.setTextColor(getResources().getColor(2131559095));
      }
    }
    if (this.titleBarLayout != null)
    {
      // The padding is saved before the background changes because setBackgroundResource can
      // replace the view's padding with the drawable's. Restoring it keeps the status-bar offset.
      int i = this.titleBarLayout.getPaddingTop();
      int j = this.titleBarLayout.getPaddingRight();
      int k = this.titleBarLayout.getPaddingLeft();
      int m = this.titleBarLayout.getPaddingBottom();
      this.titleBarLayout.setBackgroundResource(2130842042);
      this.titleBarLayout.setPadding(k, i, j, m);
    }
  }
  
  /**
   * Does nothing unless the title bar is immersive. It sets one color on all three texts, uses the
   * same title-bar background resource as the light style, and clears the content container's
   * background.
   */
  public void applyDarkStyle()
  {
    if (!isImmersiveTitleBar()) {
      return;
    }
    if (this.leftTextView != null) {
      this.leftTextView.setTextColor(getResources().getColor(2131558434));
    }
    if (this.titleTextView != null) {
      this.titleTextView.setTextColor(getResources().getColor(2131558434));
    }
    if (this.rightTextView != null) {
      this.rightTextView.setTextColor(getResources().getColor(2131558434));
    }
    if (this.titleBarLayout != null) {
      this.titleBarLayout.setBackgroundResource(2130842042);
    }
    if (this.contentContainer != null) {
      this.contentContainer.setBackgroundResource(0);
    }
  }
  
  /**
   * Looks up the title bar if initTitleBar has not found it yet. The result is the height from its
   * layout params, which may be a special size constant rather than pixels, or 0 when there is no
   * title bar.
   */
  public int getTitleBarLayoutHeight()
  {
    if (this.titleBarLayout == null) {
      this.titleBarLayout = ((ViewGroup)findViewById(2131432490));
    }
    return (this.titleBarLayout == null) ? 0 : this.titleBarLayout.getLayoutParams().height;
  }
  
  @Override
  public ViewGroup getContainer()
  {
    return (ViewGroup)((ViewStub)getContentContainer().findViewById(2131432499)).inflate();
  }
  
  @Override
  public void setShowing(boolean paramBoolean) {}
}
