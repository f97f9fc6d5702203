/*
 * Builds and drives the footer a visitor sees on someone else's homepage. bindView inflates the
 * layout and wires every button; updateSummary then maps the host's relationship code to the
 * prompts, buttons, question picker and background that appear. The chosen state is kept in fields
 * such as entranceInfo, needAnswer, relationLimited and expanded, which updateDeleteButtons,
 * updateFollowButtons and toggleExpanded read later. Click handling lives in listener classes that
 * receive this panel and call back into its package-private methods. bindView must run before
 * updateSummary and the other view methods, and release detaches the keyboard layout listener and
 * drops the context and handler.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.ui.widget.CdnDrawableProcessor;
import com.syteria.homepage.business.model.BusinessUserInfoData;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;
import com.syteria.homepage.ui.component.BriefInfoPanel;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.proxy.covercomponent.ui.IQZoneCoverContainer;
import com.syteria.widget.AsyncImageView;
import com.syteria.util.ToolUtils;
import com.syteria.widget.ExtendScrollView;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_dc02216;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.QZLog;

/**
 * Views are built only for a host who is not the current user (isNotSelf). For the user's own
 * page, bindView and updateSummary do nothing and every view field stays null.
 */
public class GuestInfoFooterPanel extends BaseSummaryPanel {
    public static final String QUESTION = "question";
    public static final String ANSWER = "answer";
    private static final String BANNER_CLICK = "banner_click";
    private static final String BANNER_CLOSE = "banner_close";
    private static final String BANNER_EXPOSE = "banner_expose";
    /**
     * Preference key for the time the user last closed the footer banner. It is stored per
     * logged-in account and compared in isBannerClosedByUser.
     */
    private static final String FOOTER_BANNER_CLOSE_TIME_KEY = "guest_info_panel_footer_banner_close_time";
    private static final String FOOTER_BANNER_KEY = "guest_footer_banner";
    /**
     * Built-in fallback background that applyLayout uses when the config has no low-credit value;
     * the two URL constants below play the same role for their keys.
     */
    private static final String LOW_CREDIT_BACKGROUND_URL = "https://qzonestyle.gtimg.cn/aoi/sola/20181112152500_2lwLNUEc7o.png";
    private static final String LOW_CREDIT_BACKGROUND_URL_KEY = "GuestLowCreditBackgroundUrl";
    private static final String NOT_ACTIVE_BACKGROUND_URL = "https://qzonestyle.gtimg.cn/aoi/sola/20180830102333_3Onm80Iets.png";
    private static final String NOT_ACTIVE_BACKGROUND_URL_KEY = "GuestQzoneNotActiveBackgroundUrl";
    private static final String OPERATION_TYPE_KEY = "operation_type";
    private static final String PRIVACY_BACKGROUND_URL = "https://qzonestyle.gtimg.cn/aoi/sola/20180807165822_ZIASzknCnt.png";
    private static final String PRIVACY_BACKGROUND_URL_KEY = "GuestPrivacyBackgroundUrl";
    private static final String TAG = "GuestInfoPanel";
    private Drawable backgroundDrawable;
    private View contentView;
    private ViewGroup deleteButtonContainer;
    /**
     * Keyboard listener on the activity's decor view. bindView creates it at most once, guarded by
     * its null check, and release removes it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private EditText inputEdit;
    private ImageView iconImage;
    LinearLayout cardContainer;
    RelativeLayout questionLayout;
    private TextView statusText;
    private AsyncImageView backgroundImage;
    ExtendScrollView scrollView;
    /** Whether the soft keyboard was up at the last layout (GuestFooterKeyboardLayoutListener). */
    boolean keyboardShown;
    /**
     * Latest data passed to updateSummary. Question, follow and relation state are read from it,
     * and null means no questions and hidden follow buttons.
     */
    BusinessUserInfoData entranceInfo;
    TimelineActionListener actionListener;
    BriefInfoPanel briefInfoPanel;
    private SummaryInfoPanel summaryInfoPanel;
    public boolean panelVisible;
    private View answerView;
    private ViewGroup deleteTipsContainer;
    private ImageView closeBannerButton;
    private TextView dividerView;
    private AsyncImageView footerBannerImage;
    private View backgroundContainer;
    private ImageView expandIcon;
    private TextView relationMsgText;
    /**
     * Read by updateFooterBanner, and no method in this class assigns it. While false, the banner
     * image is loaded but the banner stays invisible.
     */
    boolean bannerReady;
    private View questionRow;
    private TextView questionHintText;
    private View firstQuestionRow;
    TextView firstQuestionText;
    /**
     * Set to false in bindView and read to show or hide both delete containers.
     */
    private boolean deleteVisible;
    private View secondRow;
    TextView secondQuestionText;
    private View expandedRow;
    TextView thirdQuestionText;
    private View bannerView;
    private TextView addButton;
    boolean highlighted;
    private View rootView;
    private TextView accessButton;
    private TextView relationText;
    private TextView addTipsButton;
    private TextView spareText;
    private TextView accessTipsButton;
    private TextView followTipsButton;
    private TextView moreButton;
    TextView hintText;
    private TextView followButton;
    /**
     * Index into entranceInfo.questionList of the chosen question; getSelectedQuestion resolves it
     * to text.
     */
    int questionIndex = 0;
    /**
     * secondIndex and thirdIndex are the question indexes offered as alternatives. bindQuestions
     * sets them to 1 and 2 when there are three or more questions, or to 0 and 1 when there are
     * exactly two.
     */
    int secondIndex = 0;
    int thirdIndex = 0;
    /**
     * True while the alternative question rows are shown. Only toggleExpanded flips it.
     */
    private boolean expanded = false;
    boolean pendingFlag = false;
    /**
     * Records whether the add-friend button was shown by the last updateSummary. When true, the
     * delete button uses the not-friend wording.
     */
    private boolean relationLimited = false;
    View.OnClickListener panelClickListener = new GuestPanelClickListener(this);
    View.OnClickListener addClickListener = new AddClickListener(this);
    View.OnClickListener deleteClickListener = new DeleteClickListener(this);
    View.OnClickListener accessClickListener = new AccessClickListener(this);
    View.OnClickListener extraClickListener = new ExtraClickListener(this);
    /**
     * True for the question-answering relationship codes (4 and 6). applyLayout then shows the
     * answer area instead of the background image.
     */
    boolean needAnswer = false;
    /**
     * The Handler binds to the looper of the constructing thread, so the panel must be built on a
     * thread that has one. release sets it to null.
     */
    private Handler handler = new Handler();

    /**
     * Static accessor to the input field for helper classes. It is null until bindView has run for
     * a host who is not the current user.
     */
    public static EditText getInputEditText(GuestInfoFooterPanel panel) {
        return panel.inputEdit;
    }

    // Static entry point to updateFooterBanner for the panel's helper classes.
    static void applyFooterBanner(GuestInfoFooterPanel panel, BusinessUserInfoData data) {
        panel.updateFooterBanner(data);
    }

    public GuestInfoFooterPanel(Context context, long uin) {
        super(context, uin);
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setActionListener(TimelineActionListener actionListener2) {
        this.actionListener = actionListener2;
    }

    /**
     * Forwards the listener to both sub-panels, which exist only after bindView. bindView creates
     * them without a listener, so this must be called after bindView for them to receive it.
     */
    @Override
    public void setListener(ActionListener listener) {
        super.setListener(listener);
        if (this.briefInfoPanel != null) {
            this.briefInfoPanel.setListener(listener);
        }
        if (this.summaryInfoPanel != null) {
            this.summaryInfoPanel.setListener(listener);
        }
    }

    public IQZoneCoverContainer getCoverContainer() {
        return null;
    }

    /**
     * Resolves questionIndex through getQuestion, so it yields null when there is no such
     * question.
     */
    final String getSelectedQuestion() {
        return getQuestion(this.questionIndex);
    }

    /**
     * Returns null instead of throwing when there is no data, no list, or the index is out of
     * range. For example, with three questions an index of 3 or -1 gives null.
     */
    final String getQuestion(int index) {
        String str;
        if (this.entranceInfo == null || this.entranceInfo.questionList == null || index < 0 || index >= this.entranceInfo.questionList.size()) {
            str = null;
        } else {
            str = (String) this.entranceInfo.questionList.get(index);
        }
        return str;
    }

    private int getQuestionCount() {
        return (this.entranceInfo == null || this.entranceInfo.questionList == null) ? 0 : this.entranceInfo.questionList.size();
    }

    /**
     * Root view inflated by bindView. It is null for the user's own page or before binding, and
     * the caller attaches it.
     */
    public View getRootView() {
        return this.rootView;
    }

    /**
     * The footer's content area, set by bindView.
     */
    public View getUserInfoView() {
        return this.contentView;
    }

    /**
     * Stores the new state in entranceInfo so a later updateFollowButtons shows matching text,
     * then retitles whichever follow buttons exist.
     */
    public void updateFollowState(boolean isFollow) {
        String text;
        if (isFollow) {
            text = FeedEntryConstants.FOLLOW_YET_TEXT;
        } else {
            text = FeedEntryConstants.ADD_FOLLOW_TEXT;
        }
        if (this.entranceInfo != null) {
            this.entranceInfo.isFollowed = isFollow;
        }
        if (this.followButton != null) {
            this.followButton.setText(text);
        }
        if (this.followTipsButton != null) {
            this.followTipsButton.setText(text);
        }
    }

    /**
     * Does nothing before bindView. With delete true, both containers show the done wording and
     * lose their click listener, so a record cannot be deleted twice; with false, they show the
     * request wording and get deleteClickListener back. Every text comes from config, with a
     * built-in default.
     */
    public void updateDeleteButtons(boolean delete) {
        if (this.rootView != null) {
            String deleteSucTips = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewDeleteRecord", "已删除本次记录");
            String deleteTips = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewNeedDeleteRecord", "删除记录");
            String deleteSucTipsNotFriend = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewDeleteRecordNotFriend", "已删记录");
            String deleteTipsNotFriend = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewNeedDeleteRecordNotFriend", "删除记录");
            TextView deleteRecordText = (TextView) this.rootView.findViewById(2131431775);
            if (!(deleteRecordText == null || this.deleteTipsContainer == null)) {
                deleteRecordText.setText(delete ? deleteSucTips : deleteTips);
                this.deleteTipsContainer.setOnClickListener(delete ? null : this.deleteClickListener);
            }
            TextView deleteRecordText2 = (TextView) this.rootView.findViewById(2131431784);
            if (deleteRecordText2 != null && this.deleteButtonContainer != null) {
                // relationLimited mirrors the final add-button state from updateSummary. A host
                // who can still be added as a friend therefore gets the not-friend wording at
                // 14sp.
                if (!this.relationLimited) {
                    deleteRecordText2.setText(delete ? deleteSucTips : deleteTips);
                } else {
                    deleteRecordText2.setText(delete ? deleteSucTipsNotFriend : deleteTipsNotFriend);
                    deleteRecordText2.setTextSize(14.0f);
                }
                this.deleteButtonContainer.setOnClickListener(delete ? null : this.deleteClickListener);
            }
        }
    }

    /**
     * Inflates its own root rather than using the passed view, and the two sub-panels bind against
     * that root. bindQuestions runs here before any data exists, so it writes no question text,
     * hides the expand icon and clears the question row's click listener.
     */
    @Override
    public void bindView(View view, QzoneHomePageBaseFragment fragment) {
        // 8 is View.GONE. It becomes 0 (View.VISIBLE) below only if deleteVisible is true, and
        // deleteVisible was just set to false.
        int i = 8;
        if (isNotSelf()) {
            this.rootView = LayoutInflater.from(this.context).inflate(2130903977, null);
            this.scrollView = (ExtendScrollView) this.rootView.findViewById(2131431743);
            this.cardContainer = (LinearLayout) this.rootView.findViewById(2131431744);
            this.briefInfoPanel = new BriefInfoPanel(this.context, this.hostUin, false);
            this.briefInfoPanel.bindView(this.rootView, fragment);
            this.summaryInfoPanel = new SummaryInfoPanel(this.context, this.hostUin);
            this.summaryInfoPanel.bindView(this.rootView, fragment);
            this.relationMsgText = (TextView) this.rootView.findViewById(2131431778);
            this.statusText = (TextView) this.rootView.findViewById(2131431780);
            this.questionHintText = (TextView) this.rootView.findViewById(2131431766);
            this.contentView = this.rootView.findViewById(2131431764);
            this.answerView = this.rootView.findViewById(2131431765);
            this.firstQuestionText = (TextView) this.rootView.findViewById(2131431795);
            this.inputEdit = (EditText) this.rootView.findViewById(2131431803);
            this.backgroundContainer = this.rootView.findViewById(2131431776);
            this.backgroundImage = (AsyncImageView) this.rootView.findViewById(2131431777);
            this.relationText = (TextView) this.rootView.findViewById(2131431781);
            this.questionRow = this.rootView.findViewById(2131431792);
            this.firstQuestionRow = this.rootView.findViewById(2131431796);
            this.secondRow = this.rootView.findViewById(2131431799);
            this.expandedRow = this.rootView.findViewById(2131431802);
            this.secondQuestionText = (TextView) this.rootView.findViewById(2131431798);
            this.thirdQuestionText = (TextView) this.rootView.findViewById(2131431801);
            this.expandIcon = (ImageView) this.rootView.findViewById(2131431794);
            bindQuestions();
            this.addTipsButton = (TextView) this.rootView.findViewById(2131431771);
            // The shared add, access and delete listeners are each attached to two views, and each
            // view carries a distinct tag.
            this.addTipsButton.setTag("addFromTips");
            this.addTipsButton.setOnClickListener(this.addClickListener);
            this.accessTipsButton = (TextView) this.rootView.findViewById(2131431772);
            this.accessTipsButton.setTag("accessFromTips");
            this.accessTipsButton.setOnClickListener(this.accessClickListener);
            this.followTipsButton = (TextView) this.rootView.findViewById(2131431770);
            this.followTipsButton.setTag("followTips");
            this.followTipsButton.setOnClickListener(new GuestFollowTipsClickListener(this));
            this.deleteVisible = false;
            this.deleteTipsContainer = (ViewGroup) this.rootView.findViewById(2131431773);
            this.deleteTipsContainer.setTag("deleteFromTips");
            this.deleteTipsContainer.setOnClickListener(this.deleteClickListener);
            this.deleteTipsContainer.setVisibility(this.deleteVisible ? View.VISIBLE : View.GONE);
            // Each alternative row gets its own pick listener. The listener on the collapsed
            // question row is set by bindQuestions, depending on the question count.
            this.firstQuestionRow.setOnClickListener(new SecondQuestionPickListener(this));
            this.secondRow.setOnClickListener(new ThirdQuestionPickListener(this));
            this.addButton = (TextView) this.rootView.findViewById(2131431786);
            this.addButton.setTag("addFromButton");
            this.addButton.setOnClickListener(this.addClickListener);
            this.accessButton = (TextView) this.rootView.findViewById(2131431785);
            this.accessButton.setTag("accessFromButton");
            this.accessButton.setOnClickListener(this.accessClickListener);
            this.deleteButtonContainer = (ViewGroup) this.rootView.findViewById(2131431783);
            this.deleteButtonContainer.setTag("deleteFromButton");
            this.deleteButtonContainer.setOnClickListener(this.deleteClickListener);
            ViewGroup viewGroup = this.deleteButtonContainer;
            if (this.deleteVisible) {
                i = 0;
            }
            viewGroup.setVisibility(i);
            this.moreButton = (TextView) this.rootView.findViewById(2131431788);
            this.moreButton.setOnClickListener(new MenuListener(this));
            this.hintText = (TextView) this.rootView.findViewById(2131431768);
            // The hint text is made inert: not clickable, disabled and without a listener.
            this.hintText.setClickable(false);
            this.hintText.setEnabled(false);
            this.hintText.setOnClickListener(null);
            this.inputEdit.addTextChangedListener(new MessageTextWatcher(this));
            this.questionLayout = (RelativeLayout) this.rootView.findViewById(2131431769);
            // The keyboard listener is registered only for an Activity context and only once per
            // panel. Any exception raised while reaching the window is swallowed, so binding
            // continues.
            if (this.context != null && (this.context instanceof Activity) && this.globalLayoutListener == null) {
                Activity activity = (Activity) this.context;
                try {
                    this.globalLayoutListener = new GuestFooterKeyboardLayoutListener(this, activity);
                    activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
                } catch (Exception e) {
                }
            }
            this.scrollView.setOnDownListener(new TouchListener(this));
            this.followButton = (TextView) this.rootView.findViewById(2131431787);
            this.followButton.setOnClickListener(new FollowActionListener(this));
            this.bannerView = this.rootView.findViewById(2131431789);
            this.footerBannerImage = (AsyncImageView) this.rootView.findViewById(2131431790);
            this.footerBannerImage.setOnClickListener(new FooterBannerJumpListener(this));
            this.footerBannerImage.setAsyncImageListener(new FooterBannerImageListener(this));
            this.closeBannerButton = (ImageView) this.rootView.findViewById(2131431791);
            this.closeBannerButton.setOnClickListener(new FooterBannerCloseListener(this));
        }
    }

    /**
     * Records the close time for the logged-in account, which isBannerClosedByUser compares
     * against.
     */
    final void saveBannerCloseTime() {
        PreferenceHelper.saveLong(FOOTER_BANNER_CLOSE_TIME_KEY, System.currentTimeMillis(), LoginData.getInstance().getUin());
    }

    /**
     * The banner counts as closed while the saved time plus the configured hide period lies in the
     * future. For example, if it was closed at time T with the default 86400000 ms (24 hours), it
     * stays hidden until T + 86400000. With no saved time, the default 0 is used, 0 + 86400000 is
     * already past, and the banner is not closed.
     */
    private boolean isBannerClosedByUser() {
        boolean close;
        long saveTime = PreferenceHelper.getLong(FOOTER_BANNER_CLOSE_TIME_KEY, 0L, LoginData.getInstance().getUin());
        long configTime = QzoneConfig.getInstance().getConfig("QZoneSetting", "guestFooterBannerHideTime", 86400000L);
        if (saveTime + configTime > System.currentTimeMillis()) {
            close = true;
        } else {
            close = false;
        }
        QZLog.i(TAG, 1, "isFooterBannerHasCloseByUser: closeTime=" + saveTime + " hideTime=" + configTime + " stillClose=" + close);
        return close;
    }

    /**
     * Fills the question texts from entranceInfo. With zero questions nothing is written; with
     * one, only the first text is set and the expand icon and row click are removed. With two, the
     * indexes become 0 and 1 and only the third text is set; with three or more, 1 and 2 fill both
     * alternative texts. The row gets its toggle listener only when there are two or more
     * questions.
     */
    private void bindQuestions() {
        if (getQuestionCount() > 0) {
            this.questionIndex = 0;
            this.firstQuestionText.setText(getQuestion(this.questionIndex));
        }
        if (getQuestionCount() <= 1) {
            this.expandIcon.setVisibility(View.GONE);
            this.questionRow.setOnClickListener(null);
            return;
        }
        this.expandIcon.setVisibility(View.VISIBLE);
        if (getQuestionCount() > 2) {
            this.secondIndex = 1;
            this.thirdIndex = 2;
            this.secondQuestionText.setText(getQuestion(this.secondIndex));
            this.thirdQuestionText.setText(getQuestion(this.thirdIndex));
        } else {
            this.secondIndex = 0;
            this.thirdIndex = 1;
            this.thirdQuestionText.setText(getQuestion(this.thirdIndex));
        }
        this.questionRow.setOnClickListener(new CollapseListener(this));
    }

    /**
     * When expanded, this hides both alternative rows and shows expandedRow and the hint.
     * Otherwise it shows secondRow, shows firstQuestionRow only with more than two questions, and
     * hides expandedRow. The expand icon image is switched to match each direction.
     */
    final void toggleExpanded() {
        boolean z = false;
        if (this.expanded) {
            this.expandIcon.setBackgroundResource(2130841076);
            if (this.firstQuestionRow.getVisibility() == View.VISIBLE) {
                this.firstQuestionRow.setVisibility(View.GONE);
            }
            if (this.secondRow.getVisibility() == View.VISIBLE) {
                this.secondRow.setVisibility(View.GONE);
            }
            this.expandedRow.setVisibility(View.VISIBLE);
            this.hintText.setVisibility(View.VISIBLE);
        } else {
            this.expandIcon.setBackgroundResource(2130841077);
            if (getQuestionCount() > 2) {
                this.firstQuestionRow.setVisibility(View.VISIBLE);
            }
            this.secondRow.setVisibility(View.VISIBLE);
            this.expandedRow.setVisibility(View.GONE);
        }
        if (!this.expanded) {
            z = true;
        }
        this.expanded = z;
        // expanded has already been flipped, so this runs only on the transition to collapsed.
        if (!this.expanded) {
            postHideDelayed();
        }
    }

    /**
     * Needs bindView to have run, because summaryInfoPanel and contentView are null before that.
     */
    public void hideContent() {
        this.summaryInfoPanel.resetSummary();
        this.contentView.setVisibility(View.GONE);
    }

    @Override
    public void applyNaviCache(CustomNaviCacheData data) {
    }

    /**
     * Requires bindView first, and null data hides the whole footer. Otherwise, an open question
     * list is collapsed before rebinding so the rows match the new questions. needAnswer and
     * questionLayout are reset on every call before the switch decides what appears.
     */
    @Override
    public void updateSummary(BusinessUserInfoData data) {
        if (isNotSelf()) {
            if (data == null) {
                this.rootView.setVisibility(View.GONE);
                return;
            }
            if (this.briefInfoPanel != null) {
                this.briefInfoPanel.updateSummary(data);
            }
            this.entranceInfo = data;
            if (this.expanded) {
                toggleExpanded();
            }
            bindQuestions();
            this.rootView.setVisibility(View.VISIBLE);
            boolean status = false;
            boolean moreBtn = false;
            boolean notActive = false;
            boolean relationMsg = false;
            boolean firstAddBtn = false;
            boolean firstAccessBtn = false;
            boolean contentPanel = true;
            this.needAnswer = false;
            this.questionLayout.setVisibility(View.GONE);
            // Codes 1 and 2 hide everything. Codes 0, 3 and 5 offer access and may show the
            // banner; 0 also offers add-friend when the host is not a friend, and 5 always does.
            // Codes 4 and 6 ask a question, 7 and 8 report an unopened space (7 adds the more
            // button), and 9 shows the server's relation message. Unknown codes show the content
            // panel with no buttons.
            switch (data.relationShip) {
                case 0:
                    boolean notFriend = !data.isFriend;
                    firstAddBtn = notFriend;
                    if (notFriend) {
                        this.relationText.setText(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PermissionAddFriendOrApply", "你可以加为好友或申请访问"));
                    } else {
                        this.relationText.setText(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PermissionApply", "你可以申请访问"));
                    }
                    updateFooterBanner(data);
                    firstAccessBtn = true;
                    break;
                case 1:
                    this.rootView.setVisibility(View.GONE);
                    contentPanel = false;
                    break;
                case 2:
                    this.rootView.setVisibility(View.GONE);
                    contentPanel = false;
                    break;
                case 3:
                    this.relationText.setText(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PermissionApply", "你可以申请访问"));
                    this.accessButton.setFocusable(true);
                    updateFooterBanner(data);
                    firstAccessBtn = true;
                    break;
                case 4:
                    // Gender 1 picks the first pronoun and any other value picks the second; the
                    // choice fills the %s in the configured template.
                    this.questionHintText.setText(String.format(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PermissionNeedToAnswerQuestion", "需要回答问题才能访问%s的动态"), new Object[]{data.gender == 1 ? "他" : "她"}));
                    this.questionLayout.setVisibility(View.VISIBLE);
                    this.accessTipsButton.setVisibility(View.VISIBLE);
                    this.needAnswer = true;
                    this.bannerView.setVisibility(View.GONE);
                    break;
                case 5:
                    this.relationText.setText(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PermissionAddFriendOrApply", "你可以加为好友或申请访问"));
                    updateFooterBanner(data);
                    firstAccessBtn = true;
                    firstAddBtn = true;
                    break;
                case 6:
                    this.questionHintText.setText(String.format(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PermissionNeedToAnswerQuestion", "需要回答问题才能访问%s的动态"), new Object[]{data.gender == 1 ? "他" : "她"}));
                    this.questionLayout.setVisibility(View.VISIBLE);
                    this.addTipsButton.setVisibility(View.VISIBLE);
                    this.accessTipsButton.setVisibility(View.VISIBLE);
                    this.needAnswer = true;
                    this.bannerView.setVisibility(View.GONE);
                    if (this.briefInfoPanel != null) {
                        this.briefInfoPanel.onFansTipClicked();
                    }
                    break;
                case 7:
                    this.statusText.setText(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PermissionUserUnmakeQzone", "该用户尚未开通空间"));
                    this.bannerView.setVisibility(View.GONE);
                    notActive = true;
                    status = true;
                    moreBtn = true;
                    break;
                case 8:
                    this.statusText.setText(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PermissionUserUnmakeQzone", "该用户尚未开通空间"));
                    this.bannerView.setVisibility(View.GONE);
                    notActive = true;
                    status = true;
                    break;
                case 9:
                    this.relationMsgText.setText(data.relationShipMsg);
                    status = true;
                    relationMsg = true;
                    break;
                default:
                    contentPanel = true;
                    moreBtn = false;
                    firstAddBtn = false;
                    firstAccessBtn = false;
                    break;
            }
            // Certified accounts never get the add-friend button, whatever the code chose. For
            // example, code 5 with isCertification ends up showing only the access button.
            if (data.isCertification) {
                firstAddBtn = false;
            }
            // Saved after the certification override, so updateDeleteButtons picks its wording
            // from the final button state.
            this.relationLimited = firstAddBtn;
            applyLayout(contentPanel, firstAddBtn, firstAccessBtn, status, moreBtn, notActive, relationMsg);
            // The status screens (codes 7, 8 and 9) also hide both follow buttons.
            updateFollowButtons(status);
            // Every summary update resets the delete buttons to their clickable, not-yet-deleted
            // state.
            updateDeleteButtons(false);
        }
    }

    /**
     * Hides the banner when there is no data, the banner flag is off, the URL is empty, or the
     * user closed the banner recently. Otherwise the profile background image is hidden first, so
     * the banner replaces it.
     */
    private void updateFooterBanner(BusinessUserInfoData data) {
        if (data == null || !data.hasFooterBanner || TextUtils.isEmpty(data.footerBannerBackgroundUrl) || isBannerClosedByUser()) {
            if (data != null) {
                QZLog.i(TAG, 1, "updateFooterBanner: data.hasFooterBanner=" + data.hasFooterBanner + " backgroundUrl=" + data.footerBannerBackgroundUrl);
            }
            this.bannerView.setVisibility(View.GONE);
            return;
        }
        if (this.backgroundImage != null) {
            this.backgroundImage.setVisibility(View.GONE);
        }
        // The banner is shown, and its exposure reported, only once bannerReady is set. Until then
        // it stays INVISIBLE, which keeps its layout space while the image loads.
        if (this.bannerReady) {
            this.bannerView.setVisibility(View.VISIBLE);
            LpReportInfo_dc02216 dc2216 = new LpReportInfo_dc02216(17, 3);
            LpReportManager.getInstance().reportToDC02216(dc2216, false, false);
            reportBanner(FOOTER_BANNER_KEY, OPERATION_TYPE_KEY, BANNER_EXPOSE);
            return;
        }
        this.bannerView.setVisibility(View.INVISIBLE);
        this.footerBannerImage.setAsyncImage(data.footerBannerBackgroundUrl);
    }

    /**
     * Reverses the banner display: hides the banner and brings back the background image.
     */
    final void resetBanner() {
        this.bannerView.setVisibility(View.GONE);
        if (this.backgroundImage != null) {
            this.backgroundImage.setVisibility(View.VISIBLE);
        }
    }

    final void reportBanner(String bannerId, String k, String v) {
    }

    /**
     * Each follow button appears only when entranceInfo exists, isOpenFollow, isHostFollowGrayUsr
     * and isVisitorFollowGrayUsr are all true, and the panel is not in a status state. The text
     * follows isFollowed and falls back to not-followed when data is missing.
     */
    private void updateFollowButtons(boolean status) {
        if (this.followButton != null) {
            if (this.entranceInfo == null || !this.entranceInfo.isOpenFollow || !this.entranceInfo.isHostFollowGrayUsr || !this.entranceInfo.isVisitorFollowGrayUsr || status) {
                this.followButton.setVisibility(View.GONE);
            } else {
                this.followButton.setVisibility(View.VISIBLE);
            }
            this.followButton.setText((this.entranceInfo == null || !this.entranceInfo.isFollowed) ? "加关注" : "已关注");
        }
        if (this.followTipsButton != null) {
            this.followTipsButton.setVisibility((status || this.entranceInfo == null || !this.entranceInfo.isOpenFollow || !this.entranceInfo.isHostFollowGrayUsr || !this.entranceInfo.isVisitorFollowGrayUsr) ? 8 : 0);
            this.followTipsButton.setText((this.entranceInfo == null || !this.entranceInfo.isFollowed) ? "加关注" : "已关注");
        }
    }

    // vQuestion picks the "not active" background, vMsg the low-credit one and the relation message.
    private void applyLayout(boolean vContent, boolean vAdd, boolean vAccess, boolean vStatus, boolean vMore, boolean vQuestion, boolean vMsg) {
        // With vContent false, only panelVisible and contentView change (contentView becomes
        // INVISIBLE), and all other views keep their earlier state.
        if (vContent) {
            this.panelVisible = true;
            this.contentView.setVisibility(View.VISIBLE);
            // Question screens show the answer area; all other screens show a background image
            // chosen below.
            if (this.needAnswer) {
                this.answerView.setVisibility(View.VISIBLE);
                this.backgroundContainer.setVisibility(View.GONE);
            } else {
                this.answerView.setVisibility(View.GONE);
                this.backgroundContainer.setVisibility(View.VISIBLE);
                this.backgroundImage.setAsyncImageProcessor(new CdnDrawableProcessor());
                // Background priority: low-credit (vMsg) beats not-active (vQuestion), which beats
                // the privacy background. Each comes from config, with the built-in constant as
                // fallback.
                String url = vQuestion
                        ? QzoneConfig.getInstance().getConfig("QZoneSetting", NOT_ACTIVE_BACKGROUND_URL_KEY, "https://qzonestyle.gtimg.cn/aoi/sola/20180830102333_3Onm80Iets.png")
                        : QzoneConfig.getInstance().getConfig("QZoneSetting", PRIVACY_BACKGROUND_URL_KEY, "https://qzonestyle.gtimg.cn/aoi/sola/20180807165822_ZIASzknCnt.png");
                if (vMsg) {
                    url = QzoneConfig.getInstance().getConfig("QZoneSetting", LOW_CREDIT_BACKGROUND_URL_KEY, "https://qzonestyle.gtimg.cn/aoi/sola/20181112152500_2lwLNUEc7o.png");
                }
                this.backgroundImage.setAsyncImage(url);
            }
            if (vAdd) {
                this.addButton.setVisibility(View.VISIBLE);
            } else {
                this.addButton.setVisibility(View.GONE);
            }
            if (vAccess) {
                // When access is the only button, it is restyled with its own background, 16sp
                // text and text appearance.
                if (!vAdd) {
                    this.accessButton.setBackgroundResource(2130841420);
                    this.accessButton.setTextSize(16.0f);
                    if (getContext() != null) {
                        this.accessButton.setTextAppearance(getContext(), 2131624127);
                    }
                }
                this.accessButton.setVisibility(View.VISIBLE);
                this.relationText.setVisibility(View.VISIBLE);
            } else {
                this.accessButton.setVisibility(View.GONE);
                this.relationText.setVisibility(View.GONE);
            }
            if (vMore) {
                this.moreButton.setVisibility(View.VISIBLE);
            } else {
                this.moreButton.setVisibility(View.GONE);
            }
            // Status screens drop the root background and hide the divider and delete container.
            // Other screens show the divider again and set the root background at the end of this
            // method.
            if (vStatus) {
                this.statusText.setVisibility(View.VISIBLE);
                this.rootView.setBackgroundDrawable(null);
                // The divider is looked up on first use and then cached in dividerView.
                if (this.dividerView == null) {
                    this.dividerView = (TextView) this.rootView.findViewById(2131431779);
                }
                this.dividerView.setVisibility(View.GONE);
                this.deleteButtonContainer.setVisibility(View.GONE);
            } else {
                this.statusText.setVisibility(View.GONE);
                if (this.dividerView == null) {
                    this.dividerView = (TextView) this.rootView.findViewById(2131431779);
                }
                this.dividerView.setVisibility(View.VISIBLE);
                this.deleteButtonContainer.setVisibility(this.deleteVisible ? View.VISIBLE : View.GONE);
            }
            // The relation message replaces the status text, and the content area loses its top
            // margin. The cast requires contentView to be a RelativeLayout whose layout params are
            // MarginLayoutParams.
            if (vMsg) {
                this.statusText.setVisibility(View.GONE);
                this.relationMsgText.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((RelativeLayout) this.contentView).getLayoutParams();
                layoutParams.topMargin = 0;
                this.contentView.setLayoutParams(layoutParams);
            } else {
                this.relationMsgText.setVisibility(View.GONE);
            }
            if (!vStatus) {
                this.rootView.setBackgroundResource(2131558769);
            }
            return;
        }
        this.panelVisible = false;
        this.contentView.setVisibility(View.INVISIBLE);
    }

    public void showFooterDelayed() {
        // The keyboard is closed 50 ms after this call, on the handler's thread.
        this.handler.postDelayed(new GuestFooterKeyboardHideTask(this), 50L);
    }

    public void hideKeyboard() {
        ToolUtils.hideSoftInput(this.context, this.inputEdit);
    }

    /**
     * Posts a task to run 50 ms later on the same handler; toggleExpanded calls this after
     * collapsing the question list.
     */
    public void postHideDelayed() {
        this.handler.postDelayed(new GuestFooterKeyboardShowTask(this), 50L);
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    /**
     * Collapses the question list and returns true only if there is more than one question and the
     * list is open. Otherwise it returns false and changes nothing.
     */
    public boolean tryCollapse() {
        if (getQuestionCount() <= 1 || !this.expanded) {
            return false;
        }
        toggleExpanded();
        return true;
    }

    public void focusInput() {
        if (this.inputEdit != null) {
            this.inputEdit.requestFocus();
        }
    }

    /**
     * Removes the keyboard listener with the call that matches the platform level,
     * removeOnGlobalLayoutListener from API 16 on. It then drops the context, handler and
     * listeners, so showFooterDelayed and postHideDelayed must not be called afterwards.
     */
    public void release() {
        if (!(this.context == null || !(this.context instanceof Activity) || this.globalLayoutListener == null)) {
            Activity activity = (Activity) this.context;
            if (Build.VERSION.SDK_INT >= 16) {
                activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
            } else {
                activity.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this.globalLayoutListener);
            }
        }
        this.context = null;
        this.handler = null;
        this.addClickListener = null;
        this.deleteClickListener = null;
        this.accessClickListener = null;
        this.panelClickListener = null;
    }
}
