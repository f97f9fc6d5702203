/*
 * Builds a bottom panel of swipeable emoticon pages above a row of tabs, optionally with an extra
 * emoji button and a loading and tip overlay, and keeps the chosen tab in preferences. setup must
 * run first: it stores the three mode flags, builds the view tree, picks a tab adapter, and either
 * registers with a data manager whose listener later refreshes the views or fills the pager
 * directly. restoreTabSelection turns the stored keys back into a tab index. applyTabSelection,
 * reached through the static selectTab, moves focus and writes those keys. The static getters give
 * other classes that hold this view access to its private children, and listeners are unregistered
 * on detach.
 */
package com.syteria.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.util.ViewUtils;
import com.tencent.mobileqq.emoticonview.EmoticonCallback;
import unnamed.EmoCommentManager;
import unnamed.EmoCommentTabAdapter;
import unnamed.EmojiButtonClickListener;
import unnamed.EmoticonChangeListener;
import unnamed.PageChangeListener;
import unnamed.PreferenceHelper;
import unnamed.RapidCommentEmoRunnable;
import unnamed.RapidCommentPagerAdapter;
import unnamed.RapidCommentRefresher;
import unnamed.RapidCommentTabAdapter;
import unnamed.RapidEmoticonManager;
import unnamed.RecomChangeListener;
import unnamed.ScrollPositionKeeper;
import unnamed.TabClickListener;

public class RapidCommentEmoView extends FrameLayout {
    public static final String KEY_SELECT_TAB_INDEX_EMOJI = "select_tab_index_emoji";
    public static final String KEY_SELECT_TAB_INDEX_RAPID = "select_tab_index_rapid";
    public static final String KEY_RECOM_TAB_ID = "recom_tab_id";
    public static final String KEY_IS_QQEMOJ_CLICK = "is_qqemoj_click";
    /**
     * Pixel sizes of the emoji button, converted once in the static block from 34 dp and 38 dp.
     */
    private static final int ICON_HEIGHT;
    private static final int ICON_WIDTH;
    /**
     * Background of the tip and loading placeholders, and the colour of every divider line.
     */
    private static final int LIGHT_BG_COLOR;
    private static final int DIVIDER_COLOR;
    /**
     * Mode flags copied from setup; restoreTabSelection and applyTabSelection branch on them.
     */
    public boolean emojiMode;
    public boolean recomMode;
    public boolean rapidMode;
    public Context context;
    private View divider;
    private ViewPager viewPager;
    private BaseAdapter tabAdapter;
    private RapidCommentPagerAdapter pagerAdapter;
    private RapidCommentTabLayout tabLayout;
    private ImageView loadingImage;
    private TextView tipText;
    /**
     * Tab that currently has focus; applyTabSelection unfocuses it before focusing the new one.
     */
    private int currentTabIndex = 0;
    /**
     * Tab index last derived from a page in isTabChanged; it is kept when the manager returns -1,
     * so it can lag behind the page.
     */
    private int pendingTabIndex = 0;
    public EmoticonCallback emoCallback;
    private RapidCommentRefresher emojiListener;
    private EmoticonChangeListener recomListener;
    /**
     * Number of leading tabs that belong to the emoji group in emoji mode; higher indexes are
     * stored as offsets into the rapid group.
     */
    private static final int EMOJI_TAB_COUNT = 2;
    /**
     * Passed to the pager when it is built; the seven-argument setup uses false.
     */
    private boolean wrapHeight;
    private ScrollPositionKeeper stateCallback;
    /**
     * lastHeight and heightReported make onLayout notify stateCallback at most once, on the first
     * layout whose height differs from lastHeight, which starts at 0.
     */
    private int lastHeight;
    private boolean heightReported;
    public OnClickListener tabClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Static accessors give other classes that hold a reference to this view access to its private
     * children and adapters.
     */
    public static ViewPager getViewPager(RapidCommentEmoView view) {
        return view.viewPager;
    }

    public static BaseAdapter getTabAdapter(RapidCommentEmoView view) {
        return view.tabAdapter;
    }

    public static ImageView getLoadingImage(RapidCommentEmoView view) {
        return view.loadingImage;
    }

    public static TextView getTipText(RapidCommentEmoView view) {
        return view.tipText;
    }

    public static RapidCommentTabLayout getTabLayout(RapidCommentEmoView view) {
        return view.tabLayout;
    }

    public static boolean isWrapHeight(RapidCommentEmoView view) {
        return view.wrapHeight;
    }

    public static RapidCommentPagerAdapter getPagerAdapter(RapidCommentEmoView view) {
        return view.pagerAdapter;
    }

    /**
     * Lets other classes run applyTabSelection, which also persists the choice.
     */
    public static void selectTab(RapidCommentEmoView view, int tabIndex) {
        view.applyTabSelection(tabIndex);
    }

    /**
     * Creates the listeners up front, each bound to this view, so that setup and
     * unregisterListeners can refer to them; there are no children until setup runs.
     */
    public RapidCommentEmoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.emojiListener = new RapidCommentRefresher(this);
        this.tabClickListener = new TabClickListener(this);
        this.pageChangeListener = new PageChangeListener(this);
        this.recomListener = new RecomChangeListener(this);
        this.context = context;
    }

    public RapidCommentEmoView(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * Same as the eight-argument setup, with wrapHeight false.
     */
    public void setup(Context context, boolean isEmoji, EmoticonCallback callback, boolean isRecom, OnClickListener onLianliClick, boolean isRapid, boolean reportCount) {
        this.setup(context, isEmoji, callback, isRecom, onLianliClick, isRapid, reportCount, false);
    }

    /**
     * Builds the children in order: optional overlay views, then a vertical container that holds a
     * divider, the pager, a second divider and the tab row. Finally it starts loading data for the
     * chosen mode.
     */
    public void setup(Context context, boolean isEmoji, EmoticonCallback callback, boolean isRecom, OnClickListener onLianliClick, boolean isRapid, boolean reportCount, boolean wrapHeight) {
        this.emojiMode = isEmoji;
        this.recomMode = isRecom;
        this.rapidMode = isRapid;
        this.emoCallback = callback;
        this.wrapHeight = wrapHeight;
        // The tip and loading views are added to this frame ahead of the container, so the
        // container's children draw over them.
        if (isRecom) {
            this.addPlaceholderViews();
        }
        // -1 is opaque white.
        this.setBackgroundColor(-1);
        LinearLayout container = new LinearLayout(this.getContext());
        container.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 1 is LinearLayout.VERTICAL, which stacks the divider, pager, divider and tabs from top
        // to bottom.
        container.setOrientation(1);
        this.addView(container);
        this.divider = new View(this.context);
        this.divider.setBackgroundColor(DIVIDER_COLOR);
        // Width -1 (MATCH_PARENT) and a height of 1 pixel give a hairline divider.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, 1);
        this.divider.setLayoutParams(dividerParams);
        container.addView(this.divider);
        this.viewPager = new WrapContentHeightViewPager(this.getContext(), this.wrapHeight);
        this.viewPager.setOnPageChangeListener(this.pageChangeListener);
        LinearLayout.LayoutParams vpParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 81 is Gravity.BOTTOM (80) combined with Gravity.CENTER_HORIZONTAL (1).
        vpParams.gravity = 81;
        this.viewPager.setLayoutParams(vpParams);
        // The pager adapter receives the mode flags, the emoticon callback and the click listener
        // passed to setup.
        this.pagerAdapter = new RapidCommentPagerAdapter(this, context, isEmoji, callback, isRecom, onLianliClick, isRapid);
        this.viewPager.setAdapter(this.pagerAdapter);
        container.addView(this.viewPager);
        // The divider field is reassigned here and again in emoji mode, so it ends up pointing at
        // the last divider created.
        this.divider = new View(this.context);
        this.divider.setBackgroundColor(DIVIDER_COLOR);
        LinearLayout.LayoutParams dividerParams2 = new LinearLayout.LayoutParams(-1, 1);
        this.divider.setLayoutParams(dividerParams2);
        container.addView(this.divider);
        // Rapid mode uses EmoCommentTabAdapter and every other mode uses RapidCommentTabAdapter;
        // both send item clicks to tabClickListener.
        if (isRapid) {
            this.tabAdapter = new EmoCommentTabAdapter(this.context);
            ((EmoCommentTabAdapter) this.tabAdapter).setOnItemClickListener(this.tabClickListener);
        } else {
            this.tabAdapter = new RapidCommentTabAdapter(this.context);
            ((RapidCommentTabAdapter) this.tabAdapter).setOnItemClickListener(this.tabClickListener);
        }
        this.tabLayout = new RapidCommentTabLayout(this.context);
        this.tabLayout.setAdapter(this.tabAdapter);
        // In emoji mode the tabs share a RelativeLayout row with a fixed-size emoji button on the
        // right, separated by a vertical divider.
        if (isEmoji) {
            RelativeLayout tabContainer = new RelativeLayout(this.getContext());
            LinearLayout.LayoutParams tabContainerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tabContainerParams.gravity = Gravity.BOTTOM;
            tabContainer.setLayoutParams(tabContainerParams);
            ImageView emoButton = new ImageView(this.getContext());
            RelativeLayout.LayoutParams emoParams = new RelativeLayout.LayoutParams(ICON_WIDTH, ICON_HEIGHT);
            // 11 is ALIGN_PARENT_RIGHT and 15 is CENTER_VERTICAL.
            emoParams.addRule(11);
            emoParams.addRule(15);
            emoButton.setLayoutParams(emoParams);
            // The ids let the divider and the tab row be positioned relative to the button.
            emoButton.setId(2131427613);
            emoButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            emoButton.setImageResource(2130840875);
            emoButton.setContentDescription(this.getResources().getString(2131495324));
            emoButton.setBackgroundResource(2130840876);
            // Button clicks go to a listener built with this view and the emoticon callback.
            emoButton.setOnClickListener(new EmojiButtonClickListener(this, callback));
            tabContainer.addView(emoButton);
            this.divider = new View(this.context);
            this.divider.setBackgroundColor(DIVIDER_COLOR);
            this.divider.setId(2131427614);
            // Rule 0 is LEFT_OF, which places the 1-pixel divider just left of the button.
            RelativeLayout.LayoutParams dividerRelParams = new RelativeLayout.LayoutParams(1, ICON_HEIGHT);
            dividerRelParams.addRule(0, emoButton.getId());
            this.divider.setLayoutParams(dividerRelParams);
            tabContainer.addView(this.divider);
            RelativeLayout.LayoutParams tabLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The tab row sits left of the divider and is pinned to the parent's left edge (rule
            // 9, ALIGN_PARENT_LEFT), so it fills the remaining width.
            tabLayoutParams.addRule(0, this.divider.getId());
            tabLayoutParams.addRule(9);
            this.tabLayout.setLayoutParams(tabLayoutParams);
            tabContainer.addView(this.tabLayout);
            container.addView(tabContainer);
        } else {
            LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.tabLayout.setLayoutParams(tabLayoutParams);
            container.addView(this.tabLayout);
        }
        // Recom mode takes precedence over rapid mode, and the registered listener receives the
        // results later; in any other mode the pager is refreshed at once from its own content.
        if (isRecom) {
            RapidEmoticonManager rapidManager = RapidEmoticonManager.getInstance();
            rapidManager.registerListener(this.recomListener);
            rapidManager.refresh();
        } else if (isRapid) {
            EmoCommentManager emoManager = EmoCommentManager.getInstance();
            emoManager.registerListener(this.emojiListener);
            // reportCount is passed straight through to the manager's load.
            emoManager.loadData(reportCount);
        } else {
            this.viewPager.setAdapter(this.pagerAdapter);
            this.pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns the stored preference keys into a tab index, focuses that tab, posts a runnable with
     * the index to the main thread after 300 ms, and moves the pager to it without animation. It
     * uses viewPager directly, so it needs setup first.
     */
    public void restoreTabSelection() {
        int selectIndex = -1;
        if (this.recomMode || this.rapidMode) {
            if (this.emojiMode) {
                // While EmoCommentManager.initialized is false, this call only sets the flag and
                // the index stays -1, which is later clamped to 0.
                if (!EmoCommentManager.initialized) {
                    EmoCommentManager.initialized = true;
                } else {
                    // A stored recom_tab_id of -1 means no id is saved; applyTabSelection writes
                    // -1 here in these modes.
                    long tabId = PreferenceHelper.getLong("recom_tab_id", -1L);
                    if (tabId == -1L) {
                        if (PreferenceHelper.getBoolean("is_qqemoj_click", false)) {
                            selectIndex = PreferenceHelper.getInt("select_tab_index_emoji", 0);
                        } else {
                            // Rapid indexes are stored with the two emoji tabs subtracted, so 2 is
                            // added back: a stored 1 gives tab 3, and the default -2 gives tab 0.
                            selectIndex = PreferenceHelper.getInt("select_tab_index_rapid", -2) + 2;
                        }
                    } else {
                        // The saved id is cast to int and looked up in the manager that matches
                        // the mode.
                        int id = (int) PreferenceHelper.getLong("recom_tab_id", -1L);
                        if (id != -1) {
                            if (this.recomMode) {
                                selectIndex = RapidEmoticonManager.getInstance().findTabIndex(id);
                            } else if (this.rapidMode) {
                                selectIndex = EmoCommentManager.getInstance().findTabIndex(id);
                            } else {
                                selectIndex = 0;
                            }
                        } else {
                            selectIndex = 0;
                        }
                    }
                }
            } else {
                // Without emoji mode, tab indexes map to the stored values directly, with no emoji
                // offset.
                int id = (int) PreferenceHelper.getLong("recom_tab_id", -1L);
                if (id != -1) {
                    if (this.recomMode) {
                        selectIndex = RapidEmoticonManager.getInstance().findTabIndex(id);
                    } else {
                        selectIndex = EmoCommentManager.getInstance().findTabIndex(id);
                    }
                    // A negative lookup result falls back to the first tab.
                    if (selectIndex < 0) {
                        selectIndex = 0;
                    }
                } else {
                    selectIndex = PreferenceHelper.getInt("select_tab_index_rapid", 0);
                }
            }
        } else if (this.emojiMode) {
            // Plain emoji mode reads only the stored emoji index.
            selectIndex = PreferenceHelper.getInt("select_tab_index_emoji", 0);
        } else {
            selectIndex = 0;
        }

        // Clamps any negative index that is left, such as the -1 from the first-run branch or the
        // -1 that applyTabSelection stores as the emoji index when a rapid tab was chosen.
        if (selectIndex < 0) {
            selectIndex = 0;
        }

        if (this.tabLayout != null) {
            this.tabLayout.setTabFocus(selectIndex);
        }

        if (this.tabLayout != null) {
            // The runnable receives the same index and runs 300 ms later on the main looper.
            new Handler(Looper.getMainLooper()).postDelayed(new RapidCommentEmoRunnable(this, selectIndex), 300L);
        }

        // false skips the page-scroll animation.
        this.viewPager.setCurrentItem(selectIndex, false);
    }

    /**
     * Reports this view's top to stateCallback once, on the first layout whose height differs from
     * lastHeight; after that heightReported blocks any further report, even if the height changes
     * again.
     */
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.lastHeight != this.getHeight() && !this.heightReported) {
            if (this.stateCallback != null) {
                this.stateCallback.onScrolled(this.getTop());
            }
            this.lastHeight = this.getHeight();
            this.heightReported = true;
        }
    }

    /**
     * Creates the tip text and the loading image at most once each; both fill the frame, centred,
     * with a minimum height of 240 dp. The tip starts GONE while the loading image stays visible.
     */
    private void addPlaceholderViews() {
        if (this.tipText == null) {
            LayoutParams tipParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tipParams.gravity = Gravity.CENTER;
            this.tipText = new TextView(this.getContext());
            this.tipText.setTextSize(16.0F);
            this.tipText.setGravity(Gravity.CENTER);
            this.tipText.setTextColor(Color.parseColor("#888888"));
            this.tipText.setBackgroundColor(LIGHT_BG_COLOR);
            this.tipText.setVisibility(GONE);
            this.tipText.setMinHeight(ViewUtils.dpToPx(240.0F));
            this.addView(this.tipText, tipParams);
        }

        if (this.loadingImage == null) {
            LayoutParams loadingParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadingParams.gravity = Gravity.CENTER;
            this.loadingImage = new ImageView(this.getContext());
            this.loadingImage.setImageResource(2130841655);
            this.loadingImage.setScaleType(ImageView.ScaleType.CENTER);
            this.loadingImage.setBackgroundColor(LIGHT_BG_COLOR);
            this.loadingImage.setMinimumHeight(ViewUtils.dpToPx(240.0F));
            this.addView(this.loadingImage, loadingParams);
        }
    }

    /**
     * Maps a page index to a tab index through RapidEmoticonManager; a result of -1 keeps the
     * previous pending index. It returns whether that index differs from the focused tab, for
     * example true when the page maps to 3 while tab 1 has focus. It never changes
     * currentTabIndex.
     */
    public boolean isTabChanged(int pageIndex) {
        int newTabIndex = RapidEmoticonManager.getInstance().getTabIndex(pageIndex);
        if (newTabIndex != -1) {
            this.pendingTabIndex = newTabIndex;
        }
        return this.pendingTabIndex != this.currentTabIndex;
    }

    /**
     * Moves focus and records the choice so that restoreTabSelection can rebuild it; before setup
     * has created tabLayout it does nothing, not even persistence.
     */
    private void applyTabSelection(int tabIndex) {
        if (this.tabLayout != null) {
            this.tabLayout.setTabUnFocus(this.currentTabIndex);
            this.tabLayout.setTabFocus(tabIndex);
            this.currentTabIndex = tabIndex;
            SharedPreferences.Editor editor = PreferenceHelper.edit();
            if (this.emojiMode) {
                // Emoji mode splits the indexes: indexes below 2 are emoji tabs, stored as they
                // are with the click flag set; 2 and above are stored as rapid offsets, so tab 4
                // stores rapid index 2 and emoji index -1.
                if (tabIndex < EMOJI_TAB_COUNT) {
                    editor.putBoolean("is_qqemoj_click", true);
                    editor.putInt("select_tab_index_emoji", tabIndex);
                    editor.putInt("select_tab_index_rapid", -1);
                } else {
                    editor.putBoolean("is_qqemoj_click", false);
                    editor.putInt("select_tab_index_emoji", -1);
                    editor.putInt("select_tab_index_rapid", tabIndex - EMOJI_TAB_COUNT);
                }
            } else {
                editor.putBoolean("is_qqemoj_click", false);
                editor.putInt("select_tab_index_emoji", -1);
                editor.putInt("select_tab_index_rapid", tabIndex);
            }

            if (this.recomMode || this.rapidMode) {
                // Clearing the saved id makes the next restore use the stored indexes instead of
                // an id lookup.
                editor.putLong("recom_tab_id", -1L);
            }

            // commit writes the changes synchronously.
            editor.commit();
        }
    }

    /**
     * Each listener is set to null after it is unregistered, so a second call does nothing; the
     * emoji manager's unregister takes no argument.
     */
    public void unregisterListeners() {
        if (this.recomListener != null) {
            RapidEmoticonManager.getInstance().unregisterListener(this.recomListener);
            this.recomListener = null;
        }

        if (this.emojiListener != null) {
            EmoCommentManager.getInstance().unregisterListener();
            this.emojiListener = null;
        }
    }

    /**
     * Detaching releases the manager registrations made in setup.
     */
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.unregisterListeners();
    }

    /**
     * Receives the one-time report from onLayout.
     */
    public void setStateChangeCallback(ScrollPositionKeeper callback) {
        this.stateCallback = callback;
    }

    static {
        // The sizes are converted from dp once, when the class loads.
        ICON_HEIGHT = ViewUtils.dpToPx(34.0F);
        ICON_WIDTH = ViewUtils.dpToPx(38.0F);
        LIGHT_BG_COLOR = Color.parseColor("#ECECEC");
        DIVIDER_COLOR = Color.parseColor("#CFCFCF");
    }
}
