/*
 * Builds an ad card row for a detail page: a white vertical strip 133dp high holding a horizontal
 * container split evenly between a host picture and a light gray info panel. The info panel shows
 * up to three lines of ad text, a brand logo with name, and a close button. The constructor builds
 * every child view once and leaves them empty. setFeedData fills them from a BusinessFeedData and
 * adds or toggles a 1dp divider on top. Clicks on the card, picture, text, brand name and close
 * button all reach onClick, which reports a feed element and the stored feed data to the
 * registered listener.
 */
package com.syteria.module.feedcomponent.ui;

import com.syteria.adapter.feedcomponent.FeedResources;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.module.feedcomponent.view.AvatarImageView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.widget.AsyncImageView;
import com.tencent.widget.AbsListView;

import unnamed.FeedElementClickListener;
import unnamed.FeedGlobalEnv2;
import com.syteria.util.ViewUtils;

public class DetailAdMediaCardViewV2 extends LinearLayout implements View.OnClickListener, DetailBottomAdBaseSection {
    private static final String TAG = "DetailAdMediaCardViewV2";
    /**
     * Kept so that each init method can create child views after the constructor.
     */
    private Context mContext;
    private LinearLayout mMainContainer;
    private RelativeLayout mAdInfoContainer;
    private AsyncImageView mHostImage;
    private CellTextView mAdTips;
    private AvatarImageView mBrandImage;
    private CellTextView mBrandName;
    private AsyncImageView mCloseBtn;
    /**
     * Stays null until setFeedData first creates the divider.
     */
    private View mLine;
    private static final int PADDING_SIDE = AreaConst.dp8; //两侧padding
    private static final int PADDING_TOP = AreaConst.dp16;
    private static final int PADDING_BOTTOM = AreaConst.dp16;
    private static final float DESCRIPTION_SIZE = FeedGlobalEnv2.getInstance().scaleDp(14.0F);//广告描述信息的字体大小
    private static final int DESCRIPTION_TEXT_COLOR = Color.argb(255, 112, 112, 112);//广告描述信息的字体颜色

    /**
     * May be null, in which case onClick reports nothing.
     */
    FeedElementClickListener mOnFeedElementClickListener;
    /**
     * Null until setFeedData gets non-null data, so a click before then reports null data.
     */
    BusinessFeedData mFeedData;
    public DetailAdMediaCardViewV2(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Width -1 is MATCH_PARENT and the height is a fixed 133dp; AbsListView params let the
        // card sit as a list row.
        setLayoutParams(new AbsListView.LayoutParams(-1, ViewUtils.dpToPx(133.0F)));
        if (mFeedData != null && !mFeedData.isAdTopInDetail()) {
            drawLine();
        }
        initMainContainer();
        // The card itself is a click target, so taps on padding or unlistened children count as an
        // ad click.
        setOnClickListener(this);
    }

    private void initMainContainer() {
        mMainContainer = new LinearLayout(mContext);
        mMainContainer.setOrientation(LinearLayout.HORIZONTAL);
        mMainContainer.setPadding(PADDING_SIDE, PADDING_TOP, PADDING_SIDE, PADDING_BOTTOM);
        // -1 for both sizes makes the row fill the card below any divider.
        addView(mMainContainer, new LinearLayout.LayoutParams(-1, -1));
        initHostImage();    //组件的图片
        initAdvInfoView();  //组件的其他信息
    }

    /**
     * 宿主图片
     */
    private void initHostImage() {
        mHostImage = new AsyncImageView(mContext);
        mHostImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mMainContainer.addView(mHostImage, new LinearLayout.LayoutParams(-1, -1, 0.5f));  //占比0.5，使得图片容器占据一半的父容器宽度
        mHostImage.setOnClickListener(this);
    }

    /**
     * 广告组件的其他信息
     */
    private void initAdvInfoView() {
        mAdInfoContainer = new RelativeLayout(mContext);
        mMainContainer.addView(mAdInfoContainer, new LinearLayout.LayoutParams(-1, -1, 0.5f));  //占比0.5，使得信息容器占据一半的父容器宽度
        mAdInfoContainer.setBackgroundColor(Color.parseColor("#F8F8F8"));  //adv的背景颜色为 #F8F8F8
        mAdInfoContainer.setPadding(AreaConst.dp8, AreaConst.dp8, AreaConst.dp8, 0);
        //最多显示3行
        mAdTips = new CellTextView(mContext);
        mAdTips.setTextSize(FeedGlobalEnv2.getInstance().scaleDp(14.0F));
        // ARGB hex with alpha B3, so the text is partly transparent black over the #F8F8F8 panel.
        mAdTips.setTextColor(Color.parseColor("#B3000000"));
        mAdTips.setMaxLine(3);
        mAdTips.setEllipsisStr("...");
        RelativeLayout.LayoutParams tipsParam = new RelativeLayout.LayoutParams(-1, -2);
        tipsParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        mAdInfoContainer.addView(mAdTips, tipsParam);
        mAdTips.setOnClickListener(this);
        //品牌logo
        mBrandImage = new AvatarImageView(mContext);
        mBrandImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mBrandImage.setAvatarMask(0);   //取消遮罩
        {
            RelativeLayout.LayoutParams brandParam = new RelativeLayout.LayoutParams(AreaConst.dp17, AreaConst.dp17);
            brandParam.setMargins(0, 0, 0, AreaConst.dp6);
            brandParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            brandParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            mAdInfoContainer.addView(mBrandImage, brandParam);
        }
        //品牌名称
        mBrandName = new CellTextView(mContext);
        mBrandName.setTextSize(FeedGlobalEnv2.getInstance().scaleDp(12.0F));
        mBrandName.setTextColor(Color.parseColor("#80000000"));
        mBrandName.setMaxLine(1);   //最多显示一行
        // The cast applies before the multiply, so the scaled size is truncated first; for
        // example, 42.5 px becomes 42, giving a width of 336 px, about eight 14dp characters.
        mBrandName.setMaxWidth((int) FeedGlobalEnv2.getInstance().scaleDp(14.0F) * 8);
        mBrandName.setEllipsisStr("...");
        RelativeLayout.LayoutParams brandNameParam = new RelativeLayout.LayoutParams(-2, -2);
        // The 21dp left margin clears the 17dp logo at the same left edge, leaving a 4dp gap
        // between logo and name.
        brandNameParam.setMargins(AreaConst.dp21, 0, 0, AreaConst.dp5);
        brandNameParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        brandNameParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        mAdInfoContainer.addView(mBrandName, brandNameParam);
        mBrandName.setOnClickListener(this);
        //关闭按钮
        mCloseBtn = new AsyncImageView(mContext);
        mCloseBtn.setScaleType(ImageView.ScaleType.FIT_XY);
        mCloseBtn.setImageDrawable(FeedResources.getDrawable(937));
        RelativeLayout.LayoutParams closeParam = new RelativeLayout.LayoutParams(AreaConst.dp34, AreaConst.dp14);
        closeParam.setMargins(0, 0, 0, AreaConst.dp8);
        // Shares the bottom edge with the logo and name but is pinned right, so a long brand name
        // is kept short by its max width.
        closeParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mAdInfoContainer.addView(mCloseBtn, closeParam);
        mCloseBtn.setOnClickListener(this);
    }

    private void drawLine() {
        View line = new View(mContext);
        line.setBackgroundColor(Color.parseColor("#EFEFEF"));
        line.setPadding(PADDING_SIDE, 0, PADDING_SIDE, 0);
        mLine = line;
        // Index 0 puts the divider above the main container even though it is added after the
        // container exists.
        addView(line, 0, new LinearLayout.LayoutParams(-1, AreaConst.dp1));
    }

    @Override
    public void setFeedData(BusinessFeedData data) {
        // Null data is ignored, and the previous content stays on screen.
        if (data == null) {
            return;
        }
        mFeedData = data;
        // The divider is created only once; later calls just change its visibility.
        if (mLine == null) {
            drawLine();
        }
        // Hidden when the ad sits at the top of the detail page, shown otherwise.
        mLine.setVisibility(mFeedData.isAdTopInDetail() ? View.GONE : View.VISIBLE);
        // Without a summary the tips view keeps whatever text it showed before.
        if (mFeedData.getCellSummaryV2() != null) {
            mAdTips.setRichText(mFeedData.getCellSummaryV2().displayStr);
        }
        // getUser() is dereferenced without a check, so data must carry a user.
        mBrandName.setRichText(mFeedData.getUser().nickName);
        if (mFeedData.getUser().logo != null) {
            mBrandImage.setImageUrl(mFeedData.getUser().logo);
        }
        if (mFeedData.getPictureInfo() != null) {
            // preCalculate runs only once per data object, guarded by hasCalculate, before the
            // pictures are read.
            if (data != null && !data.hasCalculate) {
                data.preCalculate();
            }
            FeedPictureInfo[] picInfos = mFeedData.getFeedPics(0);
            // Only the first picture is shown; an empty array leaves the previous image in place.
            if (picInfos.length > 0) {
                mHostImage.setAsyncImage(picInfos[0].getPictureUrl().url);
            }
        }
    }

    @Override
    public void setOnFeedElementClickListener(FeedElementClickListener listener) {
        this.mOnFeedElementClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        FeedElement elemnt;
        // Compares identity with the close button; every other source, including the card itself,
        // counts as an ad click.
        if (mCloseBtn == v) {
            elemnt = FeedElement.DETAIL_BOTTOM_AD_FEED_BACK;
        } else {
            elemnt = FeedElement.FEED_PIC_TEXT_CARD_VIEW_CLICK_ADV;
        }
        if (mOnFeedElementClickListener != null) {
            // The position argument is always 0, and this card is passed as the source view.
            mOnFeedElementClickListener.onFeedElementClick(this, elemnt, 0, mFeedData);
        }
    }
}
