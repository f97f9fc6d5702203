/*
 * Shows a row of five counter entries on a home page and styles, fills and reports on them.
 * bindView must run first, because the other methods read the views it looks up. applyNaviCache
 * styles the row from a custom navigation cache, and its background image may arrive later through
 * NaviImageCallback. updateSummary fills the counts, the visitor badge and the photo and blog red
 * dots and sends reports, and handleEntryAction clears those marks after an entry is used; taps on
 * entries reach the listener through the inherited onClick.
 */
package unnamed;

import com.syteria.personalize.business.QzoneCustomService;

import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.drawable.DensityDrawable;

import com.syteria.homepage.business.model.BusinessUserInfoData;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.widget.ScrollingNumTextView;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;
import com.syteria.util.ViewUtils;

public class SummaryInfoPanel extends BaseSummaryPanel {
    private static final String TAG = "SummaryInfoPanel";
    public static final int ENTRY_PHOTO = 1;
    public static final int ENTRY_BLOG = 2;
    public static final int ENTRY_SHUOSHUO = 3;
    public static final int ENTRY_MESSAGE = 4;
    public static final int ENTRY_VISITOR = 5;
    private View panelView;
    private FrameLayout photoEntry;
    private FrameLayout blogEntry;
    private FrameLayout shuoshuoEntry;
    private FrameLayout messageEntry;
    private FrameLayout visitorEntry;

    private TextView photoCountText;
    private TextView blogCountText;
    private TextView shuoshuoCountText;
    private TextView messageCountText;
    private TextView visitorCountText;

    private TextView photoLabel;
    private TextView blogLabel;
    private TextView albumLabel;
    private TextView messageLabel;
    private TextView visitorLabel;

    private ImageView photoRedDot;
    private ImageView blogRedDot;
    /**
     * Default label; bindView replaces it with the configured HomepageBar AlbumBtnTitle, which
     * falls back to the same text.
     */
    private String albumButtonTitle = "相册";

    private ScrollingNumTextView visitorNewText;

    /**
     * Stored by setAlpha and applied to the panel only inside applyBackground; 255 is the starting
     * value.
     */
    private int alpha = 255;

    /**
     * Uin from the summary last passed to updateSummary; the reports and the photo red dot
     * preference key use it.
     */
    long guestUin;
    QzoneHomePageBaseFragment host;
    /**
     * Read by updateSummary and resetSummary to decide whether to make the panel visible.
     */
    private boolean panelShown = false;
    /**
     * Stops animateVisitorBadge from starting a second animation; VisitorAnimationListener clears
     * it when the scale-in ends.
     */
    volatile boolean animating = false;
    /**
     * Badge text last scrolled, so a visible badge scrolls again only when its text changes.
     */
    private CharSequence lastVisitorText = "";

    public static ScrollingNumTextView getVisitorNewText(SummaryInfoPanel panel) {
        return panel.visitorNewText;
    }

    static void applyPanelBackground(SummaryInfoPanel panel, Drawable drawable) {
        panel.applyBackground(drawable);
    }

    public SummaryInfoPanel(Context context, long hostUin) {
        super(context, hostUin);
    }

    public void setHost(QzoneHomePageBaseFragment host) {
        this.host = host;
    }

    public void bindView(View container, QzoneHomePageBaseFragment fragment) {
        String title = QzoneConfig.getInstance().getConfig("HomepageBar", "AlbumBtnTitle", "相册");
        this.albumButtonTitle = title;

        this.albumLabel = ((TextView) container.findViewById(2131431816));
        this.photoLabel = ((TextView) container.findViewById(2131431809));
        this.blogLabel = ((TextView) container.findViewById(2131431812));
        this.messageLabel = ((TextView) container.findViewById(2131431820));
        this.visitorLabel = ((TextView) container.findViewById(2131431823));
        this.albumLabel.setText(this.albumButtonTitle);

        // Every view below is looked up from the container by resource id, and later methods use
        // most of them without null checks, so the container must hold them.
        this.panelView = container.findViewById(2131431747);
        this.photoCountText = ((TextView) container.findViewById(2131431815));
        this.blogCountText = ((TextView) container.findViewById(2131431811));
        this.shuoshuoCountText = ((TextView) container.findViewById(2131431808));
        this.messageCountText = ((TextView) container.findViewById(2131431819));
        this.visitorCountText = ((TextView) container.findViewById(2131431822));

        this.photoEntry = ((FrameLayout) container.findViewById(2131431807));
        this.blogEntry = ((FrameLayout) container.findViewById(2131431810));
        this.shuoshuoEntry = ((FrameLayout) container.findViewById(2131431814));
        this.messageEntry = ((FrameLayout) container.findViewById(2131431818));
        this.visitorEntry = ((FrameLayout) container.findViewById(2131431821));

        this.visitorNewText = ((ScrollingNumTextView) container.findViewById(2131431824));
        // The visitor badge and both red dots start hidden; updateSummary and animateVisitorBadge
        // decide when to show them.
        this.visitorNewText.setVisibility(View.GONE);

        this.photoRedDot = ((ImageView) container.findViewById(2131431817));
        this.photoRedDot.setVisibility(View.GONE);
        this.blogRedDot = ((ImageView) container.findViewById(2131431813));
        this.blogRedDot.setVisibility(View.GONE);

        // Only the five entries get this panel as click listener, so a tap reaches the
        // ActionListener with the entry's view id and extra 0.
        this.photoEntry.setOnClickListener(this);
        this.blogEntry.setOnClickListener(this);
        this.shuoshuoEntry.setOnClickListener(this);
        this.messageEntry.setOnClickListener(this);
        this.visitorEntry.setOnClickListener(this);
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void selectItem(int position) {
        // The argument goes straight to setVisibility, so callers must pass a View visibility
        // value such as VISIBLE (0) or GONE (8).
        if (this.panelView != null)
            this.panelView.setVisibility(position);
    }

    public void applyNaviCache(CustomNaviCacheData cache) {
        // Ignores a null cache or a cache for a uin other than this panel's host.
        if ((cache == null) || (cache.uin != this.hostUin))
            return;

        if (!QzoneCustomService.isCustomNaviValid(cache)) {
            // Invalid cache: passing null makes applyBackground use the default background
            // resource with zero vertical padding.
            applyBackground(null);

            // 16 is Gravity.CENTER_VERTICAL, which centres each entry in the row.
            setEntryGravity(this.photoEntry, 16);
            setEntryGravity(this.blogEntry, 16);
            setEntryGravity(this.shuoshuoEntry, 16);
            setEntryGravity(this.messageEntry, 16);
            setEntryGravity(this.visitorEntry, 16);

            int greyColor = getResources().getColor(2131558893);
            ViewUtils.setTextColor(this.photoLabel, greyColor);
            ViewUtils.setTextColor(this.blogLabel, greyColor);
            ViewUtils.setTextColor(this.albumLabel, greyColor);
            ViewUtils.setTextColor(this.messageLabel, greyColor);
            ViewUtils.setTextColor(this.visitorLabel, greyColor);
            // -16777216 is 0xFF000000, opaque black, used for the count texts.
            ViewUtils.setTextColor(this.shuoshuoCountText, -16777216);
            ViewUtils.setTextColor(this.blogCountText, -16777216);
            ViewUtils.setTextColor(this.photoCountText, -16777216);
            ViewUtils.setTextColor(this.messageCountText, -16777216);
            ViewUtils.setTextColor(this.visitorCountText, -16777216);
        } else {
            // A non-null return is applied now; the NaviImageCallback applies any drawable the
            // loader reports later, on the main looper.
            Drawable background = ImageLoader.getInstance().loadImage(cache.profileNaviUrl,
                    new NaviImageCallback(this));
            if (background != null) {
                applyBackground(background);
            }

            // 80 is Gravity.BOTTOM, which pins each entry to the bottom of the row over the image.
            setEntryGravity(this.photoEntry, 80);
            setEntryGravity(this.blogEntry, 80);
            setEntryGravity(this.shuoshuoEntry, 80);
            setEntryGravity(this.messageEntry, 80);
            setEntryGravity(this.visitorEntry, 80);

            // The long colours are narrowed to int, which keeps the low 32 bits as the ARGB value.
            ViewUtils.setTextColor(this.photoLabel, (int) cache.btnTextColor);
            ViewUtils.setTextColor(this.blogLabel, (int) cache.btnTextColor);
            ViewUtils.setTextColor(this.albumLabel, (int) cache.btnTextColor);
            ViewUtils.setTextColor(this.messageLabel, (int) cache.btnTextColor);
            ViewUtils.setTextColor(this.visitorLabel, (int) cache.btnTextColor);
            ViewUtils.setTextColor(this.shuoshuoCountText, (int) cache.profileDescTextColor);
            ViewUtils.setTextColor(this.blogCountText, (int) cache.profileDescTextColor);
            ViewUtils.setTextColor(this.photoCountText, (int) cache.profileDescTextColor);
            ViewUtils.setTextColor(this.messageCountText, (int) cache.profileDescTextColor);
            ViewUtils.setTextColor(this.visitorCountText, (int) cache.profileDescTextColor);
        }
    }

    private void applyBackground(Drawable drawable) {
        // Returns before bindView has run, since the panel view is still null then.
        if (this.panelView == null) {
            return;
        }

        LinearLayout countLayout = (LinearLayout) this.panelView.findViewById(2131431806);
        LinearLayout.LayoutParams panelParams = (LinearLayout.LayoutParams) this.panelView.getLayoutParams();

        // Sides get 12dp of padding; image backgrounds also get 8dp top and 2dp bottom, for
        // example 36, 24 and 6 px at 3x density.
        int horizontalPadding = ViewUtils.dpToPx(12.0F);
        int topPadding = ViewUtils.dpToPx(8.0F);
        int bottomPadding = ViewUtils.dpToPx(2.0F);

        // Only a DensityDrawable is used as an image background; null or any other drawable falls
        // back to the default resource.
        if ((drawable instanceof DensityDrawable)) {
            ((DensityDrawable) drawable).getDelegate().start();
            ((DensityDrawable) drawable).getDelegate().stop();
            ViewUtils.setBackground(this.panelView, drawable);
            countLayout.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
        } else {
            // The default background also resets the height to WRAP_CONTENT; the image branch
            // keeps the current height.
            panelParams.height = -2;
            this.panelView.setBackgroundResource(2130841543);
            countLayout.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        }

        // The params are set back in both branches so a height change takes effect, and then the
        // stored alpha is applied.
        this.panelView.setLayoutParams(panelParams);
        ViewUtils.setAlpha(this.panelView, this.alpha);
    }

    public void setEntryGravity(FrameLayout entryView, int gravity) {
        if (entryView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) entryView.getLayoutParams();
            params.gravity = gravity;
            entryView.setLayoutParams(params);
        }
    }

    public void updateSummary(BusinessUserInfoData entranceInfo) {
        // Null data leaves the panel unchanged.
        if (entranceInfo == null) {
            return;
        }

        // The switch has only a default branch, so every relationship code follows the same path.
        switch (entranceInfo.relationShip) {
            default:
                boolean showPanel = entranceInfo.needShowSummaryInfo;
                if (showPanel) {
                    updateEntryCounts(entranceInfo);

                    QZLog.i("SummaryInfoPanel", 4, "update(),visitorNewCount:" + entranceInfo.visitorNewCount);
                    // The new-visitor badge animates only for relationship 0 with at least one new
                    // visitor; otherwise it is hidden.
                    if ((entranceInfo.relationShip == 0) && (entranceInfo.visitorNewCount > 0)) {
                        animateVisitorBadge();
                    } else {
                        this.visitorNewText.setVisibility(View.GONE);
                    }

                    if (!this.panelShown) {
                        this.panelView.setVisibility(View.VISIBLE);
                    }
                } else {
                    this.panelView.setVisibility(View.GONE);
                }

                this.guestUin = entranceInfo.uin;

                QZLog.i("[PhotoAlbum]guestPhotoRedDot", 4, new Object[]{" albumRedCount:",
                        Integer.valueOf(entranceInfo.albumRedCount), " mGuestUin:", Long.valueOf(this.guestUin)});
                // A positive album red count shows the photo dot, and handleEntryAction later
                // reads that visibility to choose its reports.
                if (entranceInfo.albumRedCount > 0) {
                    LpReportInfo_pf00064.allReport(308, 2, 3);
                    this.photoRedDot.setVisibility(View.VISIBLE);
                } else {
                    this.photoRedDot.setVisibility(View.GONE);
                }

                // Blog reports use 587 when viewing another uin and 308 on the user's own page,
                // with "1" for a red count and "2" for none; only the own-page "2" report leaves
                // out the uin.
                if (entranceInfo.blogRedCount > 0) {
                    if (this.guestUin != LoginData.getInstance().getUin()) {
                        LpReportInfo_pf00064.allReport(587, 3, 12, "1", this.guestUin);
                    } else {
                        LpReportInfo_pf00064.allReport(308, 3, 12, "1", this.guestUin);
                    }

                    this.blogRedDot.setVisibility(View.VISIBLE);
                } else {
                    if (this.guestUin != LoginData.getInstance().getUin()) {
                        LpReportInfo_pf00064.allReport(587, 3, 12, "2", this.guestUin);
                    } else {
                        LpReportInfo_pf00064.allReport(308, 3, 12, "2");
                    }

                    this.blogRedDot.setVisibility(View.GONE);
                }
        }
    }

    public void resetSummary() {
        // Zeroes every count and removes click listeners from the count texts and the panel view;
        // the five entries keep theirs.
        if (this.panelShown) {
            this.panelView.setVisibility(View.VISIBLE);
        }

        this.photoCountText.setText("0");
        this.photoCountText.setOnClickListener(null);
        this.blogCountText.setText("0");
        this.blogCountText.setOnClickListener(null);
        this.shuoshuoCountText.setText("0");
        this.shuoshuoCountText.setOnClickListener(null);
        this.messageCountText.setText("0");
        this.messageCountText.setOnClickListener(null);
        this.visitorCountText.setText("0");
        this.visitorCountText.setOnClickListener(null);
        this.panelView.setOnClickListener(null);
    }

    private void updateEntryCounts(BusinessUserInfoData entranceInfo) {
        this.photoCountText.setText(formatCount(entranceInfo.photoCount));
        this.blogCountText.setText(formatCount(entranceInfo.blogCount));
        this.shuoshuoCountText.setText(formatCount(entranceInfo.shuoshuoCount));
        this.messageCountText.setText(formatCount(entranceInfo.messageCount));
        this.visitorCountText.setText(formatCount(entranceInfo.visitorCount));
        // With no new visitors the badge text keeps its previous value, and updateSummary hides
        // the badge in that case.
        if (entranceInfo.visitorNewCount > 0) {
            this.visitorNewText.setTextString(formatNewCount(entranceInfo.visitorNewCount));
        }

        QZLog.i("SummaryInfoPanel", 4, "updateEntryCount(),visitorNewCount:" + entranceInfo.visitorNewCount);
    }

    // Shortens large counts with the 万 (10^4) and 亿 (10^8) units.
    public static String formatCount(long count) {
        if (count < 0L) {
            return String.valueOf(0);
        }
        if (count <= 99999L) {
            return String.valueOf(count);
        }
        // Integer division already floors: 123456 / 10000 = 12 gives "12万", and 99999999 gives
        // "9999万".
        if ((count >= 100000L) && (count <= 99999999L)) {
            return String.valueOf((int) Math.floor(count / 10000L)) + "万";
        }

        // From 100000000 up the result has one decimal place: 250000000 gives 2.5 and so "2.5亿";
        // String.format uses the default locale.
        double e = count * 1.0D / 100000000.0D;
        return String.format("%.1f", new Object[]{Double.valueOf(e)}) + "亿";
    }

    private static String formatNewCount(int count) {
        // Caps the badge text: 5 gives "5" and 100 gives "99+".
        if (count > 99) {
            return "99+";
        }
        return String.valueOf(count);
    }

    private void animateVisitorBadge() {
        // While an animation is pending, further calls return at once.
        if (this.animating) {
            return;
        }

        this.animating = true;

        // Visibility 0 is View.VISIBLE. A shown or scrolling badge scrolls again only when its
        // text differs from lastVisitorText, and the flag is released at once.
        if ((this.visitorNewText.getVisibility() == 0) || (this.visitorNewText.isScrolling())) {
            if (!TextUtils.equals(this.visitorNewText.getText(), this.lastVisitorText)) {
                this.lastVisitorText = this.visitorNewText.getText();
                this.visitorNewText.startScroll(true);
            }

            this.animating = false;
            return;
        }

        // Scales from 0 to full size on both axes around a pivot at the badge's left edge and
        // bottom, both relative to its own size, over 300ms.
        ScaleAnimation scaleIn = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, 1, 0.0F, 1, 1.0F);
        scaleIn.setDuration(300L);
        scaleIn.setAnimationListener(new VisitorAnimationListener(this));
        // The task is posted with the animation 500ms later, and animating stays true until
        // VisitorAnimationListener clears it.
        this.visitorNewText.postDelayed(new VisitorBadgeShowTask(this, scaleIn), 500L);
    }

    public void handleEntryAction(int actionType) {
        // Type 2 reports whether the photo dot is visible (0) or gone (8), with 587 for another
        // uin and 308 for the user's own, then hides the blog dot; an INVISIBLE (4) dot sends no
        // report.
        if (actionType == 2) {
            if ((this.guestUin != LoginData.getInstance().getUin()) && (this.photoRedDot.getVisibility() == 0)) {
                LpReportInfo_pf00064.allReport(587, 3, 2, "1", this.guestUin);
            } else if ((this.guestUin != LoginData.getInstance().getUin()) && (this.photoRedDot.getVisibility() == 8)) {
                LpReportInfo_pf00064.allReport(587, 3, 2, "2", this.guestUin);
            }

            if ((this.guestUin == LoginData.getInstance().getUin()) && (this.photoRedDot.getVisibility() == 0)) {
                LpReportInfo_pf00064.allReport(308, 3, 0, "1", this.guestUin);
            } else if ((this.guestUin == LoginData.getInstance().getUin()) && (this.photoRedDot.getVisibility() == 8)) {
                LpReportInfo_pf00064.allReport(308, 3, 0, "2", this.guestUin);
            }

            this.blogRedDot.setVisibility(View.GONE);
        } else if (actionType == 3) {
            if ((this.guestUin != LoginData.getInstance().getUin()) && (this.photoRedDot.getVisibility() == 0)) {
                LpReportInfo_pf00064.allReport(308, 2, 4);
            }

            this.photoRedDot.setVisibility(View.GONE);

            recordRedDotTime();
        } else if (actionType == 5) {
            this.visitorNewText.setVisibility(View.GONE);
        }
    }

    private void recordRedDotTime() {
        // The key is the prefix plus the guest uin, so guest 12345 gives "photo_red_dot_sp12345";
        // the value is the current time in whole seconds, and the login uin is the third argument.
        PreferenceHelper.putLong("photo_red_dot_sp" + this.guestUin, System.currentTimeMillis() / 1000L,
                LoginData.getInstance().getUin());
    }
}
