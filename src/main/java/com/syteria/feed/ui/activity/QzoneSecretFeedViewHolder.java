/*
 * Binds one secret-feed list item. The constructor finds the child views under the root and
 * attaches three click listeners, and bind fills those views from a BusinessFeedData. bind records
 * the feed in the holder and in two static fields, resets the picture and picks which extra view
 * to show. It then applies the feed's template through onImageResult and starts the picture load
 * with a SecrectImageLoader built on this holder as its TemplateSetter. onImageResult colors the
 * card from the template, depending on whether the bound feed has a first picture with a non-empty
 * URL.
 */
package com.syteria.feed.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.feed.business.model.SecrectImageLoader;
import com.syteria.feed.business.model.SecrectImageLoader$TemplateSetter;
import com.syteria.feed.business.model.SecretTemplateItemData;
import com.syteria.feed.business.model.SecretTemplateManager;
import com.syteria.proxy.albumcomponent.widget.CornerImageView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.util.ViewUtils;
import com.syteria.widget.AsyncImageView;

import cooperation.qzone.thread.BaseHandler;

import unnamed.SecretFeedDetailClickListener;
import unnamed.SecretFeedDropdownClickListener;
import unnamed.SecretFeedListClickListener;

public class QzoneSecretFeedViewHolder implements SecrectImageLoader$TemplateSetter {
    public Context context;
    View rootView;
    public QZoneFriendFeedActivity activity;

    CornerImageView cornerImage;
    ImageView tagIcon;
    AsyncImageView portraitView;
    TextView friendLabel;
    CellTextView summaryText;
    TextView commentButton;
    ImageView moreButton;
    TextView likeCountView;
    TextView commentCountView;
    AsyncImageView headerImage;
    /**
     * These are static and shared by every holder, so the last bind wins. onImageResult checks
     * holderFeed, the feed bound to its own holder.
     */
    public static BusinessFeedData currentFeed = null;
    static BusinessFeedData boundFeed = null;
    private BusinessFeedData holderFeed = null;

    /**
     * Updated in bind only when like info exists, so a reused holder otherwise keeps the previous
     * feed's value.
     */
    boolean isLiked = false;
    View extraInfoView = null;
    View defaultExtraView = null;

    LinearLayout contentLayout;


    private static String appIdKey = "appid";
    private static String cellIdKey = "cellid";
    private static String subIdKey = "subid";
    private static String ugcKeyKey = "ugckey";
    private static String clickCommentKey = "is_click_comment";
    private static String feedFromKey = "feedfrom";
    private BaseHandler handler = new BaseHandler(Looper.getMainLooper());

    /**
     * Fixed at construction; the index argument of bind does not change it.
     */
    private int position;


    /**
     * Badge image for headers of type 2; headImageUrl below is the portrait fallback.
     */
    private static String hotBadgeUrl = "http://cdn.example/phone/secret_feed_hot.png";
    private static String headImageUrl = "http://cdn.example/phone/secret_feed_index_head01.png";

    public static int getPosition(QzoneSecretFeedViewHolder holder) {
        return holder.position;
    }

    public static BusinessFeedData getFeed(QzoneSecretFeedViewHolder holder) {
        return holder.holderFeed;
    }

    public QzoneSecretFeedViewHolder(QZoneFriendFeedActivity activity, View root, int position) {
        this.cornerImage = null;
        this.tagIcon = null;
        this.portraitView = null;
        this.friendLabel = null;
        this.summaryText = null;
        this.commentButton = null;
        this.moreButton = null;
        this.likeCountView = null;
        this.commentCountView = null;
        this.headerImage = null;
        this.isLiked = false;
        this.extraInfoView = null;
        this.defaultExtraView = null;
        this.contentLayout = null;

        // Without an activity, context stays null.
        if (activity != null) {
            context = activity.getApplicationContext();
        }

        this.rootView = root;
        this.activity = activity;
        this.position = position;

        // bindViews must run first, because bindListeners attaches to the commentButton and
        // moreButton it finds. With a null root every view field stays null and no listener is
        // attached.
        bindViews();
        bindListeners();
    }


    private void bindViews() {
        if (rootView != null) {
            CornerImageView image = (CornerImageView) rootView.findViewById(2131372778);
            // Only the first four radius entries are 4 dp and the rest are 0; onImageResult
            // applies the same array again, so keep the two in step.
            image.setRadius(new float[]{
                            ViewUtils.dpToPx(4f), ViewUtils.dpToPx(4f),
                            ViewUtils.dpToPx(4f), ViewUtils.dpToPx(4f),
                            0f, 0f, 0f, 0f}
            );
            cornerImage = image;

            tagIcon = (ImageView) rootView.findViewById(2131372779);
            portraitView = (AsyncImageView) rootView.findViewById(2131362796);
            friendLabel = (TextView) rootView.findViewById(2131372780);
            summaryText = (CellTextView) rootView.findViewById(2131372782);
            commentButton = (TextView) rootView.findViewById(2131372786);
            moreButton = (ImageView) rootView.findViewById(2131362838);
            likeCountView = (TextView) rootView.findViewById(2131372784);
            commentCountView = (TextView) rootView.findViewById(2131372785);
            headerImage = (AsyncImageView) rootView.findViewById(2131372787);
            extraInfoView = rootView.findViewById(2131362835);
            defaultExtraView = rootView.findViewById(2131362836);
            contentLayout = (LinearLayout) rootView.findViewById(2131362834);
        }
    }

    private void bindListeners() {
        if (rootView != null) {
            rootView.setOnClickListener(rootClickListener);
        }

        if (commentButton != null) {
            commentButton.setOnClickListener(commentClickListener);
        }

        if (moreButton != null) {
            moreButton.setOnClickListener(moreClickListener);
        }
    }

    /**
     * Needs contentLayout to exist and, before API 11, to have a background.
     */
    public void applyAlpha(int alpha) {
        // View.setAlpha exists only from API 11. There 255 maps to 1.0; 128 gives
        // about 0.5. Older versions change only the background drawable's alpha, in the range 0 to
        // 255.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            contentLayout.setAlpha(alpha / 255.0f);
        } else {
            contentLayout.getBackground().setAlpha(alpha);
        }
    }

    public void bind(BusinessFeedData feedData, int index, int alpha) {
        applyAlpha(alpha);

        // holderFeed must be set before onImageResult, because hasPicture reads it.
        holderFeed = feedData;
        boundFeed = feedData;
        currentFeed = feedData;
        // Clears the previous image so a reused holder shows nothing while the new one loads;
        // bindPicture sets a new image only when the feed has a picture URL.
        cornerImage.setImageDrawable(null);
        // The feed is stored as the more button's tag, so a click handler can read it from the
        // view.
        moreButton.setTag(feedData);
        currentFeed = feedData;

        // Only the item at index 0 can show the default extra view, in place of extraInfoView;
        // other items show extraInfoView again, as a reused holder may have hidden it.
        if (index == 0 && FeedEnv.isDefaultExtraInfoEnabled()) {
            extraInfoView.setVisibility(View.GONE);
            defaultExtraView.setVisibility(View.VISIBLE);
        } else {
            extraInfoView.setVisibility(View.VISIBLE);
            defaultExtraView.setVisibility(View.GONE);
        }

        if (feedData.getLikeInfoV2() != null) {
            isLiked = feedData.getLikeInfoV2().isLiked;
        }

        // The template id falls back to "1" when the feed has no template; onImageResult then
        // styles the card only if the manager knows that id.
        String templateId = "1";
        if (feedData.getTemplate() != null) {
            templateId = feedData.getTemplate().templateId;
        }

        // Template styling is applied right away, before the picture load is started.
        onImageResult(templateId, false);
        bindPicture(feedData);

        String summary = "";
        if (feedData.getCellSummaryV2() != null) {
            summary = feedData.getCellSummaryV2().summary;
        }
        // A missing summary cell renders as empty rich text.
        summaryText.setRichText(summary);

        portraitView.setImageDrawable(null);
        // The portrait is cleared first, then set from the user's portrait id when present,
        // otherwise from the fixed fallback image.
        if (feedData.getUser() != null && feedData.getUser().strPortraitId != null) {
            portraitView.setAsyncImage(feedData.getUser().strPortraitId);
        } else {
            portraitView.setAsyncImage(headImageUrl);
        }

        String relationType = "";
        if (feedData.getTitleInfoV2() != null) {
            relationType = feedData.getTitleInfoV2().relation_type;
        }
        // TextUtils.isEmpty treats a null relation type like an empty one, and both show the
        // default label.
        friendLabel.setText(TextUtils.isEmpty(relationType) ? "朋友" : relationType);



        // Only header type 2 shows the badge; any other type, or no header, hides it and so undoes
        // a badge left by an earlier bind.
        if (feedData.getHeader() != null && feedData.getHeader().type == 2) {
            headerImage.setAsyncImage(hotBadgeUrl);
            headerImage.setVisibility(View.VISIBLE);
        } else {
            headerImage.setVisibility(View.GONE);
        }

        // Zero counts show as empty text instead of 0. For example, likeNum 12 shows "12" and
        // likeNum 0 shows nothing; comments follow the same rule.
        if (feedData.getLikeInfoV2() != null && feedData.getLikeInfoV2().likeNum != 0) {
            likeCountView.setText(String.valueOf(feedData.getLikeInfoV2().likeNum));
        } else {
            likeCountView.setText("");
        }

        if (feedData.getCommentInfoV2() != null && feedData.getCommentInfoV2().commentNum != 0) {
            commentCountView.setText(String.valueOf(feedData.getCommentInfoV2().commentNum));
        } else {
            commentCountView.setText("");
        }

    }

    private void bindPicture(BusinessFeedData data) {
        // Loads only the first picture, and only when every link down to its current URL is
        // non-null and the URL is non-empty; this test must stay the same as hasPicture.
        if (data.getPictureInfo() != null && data.getPictureInfo().pics != null && data.getPictureInfo().pics.size() > 0 &&
                data.getPictureInfo().pics.get(0) != null && data.getPictureInfo().pics.get(0).getCurrentUrl() != null &&
                !TextUtils.isEmpty(data.getPictureInfo().pics.get(0).getCurrentUrl().url)) {
            cornerImage.setAsyncImage(data.getPictureInfo().pics.get(0).getCurrentUrl().url);
            // The listener is attached after the load starts and receives this holder as its
            // TemplateSetter.
            cornerImage.setAsyncImageListener(new SecrectImageLoader(this));
        }
    }

    /**
     * True exactly when bindPicture would start a load; for example, an empty pics list or an
     * empty URL gives false.
     */
    private boolean hasPicture(BusinessFeedData data) {
        return !(data.getPictureInfo() == null || data.getPictureInfo().pics == null || data.getPictureInfo().pics.size() <= 0 ||
                data.getPictureInfo().pics.get(0) == null || data.getPictureInfo().pics.get(0).getCurrentUrl() == null ||
                TextUtils.isEmpty(data.getPictureInfo().pics.get(0).getCurrentUrl().url));
    }


    @Override
    public void onImageResult(String id, boolean sucess) {
        // An id unknown to SecretTemplateManager leaves every view untouched.
        SecretTemplateItemData templateData = SecretTemplateManager.getInstance().getTemplate(id);
        if (templateData != null) {
            // Without a picture, the card is filled with the template's background color; with
            // one, the background is set to 0, fully transparent.
            if (!hasPicture(holderFeed)) {
                ColorDrawable background = new ColorDrawable(templateData.backgroundColor);
                cornerImage.setImageDrawable(background);
            } else {
                cornerImage.setBackgroundColor(0);
            }

            cornerImage.setRadius(new float[]{
                            ViewUtils.dpToPx(4f), ViewUtils.dpToPx(4f),
                            ViewUtils.dpToPx(4f), ViewUtils.dpToPx(4f),
                            0f, 0f, 0f, 0f}
            );

            // Both text views turn white for every known template, and the tag icon appears only
            // when the feed has a picture.
            friendLabel.setTextColor(Color.WHITE);
            summaryText.setTextColor(Color.WHITE);
            if (hasPicture(holderFeed)) {
                tagIcon.setImageResource(2130843472);
                tagIcon.setVisibility(View.VISIBLE);
            } else {
                tagIcon.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Instance initializers run before the constructor body, so these three listeners already
     * exist when bindListeners attaches them; each is built on this holder.
     */
    private View.OnClickListener commentClickListener = new SecretFeedListClickListener(this);

    private View.OnClickListener moreClickListener = new SecretFeedDropdownClickListener(this);

    private View.OnClickListener rootClickListener = new SecretFeedDetailClickListener(this);

}
