/*
 * Drives the card header above the text editor on a publish panel. When the intent asks for the
 * new card and config and the panel allow it, onInitView binds the card views. Skin data arriving
 * through onEvent goes to applySkin, which shows one of three things: a default white card, a plus
 * card with image, color and optional looping frame animation, or a common card image.
 * animateCardUp and animateCardDown slide the host's move layout up by the gap between editor and
 * title bar and back again; they share removeDistance, animationDuration and isTranslated.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.common.event.Event;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.personalize.business.FeedSkinData;
import com.syteria.publish.ui.publishmodule.NewCardModule$2;
import com.syteria.widget.AvatarImageView;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;
import cooperation.qzone.zipanimate.ZipAnimationDrawable;
import com.syteria.util.ViewUtils;

public class NewCardModule extends BaseVideoPanel implements View.OnClickListener {
    private static final String TAG = NewCardModule.class.getSimpleName();
    private ImageView skinIcon;
    /**
     * Set in ms by animateCardUp and reused by animateCardDown, so both slides take equally long.
     */
    private int animationDuration;
    private RelativeLayout cardContainer;
    private View defaultCardView;
    private TextView nickNameView;
    /**
     * The plus skin's looping animation. applySkin stops and releases it before applying any new
     * skin, and it stays null when the new skin has no frames.
     */
    private ZipAnimationDrawable frameAnimation;
    private LinearLayout entranceContainer;
    /**
     * Editor's on-screen y minus the title bar's y, measured in animateCardUp.
     */
    private int removeDistance;
    private RelativeLayout cardBackground;
    private View entranceButton;
    private AvatarImageView avatarView;
    private ImageView cardIcon;
    private RelativeLayout entranceLayout;
    private boolean firstFrameShown = false;
    private LinearLayout skinSwitchLayout;
    private ImageView commonCardImage;
    private ImageView frameAnimationView;
    private ImageView plusImage;
    /**
     * True after animateCardUp moved the layout; animateCardDown acts only while it is set, and
     * clears it.
     */
    private boolean isTranslated;

    public NewCardModule() {

    }//end NewCardModule()

    /**
     * These static accessors let helper classes reach the private image views.
     */
    public static ImageView getPlusImage(NewCardModule module) {
        return module.plusImage;
    }

    /**
     * Entry point used by SkinClickListener; it delegates to resetCardState.
     */
    public static void onSkinClick(NewCardModule des) {
        des.resetCardState();
    }//end onSkinClick(NewCardModule)

    public static ImageView getCommonCardImage(NewCardModule module) {
        return module.commonCardImage;
    }

    @Override
    public void init(Intent intent) {
        super.init(intent);
    }//end init(Intent)

    @Override
    public void onInitView() {
        super.onInitView();
        // Views are bound only when the card is shown; otherwise every view field stays null.
        // applySkin and both animate methods check isNewCardShown before touching them.
        if (isNewCardShown()) {
            initViews();
        }

        // Skin and card info are requested on the intent flag alone, even when config or the panel
        // keeps the card hidden.
        if (isNewCardEntrance()) {
            CardSkinManager.getInstance().requestSkin(LoginData.getInstance().getUin(), null, false);
            CardSkinManager.getInstance().requestCardInfo(LoginData.getInstance().getUin(), false);
        }

    }//end onInitView()

    private void initViews() {
        this.cardContainer = (RelativeLayout) this.findView(2131433274);
        this.defaultCardView = this.findView(2131433275);
        this.plusImage = (ImageView) this.findView(2131433277);
        this.cardBackground = (RelativeLayout) this.findView(2131433276);
        this.commonCardImage = (ImageView) this.findView(2131433282);
        this.avatarView = (AvatarImageView) this.findView(2131433279);
        this.cardIcon = (ImageView) this.findView(2131433280);
        this.nickNameView = (TextView) this.findView(2131433281);
        this.entranceLayout = (RelativeLayout) this.findView(2131433347);
        this.entranceButton = this.findView(2131433348);
        // The card icon and the entrance button both report to onClick, which acts only on the
        // entrance id.
        this.cardIcon.setOnClickListener(this);
        this.entranceContainer = (LinearLayout) this.findView(2131433346);
        this.entranceButton.setOnClickListener(this);
        this.skinSwitchLayout = (LinearLayout) this.findView(2131433336);
        this.skinIcon = (ImageView) this.findView(2131433337);
        this.cardContainer.setVisibility(View.VISIBLE);
        this.frameAnimationView = (ImageView) this.findView(2131433278);
        // The editor gets 10 dp padding on the sides and bottom and none on top. animateCardUp
        // adds 10 dp on top while the layout is slid up, and animateCardDown restores this
        // padding.
        this.getHost().editView.setPadding(ViewUtils.dpToPx(10.0F), 0, ViewUtils.dpToPx(10.0F), ViewUtils.dpToPx(10.0F));
        this.skinSwitchLayout.setVisibility(View.VISIBLE);
        this.skinSwitchLayout.setOnClickListener(new SkinClickListener(this));
        this.nickNameView.setText(LoginData.getInstance().getNickName("\u6211"));
        this.avatarView.setAvatarUin(LoginData.getInstance().getUin());
    }

    private void resetCardState() {

    }

    /**
     * Consumes the touch (returns true) only when it lands on the card icon and card actions are
     * enabled; a runnable is then posted to the UI thread with a 300 ms delay. A hit while actions
     * are disabled still notifies the host and reports the click, but returns false.
     */
    public boolean handleTouchEvent(MotionEvent event) {
        if (EmoticonTextUtils.isTouchInView(event,
                this.cardIcon,
                this.getHost().getScrollView(),
                this.getHost().getScrollOffset())) {
            this.getHost().onCardTouched();
            ClickReport.reportTripleFlag("46", "15", "1", true);
            if (!this.getPanel().cardActionDisabled) {
                this.getHost().runOnUiThread(new NewCardModule$2(this), 300L);
                return true;
            }
        }

        return false;
    }//end handleTouchEvent(MotionEvent)

    @Override
    public void onClick(View view) {
        // Clicks from views other than the one bound with the entrance id do nothing here.
        switch (view.getId()) {
            case 2131433348:
                this.shouldHandleClick();
                this.getHost().onCardEntranceClick();
                break;
            default:
                break;
        }

    }//end onClick(View)

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("NewCardSkinFollowFeeds".equals(event.source.getName())) {
            switch (event.what) {
                case 2:
                    // params must be an Object[] of at least two items: a Long uin first and a
                    // FeedSkinData second. Other types make the casts throw ClassCastException.
                    if (event.params != null && event.params instanceof Object[]) {
                        Object[] params = (Object[]) event.params;
                        if (params.length >= 2) {
                            // The data is stored on the panel even when applySkin ignores it, and
                            // updateLabelBackground later reads it from there.
                            this.applySkin(((Long) params[0]).longValue(), (FeedSkinData) params[1]);
                            if (this.getPanel() != null) {
                                this.getPanel().feedSkinData = (FeedSkinData) params[1];
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }//end onEvent(Event)

    private void applySkin(long uin, FeedSkinData skinData) {
        // Skin data for another uin, or while the card is hidden, changes nothing.
        if (uin == LoginData.getInstance().getUin() && this.isNewCardShown()) {
            // Any running animation is stopped and released first, so at most one plays.
            if (this.frameAnimation != null) {
                this.frameAnimation.stop();
                this.frameAnimation.release();
                this.frameAnimation = null;
            }

            // This is the no-card case: null data, an empty picture URL or skin id, or skin id -1.
            // It shows the default card and paints every surface white.
            if (skinData == null || TextUtils.isEmpty(skinData.sPicUrl) || TextUtils.isEmpty(skinData.sSkinId) || "-1".equals(skinData.sSkinId)) {
                QZLog.i(TAG, "no card");
                this.defaultCardView.setVisibility(View.VISIBLE);
                this.plusImage.setVisibility(View.GONE);
                this.commonCardImage.setVisibility(View.GONE);
                this.frameAnimationView.setImageDrawable(null);
                this.frameAnimationView.setVisibility(View.GONE);
                this.getHost().editView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                this.getHost().contentView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                this.getPanel().panelBackground.setBackgroundColor(Color.parseColor("#FFFFFF"));
                // bottomView may be absent, so it is null-checked before recoloring.
                if (this.getHost().bottomView != null) {
                    this.getHost().bottomView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }

                this.cardBackground.setBackgroundColor(Color.parseColor("#FFFFFF"));
                // labelView is only recolored while VISIBLE.
                if (this.getPanel().labelView != null && this.getPanel().labelView.getVisibility() == View.VISIBLE) {
                    this.getPanel().labelView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }

                this.skinIcon.setImageResource(2130841536);
            } else if (skinData.nSkinType == 392) {
                QZLog.i(TAG, "@NewCard new card plus");
                this.commonCardImage.setVisibility(View.GONE);
                this.plusImage.setVisibility(View.VISIBLE);
                SkinImageLoader.loadImage(skinData.sPicUrl, true, new PlusImageLoadListener(this), Bitmap.Config.ARGB_8888);
                if (!TextUtils.isEmpty(skinData.strBgColor)) {
                    // A bad color string makes Color.parseColor throw IllegalArgumentException.
                    // Every call parses the same string, so the first call fails, no surface
                    // changes, and the error is only logged.
                    try {
                        this.getHost().editView.setBackgroundColor(Color.parseColor(skinData.strBgColor));
                        this.getHost().contentView.setBackgroundColor(Color.parseColor(skinData.strBgColor));
                        this.getPanel().panelBackground.setBackgroundColor(Color.parseColor(skinData.strBgColor));
                        if (this.getHost().bottomView != null) {
                            this.getHost().bottomView.setBackgroundColor(Color.parseColor(skinData.strBgColor));
                        }

                        this.cardBackground.setBackgroundColor(Color.parseColor(skinData.strBgColor));
                        if (this.getPanel().labelView != null && this.getPanel().labelView.getVisibility() == View.VISIBLE) {
                            this.getPanel().labelView.setBackgroundColor(Color.parseColor(skinData.strBgColor));
                        }
                    } catch (Exception e) {
                        QZLog.e(TAG, 2, e, new Object[0]);
                    }
                }

                // With no frame zip or a non-positive frame rate, the animation view is cleared
                // and the method returns early, leaving the skin icon unchanged.
                if (TextUtils.isEmpty(skinData.strFrameZip) || skinData.iFrameRate <= 0) {
                    this.frameAnimationView.setImageDrawable(null);
                    this.frameAnimationView.setVisibility(View.GONE);
                    return;
                }

                this.skinIcon.setImageResource(2130841533);
                this.frameAnimation = new ZipAnimationDrawable();
                this.frameAnimation.setAnimationRes(skinData.strFrameZip, skinData.iFrameRate);
                this.frameAnimation.setCallback(this.frameAnimationView);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.frameAnimationView.getLayoutParams();
                // Sizes scale from a 720-pixel-wide reference. A 1080-pixel screen gives
                // 1080*454/720 = 681 by 1080*128/720 = 192 pixels, and setScale below gets 1.5.
                layoutParams.width = (int) (ViewUtils.getScreenWidth() * 454 / 720.0F);
                layoutParams.height = (int) (ViewUtils.getScreenWidth() * 128 / 720.0F);
                this.frameAnimationView.setLayoutParams(layoutParams);
                this.frameAnimationView.setImageDrawable(this.frameAnimation);
                this.frameAnimationView.requestLayout();
                this.frameAnimation.setScale(ViewUtils.getScreenWidth() / 720.0F);
                this.frameAnimation.clearFirstFrame();
                this.frameAnimation.setRepeatAnimation(true);
                this.firstFrameShown = false;
                this.frameAnimationView.setImageDrawable(this.frameAnimation);
                this.frameAnimation.start();
                this.frameAnimationView.setScaleType(ImageView.ScaleType.FIT_XY);
                this.frameAnimationView.setVisibility(View.VISIBLE);
            } else if (skinData.nSkinType == 364) {
                QZLog.i(TAG, "@NewCard commmon card plus");
                // A picture URL ending in and.9.png returns before any view in this branch
                // changes.
                if (skinData.sPicUrl.endsWith("and.9.png")) {
                    return;
                }

                this.plusImage.setVisibility(View.GONE);
                this.frameAnimationView.setImageDrawable(null);
                this.frameAnimationView.setVisibility(View.GONE);
                this.commonCardImage.setVisibility(View.VISIBLE);
                // A non-null return is shown at once; CommonImageLoadListener handles an image
                // delivered later.
                Drawable drawable = ImageLoader.getInstance().loadImage(skinData.sPicUrl, new CommonImageLoadListener(this), null);
                if (drawable != null) {
                    this.commonCardImage.setImageDrawable(drawable);
                }

                this.getHost().editView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                this.getHost().contentView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                this.getPanel().panelBackground.setBackgroundColor(Color.parseColor("#FFFFFF"));
                this.cardBackground.setBackgroundColor(Color.parseColor("#FFFFFF"));
                if (this.getHost().bottomView != null) {
                    this.getHost().bottomView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }

                this.skinIcon.setImageResource(2130841533);
            }

        }

    }//end applySkin(long, FeedSkinData)

    public boolean shouldHandleClick() {
        return true;
    }

    public void animateCardUp() {
        try {
            // Runs only when there is a move layout, the card container is bound and visible, and
            // the card is shown. Any exception is logged and swallowed.
            if (this.getHost().moveLayout != null && this.cardContainer != null && this.cardContainer.getVisibility() == View.VISIBLE && this.isNewCardShown()) {
                int titleBarBottom = this.getTitleBarBottom();
                // A title bar y of 0, which includes having no title bar, skips the slide.
                if (titleBarBottom > 0) {
                    int[] editLocation = new int[2];
                    this.getHost().editView.getLocationOnScreen(editLocation);
                    this.removeDistance = editLocation[1] - titleBarBottom;
                    QZLog.i(TAG, "@newcard mRemoveDistance =" + this.removeDistance + " viewEditLocation[1] " + editLocation[1] + " titleBarBottom" + titleBarBottom);
                    // The slide happens only for a gap from 1 px up to 80 dp.
                    if (this.removeDistance <= ViewUtils.dpToPx(80.0F) && this.removeDistance > 0) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(this.getHost().moveLayout, "translationY", new float[]{(float) (-this.removeDistance)});
                        // Duration grows with distance at 500 ms per 75.5 dp. Taking 75.5 dp as
                        // 151 px, a 120 px gap gives 120/151*500, about 397 ms.
                        this.animationDuration = (int) ((double) this.removeDistance / ((double) ViewUtils.dpToPx(75.5F) * 1.0D) * 500.0D);
                        animator.setDuration((long) this.animationDuration);
                        animator.start();
                        this.isTranslated = true;
                        this.getHost().editView.setPadding(ViewUtils.dpToPx(10.0F), ViewUtils.dpToPx(10.0F), ViewUtils.dpToPx(10.0F), ViewUtils.dpToPx(10.0F));
                    }
                }
            }
        } catch (Exception e) {
            QZLog.e(TAG, 1, e, new Object[0]);
        }
    }

    /**
     * Returns the title bar's on-screen y from getLocationOnScreen, which is its top edge, or 0
     * when the host has no title bar.
     */
    public int getTitleBarBottom() {
        int bottom = 0;
        if (this.getHost().getTitleBar() != null) {
            int[] location = new int[2];
            this.getHost().getTitleBar().getLocationOnScreen(location);
            bottom = location[1];
        }

        return bottom;
    }

    /**
     * Undoes only a slide made by animateCardUp. If the card is no longer shown, isTranslated
     * stays set and the layout stays moved.
     */
    public void animateCardDown() {
        if (this.getHost().moveLayout != null && this.cardContainer != null && this.isTranslated) {
            if (this.isNewCardShown()) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(this.getHost().moveLayout, "translationY", new float[]{0.0F});
                animator.setDuration((long) this.animationDuration);
                animator.start();
                this.isTranslated = false;
                this.getHost().editView.setPadding(ViewUtils.dpToPx(10.0F), 0, ViewUtils.dpToPx(10.0F), ViewUtils.dpToPx(10.0F));
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * True when the label bar is visible and its top lies above a point below the grid's top,
     * offset by one sixth of (screen width minus 24 dp). Example: width 1080 px and 24 dp = 72 px
     * give 168. With the grid at 900 and the label bar at 1000, 900+168-1000 = 68 > 0, so the
     * result is true.
     */
    public boolean isPicGridOverlapping() {
        int[] labelBarLocation;
        int[] picGridLocation;
        int halfHeight;
        if (this.getPanel().shuoshuoLabelBar != null && this.getPanel().shuoshuoLabelBar.getVisibility() == View.VISIBLE) {
            labelBarLocation = new int[2];
            this.getPanel().shuoshuoLabelBar.getLocationOnScreen(labelBarLocation);
            picGridLocation = new int[2];
            this.getPanel().picGridView.getLocationOnScreen(picGridLocation);
            byte divisor = 6;
            halfHeight = (int) ((double) (ViewUtils.getScreenWidth() - ViewUtils.dpToPx(24.0F)) * 1.0D / (double) divisor);
            int diff = picGridLocation[1] + halfHeight - labelBarLocation[1];
            QZLog.i(TAG, "@newcard diff =" + diff + " singelePicHalfHeight" + halfHeight + " shuoshuoLabelBarLocation" + labelBarLocation[1] + " picgridviewLocation " + picGridLocation[1]);
            if (diff > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * A null intent is logged and counts as not shown.
     */
    public boolean isNewCardShown() {
        boolean shown = false;
        if (this.getIntent() == null) {
            QZLog.i(TAG, "@newcard getIntent is null isShowNewCard()");
        } else if (this.getIntent().getBooleanExtra("key_is_use_new_card", false) && this.isHeadTitleEnabled() && !this.getPanel().isCardDisabled()) {
            shown = true;
        }

        return shown;
    }

    public boolean isNewCardEntrance() {
        boolean entrance = false;
        if (this.getIntent() == null) {
            QZLog.i(TAG, "@newcard getIntent is null isShowNewCardEntrance()");
        } else {
            entrance = this.getIntent().getBooleanExtra("key_is_use_new_card", false);
        }

        return entrance;
    }

    /**
     * showNewCardHeadTitle disables the head title only when it is 2; any other value, including
     * the default 0, enables it.
     */
    public boolean isHeadTitleEnabled() {
        int config = QzoneConfig.getInstance().getConfig("QZoneSetting", "showNewCardHeadTitle", 0);
        return config == 2 ? config == 1 : true;
    }

    /**
     * Reapplies the stored skin background to labelView, which applySkin skips while it is hidden.
     * An invalid color string leaves the label as it is.
     */
    public void updateLabelBackground() {
        if (this.getPanel().feedSkinData != null && this.isNewCardShown()) {
            if (this.getPanel().labelView == null || this.getPanel().labelView.getVisibility() != View.VISIBLE) {
                return;
            }

            if (!TextUtils.isEmpty(this.getPanel().feedSkinData.strBgColor)) {
                try {
                    this.getPanel().labelView.setBackgroundColor(Color.parseColor(this.getPanel().feedSkinData.strBgColor));
                } catch (Exception e) {
                }
            }
        }

    }
}//end NewCardModule
