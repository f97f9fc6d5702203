/*
 * Builds and runs a title bar inside a host activity. The constructor reads pixel sizes.
 * parseIntent inflates the content layout, finds the title layout and sets up the back button,
 * title and right text. setTitleStyle sets a translucent status bar with an optional night mask.
 * Parts such as the title text, subtitle, progress bar, right icon and extra areas come from
 * ViewStubs the first time they are needed. Each can be inflated only once, so those paths depend
 * on the stub still being in the layout. The builder objects and the listener classes write back
 * into this bar's package-visible fields. Scroll-driven effects are registered through createTab
 * and moved by updateItems.
 */
package unnamed;

import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.album.business.downloader.DownloadQueue;
import com.syteria.R;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.activities.titlebuilder.QzoneBaseTitle$2;
import com.syteria.publish.ui.activity.PublishBoxForTitle;
import com.syteria.publish.ui.activity.QZonePublishQueueAcitvity;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.pluginsdk.IPluginAdapterProxy;
import com.tencent.widget.immersive.ImmersiveUtils;
import com.tencent.widget.immersive.SystemBarCompact;

import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.SystemUtil;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import com.syteria.util.ViewUtils;

public class TitleBar
        implements TitleBar2, DownloadBoxHost, TitleBarActions {
    public static final int STYLE_DEFAULT = 1;
    public static final int STYLE_NONE = 0;
    public static final String TAG = "QzoneBaseTitle";
    public static final int TEXT_SIZE_SP = 28;
    public static final String SPECIAL_PHONE_KEY = "second_key_title_special_phone";
    public SystemBarCompact statusBar;
    public TextView titleText;
    public boolean immersiveEnabled = false;
    DoubleClickCallback clickListener;
    /**
     * TitleLayoutListener rewrites this on each layout change of the activity's content root.
     */
    boolean keyboardShown;
    int titleBarHeight;
    /**
     * Status bar height plus title bar height in pixels, set by inflateContent.
     * TitleLayoutListener compares layout tops against this value minus 5.
     */
    int topInset;
    protected View iconContainer;
    protected ImageView iconView;
    protected TextView leftButton;
    protected ViewGroup titleBarLayout;
    protected LayoutInflater inflater;
    protected TextView rightTextButton;
    protected ProgressBar loadingBar;
    protected DownloadBoxForTitle buttonEffect;
    protected PublishBoxForTitle textEffect;

    protected ImageView backIconView;
    protected ViewGroup subtitleContainer;
    protected TextView subtitleText;
    protected TextView subtitleDetail;
    protected ViewGroup contentContainer;
    protected ViewGroup extraContainer;
    protected ViewGroup contentView;
    /**
     * A raw list that holds only ScrollEffect objects added through createTab. updateItems casts
     * it back to that type.
     */
    protected ArrayList itemList = new ArrayList();
    protected View.OnClickListener backClickListener = new TitleBarBackClickListener(this);
    protected int sideButtonSize;
    protected TextView secondaryButton;
    protected int tintColor = 0;
    protected int scrollAlpha = 0;
    /**
     * Read by getAlpha and by RightButtonBuilder.apply. This class assigns it only in this
     * initializer.
     */
    protected int titleAlpha = -1;
    protected boolean online = true;
    protected int titleHeight;
    protected int titleMarginTop;
    protected int visibilityMode = 0;
    protected int extraState = 0;
    private BaseHost host;
    private boolean dismissed;
    private boolean hasSecondaryButton;
    private AtomicBoolean finishing;

    /**
     * The host must already have an activity. The inflater and every dimension read by
     * loadDimensions are taken from it here.
     */
    public TitleBar(@NonNull BaseHost host) {
        this.finishing = new AtomicBoolean(false);
        this.host = host;
        this.inflater = LayoutInflater.from(host.getActivity());
        //设置各种尺寸
        loadDimensions();
    }

    /**
     * The same bit as WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, written as a literal.
     */
    private static final int FLAG_TRANSLUCENT_STATUS = 0x04000000;

    @Override
    public SystemBarCompact getSystemBar() {
        return statusBar;
    }

    private Window getWindow() {
        return getActivity().getWindow();
    }

    @Override
    public void setTitleStyle(final int statusBarColorRes, final int statusBarImageRes, final boolean fullScreen) {
        // When immersive mode is supported, the status bar helper is created only once. The tint
        // is turned off in full-screen mode, and the color and image come from the given
        // resources.
        if (ImmersiveUtils.isSupporImmersive() == 1) {
            getWindow().addFlags(FLAG_TRANSLUCENT_STATUS);
            // On a second call this returns early. That also skips the KitKat branch and the night
            // mask, so the first configuration stays in place.
            if (statusBar != null)
                return;

            boolean tintStatusBar = !fullScreen;
            statusBar = new SystemBarCompact(getActivity(), tintStatusBar, getResources().getColor(statusBarColorRes));

            statusBar.setStatusBarDrawable(getResources().getDrawable(statusBarImageRes));
            statusBar.init();
        }

        // When immersive mode is unsupported, a full-screen request on KitKat and above still
        // makes the status bar translucent. No helper exists in that case, so the night mask below
        // has nothing to act on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && fullScreen) {
            getWindow().addFlags(FLAG_TRANSLUCENT_STATUS);
        }

        applyNightModeMask();
    }

    private void applyNightModeMask() {
        // Errors from the plugin proxy or from resource lookup are logged and swallowed, so a
        // night-mode failure never stops setTitleStyle.
        try {
            // 夜间模式下给状态栏加一层颜色遮罩
            if ((statusBar != null) && (IPluginAdapterProxy.getProxy().isNightMode())) {
                int colorStatusBar = getResources().getColor(R.color.skin_deep_black_general);
                statusBar.setStatusBarMask(new PorterDuffColorFilter(colorStatusBar, PorterDuff.Mode.SRC_ATOP));
            }
        } catch (Exception e) {
            QZLog.e("QzoneBaseTitle", "catch an exception when set the NightMode for StatusBar.", e);
        }
    }

    protected int getLayoutId() {
        return R.layout.tab_activity_normal_nobutton;
    }

    protected boolean isImmersiveTitle() {
        return true;
    }

    @Nullable
    protected final void inflateContent() {
        // With attachToRoot set to true, inflate returns the root, so contentView is the host's
        // feed container itself and not the inflated layout.
        contentView = (ViewGroup) inflater.inflate(getLayoutId(), host.getFeedContainer(), true);
        ViewGroup contentView2 = (ViewGroup) getActivity().findViewById(android.R.id.content);
        // The first child of android.R.id.content is the activity's top view. When immersive mode
        // is on, it is padded down by the status bar height so its content starts below the
        // translucent bar.
        View child1 = contentView2.getChildAt(0);
        if ((ImmersiveUtils.isSupporImmersive() == 1)
                && isImmersiveTitle() && (child1 != null)) {
            ViewCompat.setFitsSystemWindows(child1, true);
            child1.setPadding(0, ImmersiveUtils.getStatusBarHeight(getActivity()), 0, 0);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            int statusBarHeight = ImmersiveUtils.getStatusBarHeight(getActivity());
            int titleBarMarginTop = getResources().getDimensionPixelSize(R.dimen.title_bar_height);
            // topInset is set even when there is no child view. The layout listener is registered
            // only when a child exists.
            topInset = statusBarHeight + titleBarMarginTop;
            if (child1 != null)
                contentView2.addOnLayoutChangeListener(new TitleLayoutListener(this));

        }
    }

    @Override
    public void parseIntent(Intent intent) {
        // inflateContent runs on every call. The lookups below run only while leftButton is null,
        // which in practice means the first call. The order matters: titleBarLayout must be found
        // before ensureTitleText reads its stub, and initLeftButton must run before
        // setupLeftButton.
        inflateContent();
        if (leftButton == null) {
            titleBarLayout = (ViewGroup) findView(R.id.title_layout);
            contentContainer = (ViewGroup) findView(R.id.titleLayout_content);
            if (contentContainer != null) {
                // Posting defers the work until the container's message queue runs it, instead of
                // running it inline during setup.
                contentContainer.post(new QzoneBaseTitle$2(this));
            }

            disableHardwareLayer(titleBarLayout);
            initLeftButton();
            ensureTitleText();

            initRightText();

            setupLeftButton(intent);
        }

    }

    @Override
    public void setStyle(DoubleClickCallback callback) {
        clickListener = callback;
    }

    protected View findView(int id) {
        return getActivity().findViewById(id);
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null or empty title is ignored, so the current title stays. The text is masked before
        // it is shown and before the accessibility label is built.
        if (!TextUtils.isEmpty(title)) {
            ensureTitleText();
            String titleText2 = title.toString();
            String maskedTitle = TextMasker.maskSensitive(titleText2);
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(maskedTitle);
            titleText.setContentDescription(ButtonLabelFormat.titleLabel(maskedTitle));
        }
    }

    @Override
    public void setTitleAndSubtitle(CharSequence title, CharSequence subtitle) {
        // Only the title decides whether anything happens. The subtitle is set exactly as given
        // and may be null. The title is limited to 20 ems.
        if (!TextUtils.isEmpty(title)) {
            ensureSubtitle();
            String titleText2 = title.toString();
            String maskedTitle = TextMasker.maskSensitive(titleText2);
            subtitleText.setText(maskedTitle);
            subtitleText.setContentDescription(ButtonLabelFormat.titleLabel(maskedTitle));
            subtitleText.setMaxEms(20);
            subtitleDetail.setText(subtitle);
        }
    }

    @Override
    public String getTitle() {
        // Returns null when the title view has not been inflated or has no text.
        String result = null;
        if ((titleText != null) && ((titleText instanceof TextView))) {
            CharSequence charSequence = titleText.getText();
            if (charSequence != null) {
                result = charSequence.toString();
            }
        }

        return result;
    }

    public Activity getActivity() {
        return host.getActivity();
    }

    @Override
    public int getTitleBarHeight() {
        // The field is normally filled by loadDimensions. The resource is read again only if it is
        // still 0.
        return titleBarHeight != 0 ? titleBarHeight : getResources().getDimensionPixelSize(R.dimen.title_bar_height);
    }

    @Override
    public void setTitleRes(int resId) {
        setTitle(getActivity().getString(resId));
    }

    protected View initLeftButton() {
        // A button found earlier is hidden before the field is replaced. The back button must
        // exist in the layout, or the calls below fail on null. Its click finishes the activity
        // through backClickListener.
        if (leftButton != null) leftButton.setVisibility(View.GONE);

        leftButton = (TextView) findView(R.id.top_back_btn);
        leftButton.setOnClickListener(backClickListener);
        disableHardwareLayer(leftButton);
        leftButton.setVisibility(View.VISIBLE);
        return leftButton;
    }

    private String getString(int resId) {
        return getActivity().getString(resId);
    }

    protected void setupLeftButton(Intent in) {
        // Without an intent or extras, the button keeps whatever state initLeftButton gave it.
        if ((leftButton == null) || (!(leftButton instanceof TextView)) || (in == null) || (in.getExtras() == null)) {
            return;
        }

        TextView leftTextButton = leftButton;
        String titleText = in.getExtras().getString("leftViewText");
        if (shouldShowLeftText()) {
            TextMasker.maskSensitive(titleText);
        }

        // The visible text is cleared, and the button is labeled only through its accessibility
        // description, which comes from a fixed string resource.
        titleText = getString(R.string.space_publich_btn_back);
        leftTextButton.setText("");
        leftTextButton.setContentDescription(ButtonLabelFormat.buttonLabel(titleText));
    }

    @Override
    public void setBackButtonLabel(int resId) {
        if ((leftButton != null) && ((leftButton instanceof TextView))) {
            String text = getString(resId);
            TextView leftTextButton = leftButton;
            leftTextButton.setText("");
            leftTextButton.setContentDescription(ButtonLabelFormat.buttonLabel(text));
        }
    }

    protected boolean shouldShowLeftText() {
        return true;
    }

    /**
     * Finishes the host activity. The shown code returns false in every case.
     */
    protected boolean finishActivity() {
        Activity a = getActivity();
        a.finish();

        return false;
    }

    protected View ensureTitleText() {
        // The title stub is inflated once and reused afterwards. This needs titleBarLayout, which
        // parseIntent sets. The double-click handler is attached to the whole title layout, not
        // only to the text.
        if (titleText != null) {
            return titleText;
        }
        titleText = (TextView) ((ViewStub) titleBarLayout.findViewById(R.id.top_more3_tv)).inflate();
        titleText.setFocusable(true);
        bindClickForwarder(titleBarLayout);

        onTitleInflated();
        return titleText;
    }

    protected void onTitleInflated() {
    }

    protected void addItem(ScrollEffect item) {
        if (itemList != null)
            itemList.add(item);
    }

    /**
     * A null view is ignored. Double clicks go through TitleClickForwarder to the callback stored
     * by setStyle.
     */
    protected void bindClickForwarder(View binder) {
        if (binder != null)
            new DoubleClickBinder(binder).setCallback(new TitleClickForwarder(this));
    }

    protected View initRightText() {
        rightTextButton = (TextView) findView(R.id.top_right_txt_btn);
        disableHardwareLayer(rightTextButton);
        return rightTextButton;
    }

    protected View ensureSubtitle() {
        // This is built lazily like the title. The subtitle's two text views are found inside the
        // inflated layout.
        if (subtitleContainer != null) {
            return subtitleContainer;
        }

        subtitleContainer = ((ViewGroup) ((ViewStub) titleBarLayout.findViewById(R.id.title_double_line_layout)).inflate());
        subtitleText = (TextView) subtitleContainer.findViewById(R.id.title);
        subtitleDetail = (TextView) subtitleContainer.findViewById(R.id.subtitle);
        return subtitleContainer;
    }

    //初始化进度条
    protected void ensureProgressBar() {
        // Nothing happens if the bar already exists or the title layout is missing. A new bar is
        // hidden at once, so only showProgress makes it visible.
        if ((loadingBar != null) || (titleBarLayout == null)) {
            return;
        }
        loadingBar = (ProgressBar) ((ViewStub) titleBarLayout.findViewById(R.id.top_loading_pb)).inflate();
        hideProgress();
    }

    protected void ensureIconView() {
        if (iconContainer == null) {
            iconContainer = ((ViewStub) titleBarLayout.findViewById(R.id.title_right_icon_stub)).inflate();
            iconView = (ImageView) iconContainer.findViewById(R.id.top_right_icon);
            iconContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public TitleMenuBuilder getLeftArea() {
        return new LeftButtonBuilder(this);
    }

    @Override
    public ContentHost getRootView() {
        return new RightButtonBuilder(this);
    }

    /**
     * Subclasses can return false to make showProgress, hideProgress and isProgressShowing do
     * nothing.
     */
    protected boolean isProgressEnabled() {
        return true;
    }

    @Override
    public void showProgress() {
        if (isProgressEnabled()) {
            ensureProgressBar();
            if (loadingBar != null) {
                loadingBar.setVisibility(View.VISIBLE);
            }
        }
    }

    //隐藏进度条
    @Override
    public void hideProgress() {
        if ((isProgressEnabled()) && (loadingBar != null)) {
            loadingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isProgressShowing() {
        // This is false until showProgress has created the bar.
        return (isProgressEnabled()) && (loadingBar != null) && (loadingBar.getVisibility() == View.VISIBLE);
    }


    //标题栏初始化右侧的文字部分
    @Override
    public void setRightButton(int text, View.OnClickListener listener) {
        // The current leftButton is hidden, and the field is pointed at the view inflated from the
        // right-button stub. From then on, LeftButtonBuilder, setBackVisible and getLeftTextView
        // act on this view. A null listener falls back to the back action, which finishes the
        // activity.
        leftButton.setVisibility(View.GONE);
        leftButton = ((TextView) ((ViewStub) titleBarLayout.findViewById(R.id.top_right_btn_viewstub)).inflate());
        disableHardwareLayer(leftButton);
        TextView vsTextView = leftButton;
        vsTextView.setVisibility(View.VISIBLE);
        vsTextView.setText(text);
        if (listener == null) {
            vsTextView.setOnClickListener(backClickListener);
        } else {
            vsTextView.setOnClickListener(listener);
        }
    }

    protected void setSecondaryButton(String title, View.OnClickListener listener) {
        // Both arguments are required. The right text button shows the title but is disabled. A
        // second button is created with the same layout params and the same title, and stays
        // hidden until toggleSecondaryButton(true). rightTextButton and titleBarLayout must
        // already exist.
        if ((title == null) || (listener == null)) {
            return;
        }
        hasSecondaryButton = true;
        rightTextButton.setVisibility(View.VISIBLE);
        rightTextButton.setText(title);
        rightTextButton.setEnabled(false);
        secondaryButton = ((TextView) LayoutInflater.from(getActivity()).inflate(R.layout.as_top_bar_btn, null));
        disableHardwareLayer(secondaryButton);
        secondaryButton.setText(title);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rightTextButton.getLayoutParams();
        titleBarLayout.addView(secondaryButton, params);
        secondaryButton.setVisibility(View.GONE);
        secondaryButton.setOnClickListener(listener);
    }

    protected void setSecondaryButtonRes(int resId, View.OnClickListener listener) {
        setSecondaryButton(getString(resId), listener);
    }

    //标题右侧的名字设置和点击触发事件
    protected void setRightButtonRes(int resId, View.OnClickListener listener) {
        // A null listener leaves any existing click listener on the button in place.
        if (rightTextButton != null) {
            rightTextButton.setVisibility(View.VISIBLE);
            rightTextButton.setText(resId);
            rightTextButton.setEnabled(true);
            if (listener != null) {
                rightTextButton.setOnClickListener(listener);
            }
        }
    }

    @Override
    public void setButtonAction(int resId, View.OnClickListener clickListener, boolean clickable) {
        if (rightTextButton != null) {
            // This clears the button's background. The clickable flag decides whether the button
            // is enabled.
            rightTextButton.setBackgroundResource(0);
            rightTextButton.setVisibility(View.VISIBLE);
            rightTextButton.setText(resId);
            rightTextButton.setEnabled(clickable);
            if (clickListener != null) {
                rightTextButton.setOnClickListener(clickListener);
            }
        }
    }

    protected void toggleSecondaryButton(boolean showSecondary) {
        // This has no effect until setSecondaryButton has created the second button. Showing one
        // of the two buttons hides the other.
        if ((secondaryButton == null) || (!hasSecondaryButton)) {
            return;
        }
        if (showSecondary) {
            rightTextButton.setVisibility(View.GONE);
            secondaryButton.setVisibility(View.VISIBLE);
        } else {
            rightTextButton.setVisibility(View.VISIBLE);
            secondaryButton.setVisibility(View.GONE);
        }
    }

    public static void disableHardwareLayer(View view) {
        // setLayerType exists only from API 11, so API 10 and below return early. A null view is
        // ignored, and exceptions are logged instead of thrown.
        if ((view == null) || (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1))
            return;
        try {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (Exception e) {
            QZLog.e("QzoneTitleBarActivity", "close software false", e);
        }
    }

    protected String getTitleText() {
        // When the title is missing or empty, this returns the back-button string resource
        // instead.
        return (titleText != null) && (titleText.getText() != null) && (titleText.getText().length() != 0) ?
                titleText.getText().toString() : getString(R.string.space_publich_btn_back);
    }

    protected int getTopOffset() {
        return 0;
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    @Override
    public Resources getResources() {
        return getActivity().getResources();
    }

    @Override
    public void onImmersiveChanged(boolean visible) {
    }

    @Override
    public void setShowing(boolean state) {
    }

    @Override
    public int getStatusBarStyle() {
        return 0;
    }

    @Override
    public boolean isBusy() {
        return false;
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public int getBoxWidth() {
        return 0;
    }

    @Override
    public int getAlpha() {
        return titleAlpha;
    }

    @Override
    public void setRightButtonVisibility(int visibility) {
        // Hiding an absent button does nothing. VISIBLE looks the button up first if needed. Any
        // other value is ignored.
        if ((visibility == View.GONE) || (visibility == View.INVISIBLE)) {
            if (rightTextButton != null) {
                rightTextButton.setVisibility(visibility);
            }
        } else if (visibility == View.VISIBLE) {
            if (rightTextButton == null) {
                initRightText();
            }
            rightTextButton.setVisibility(visibility);
        }
    }

    @Override
    public void setTitleText(String title) {
        // Each box is created once, and later titles are not passed to existing boxes. The publish
        // box is then given the download box's queue listener.
        if (textEffect == null) {
            textEffect = new PublishBoxForTitle(this, title);
        }
        if (buttonEffect == null) {
            buttonEffect = new DownloadBoxForTitle(this, title);
        }
        if ((buttonEffect != null) && (textEffect != null)) {
            textEffect.setListener(buttonEffect.getQueueListener());
        }
    }

    protected void playTextEffect(View target) {
        if (textEffect != null) {
            // When the target is null or not visible, the effect is attached to the right icon
            // container, which is still null if no icon was ever applied.
            if ((target != null) && (target.getVisibility() == View.VISIBLE)) {
                textEffect.attachTo(target);
            } else {
                textEffect.attachTo(iconContainer);
            }
        }
    }

    protected void playButtonEffect(View target) {
        if (buttonEffect != null)
            if ((target != null) && (target.getVisibility() == View.VISIBLE)) {
                buttonEffect.attachTo(target);
            } else {
                buttonEffect.attachTo(iconContainer);
            }
    }

    /**
     * Scroll distance in pixels over which the alpha goes from 0 to 255. At 0, computeAlpha always
     * returns 0.
     */
    protected int scrollFadeRange = 0;

    /**
     * The result is linear and clamped to 0..255. For example, with a range of 200: y=50 gives
     * 0.25*255=63.75, cut to 63; y=250 gives 255; y=-10 gives 0.
     */
    protected int computeAlpha(int y) {
        int alpha = 0;
        if (scrollFadeRange != 0) {
            if (y >= scrollFadeRange) {
                alpha = 255;
            } else if (y > 0) {
                double ratio = y * 1.0D / scrollFadeRange;
                alpha = (int) (ratio * 255.0D);
            }
        }
        return alpha;
    }

    @Override
    public void openPublishQueue(Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), QZonePublishQueueAcitvity.class);
        intent.putExtras(extras);
        host.startActivity(intent);
    }

    @Override
    public void startAnimation(Animation animation) {
        // Before an icon has been applied, this does nothing. The icon is cleared of its pressed
        // state so it does not stay highlighted during the animation.
        if (iconView != null) {
            iconView.startAnimation(animation);
            iconView.setPressed(false);
        }
    }

    @Override
    public void startFadeAnimation(Animation animation) {
        if (animation != null) {
            // The title view is inflated if needed, so the animation always has a target.
            ensureTitleText();
            titleText.setAnimation(animation);
            animation.start();
        }
    }

    @Override
    public void setIconDescription(CharSequence desc) {
        if (iconContainer != null) {
            iconContainer.setContentDescription(desc);
        }
    }

    /**
     * Shows or hides the back button, once initLeftButton has made it.
     */
    public void setBackVisible(boolean visible) {
        if (leftButton != null) {
            leftButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    // 设置左侧返回按钮的触发事件
    @Override
    public void setBackClickListener(View.OnClickListener listener) {
        // This targets the separate back image view, found lazily, and not leftButton, whose
        // clicks still go to backClickListener. If the layout has no such view, the call does
        // nothing.
        if (backIconView == null) {
            backIconView = (ImageView) findView(R.id.top_back_btn_img);
        }
        if (backIconView != null) {
            backIconView.setVisibility(View.VISIBLE);
            backIconView.setOnClickListener(listener);
        }
    }

    protected void loadDimensions() {
        // All values are in pixels from dimension resources. The constructor calls this, so the
        // values are ready before any view exists.
        titleHeight = (getResources().getDimensionPixelSize(R.dimen.title_bar_height_skin_status));
        sideButtonSize = (getResources().getDimensionPixelSize(R.dimen.side_button_width));
        titleBarHeight = (getResources().getDimensionPixelSize(R.dimen.title_bar_height));
        titleMarginTop = (getResources().getDimensionPixelSize(R.dimen.title_margin_top));
    }

    protected void updateItems(int y) {
        // For each effect, initialization is tried lazily. Effects that are still uninitialized,
        // or whose range does not include y, are skipped. The others receive the progress computed
        // for y.
        if ((itemList == null) || (itemList.size() == 0)) {
            return;
        }
        for (ScrollEffect element : (ArrayList<ScrollEffect>) itemList) {
            if (!element.initialized) {
                element.init();
            }
            if ((!element.initialized) ||
                    (!element.isInRange(y)))
                continue;
            element.applyProgress(element.getProgress(y));
        }
    }

    @Override
    public Handler getHandler() {
        return this.host.getUiHandler();
    }

    @Override
    public ViewGroup inflateContentStub() {
        // The offline prompt stub can be inflated only once.
        return (ViewGroup) ((ViewStub) titleBarLayout.findViewById(R.id.offline_prompt_area_stub)).inflate();
    }

    @Override
    public int getTitleBottomOnScreen() {
        ensureTitleText();
        int y = 0;
        if (titleText != null) {
            int[] localPosition = new int[2];
            titleText.getLocationOnScreen(localPosition);
            y = localPosition[1] + titleText.getHeight();
        }
        return y;
    }

    @Override
    public void setFeedContainerVisibility(int visibility) {
        if ((host != null) && (host.getFeedContainer() != null)) {
            host.getFeedContainer().setVisibility(visibility);
        }
    }

    @Override
    public void setFixedTitleWidth(int width) {
        if (titleText != null) {
            ViewGroup.LayoutParams lp = titleText.getLayoutParams();
            lp.width = ViewUtils.dpToPx(190f);
            titleText.setLayoutParams(lp);
        } else {
            QZLog.e("QzoneBaseTitle", "initUI view ==null");
        }
    }

    @Override
    public void setTitleBold(boolean flag) {
        if (titleText != null) {
            Paint tp = titleText.getPaint();
            if (tp != null)
                tp.setFakeBoldText(flag);
        } else {
            QZLog.e("QzoneBaseTitle", "initUI view ==null");
        }
    }

    @Override
    public TextView getTitleView() {
        return titleText;
    }

    @Override
    public TextView getRightTextView() {
        return rightTextButton;
    }

    @Override
    public ViewGroup getHeaderContainer() {
        return contentView;
    }

    @Override
    public ViewGroup getTitleContainer() {
        return titleBarLayout;
    }

    @Override
    public TextView getLeftTextView() {
        return leftButton;
    }


    public void onRelease() {
    }

    @Override
    public ViewGroup getContainer() {
        // The tab content stub can be inflated only once.
        return (ViewGroup) ((ViewStub) titleBarLayout.findViewById(R.id.tab_content)).inflate();
    }

    public void adjustForNotch() {
        // Nothing changes when the notch height is 0. Otherwise the title layout moves down by the
        // notch, and the content container grows by the same amount.
        int notchHeight = SystemUtil.getNotchHeight(BaseApplicationImpl.getContext(),
                getActivity());
        QZLog.d(TAG, 2, "notchHeight:", notchHeight);
        if (notchHeight != 0) {
            QZLog.d(TAG, 2, "offset:", notchHeight - titleMarginTop, " mTitleMarginTop:", titleMarginTop);

            // This local variable hides the field of the same name, so the bar's stored height is
            // not changed. For example, with a notch of 80 and a layout height of 120, the top
            // margin becomes 80 and the container height becomes 200.
            int titleBarHeight = 0;
            if (titleBarLayout != null) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) titleBarLayout.getLayoutParams();
                lp.topMargin = notchHeight;
                // lp.height is added as pixels, so the sum assumes a fixed height and not
                // WRAP_CONTENT or MATCH_PARENT.
                titleBarHeight = notchHeight + lp.height;
                titleBarLayout.setLayoutParams(lp);
            }
            if (contentContainer != null) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) contentContainer.getLayoutParams();
                QZLog.d(TAG, 2, "before lp.height:", lp.height);
                // Without a title layout, the height is getTitleBarHeight plus the notch.
                lp.height = titleBarHeight == 0 ? getTitleBarHeight() + notchHeight : titleBarHeight;
                QZLog.d(TAG, 2, "lp.height:", lp.height);
                contentContainer.setLayoutParams(lp);
            }
        }
    }

    @Override
    public ScrollEffect createTab(View item, AnimationCallback callback) {
        // The effect is tied to the title layout and added to itemList, so updateItems starts
        // driving it on the next scroll.
        ScrollEffect tev = new ScrollEffect(titleBarLayout, item);
        tev.setCallback(callback);
        addItem(tev);
        return tev;
    }

    protected void refreshNightMode() {
        // A busy publish queue takes priority over pending tasks. The download box works the same
        // way, with running tasks before queued ones. When a queue is empty, its box is left as it
        // is.
        if (textEffect != null) {
            if (QZonePublishQueue.getInstance().isQueueBusy()) {
                textEffect.showPublishing();
            } else if (QZonePublishQueue.getInstance().getTaskCount() != 0) {
                textEffect.showPending();
            }
        }
        if (buttonEffect != null) {
            if (DownloadQueue.getInstance().hasRunningTasks()) {
                buttonEffect.updateAnimation();
            } else if (DownloadQueue.getInstance().getTaskCount() != 0) {
                buttonEffect.setIdleImage();
            }
        }
    }
}
