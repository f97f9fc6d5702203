/*
 * Fills a profile header from a BusinessUserInfoData and reports clicks on it. bindView, or
 * initViews for an activity host, must run first: it looks up the avatar decorators, name and fans
 * text views, avatar container and three card slots, then attaches listener classes that call back
 * into reportAction and the host. updateSummary then writes the masked name, the fans line and the
 * card slots, and stores userInfo, whose relationShip drives isRelationLimited for later calls
 * such as refreshAvatars and updateFansView. showMenu builds an ActionSheet whose picks
 * MenuItemClickListener handles through the public menu, host and userInfo fields.
 */
package com.syteria.homepage.ui.component;

import com.tencent.widget.ActionMenuItem;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.ActionSheetHelper;
import com.syteria.util.ViewUtils;

import com.syteria.homepage.business.model.BusinessUserInfoData;

import unnamed.AvatarCardClickListener;
import unnamed.BaseSummaryPanel;
import unnamed.CoverSpaceChecker;
import unnamed.FansClickListener;
import unnamed.MenuItemClickListener;
import unnamed.NameClickListener;
import unnamed.NoOpClickListener;
import unnamed.SecondAvatarClickListener;
import unnamed.SummaryInfoPanel;
import unnamed.TextMasker;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syteria.cover.ui.QzoneAvatarDecorator;
import com.syteria.homepage.business.model.LimitPageInfoCardItem;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.tencent.component.media.image.view.AsyncImageView;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.qphone.base.util.QLog;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

/**
 * Header panel that shows avatar, name, fans line and up to three info cards from an BusinessUserInfoData.
 * Clicks are reported with action type 0x17c against hostUin.
 */
public class BriefInfoPanel extends BaseSummaryPanel {

    private static final int ACTION_FANS_1 = 1;
    private static final int ACTION_FANS_10 = 10;
    private static final int ACTION_FANS_3 = 3;
    private static final int ACTION_FANS_5 = 5;
    private static final int ACTION_FANS_6 = 6;
    private static final int ACTION_FANS_7 = 7;
    private static final int ACTION_FANS_8 = 8;
    private static final int ACTION_FANS_9 = 9;
    private static final int ACTION_LIST_12 = 12;
    private static final int ACTION_TYPE_2 = 2;
    private static final int AVATAR_ACTION_CLICK = 1;
    private static final int AVATAR_ACTION_TYPE = 2;
    private static final int AVATAR_SIZE_DP = 90;
    /**
     * The three id tables are indexed by card slot 0..2, so entry i of each table belongs to the
     * same card; bindCard reads them with the same index.
     */
    private static final int CARD_IMAGE_IDS[];
    private static final int CARD_TEXT_IDS[];
    private static final int CARD_VIEW_IDS[];
    /**
     * Reserve values that reportCardClick(false) picks by visibleCardCount: one card reports 5,
     * three cards report 7.
     */
    private static final int CLICK_ACTIONS[];
    private static final String TAG = "BriefInfoPanel";
    private static final float ONE_DP = 1.0F;
    /**
     * Used instead of CLICK_ACTIONS when reportCardClick gets true; for example two visible cards
     * report 9.
     */
    private static final int EXPANDED_CLICK_ACTIONS[] = {8, 9, 10};
    private static final int REPORT_PAGE_HOME_BAR = 308;
    private static final int SECOND_AVATAR_ACTION = 7;
    private static final int FANS_ACTION_ONE = 1;
    private static final int FANS_ACTION_TWO = 2;
    private static final int FANS_ACTION_THREE = 3;
    private static final int FANS_ACTION_FOUR = 4;
    private static final int NAME_ACTION = 8;
    private static final int LIST_ACTION_THREE = 3;
    private static final int LIST_ACTION_TWELVE = 12;
    private static final int CARD_REPORT_PAGE = 0x17c;
    private static final int REPORT_VALUE_91 = 91;
    private static final int MENU_ACTION_SHOW = 1;
    private static final int MENU_ACTION_HIDE = 2;
    
    /**
     * Public because AvatarCardClickListener and NameClickListener read it to pick their reserve
     * by visibleCardCount; two visible cards give 3.
     */
    public static final int CARD_CLICK_SUBACTIONS[];
    /**
     * Read once from QzoneConfig when the class is initialized, with a built-in fallback; later
     * config changes do not reach this field.
     */
    public static final String FANS_LABEL;

    static {
        CLICK_ACTIONS = (new int[]{5, 6, 7});
        CARD_VIEW_IDS = (new int[]{0x7f0b1149, 0x7f0b114c, 0x7f0b114f});
        CARD_IMAGE_IDS = (new int[]{0x7f0b114a, 0x7f0b114d, 0x7f0b1150});
        CARD_TEXT_IDS = (new int[]{0x7f0b114b, 0x7f0b114e, 0x7f0b1151});
        CARD_CLICK_SUBACTIONS = (new int[]{2, 3, 4});
        FANS_LABEL = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "Fans", "\u7c89\u4e1d");
    }

    /**
     * Number of card slots updateSummary showed, from 0 to 3; it stays 0 until card data arrives,
     * so every report that indexes by it falls back to reserve 0.
     */
    public int visibleCardCount;
    private View placeholderView;
    public QzoneAvatarDecorator secondAvatarDecorator;
    public TextView nameView;
    public TextView fansView;
    public QzoneAvatarDecorator avatarDecorator;
    private View avatarContainer;
    private TextView nameTextView;
    /**
     * Card arrays are sized 3 in the constructor and filled by bindCard; an entry stays null when
     * the layout lacks that id, which is why updateSummary checks each one.
     */
    private AsyncImageView cardImages[];
    private TextView cardTexts[];
    private View cardViews[];
    private Handler handler;
    /**
     * Null when bound through initViews; the click listeners then do nothing and showMenu fails
     * inside its catch.
     */
    public QzoneHomePageBaseFragment host;
    private Activity hostActivity;
    /**
     * Last data passed to updateSummary; while null, isRelationLimited is false.
     */
    public BusinessUserInfoData userInfo;
    private boolean showAvatar;
    private String cachedUrl;
    private ActionSheet.OnButtonClickListener menuClickListener;
    /**
     * Public so MenuItemClickListener can dismiss it and map a button index to the item id set in
     * showMenu.
     */
    public ActionSheet menu;
    private String familyUrl;
    private String traceInfo;

    /**
     * Allocates the card arrays and the menu listener only; no views are looked up until bindView.
     */
    public BriefInfoPanel(Context context, long l) {
        super(context, l);
        cardViews = new View[3];
        cardTexts = new TextView[3];
        cardImages = new AsyncImageView[3];
        handler = new Handler();
        showAvatar = true;
        cachedUrl = null;
        userInfo = null;
        familyUrl = null;
        menuClickListener = new MenuItemClickListener(this);
    }

    /**
     * The flag overrides the true value the main constructor just set.
     */
    public BriefInfoPanel(Context context, long l, boolean flag) {
        this(context, l);
        showAvatar = flag;
    }

    /**
     * Must run before updateSummary, refreshAvatars and updateFansView, which use the views found
     * here by fixed layout ids. When the avatar container exists it reports subaction 8 with
     * reserve 1 at bind time, while a later click on it reports subaction 8 with a reserve from
     * CARD_CLICK_SUBACTIONS.
     */
    @Override
    public void bindView(View view, QzoneHomePageBaseFragment qzonehomepagebasefragment) {
        host = qzonehomepagebasefragment;
        avatarDecorator = (QzoneAvatarDecorator) view.findViewById(0x7f0b1144);
        secondAvatarDecorator = (QzoneAvatarDecorator) view.findViewById(0x7f0b1152);
        nameTextView = (TextView) view.findViewById(0x7f0b1153);
        avatarContainer = view.findViewById(0x7f0b1148);
        placeholderView = view.findViewById(0x7f0b1147);
        if (avatarContainer != null) {
            avatarContainer.setOnClickListener(new AvatarCardClickListener(this));
            reportAction(0x17c, 8, 1);
            // The background and the 1dp bottom margin are applied only on API 21 and above; older
            // devices keep the layout's values.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                avatarContainer.setBackgroundResource(0x7f020ddb);
                ViewUtils.setBottomMargin(avatarContainer, ViewUtils.dp2px(1.0F));
            }
        }
        for (int i = 0; i < 3; i++) {
            bindCard(view, i);
        }

        nameView = (TextView) view.findViewById(0x7f0b1145);
        fansView = (TextView) view.findViewById(0x7f0b1146);
        if (secondAvatarDecorator != null) {
            // Reserve 1 marks the bind-time report; SecondAvatarClickListener reports the same
            // subaction 7 with reserve 2 on a click.
            reportAction(0x17c, 7, 1);
            ViewUtils.setBottomMargin(secondAvatarDecorator, ViewUtils.dp2px(1.0F));
        }
        ViewUtils.setBottomMargin(nameTextView, ViewUtils.dp2px(1.0F));
        // Runs last because it needs nameView and fansView found just above, and it calls
        // refreshAvatars.
        bindClickListeners();
    }

    /**
     * The activity home page has no fragment: it hands over its activity here before initViews.
     */
    public void setHostActivity(Activity activity) {
        // getHostActivity falls back to this value only while host is null.
        hostActivity = activity;
    }

    /**
     * Binds the views for an activity host; the fragment-only clicks stay inert there.
     */
    public void initViews(View view, Activity activity) {
        // Stored before bindView so that refreshAvatars, reached through bindClickListeners,
        // already gets this activity from getHostActivity.
        hostActivity = activity;
        bindView(view, null);
    }

    private Activity getHostActivity() {
        // A fragment host wins; its activity can be null while the fragment is detached.
        return host != null ? host.getActivity() : hostActivity;
    }

    private void bindCard(View view, int i) {
        cardViews[i] = view.findViewById(CARD_VIEW_IDS[i]);
        cardTexts[i] = (TextView) view.findViewById(CARD_TEXT_IDS[i]);
        cardImages[i] = (AsyncImageView) view.findViewById(CARD_IMAGE_IDS[i]);
    }

    /**
     * A host's brief info (the friend settings, the friend's visit status) is for friends only;
     * unknown host info counts as no friend.
     */
    public static boolean canShowInfo(BusinessUserInfoData userData) {
        return userData != null && userData.isFriend;
    }

    @Override
    public void updateSummary(BusinessUserInfoData entranceinfo) {
        // A null argument changes neither the views nor the stored fields.
        if (entranceinfo != null) {
            userInfo = entranceinfo;
            familyUrl = entranceinfo.familyUrl;
            traceInfo = entranceinfo.familyTraceInfo;
            String s;
            // name is preferred and nickName is used only when name is null or empty; either one
            // passes through TextMasker before it is shown.
            if (!TextUtils.isEmpty(entranceinfo.name)) {
                s = TextMasker.maskSensitive(entranceinfo.name);
            } else {
                s = TextMasker.maskSensitive(entranceinfo.nickName);
            }
            nameView.setText(s);
            if (nameTextView != null) {
                nameTextView.setText(s);
                // Width is the screen width minus 134dp; on a 1080px screen at density 3 that is
                // 1080 - 402 = 678px.
                int i = ViewUtils.getScreenWidth() - ViewUtils.dp2px(134F);
                nameTextView.setWidth(i);
            }
            // A limited relationship hides the fans line; otherwise, for an open-follow account
            // the name is raised and the fans line shows FANS_LABEL plus the formatted count.
            if (entranceinfo.isLimitRelationship()) {
                fansView.setVisibility(View.GONE);
            } else if (entranceinfo.isOpenFollow && entranceinfo.isFollow48SpaceUser()) {
                android.widget.FrameLayout.LayoutParams layoutparams = (android.widget.FrameLayout.LayoutParams) nameView.getLayoutParams();
                if (layoutparams != null) {
                    // 100dp + 20dp = 120dp; at density 2 that is 240px.
                    layoutparams.bottomMargin = ViewUtils.dpToPxInt(100F) + ViewUtils.dpToPxInt(20F);
                    nameView.setLayoutParams(layoutparams);
                }
                fansView.setVisibility(View.VISIBLE);
                fansView.setText((new StringBuilder()).append(FANS_LABEL).append(SummaryInfoPanel.formatCount(entranceinfo.fansCount)).toString());
                fansView.setCompoundDrawablePadding(ViewUtils.dp2px(4.5F));
                avatarDecorator.setIsDaRen(true);
            }
            // Runs after the branch above and sets the fans line's final state: it becomes GONE
            // unless isSpecialCare is true and there is no second avatar, in which case its text
            // and margins are replaced.
            updateFansView(entranceinfo.isSpecialCare, entranceinfo);
            // isRelationLimited already sees the userInfo stored above; cards are drawn only when
            // a list is present and the relation is not limited.
            if (avatarContainer != null && entranceinfo.limitPageInfoCardItems != null && !isRelationLimited()) {
                android.view.ViewGroup.LayoutParams layoutparams1 = avatarContainer.getLayoutParams();
                // Three or more items give a 150dp container and a count capped at 3; fewer give
                // 120dp and the list size, so two items leave slot 2 GONE and an empty list hides
                // all slots but still shows the container.
                if (entranceinfo.limitPageInfoCardItems.size() >= 3) {
                    layoutparams1.height = ViewUtils.dp2px(150F);
                    visibleCardCount = 3;
                } else {
                    layoutparams1.height = ViewUtils.dp2px(120F);
                    visibleCardCount = entranceinfo.limitPageInfoCardItems.size();
                }
                avatarContainer.setLayoutParams(layoutparams1);
                for (int j = 0; j < 3; j++) {
                    if (cardViews[j] != null) {
                        if (j >= entranceinfo.limitPageInfoCardItems.size()) {
                            cardViews[j].setVisibility(View.GONE);
                        } else {
                            cardViews[j].setVisibility(View.VISIBLE);
                            LimitPageInfoCardItem limitpageinfocarditem = (LimitPageInfoCardItem) entranceinfo.limitPageInfoCardItems.get(j);
                            // A null item keeps its slot visible with whatever it showed before;
                            // likewise an empty iconUrl leaves the earlier image in place.
                            if (limitpageinfocarditem != null) {
                                if (cardImages[j] != null && !TextUtils.isEmpty(limitpageinfocarditem.iconUrl)) {
                                    cardImages[j].setAsyncImage(limitpageinfocarditem.iconUrl);
                                }
                                if (cardTexts[j] != null) {
                                    cardTexts[j].setText(limitpageinfocarditem.text);
                                }
                            }
                        }
                    }
                }
                avatarContainer.setVisibility(View.VISIBLE);
            }
            // In the limited case the card block above was skipped; the placeholder is hidden and
            // the main avatar and name are shown instead.
            if (isRelationLimited()) {
                if (placeholderView != null) {
                    placeholderView.setVisibility(View.GONE);
                }
                if (avatarDecorator != null) {
                    avatarDecorator.setVisibility(View.VISIBLE);
                }
                nameView.setVisibility(View.VISIBLE);
            }
        }
    }
    
    public void onFansTipClicked() {
        // Subaction 12 with reserve 0; no card count is involved.
        reportAction(0x17c, 12, 0);
    }

    /**
     * Always reports subaction 3; the flag picks the table and visibleCardCount the entry, so
     * three cards report 10 when true and 7 when false, and zero cards report 0.
     */
    public void reportCardClick(boolean flag) {
        int i = 0;
        if (flag) {
            reportAction(0x17c, 3, visibleCardCount > 0 && visibleCardCount <= EXPANDED_CLICK_ACTIONS.length ? EXPANDED_CLICK_ACTIONS[visibleCardCount - 1] : i);
        } else {
            reportAction(0x17c, 3, visibleCardCount > 0 && visibleCardCount <= CLICK_ACTIONS.length ? CLICK_ACTIONS[visibleCardCount - 1] : i);
        }
    }

    /**
     * i, j and k become action type, subaction and reserve; every report carries hostUin as the
     * target.
     */
    public final void reportAction(int i, int j, int k) {
        LpReportInfo_pf00064 lpreportinfo_pf00064 = new LpReportInfo_pf00064();
        lpreportinfo_pf00064.actionType = i;
        lpreportinfo_pf00064.subactionType = j;
        lpreportinfo_pf00064.reserves = k;
        lpreportinfo_pf00064.toUin = hostUin;
        LpReportManager.getInstance().reportToPF00064(lpreportinfo_pf00064, false, false);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    /**
     * Either decorator can be null when the layout lacked it, hence the separate checks.
     */
    public void onDestroyAvatars() {
        if (avatarDecorator != null) {
            avatarDecorator.release();
        }
        if (secondAvatarDecorator != null) {
            secondAvatarDecorator.release();
        }
    }

    public void onStart() {
    }

    /**
     * The uin is passed as its decimal text; the second avatar is skipped while the relation is
     * limited.
     */
    public void refreshAvatars() {
        if (avatarDecorator != null) {
            avatarDecorator.setUser(getHostActivity(), (new StringBuilder()).append(hostUin).toString());
            avatarDecorator.refresh();
        }
        if (secondAvatarDecorator != null && !isRelationLimited()) {
            secondAvatarDecorator.setUser(getHostActivity(), (new StringBuilder()).append(hostUin).toString());
            secondAvatarDecorator.refresh();
        }
    }

    /**
     * On one's own space the description is s followed by a fixed suffix, with hostUin as text
     * when s is null or empty; on another space both avatars get a fixed resource string. The
     * first block may replace s, so the second block builds the same text.
     */
    public void setAvatarDescription(String s) {
        String s1;
        if (avatarDecorator != null) {
            if (CoverSpaceChecker.isSelfUin(hostUin)) {
                if (s == null || s.length() == 0) {
                    s = (new StringBuilder()).append(hostUin).append("").toString();
                }
                avatarDecorator.setContentDescription((new StringBuilder()).append(s).append("\u7684\u5934\u50CF").toString());
            } else {
                avatarDecorator.setContentDescription(BaseApplication.getContext().getText(0x7f0c0861));
            }
        }
        if (secondAvatarDecorator != null) {
            if (CoverSpaceChecker.isSelfUin(hostUin)) {
                if (s == null || s.length() == 0) {
                    s1 = (new StringBuilder()).append(hostUin).append("").toString();
                } else {
                    s1 = s;
                }
                secondAvatarDecorator.setContentDescription((new StringBuilder()).append(s1).append("\u7684\u5934\u50CF").toString());
            } else {
                secondAvatarDecorator.setContentDescription(BaseApplication.getContext().getText(0x7f0c0861));
            }
        }
    }

    /**
     * The main avatar and nameView get NoOpClickListener, so they stay clickable without effect;
     * fansView's FansClickListener may later be removed by updateFansView.
     */
    private void bindClickListeners() {
        refreshAvatars();
        avatarDecorator.setOnClickListener(createEmptyClickListener());
        if (secondAvatarDecorator != null) {
            secondAvatarDecorator.setOnClickListener(new SecondAvatarClickListener(this));
        }
        nameView.setOnClickListener(createEmptyClickListener());
        if (nameTextView != null) {
            nameTextView.setOnClickListener(new NameClickListener(this));
        }
        fansView.setOnClickListener(new FansClickListener(this));
    }

    private View.OnClickListener createEmptyClickListener() {
        return new NoOpClickListener(this);
    }

    @Override
    public void applyNaviCache(CustomNaviCacheData customnavicachedata) {
    }

    /**
     * i is the string resource for item 220. Item 222 is left out on one's own space when userInfo
     * or its personalized URL is null; 220 and 221 are always added; 228 only when develop logging
     * is on and the debug class loads. Any exception while building or showing is logged and no
     * menu appears.
     */
    public void showMenu(int i) {
        try {
            ArrayList arraylist = new ArrayList();
            boolean flag = CoverSpaceChecker.isSelfUin(hostUin);
            boolean flag1 = true;
            if (flag && (userInfo == null || userInfo.personalizedYellowVipUrl == null)) {
                flag1 = false;
            }
            if (flag1) {
                arraylist.add(new ActionMenuItem(ActionSheetHelper.getString(context, CoverSpaceChecker.isSelfUin(getHostUin()) ? 0x7f0c090e : 0x7f0c090d), 222, 0));
            }
            arraylist.add(new ActionMenuItem(ActionSheetHelper.getString(context, i), 220, 0));
            arraylist.add(new ActionMenuItem(ActionSheetHelper.getString(context, 0x7f0c090f), 221, 0));
            boolean flag2;
            try {
                // Loading by name only checks that the debug settings class exists;
                // MenuItemClickListener starts it by the same name.
                Class.forName("cooperation.qzone.debug.ServerSetting");
                flag2 = true;
            } catch (ClassNotFoundException classnotfoundexception) {
                flag2 = false;
            }
            if (QLog.isDevelopLevel() && flag2) {
                arraylist.add(new ActionMenuItem("\u3010Debug\u3011\u9009\u62e9WNS\u6d4b\u8bd5\u73af\u5883", 228, 0));
            }
            menu = ActionSheetHelper.createActionSheet(host.getActivity(), arraylist, menuClickListener);
            menu.setTitle(0x7f0c09df);
            menu.show();
        } catch (Exception exception) {
            QZLog.w(exception);
        }
    }

    private boolean isRelationLimited() {
        // True only after updateSummary stored data whose relationShip is 9; it gates the card
        // block, the second avatar refresh and its special-care flag.
        return userInfo != null && userInfo.relationShip == 9;
    }

    public void onStopAvatars() {
    }

    /**
     * flag is the special-care state. The fans line is shown only when flag is true and there is
     * no second avatar: the name goes up to 125dp, the fans line to 105dp, the text shows the
     * count when it is above 0, and the click listener is removed; every other case hides the
     * line.
     */
    public void updateFansView(boolean flag, BusinessUserInfoData entranceinfo) {
        if (secondAvatarDecorator != null && !isRelationLimited()) {
            secondAvatarDecorator.setSpecialCare(flag);
        }
        if (flag && secondAvatarDecorator == null) {
            android.widget.FrameLayout.LayoutParams layoutparams = (android.widget.FrameLayout.LayoutParams) nameView.getLayoutParams();
            if (layoutparams != null) {
                layoutparams.bottomMargin = ViewUtils.dpToPxInt(100F) + ViewUtils.dpToPxInt(25F);
                nameView.setLayoutParams(layoutparams);
            }
            android.widget.FrameLayout.LayoutParams layoutparams1 = (android.widget.FrameLayout.LayoutParams) fansView.getLayoutParams();
            if (layoutparams1 != null) {
                layoutparams1.bottomMargin = ViewUtils.dpToPxInt(105F);
                fansView.setLayoutParams(layoutparams1);
            }
            fansView.setVisibility(View.VISIBLE);
            fansView.setCompoundDrawablePadding(ViewUtils.dp2px(3F));
            if (entranceinfo != null && entranceinfo.fansCount > 0L) {
                fansView.setText((new StringBuilder()).append(entranceinfo.fansCount).append("\u7c89\u4e1d | \u5df2\u7279\u522b\u5173\u5fc3").toString());
            } else {
                fansView.setText("\u5df2\u7279\u522b\u5173\u5fc3");
            }
            fansView.setOnClickListener(null);
        } else {
            fansView.setVisibility(View.GONE);
        }
    }
}
