/*
 * Shows a feed item's recommendation strip: a 0–5 star rating with a remark, or rich text listing
 * users, plus an action button whose label and state depend on the action type and, for app ads,
 * on whether the app is installed. Callers inject data through setFeedData, setRecommActionData,
 * setCellOperationData and setPackageNameStr; loadContent then picks margins and background for
 * the feed style, sets up the button, binds the text or stars and adjusts the background height.
 * In a paged container, onPageScrolled rebinds the strip to the page being scrolled to and fades
 * the remark, stars or rich text. reset clears the bound data, restores alpha and unbinds the
 * download button.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.CellRecommAction;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;
import com.tencent.component.media.image.view.AsyncImageView;

import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.FeedRecommActionCellClickListener;
import unnamed.FeedRecommActionClickListener;
import android.util.TypedValue;

public class FeedRecommAction extends BaseFeedView {
    private static String starBaseUrl = "http://cdn.example/display/res/";
    /**
     * Three icon URLs built from the base path; this class never reads them, since the stars are
     * drawn from drawable resources instead.
     */
    public static String[] starIconUrls = new String[]{starBaseUrl + "qzone_icon_star_lighten.png", starBaseUrl + "qzone_icon_star_lightening.png", starBaseUrl + "qzone_icon_star_extinguish.png"};
    ViewGroup actionContainer;
    ImageView actionIcon;
    RelativeLayout infoLayout;
    TextView headerText;
    public RecommActionButton actionButton;
    BusinessFeedData feedData;
    CellOperationInfo operationInfo;
    CellRecommAction recommAction;
    CellTextView richTextView;
    String packageName;
    public ArrayList richTextSpans;
    RelativeLayout headerLayout;
    TextView remarkView;
    RelativeLayout backgroundLayout;
    int urlColorRes;
    /**
     * Numeric state chosen by updateActionButton for the current binding (0, 11, 22, 33, 44 or 55)
     * and exposed publicly.
     */
    public int buttonState;
    /**
     * Five slots, matching the five star views looked up in initViews; setStarRating clamps max to
     * 5 so its indexes stay in range.
     */
    AsyncImageView[] starImages;
    /**
     * Last alpha computed by onPageScrolled; reset restores view alpha only when this dropped
     * below 1.
     */
    float alphaRatio;
    /**
     * Chooses which views onPageScrolled fades: 1 means the remark and stars, 2 means the rich
     * text, and any other value means none. It starts at -1 and reset sets it back to -1.
     */
    int animMode;
    /**
     * Index of the page last bound during scrolling, so the same page is not rebound on every
     * scroll callback; -1 means none has been bound yet.
     */
    int lastRecommIndex;
    View.OnClickListener clickListener;
    TextCellLayout$OnCellClickListener cellClickListener;

    /**
     * Despite the name, this sets only a left margin of dp10 and zeroes the other margins.
     */
    void setTopMargin(View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(AreaManager.dp10, 0, 0, 0);
        view.setLayoutParams(lp);
    }

    @Override
    protected void loadContent() {
        // With no recommendation bound the whole method does nothing.
        if (this.recommAction != null) {
            if (FeedEnv.getInstance().isSinglePicAdvMode()) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // In single-picture ad mode, style 4 gets inset margins, the background and the
                // info block pinned to the top (rule 10 is RelativeLayout.ALIGN_PARENT_TOP). Any
                // other positive style only recolours the text and keeps the default zero margins.
                if (this.feedData.getSinglePicAdvStyle() == 4) {
                    lp.setMargins(AreaManager.dp8, 0, AreaManager.dp8, AreaManager.dp7);
                    applyBackground();
                    if (this.infoLayout != null) {
                        RelativeLayout.LayoutParams infoParams = (RelativeLayout.LayoutParams) this.infoLayout.getLayoutParams();
                        infoParams.topMargin = AreaManager.dp10;
                        infoParams.addRule(10);
                    }
                    this.richTextView.setTextColor(FeedResources.getSafeInt(28));
                } else if (this.feedData.getSinglePicAdvStyle() > 0) {
                    this.richTextView.setTextColor(FeedResources.getSafeInt(28));
                } else {
                    lp.setMargins(0, 0, 0, 0);
                }
                setLayoutParams(lp);
            } else if (this.feedData.isSubOfMultiAdvContainerFeed()) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(AreaManager.dp1, 0, AreaManager.dp1, 0);
                setLayoutParams(lp);
            } else if (!this.feedData.isAdFeeds() || isContainerFeed(this.feedData) || this.feedData.isSingleAdvContainerFeed() || this.feedData.isSubOfMultiAdvContainerFeed() || this.feedData.isSubOfSingleAdvContainerNewStyle() || !this.feedData.isSingleCardStyle()) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (this.feedData.getSinglePicAdvStyle() == 4) {
                    lp.setMargins(AreaManager.edgeMargin, 0, AreaManager.edgeMargin, 0);
                } else {
                    lp.setMargins(0, 0, 0, 0);
                }
                setLayoutParams(lp);
            } else {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(AreaManager.dp8, 0, AreaManager.dp8, 0);
                if (this.backgroundLayout != null) {
                    applyBackground();
                }
                if (this.infoLayout != null) {
                    RelativeLayout.LayoutParams infoParams = (RelativeLayout.LayoutParams) this.infoLayout.getLayoutParams();
                    infoParams.topMargin = AreaManager.dp10;
                    infoParams.addRule(10);
                }
                this.richTextView.setTextColor(FeedResources.getSafeInt(28));
                setLayoutParams(lp);
            }
            // Hiding the strip still lets the recommendation be bound below, so its content is
            // ready if it is shown again.
            if (this.recommAction.isHideActionArea == 1) {
                hide(this);
            } else if (this.recommAction.actionType == 20) {
                updateActionButton(this.operationInfo == null ? 0 : this.operationInfo.actionType);
            } else {
                updateActionButton(this.recommAction.actionType);
            }
            bindRecommAction(this.recommAction);
            updateBackgroundHeight();
        }
    }

    boolean isContainerFeed(BusinessFeedData feedData) {
        // True for any of the listed container feed kinds; loadContent uses it to keep container
        // feeds out of the single-card ad styling.
        return feedData.isMultiAdvContainerFeed() || feedData.isSpecialCareInContainerFeed() || feedData.isFriendBirthdayContainerFeed() || feedData.isRecommendLiveShowContainerFeed() || feedData.isCardFriendsRecommendContainerFeed() || feedData.isCardSchoolRecommendContainerFeed() || feedData.isCardFollowMoreRecommendContainerFeed();
    }

    boolean isAppAdvEnabled(BusinessFeedData feedData) {
        // True only when the feed's A/B test map holds key 15 with value 1 and the feed is marked
        // as an app ad feed. Any null along the chain gives false.
        if (feedData == null || feedData.getFeedCommInfo() == null || feedData.getFeedCommInfo().getStMapABTest() == null || !feedData.getFeedCommInfo().getStMapABTest().containsKey(Integer.valueOf(15)) || feedData.getFeedCommInfo().getStMapABTest().get(Integer.valueOf(15)).intValue() != 1 || !feedData.getFeedCommInfo().isAppAdvFeed()) {
            return false;
        }
        return true;
    }

    public FeedRecommAction(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
        // These fields are set before initViews runs because initViews attaches clickListener to
        // the child views; created afterwards, the views would get a null listener.
        this.starImages = new AsyncImageView[5];
        this.alphaRatio = 1.0f;
        this.animMode = -1;
        this.lastRecommIndex = -1;
        this.clickListener = new FeedRecommActionClickListener(this);
        this.cellClickListener = new FeedRecommActionCellClickListener(this);
        initViews(context);
    }

    void updateBackgroundHeight() {
        // Only child feeds (those with a parent feed) get the fixed dp53 background height; other
        // feeds keep the layout's height.
        if (this.feedData.parentFeedData != null) {
            RelativeLayout.LayoutParams backgroundLayoutParams = (RelativeLayout.LayoutParams) this.backgroundLayout.getLayoutParams();
            backgroundLayoutParams.height = AreaManager.dp53;
            this.backgroundLayout.setLayoutParams(backgroundLayoutParams);
        }
    }

    void bindRecommAction(CellRecommAction recommAction) {
        // Star mode wins whenever at least one star is shown. The remark then goes into the plain
        // remarkView and the rich text is hidden. An empty remark leaves remarkView as it was.
        if (setStarRating(recommAction.rankMax, recommAction.rankCurrentWithHalfStar)) {
            if (!TextUtils.isEmpty(recommAction.remark)) {
                this.remarkView.setText(recommAction.remark);
                show(this.remarkView);
            }
            hide(this.richTextView);
        } else {
            hide(this.remarkView);
            // Without a user list, the remark is shown as non-clickable rich text with its inline
            // network images scaled. With users, their names are joined with "、" and placed in
            // front of the remark, then parsed with links enabled.
            if (recommAction.userList == null || recommAction.userList.size() <= 0) {
                if (!TextUtils.isEmpty(recommAction.remark)) {
                    show(this.richTextView);
                    this.richTextView.setCellClickable(false);
                    this.richTextSpans = this.richTextView.setRichText(recommAction.remark, false);
                    AreaManager.getInstance().scaleNetImageCells(this.richTextSpans);
                }
                setTopMargin(this.richTextView);
            } else {
                show(this.richTextView);
                String text = FeedEnv.getInstance().joinNames(recommAction.userList, "、") + recommAction.remark;
                setParsedRichText(this.richTextView, text);
                setTopMargin(this.richTextView);
            }
        }
    }

    void initViews(Context context) {
        // Every child view, and the strip itself, shares one click listener, so a tap anywhere in
        // the strip reaches the same handler.
        LayoutInflater.from(context).inflate(FeedResources.getLayoutRes(1641), this);
        this.backgroundLayout = (RelativeLayout) findViewById(FeedResources.getViewId(410));
        this.headerLayout = (RelativeLayout) findViewById(FeedResources.getViewId(411));
        this.actionContainer = (ViewGroup) findViewById(FeedResources.getViewId(2405));
        this.headerText = (TextView) findViewById(FeedResources.getViewId(2530));
        this.richTextView = (CellTextView) findViewById(FeedResources.getViewId(2214));
        this.remarkView = (TextView) findViewById(FeedResources.getViewId(2215));
        this.actionButton = (RecommActionButton) findViewById(FeedResources.getViewId(2216));
        this.infoLayout = (RelativeLayout) findViewById(FeedResources.getViewId(2334));
        this.starImages[0] = (AsyncImageView) findViewById(FeedResources.getViewId(2217));
        this.starImages[1] = (AsyncImageView) findViewById(FeedResources.getViewId(2218));
        this.starImages[2] = (AsyncImageView) findViewById(FeedResources.getViewId(2219));
        this.starImages[3] = (AsyncImageView) findViewById(FeedResources.getViewId(2220));
        this.starImages[4] = (AsyncImageView) findViewById(FeedResources.getViewId(2221));
        this.actionIcon = (ImageView) findViewById(FeedResources.getViewId(430));
        this.actionButton.setOnClickListener(this.clickListener);
        this.actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        this.richTextView.setOnClickListener(this.clickListener);
        if (this.headerText != null) {
            this.headerText.setOnClickListener(this.clickListener);
        }
        this.remarkView.setOnClickListener(this.clickListener);
        this.starImages[0].setOnClickListener(this.clickListener);
        this.starImages[1].setOnClickListener(this.clickListener);
        this.starImages[2].setOnClickListener(this.clickListener);
        this.starImages[3].setOnClickListener(this.clickListener);
        this.starImages[4].setOnClickListener(this.clickListener);
        setOnClickListener(this.clickListener);
        // Cached once here so that each setParsedRichText call colours links the same way.
        this.urlColorRes = FeedResources.getSafeInt(3);
    }

    public void setFeedData(BusinessFeedData feedData) {
        this.feedData = feedData;
    }

    void updateActionButton(int type) {
        // Progress and the status listener are cleared first so that download state from a
        // previous binding does not carry over into this one.
        this.actionButton.hideProgress();
        this.actionButton.setUpdateStausListener(null);
        // Type 21 is a follow button: it is labelled as already followed when hasFollowed > 0 and
        // as follow otherwise.
        if (type == 21) {
            if (this.recommAction.hasFollowed > 0) {
                this.actionButton.setText("已关注");
                this.buttonState = 44;
            } else {
                this.buttonState = 33;
                this.actionButton.setText("关注");
            }
            show(this.actionButton);
        } else if (this.feedData.isAppAd()) {
            if (FeedGlobalEnv.getInstance().isApkInstalled(getContext(), this.packageName)) {
                this.buttonState = 22;
                if (isAppAdvEnabled(this.feedData)) {
                    this.actionButton.updateStatus(5, 100);
                } else {
                    this.actionButton.setText("打开");
                }
                if (this.operationInfo != null) {
                    this.operationInfo.appInstalled = true;
                }
                setAppInstalledInfo(this.feedData, true);
            } else if (isAppAdvEnabled(this.feedData)) {
                if (this.operationInfo != null) {
                    this.operationInfo.appInstalled = false;
                }
                setAppInstalledInfo(this.feedData, false);
                this.buttonState = 55;
                // With the switch on and the app not installed, a button at status 0 is moved to
                // status (2, 0). So is one at status 5 whose package is no longer installed. The
                // button is then tied to the action URL for download updates.
                if (this.actionButton.getDownloadStatus() == 0) {
                    this.actionButton.updateStatus(2, 0);
                }
                if (this.actionButton.getDownloadStatus() == 5 && !FeedGlobalEnv.getInstance().isApkInstalled(getContext(), this.packageName)) {
                    this.actionButton.updateStatus(2, 0);
                }
                if (this.operationInfo != null) {
                    FeedGlobalEnv.getInstance().bindDownloadButton(this.operationInfo.actionUrl, this.actionButton);
                }
            } else {
                if (this.operationInfo != null) {
                    this.operationInfo.appInstalled = false;
                }
                setAppInstalledInfo(this.feedData, false);
                this.buttonState = 11;
                this.actionButton.setText("下载");
            }
            show(this.actionButton);
        } else {
            this.buttonState = 0;
            // For other feeds the button shows buttonText, or is hidden when that text is empty.
            if (TextUtils.isEmpty(this.recommAction.buttonText)) {
                hide(this.actionButton);
            } else {
                this.actionButton.setText(this.recommAction.buttonText);
                show(this.actionButton);
            }
        }
        // Style is applied after every branch, hidden button included: buttonStyle 1 uses one
        // drawable and colour pair, and every other value uses the second pair.
        if (this.recommAction.buttonStyle == 1) {
            this.actionButton.setBackgroundResource(FeedResources.getDrawableRes(724));
            this.actionButton.setTextColor(FeedResources.getSafeInt(24));
            return;
        }
        this.actionButton.setBackgroundResource(FeedResources.getDrawableRes(725));
        this.actionButton.setTextColor(FeedResources.getSafeInt(25));
    }

    public void setAppInstalledInfo(BusinessFeedData feedData, boolean appInstalled) {
        // Runs only for a sub-feed of an old-style single-ad container whose parent has a
        // non-empty recommended list. It copies the installed flag to each sibling that has
        // operation info, so every card in the container shows the same state.
        if (feedData.isSubOfSingleAdvContainerFeed() && !feedData.isSubOfSingleAdvContainerNewStyle() && feedData.parentFeedData.getRecBusinessFeedDatas() != null && feedData.parentFeedData.getRecBusinessFeedDatas().size() > 0) {
            Iterator it = feedData.parentFeedData.getRecBusinessFeedDatas().iterator();
            while (it.hasNext()) {
                BusinessFeedData item = (BusinessFeedData) it.next();
                if (item.getOperationInfoV2() != null) {
                    item.getOperationInfoV2().appInstalled = appInstalled;
                }
            }
        }
    }

    @Override
    public boolean isLoaded() {
        // Returns true when either the recommendation or the feed data is missing, and false once
        // both are set.
        return this.recommAction == null || this.feedData == null;
    }

    public void reset() {
        this.recommAction = null;
        this.operationInfo = null;
        this.animMode = -1;
        this.lastRecommIndex = -1;
        this.richTextSpans = null;
        // Alpha is restored only when scrolling lowered it (and the API level supports setAlpha),
        // so an unfaded strip is left untouched.
        if (this.alphaRatio < 1.0f && Build.VERSION.SDK_INT >= 11) {
            this.remarkView.setAlpha(1.0f);
            for (AsyncImageView v : this.starImages) {
                v.setAlpha(1.0f);
            }
            this.richTextView.setAlpha(1.0f);
            this.alphaRatio = 1.0f;
        }
        // The download button is unbound so it no longer receives updates for the previous feed's
        // URL.
        FeedGlobalEnv.getInstance().unbindDownloadButton(this.actionButton);
        clearBackground();
    }

    void clearBackground() {
        // API 15 and below use the older setBackgroundDrawable call, and later levels use
        // setBackground. applyBackground branches the same way.
        if (Build.VERSION.SDK_INT <= 15) {
            this.backgroundLayout.setBackgroundDrawable(null);
        } else {
            this.backgroundLayout.setBackground(null);
        }
    }

    void applyBackground() {
        if (this.backgroundLayout != null) {
            if (Build.VERSION.SDK_INT <= 15) {
                this.backgroundLayout.setBackgroundDrawable(FeedResources.getDrawable(729));
            } else {
                this.backgroundLayout.setBackground(FeedResources.getDrawable(729));
            }
        }
    }

    public void setRecommActionData(CellRecommAction action) {
        this.recommAction = action;
    }

    public RecommActionButton getActionButton() {
        return this.actionButton;
    }

    public void setCellOperationData(CellOperationInfo operationInfo) {
        this.operationInfo = operationInfo;
    }

    public void setPackageNameStr(String str) {
        this.packageName = str;
    }

    // starStatus counts half stars; returns whether any star is shown
    public boolean setStarRating(int max, int starStatus) {
        // Example: max 3 with status 5 gives two full stars (indexes 0–1), a half star at 2, and
        // hides 3–4. Status 7 or -1 with max 3 is reset to 6, giving three full stars. Max 0 hides
        // all five and returns false.
        getResources();
        if (max > 5) {
            max = 5;
        }
        if (max < 0) {
            max = 0;
        }
        if (starStatus > max * 2 || starStatus < 0) {
            starStatus = max * 2;
        }
        int i = 0;
        while (i < starStatus / 2) {
            this.starImages[i].setVisibility(View.VISIBLE);
            this.starImages[i].setBackgroundResource(FeedResources.getDrawableRes(573));
            i++;
        }
        if (starStatus % 2 != 0) {
            this.starImages[i].setVisibility(View.VISIBLE);
            this.starImages[i].setBackgroundResource(FeedResources.getDrawableRes(574));
            i++;
        }
        while (i < max) {
            this.starImages[i].setVisibility(View.VISIBLE);
            this.starImages[i].setBackgroundResource(FeedResources.getDrawableRes(575));
            i++;
        }
        for (i = max; i < 5; i++) {
            this.starImages[i].setVisibility(View.GONE);
        }
        if (max > 0) {
            return true;
        }
        return false;
    }

    void setParsedRichText(CellTextView richText, String text) {
        // Link parsing is turned on before the text is set so that URLs in the joined names and
        // remark are styled with the cached link colour.
        richText.setParseUrl(true);
        richText.setUrlColorRes(this.urlColorRes);
        richText.setRichText(text);
    }

    public void setFeedPos(int feedPos, int indexInContainer) {
        super.setFeedPosition(feedPos);
        setIndexInContainer(indexInContainer);
    }

    public void setIndexInContainer(int indexInContainer) {
        // The container index is stored as a view tag under that key, so it can be read back from
        // this view later.
        setTag(FeedResources.getViewId(2302), Integer.valueOf(indexInContainer));
    }

    public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels, ArrayList feedDatas) {
        // The hidden check uses the current feed's recommendation and not the page's; a hidden
        // strip ignores scrolling entirely.
        if (this.feedData.getRecommAction() == null || this.feedData.getRecommAction().isHideActionArea != 1) {
            float offset;
            CellRecommAction action = null;
            // Past the halfway point the next page is targeted. Alpha falls to 0 at offset 0.5 and
            // climbs back out from there. Examples: offset 0.8 gives 0.6; offset 0.9 gives 0.8,
            // which is above 0.7 and is snapped to 1; on the other side, offset 0.2 gives 0.6 and
            // offset 0.05 gives 0.9, which is above 0.8 and is snapped to 1.
            if (positionOffset > 0.5f) {
                index++;
                offset = (positionOffset - 0.5f) * 2.0f;
                if (offset > 0.7f) {
                    offset = 1.0f;
                }
            } else {
                offset = (0.5f - positionOffset) * 2.0f;
                if (offset > 0.8) {
                    offset = 1.0f;
                }
            }
            this.alphaRatio = offset;
            // The strip is rebound only when the target page changes and exists in the list.
            // lastRecommIndex moves only after a successful bind, so a page without a
            // recommendation is tried again on the next callback.
            if (index != this.lastRecommIndex && feedDatas != null && feedDatas.size() > index) {
                BusinessFeedData feedData = (BusinessFeedData) feedDatas.get(index);
                if (feedData != null) {
                    action = feedData.getRecommAction();
                }
                if (action != null) {
                    bindRecommAction(action);
                    this.lastRecommIndex = index;
                }
            }
            if (Build.VERSION.SDK_INT >= 11) {
                switch (this.animMode) {
                    case 1:
                        if (this.remarkView.getVisibility() == View.VISIBLE) {
                            this.remarkView.setAlpha(offset);
                        }
                        for (AsyncImageView v : this.starImages) {
                            v.setAlpha(offset);
                        }
                        return;
                    case 2:
                        if (this.richTextView.getVisibility() == View.VISIBLE) {
                            this.richTextView.setAlpha(offset);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
