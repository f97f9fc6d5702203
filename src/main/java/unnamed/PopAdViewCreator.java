/*
 * Builds the pop-up ad card shown over the video recommend activity from one feed item, in a
 * picture, user or rating layout. Each builder follows the same path: it inflates its layout's
 * ViewStub, gives the root a dark rounded background, loads fixed close and ad-tag icons, and puts
 * one click listener on the root and its listed children. It then fills images and text from the
 * feed and returns the root with a fixed height in an AdCardHolder. setActionText supplies the
 * call-to-action label for all three builders, and getAdStyle maps a feed to a style code.
 */
package unnamed;

import com.syteria.R;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.widget.AsyncImageView;
import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;
import com.syteria.util.ViewUtils;

public class PopAdViewCreator {
    // Ad card styles as returned by getAdStyle
    public static final int AD_STYLE_SQUARE_PICTURE = 1;
    public static final int AD_STYLE_WIDE_PICTURE = 2;
    public static final int AD_STYLE_TEST_GROUP_ONE = 3;
    public static final int AD_STYLE_TEST_GROUP_TWO = 4;
    /**
     * getAdStyle returns these values as literals, not through the constants, so both must be kept
     * in step; -1 stands for no matching style.
     */
    public static final int AD_STYLE_LARGE_PICTURE = 5;
    /**
     * Source of the card ViewStubs and of the context for dp conversions in the rating card; the
     * stubs must be in this activity's current layout.
     */
    public QzoneVideoRecommendActivity activity;

    public PopAdViewCreator(QzoneVideoRecommendActivity qzoneVideoRecommendActivity) {
        this.activity = qzoneVideoRecommendActivity;
    }

    /**
     * Builds the picture card: cover image, title holding the action text, description and source.
     * The feed must be non-null because it is dereferenced without a check.
     */
    public AdCardHolder createPictureCard(BusinessFeedData businessFeedData, View.OnClickListener onClickListener) {
        ViewStub viewStub = (ViewStub) this.activity.findViewById(R.id.douplus_video_recommend_feeds_adv_horizontal_layout_id);
        // A null result also comes from a second call, because an inflated ViewStub is removed
        // from the hierarchy and its id no longer resolves.
        if (viewStub == null) {
            return null;
        }
        // Inflation replaces the stub, so the new root has to be looked up again by its own id.
        viewStub.inflate();
        View findViewById = this.activity.findViewById(R.id.douplus_video_recommend_feeds_adv_horizontal_root);
        // The same dark fill with 3dp corners is used as the background of all three cards.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#26262B"));
        gradientDrawable.setCornerRadius(ViewUtils.dpToPx(3.0f));
        findViewById.setBackgroundDrawable(gradientDrawable);
        AsyncImageView asyncImageView = (AsyncImageView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_cover);
        AsyncImageView asyncImageView2 = (AsyncImageView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_close_iv);
        AsyncImageView asyncImageView3 = (AsyncImageView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_ad_tag);
        TextView textView = (TextView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_title);
        TextView textView2 = (TextView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_desc);
        TextView textView3 = (TextView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_source);
        // The close and ad-tag icons are fixed remote images that do not depend on the feed.
        asyncImageView2.setAsyncImage("https://qzonestyle.gtimg.cn/qzone/phone/n/QQ-Qzone-Android/gdt_pop_ad_negative_feedback.png");
        asyncImageView3.setAsyncImage("https://qzonestyle.gtimg.cn/qzone/phone/n/QQ-Qzone-Android/gdt_pop_ad_icon_2.png");
        setActionText(textView, businessFeedData);
        // Every listed view, the close icon included, shares one listener, so the listener must
        // tell taps apart by view or id.
        View[] viewArr = {findViewById, asyncImageView, asyncImageView2, asyncImageView3, textView, textView2, textView3};
        for (int i = 0; i < viewArr.length; i++) {
            viewArr[i].setOnClickListener(onClickListener);
        }
        // Only the first picture is used; without picture info the cover view keeps no image.
        if (businessFeedData.getPictureInfo() != null && businessFeedData.getPictureInfo().pics != null && businessFeedData.getPictureInfo().pics.size() > 0) {
            PictureItem pictureItem = businessFeedData.getPictureInfo().pics.get(0);
            if (pictureItem != null && pictureItem.currentUrl != null) {
                // The cover is processed at 75 by 75 dp with the same 3dp radius in all eight
                // entries of the radii array.
                int a2 = ViewUtils.dpToPx(75.0f);
                int a3 = ViewUtils.dpToPx(75.0f);
                float a4 = ViewUtils.dpToPx(3.0f);
                float[] fArr = {a4, a4, a4, a4, a4, a4, a4, a4};
                RoundCornerProcessor roundCornerProcessor = new RoundCornerProcessor(fArr, a2, a3);
                // A translucent black foreground is laid over the cover image.
                ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#33000000"));
                asyncImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                asyncImageView.setForeground(colorDrawable);
                asyncImageView.setCornerRadius(a4);
                asyncImageView.setAsyncImageProcessor(roundCornerProcessor);
                asyncImageView.setAsyncImage(pictureItem.currentUrl.url);
            }
        }
        // The summary goes to the description view.
        if (businessFeedData.getCellSummaryV2() != null) {
            textView2.setText(businessFeedData.getCellSummaryV2().summary);
        }
        // The "adv_desc" extension entry feeds the source view; a missing key gives null, which a
        // TextView shows as empty.
        if (!(businessFeedData.getCellSummaryV2() == null || businessFeedData.getCellSummaryV2().mapExt == null)) {
            textView3.setText(businessFeedData.getCellSummaryV2().mapExt.get("adv_desc"));
        }
        AdCardHolder adCardHolder = new AdCardHolder();
        adCardHolder.view = findViewById;
        // The height is a fixed dp value handed to the caller, not measured from the inflated
        // layout.
        adCardHolder.height = ViewUtils.dpToPx(73.5f);
        return adCardHolder;
    }

    /**
     * Builds the user card: cover image, round avatar, nickname and a description holding the
     * action text. The feed must be non-null, and a null result means the stub was not found.
     */
    public AdCardHolder createUserCard(BusinessFeedData businessFeedData, View.OnClickListener onClickListener) {
        ViewStub viewStub = (ViewStub) this.activity.findViewById(R.id.douplus_video_recommend_feeds_adv_user_layout_id);
        if (viewStub == null) {
            return null;
        }
        viewStub.inflate();
        View findViewById = this.activity.findViewById(R.id.douplus_video_recommend_feeds_adv_user_root);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#26262B"));
        gradientDrawable.setCornerRadius(ViewUtils.dpToPx(3.0f));
        findViewById.setBackgroundDrawable(gradientDrawable);
        AsyncImageView asyncImageView = (AsyncImageView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_user_cover);
        AsyncImageView asyncImageView2 = (AsyncImageView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_user_logo_icon);
        AsyncImageView asyncImageView3 = (AsyncImageView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_user_ad_tag);
        AsyncImageView asyncImageView4 = (AsyncImageView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_user_close_iv);
        TextView textView = (TextView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_user_name);
        TextView textView2 = (TextView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_user_desc);
        asyncImageView4.setAsyncImage("https://qzonestyle.gtimg.cn/qzone/phone/n/QQ-Qzone-Android/gdt_pop_ad_negative_feedback.png");
        asyncImageView3.setAsyncImage("https://qzonestyle.gtimg.cn/qzone/phone/n/QQ-Qzone-Android/gdt_pop_ad_icon_2.png");
        // This layout has four image views, so the close icon is the fourth and not the second as
        // in the picture card.
        View[] viewArr = {findViewById, asyncImageView, asyncImageView2, asyncImageView3, asyncImageView4, textView, textView2};
        for (int i = 0; i < viewArr.length; i++) {
            viewArr[i].setOnClickListener(onClickListener);
        }
        if (businessFeedData.getPictureInfo() != null && businessFeedData.getPictureInfo() != null && businessFeedData.getPictureInfo().pics != null && businessFeedData.getPictureInfo().pics.size() > 0) {
            PictureItem pictureItem = businessFeedData.getPictureInfo().pics.get(0);
            if (pictureItem != null && pictureItem.currentUrl != null) {
                // Unlike the picture card, the processor here is sized by the width and height
                // reported on the picture URL, not by fixed dp values.
                int i2 = pictureItem.currentUrl.width;
                int i3 = pictureItem.currentUrl.height;
                float a2 = ViewUtils.dpToPx(3.0f);
                ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#33000000"));
                asyncImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                asyncImageView.setForeground(colorDrawable);
                asyncImageView.setCornerRadius(a2);
                // Only the first two and the last two entries carry the 3dp radius, and the middle
                // four are zero, so this cover is not rounded evenly as in the picture card.
                float[] fArr = {a2, a2, 0.0f, 0.0f, 0.0f, 0.0f, a2, a2};
                asyncImageView.setAsyncImageProcessor(new RoundCornerProcessor(fArr, i2, i3));
                asyncImageView.setAsyncImage(pictureItem.currentUrl.url);
            }
        }
        // The avatar is loaded only for a user with a non-empty logo; AvatarProcessor clips and
        // circles it, and the view uses a 16.5dp corner radius.
        if (!(businessFeedData.getUser() == null || TextUtils.isEmpty(businessFeedData.getUser().logo))) {
            String str = businessFeedData.getUser().logo;
            asyncImageView2.setAsyncImageProcessor(new AvatarProcessor(this));
            float a3 = ViewUtils.dpToPx(16.5f);
            ColorDrawable colorDrawable2 = new ColorDrawable(Color.parseColor("#33000000"));
            asyncImageView2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            asyncImageView2.setCornerRadius(a3);
            asyncImageView2.setForeground(colorDrawable2);
            asyncImageView2.setAsyncImage(str);
        }
        // A user with no nickname gets null text, which shows as empty.
        if (businessFeedData.getUser() != null) {
            textView.setText(businessFeedData.getUser().nickName);
        }
        // The action text goes to the description here, while the picture card puts it in the
        // title.
        setActionText(textView2, businessFeedData);
        AdCardHolder adCardHolder = new AdCardHolder();
        adCardHolder.view = findViewById;
        adCardHolder.height = ViewUtils.dpToPx(110.0f);
        return adCardHolder;
    }

    /**
     * Builds the rating card: a logo, a row of five stars, a name holding the action text, a
     * description and a source. The feed must be non-null, and a null result means the stub was
     * not found.
     */
    public AdCardHolder createRatingCard(BusinessFeedData businessFeedData, View.OnClickListener onClickListener) {
        ViewStub viewStub = (ViewStub) this.activity.findViewById(R.id.douplus_video_recommend_feeds_adv_rating_layout_id);
        if (viewStub == null) {
            return null;
        }
        viewStub.inflate();
        View findViewById = this.activity.findViewById(R.id.douplus_video_recommend_feeds_adv_rating_root);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#26262B"));
        gradientDrawable.setCornerRadius(ViewUtils.dpToPx(3.0f));
        findViewById.setBackgroundDrawable(gradientDrawable);
        // The five star views are listed left to right; the star loops below fill them in this
        // order and never go past index 4.
        AsyncImageView[] asyncImageViewArr = {(AsyncImageView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_rating_star_1), (AsyncImageView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_rating_star_2), (AsyncImageView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_rating_star_3), (AsyncImageView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_rating_star_4), (AsyncImageView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_rating_star_5)};
        AsyncImageView asyncImageView = (AsyncImageView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_rating_logo_icon);
        View findViewById2 = findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_rating_stars);
        AsyncImageView asyncImageView2 = (AsyncImageView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_rating_close_iv);
        AsyncImageView asyncImageView3 = (AsyncImageView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_rating_ad_tag);
        TextView textView = (TextView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_rating_name);
        TextView textView2 = (TextView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_rating_desc);
        TextView textView3 = (TextView) findViewById.findViewById(R.id.douplus_video_recommend_feeds_adv_rating_source);
        asyncImageView2.setAsyncImage("https://qzonestyle.gtimg.cn/qzone/phone/n/QQ-Qzone-Android/gdt_pop_ad_negative_feedback.png");
        asyncImageView3.setAsyncImage("https://qzonestyle.gtimg.cn/qzone/phone/n/QQ-Qzone-Android/gdt_pop_ad_icon_2.png");
        // The whole star row takes the click listener, not the five single stars.
        View[] viewArr = {findViewById, asyncImageView, asyncImageView2, asyncImageView3, findViewById2, textView, textView2, textView3};
        for (int i = 0; i < viewArr.length; i++) {
            viewArr[i].setOnClickListener(onClickListener);
        }
        // Stars are shown only for a rating of at least 60 percent
        if (businessFeedData.getRecommAction() == null || businessFeedData.getRecommAction().rankCurrentWithHalfStar <= 0.0f || businessFeedData.getRecommAction().rankMax <= 0 || (float) businessFeedData.getRecommAction().rankCurrentWithHalfStar / businessFeedData.getRecommAction().rankMax < 0.6f) {
            // Missing action data, a rating or maximum of zero or less, or a
            // rating below the bar all hide the star row. The description and source then get
            // fixed 23dp margins.
            findViewById2.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) textView2.getLayoutParams()).topMargin = (int) ViewDpUtil.dpToPx(this.activity, 23.0f);
            ((RelativeLayout.LayoutParams) textView3.getLayoutParams()).bottomMargin = (int) ViewDpUtil.dpToPx(this.activity, 23.0f);
        } else {
            // Worked threshold: rankCurrentWithHalfStar 3 with rankMax 5 gives 0.6, so stars show,
            // while 2 with rankMax 5 gives 0.4 and hides them. The value is split into whole stars
            // (value / 2) and a half star (value % 2), and the dark count is rankMax * 2 minus
            // both. For example, 7 with rankMax 5 gives 3 full, 1 half and 6 dark.
            int i2 = businessFeedData.getRecommAction().rankCurrentWithHalfStar;
            int i3 = i2 / 2;
            int i4 = i2 % 2;
            int i5 = (businessFeedData.getRecommAction().rankMax * 2) - i3;
            int i6 = i5 - i4;
            int i7 = 0;
            int i8 = 0;
            // Each loop starts at the index where the previous one stopped and also stops at the
            // array length. With 7 and 5, the views get 3 full stars, 1 half star and then only 1
            // dark star, because the five views run out.
            for (int i9 = 0; i9 < i3 && i8 < asyncImageViewArr.length; i9++) {
                asyncImageViewArr[i8].setAsyncImage("https://qzonestyle.gtimg.cn/gdt/display/res/qzone/qzone_video_recommend_pop_adv_star.png");
                i8++;
            }
            int i10 = i8;
            for (int i11 = 0; i11 < i4 && i10 < asyncImageViewArr.length; i11++) {
                asyncImageViewArr[i10].setAsyncImage("https://qzonestyle.gtimg.cn/gdt/display/res/qzone/qzone_video_recommend_pop_adv_halfstar.png");
                i10++;
            }
            int i12 = i10;
            // Dark stars fill whatever views remain; in the hidden branch no star image is set at
            // all.
            while (i7 < i6 && i12 < asyncImageViewArr.length) {
                asyncImageViewArr[i12].setAsyncImage("https://qzonestyle.gtimg.cn/gdt/display/res/qzone/qzone_video_recommend_pop_adv_dark_star.png");
                i12++;
                i7++;
            }
        }
        // In this layout the action text goes into the name view.
        setActionText(textView, businessFeedData);
        // The logo is processed at 60 by 60 dp with an 11dp radius on every corner; without a logo
        // the view stays empty.
        if (!(businessFeedData.getUser() == null || TextUtils.isEmpty(businessFeedData.getUser().logo))) {
            String str = businessFeedData.getUser().logo;
            int a2 = ViewUtils.dpToPx(60.0f);
            int a3 = ViewUtils.dpToPx(60.0f);
            float a4 = ViewUtils.dpToPx(11.0f);
            float[] fArr = {a4, a4, a4, a4, a4, a4, a4, a4};
            RoundCornerProcessor roundCornerProcessor = new RoundCornerProcessor(fArr, a2, a3);
            ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#33000000"));
            asyncImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            asyncImageView.setForeground(colorDrawable);
            asyncImageView.setCornerRadius(a4);
            asyncImageView.setAsyncImageProcessor(roundCornerProcessor);
            asyncImageView.setAsyncImage(str);
        }
        if (businessFeedData.getCellSummaryV2() != null) {
            textView2.setText(businessFeedData.getCellSummaryV2().summary);
        }
        // Only this builder checks the source view for null before setting the "adv_desc" text.
        if (!(textView3 == null || businessFeedData.getCellSummaryV2() == null || businessFeedData.getCellSummaryV2().mapExt == null)) {
            textView3.setText(businessFeedData.getCellSummaryV2().mapExt.get("adv_desc"));
        }
        AdCardHolder adCardHolder = new AdCardHolder();
        adCardHolder.view = findViewById;
        // The card reports a fixed 83.5dp height, whether or not the star row is hidden.
        adCardHolder.height = ViewUtils.dpToPx(83.5f);
        return adCardHolder;
    }

    /**
     * Chooses the call-to-action label in this order. If the feed has server button text, that
     * text is used, and it is replaced for an "app" feed whose appid is installed on the device.
     * Without button text, an "app" feed gets the download label and any other feed gets the
     * look-up label, both from QzoneConfig with built-in defaults.
     */
    private void setActionText(TextView textView, BusinessFeedData businessFeedData) {
        String feedTypeStr = businessFeedData.getFeedTypeStr();
        if (businessFeedData.getRecommAction() == null || TextUtils.isEmpty(businessFeedData.getRecommAction().buttonText)) {
            if (TextUtils.isEmpty(feedTypeStr) || !"app".equalsIgnoreCase(feedTypeStr)) {
                // The installed check is made only in the other branch, so an app feed without
                // button text shows the download label even when the app is installed.
                textView.setText(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewADVLookUp", "去看看"));
            } else {
                textView.setText(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewADVToDownload", "去下载"));
            }
        } else {
            textView.setText(businessFeedData.getRecommAction().buttonText);
            CellOperationInfo operationInfoV2 = businessFeedData.getOperationInfoV2();
            // The installed case needs a non-empty feed type equal to "app" ignoring case,
            // operation info, and the app reported installed for that appid.
            if (!TextUtils.isEmpty(feedTypeStr) && operationInfoV2 != null && "app".equalsIgnoreCase(feedTypeStr) && AppForegroundUtil.isAppInstalled(BaseApplicationImpl.getContext(), operationInfoV2.appid)) {
                // Inside this branch the action is non-null, so the label is installed_buttontxt
                // when set and otherwise the configured open label.
                textView.setText(businessFeedData.getRecommAction() == null || TextUtils.isEmpty(businessFeedData.getRecommAction().installed_buttontxt) ? QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewOpen", "打开") : businessFeedData.getRecommAction().installed_buttontxt);
            }
        }
    }

    // Picks the card style from the A/B test flag, else from the cover image size
    public int getAdStyle(BusinessFeedData businessFeedData) {
        // A feed whose A/B map has key 21 is decided by that entry alone: 1 gives 3 and 2 gives 4.
        // Any other value gives -1 without looking at the picture, so a value of 5 with a 114 by
        // 114 cover still yields -1.
        if (!(businessFeedData == null || businessFeedData.getFeedCommInfo() == null || businessFeedData.getFeedCommInfo().getStMapABTest() == null || !businessFeedData.getFeedCommInfo().getStMapABTest().containsKey(21))) {
            int intValue = businessFeedData.getFeedCommInfo().getStMapABTest().get(21).intValue();
            if (intValue == 1) {
                return 3;
            }
            if (intValue == 2) {
                return 4;
            }
        } else if (!(businessFeedData == null || businessFeedData.getPictureInfo() == null || businessFeedData.getPictureInfo().pics == null || businessFeedData.getPictureInfo().pics.size() <= 0)) {
            // Only exact pixel sizes of the first picture match: 114x114 gives 1, 525x258 gives 2
            // and 1000x560 gives 5, while a size such as 1000x561 gives -1.
            PictureItem pictureItem = businessFeedData.getPictureInfo().pics.get(0);
            if (!(pictureItem == null || pictureItem.currentUrl == null)) {
                if (pictureItem.currentUrl.width == 114 && pictureItem.currentUrl.height == 114) {
                    return 1;
                }
                if (pictureItem.currentUrl.width == 525 && pictureItem.currentUrl.height == 258) {
                    return 2;
                }
                if (pictureItem.currentUrl.width == 1000 && pictureItem.currentUrl.height == 560) {
                    return 5;
                }
            }
        }
        // Reached for a null feed, missing picture data or no matching size or A/B value.
        return -1;
    }
}
