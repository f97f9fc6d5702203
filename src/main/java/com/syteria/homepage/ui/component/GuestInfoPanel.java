/*
 * Builds and drives the profile section a visitor sees on another user's page: a question area,
 * buttons for asking to be added, requesting access, following or deleting the visit record, and a
 * cover container. setupPanel must run first and only does anything when isOtherUser() is true. It
 * inflates the layout, finds the views and attaches the listeners. bindUserInfo then takes a
 * user-info object and sets which parts show, using its relationship code and flags. Separate
 * listener and runnable classes change the private question and expand state through the static
 * accessors. release unregisters the layout listener and clears references, so the panel can't be
 * used after it.
 */
package com.syteria.homepage.ui.component;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.syteria.proxy.albumcomponent.ui.widget.CdnDrawableProcessor;
import com.syteria.proxy.covercomponent.CoverComponentProxy;
import com.syteria.proxy.covercomponent.ICoverComponentUI;
import com.syteria.proxy.covercomponent.adapter.CoverResAdapter;
import com.syteria.proxy.covercomponent.ui.IQZoneCoverContainer;
import com.syteria.util.ToolUtils;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.ExtendScrollView;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

import unnamed.GuestAddClickListener;
import unnamed.GuestDeleteClickListener;
import unnamed.GuestFollowClickListener;
import unnamed.GuestInfoAccessClickListener;
import unnamed.GuestInfoTagClickListener;
import unnamed.GuestInfoRefreshClickListener;
import unnamed.GuestInfoInputRunnable;
import unnamed.GuestInfoFocusRunnable;
import unnamed.GuestInfoSwapFirstClickListener;
import unnamed.GuestInfoSwapSecondClickListener;
import unnamed.GuestInfoOptionClickListener;
import unnamed.GuestInfoAnswerTextWatcher;
import unnamed.GuestInfoKeyboardLayoutListener;
import unnamed.GuestInfoScrollDownListener;
import unnamed.GuestInfoFollowClickListener;
import unnamed.GuestInfoAnswerSubmitClickListener;

public class GuestInfoPanel extends UserInfoPanel {
    private View backgroundImageContainer;
    private TextView bottomTipText;
    public View.OnClickListener questionClickListener;
    private TextView relationText;
    private TextView accessHintText;
    private RelativeLayout accessLayout;
    private ViewGroup deleteButtonContainer;
    private ViewGroup deleteTipsContainer;
    private TextView addFromTips;
    private TextView accessFromTips;
    private TextView followTips;
    private TextView addFromButton;
    private TextView accessFromButton;
    private TextView moreText;
    private TextView hintText;
    private View answerRequiredView;
    private AsyncImageView backgroundImage;
    private LinearLayout questionContainer;
    private View questionArea;
    private TextView followButton;
    private View nextQuestionButton;
    private TextView questionText;
    private TextView disabledText;
    private TextView firstQuestionText;
    private TextView secondQuestionText;
    private EditText inputEdit;
    private ImageView expandArrow;
    private View optionView1;
    private View optionView2;
    private View optionView3;
    /**
     * Cover container made in setupPanel; it is also handed to the activity when that activity is
     * a feed activity.
     */
    IQZoneCoverContainer coverContainer;
    private BusinessUserInfoData userInfo;
    private boolean isExpanded;
    /**
     * Index into userInfo.questionList of the question shown in the main question text;
     * updateQuestionViews resets it to 0 when any question exists.
     */
    private int questionIndex;
    /**
     * Indices of the two alternative questions shown in the option rows; with three or more
     * questions they start at 1 and 2, with exactly two at 0 and 1.
     */
    private int leftQuestionIndex;
    private int rightQuestionIndex;
    private ExtendScrollView scrollView;
    /**
     * Set by bindUserInfo: true when the question area is shown, false when it is made invisible.
     */
    public boolean panelVisible;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private Handler handler;
    private View rootView;
    /**
     * True when the config lookup returns nonzero (default 1); this sets whether the delete tip
     * and the delete button start visible.
     */
    private boolean isDeleteVisible;
    /**
     * Set by bindUserInfo for relationship codes 4 and 6; it picks the answer-required view over
     * the background image.
     */
    public boolean needAnswer;
    private BriefInfoPanel briefInfoPanel;
    private SummaryInfoPanel summaryInfoPanel;
    /**
     * Read and written only through the static accessors below; nothing else in this class changes
     * it.
     */
    private boolean isQuestionEnabled;

    // Accessors used by the listener classes in the unnamed package.
    public static int getLeftQuestionIndex(GuestInfoPanel panel) {
        return panel.leftQuestionIndex;
    }

    public static int setLeftQuestionIndex(GuestInfoPanel panel, int value) {
        panel.leftQuestionIndex = value;
        return value;
    }

    public static EditText getInputEdit(GuestInfoPanel panel) {
        return panel.inputEdit;
    }

    public static LinearLayout getQuestionContainer(GuestInfoPanel panel) {
        return panel.questionContainer;
    }

    public static RelativeLayout getAccessLayout(GuestInfoPanel panel) {
        return panel.accessLayout;
    }

    public static TextView getQuestionText(GuestInfoPanel panel) {
        return panel.questionText;
    }

    public static BusinessUserInfoData getUserInfo(GuestInfoPanel panel) {
        return panel.userInfo;
    }

    public static String accessCurrentQuestion(GuestInfoPanel panel) {
        return panel.getCurrentQuestion();
    }

    public static String accessQuestion(GuestInfoPanel panel, int index) {
        return panel.getQuestion(index);
    }

    public static void accessSwitchExpandedState(GuestInfoPanel panel) {
        panel.switchExpandedState();
    }

    public static boolean getQuestionEnabled(GuestInfoPanel panel) {
        return panel.isQuestionEnabled;
    }

    public static boolean setQuestionEnabled(GuestInfoPanel panel, boolean value) {
        panel.isQuestionEnabled = value;
        return value;
    }

    public static int getQuestionIndex(GuestInfoPanel panel) {
        return panel.questionIndex;
    }

    public static int setQuestionIndex(GuestInfoPanel panel, int value) {
        panel.questionIndex = value;
        return value;
    }

    public static TextView getFirstQuestionText(GuestInfoPanel panel) {
        return panel.firstQuestionText;
    }

    public static int getRightQuestionIndex(GuestInfoPanel panel) {
        return panel.rightQuestionIndex;
    }

    public static int setRightQuestionIndex(GuestInfoPanel panel, int value) {
        panel.rightQuestionIndex = value;
        return value;
    }

    public static TextView getSecondQuestionText(GuestInfoPanel panel) {
        return panel.secondQuestionText;
    }

    public static TextView getDisabledText(GuestInfoPanel panel) {
        return panel.disabledText;
    }

    public static ExtendScrollView getScrollView(GuestInfoPanel panel) {
        return panel.scrollView;
    }

    @Override
    public void setListener(UserInfoPanel$UserInfoListener listener) {
        super.setListener(listener);
        if (this.briefInfoPanel != null)
            this.briefInfoPanel.setListener((id, extra, view) -> listener.onPanelClick(id, extra, view));
        if (this.summaryInfoPanel != null)
            this.summaryInfoPanel.setListener(listener);
    }

    public IQZoneCoverContainer getCoverContainer() {
        return this.coverContainer;
    }

    /**
     * Returns null when no question exists at questionIndex.
     */
    private String getCurrentQuestion() {
        return getQuestion(this.questionIndex);
    }

    /**
     * Returns null when userInfo or its question list is missing or the index is out of range; for
     * example, index 3 with a three-item list gives null.
     */
    private String getQuestion(int index) {
        String question = null;
        if ((this.userInfo != null) && (this.userInfo.questionList != null) && (index >= 0) && (index < this.userInfo.questionList.size()))
            question = (String)this.userInfo.questionList.get(index);
        return question;
    }

    /**
     * Returns 0 until bindUserInfo has stored a user-info object with a question list.
     */
    private int getQuestionCount() {
        int count = 0;
        if ((this.userInfo != null) && (this.userInfo.questionList != null))
            count = this.userInfo.questionList.size();
        return count;
    }

    /**
     * The constructor creates these listeners once. The same instance is attached to both the tip
     * view and the button view for each action, and release sets them to null.
     */
    View.OnClickListener addClickListener;
    View.OnClickListener deleteClickListener;
    View.OnClickListener accessClickListener;
    View.OnClickListener expandClickListener;

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the panel must be
     * built on a thread that has one, normally the UI thread.
     */
    public GuestInfoPanel(Context context, long userId) {
        super(context, userId);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.questionClickListener = new GuestInfoAnswerSubmitClickListener(this);
        this.addClickListener = new GuestAddClickListener(this);
        this.deleteClickListener = new GuestDeleteClickListener(this);
        this.accessClickListener = new GuestInfoAccessClickListener(this);
        this.expandClickListener = new GuestInfoTagClickListener(this);
        this.needAnswer = false;
        this.handler = new Handler();
    }

    public View getRootView() {
        return this.rootView;
    }

    /**
     * Sets both delete controls, the tip and the button, to one state. When isDeleted is true the
     * label switches to the deleted wording and the click listener is removed, so the record can't
     * be deleted twice. Each pair is updated only if both its label and its container exist, and
     * nothing happens before setupPanel has inflated rootView.
     */
    public void updateDeleteButtons(boolean isDeleted) {
        if (this.rootView != null) {
            TextView deleteText = (TextView)this.rootView.findViewById(2131370945);
            if ((deleteText != null) && (this.deleteTipsContainer != null)) {
                deleteText.setText(isDeleted ? "已删除本次记录" : "删除访问记录");
                this.deleteTipsContainer.setOnClickListener(isDeleted ? null : this.deleteClickListener);
            }
            TextView deleteButtonText = (TextView)this.rootView.findViewById(2131370957);
            if ((deleteButtonText != null) && (this.deleteButtonContainer != null)) {
                deleteButtonText.setText(isDeleted ? "已删除本次记录" : "删除访问记录");
                this.deleteButtonContainer.setOnClickListener(isDeleted ? null : this.deleteClickListener);
            }
        }
    }

    /**
     * Does nothing when isOtherUser() is false, and then every view field stays null. Every other
     * method that uses views depends on this having run.
     */
    public void setupPanel(View topRoot, Activity activity) {
        if (isOtherUser()) {
            rootView = LayoutInflater.from(this.context).inflate(2130970595, null);
              this.scrollView = (ExtendScrollView)this.rootView.findViewById(2131370927);
              this.questionContainer = (LinearLayout)this.rootView.findViewById(2131370928);

              FrameLayout coverLayout = (FrameLayout)this.rootView.findViewById(2131370929);
              // Starts the cover with an empty cover and the refer value 2; the activity is given
              // the same container instance so both use one cover.
              this.coverContainer = ((ICoverComponentUI)CoverComponentProxy.instance.getUiInterface()).getCoverContainerInstance(this.context, coverLayout, getUserId(), CoverResAdapter.getInstance());
              this.coverContainer.setRefer(2);
              this.coverContainer.setEmptyCover();
              if ((activity != null) && ((activity instanceof QZoneBaseFeedActivity))) {
                  QZoneBaseFeedActivity baseFeedActivity = (QZoneBaseFeedActivity)activity;
                  baseFeedActivity.setCoverContainer(this.coverContainer);
              }
              this.briefInfoPanel = new BriefInfoPanel(this.context, this.userId, false);
              this.briefInfoPanel.initViews(this.rootView, activity);
    
              this.summaryInfoPanel = new SummaryInfoPanel(this.context, this.userId);
              this.summaryInfoPanel.bindView(this.rootView, activity);
    
              this.relationText = ((TextView) this.rootView.findViewById(2131370949));
              this.accessHintText = ((TextView) this.rootView.findViewById(2131370936));
              this.questionArea = this.rootView.findViewById(2131370934);
              this.answerRequiredView = this.rootView.findViewById(2131370935);
              this.questionText = ((TextView) this.rootView.findViewById(2131370962));
              this.inputEdit = ((EditText) this.rootView.findViewById(2131370970));
              this.backgroundImageContainer = this.rootView.findViewById(2131370946);
              this.backgroundImage = ((AsyncImageView) this.rootView.findViewById(2131370947));
              this.hintText = ((TextView) this.rootView.findViewById(2131370950));
              this.nextQuestionButton = this.rootView.findViewById(2131370959);
              this.optionView1 = this.rootView.findViewById(2131370963);
              this.optionView2 = this.rootView.findViewById(2131370966);
              this.optionView3 = this.rootView.findViewById(2131370969);
              this.firstQuestionText = ((TextView) this.rootView.findViewById(2131370965));
              this.secondQuestionText = ((TextView) this.rootView.findViewById(2131370968));
              this.expandArrow = ((ImageView) this.rootView.findViewById(2131370961));
              // No user info is bound yet, so the question count is 0 here: the expand arrow is
              // hidden and the next-question button has no listener until bindUserInfo runs this
              // again.
              updateQuestionViews();

              addFromTips = (TextView)this.rootView.findViewById(2131370941);
              // The add tip and the add button share addClickListener; the tag is the only thing
              // set here that differs between the two views.
              this.addFromTips.setTag("addFromTips");
              this.addFromTips.setOnClickListener(this.addClickListener);

              accessFromTips = (TextView)this.rootView.findViewById(2131370942);
              this.accessFromTips.setTag("accessFromTips");
              this.accessFromTips.setOnClickListener(this.accessClickListener);

              followTips = (TextView)this.rootView.findViewById(2131370940);
              this.followTips.setTag("followTips");
              this.followTips.setOnClickListener(new GuestFollowClickListener(this));

              // Visibility of both delete controls comes from this setting and is applied just
              // below. bindUserInfo later sets the button's visibility again on its own.
              this.isDeleteVisible = (QzoneConfig.getInstance().getConfig("QZoneSetting", "ForbidShowDeleteVisitor", 1) != 0);

              deleteTipsContainer = (ViewGroup)this.rootView.findViewById(2131370943);

              this.deleteTipsContainer.setTag("deleteFromTips");
              this.deleteTipsContainer.setOnClickListener(this.deleteClickListener);
              this.deleteTipsContainer.setVisibility(this.isDeleteVisible ? View.VISIBLE : View.GONE);
    
              // Only the first two option rows get swap listeners; the third row has no listener
              // set here.
              this.optionView1.setOnClickListener(new GuestInfoSwapFirstClickListener(this));

              this.optionView2.setOnClickListener(new GuestInfoSwapSecondClickListener(this));

              this.addFromButton = ((TextView) this.rootView.findViewById(2131370953));
              this.addFromButton.setTag("addFromButton");
              this.addFromButton.setOnClickListener(this.addClickListener);

              this.accessFromButton = ((TextView)this.rootView.findViewById(2131370952));
              this.accessFromButton.setTag("accessFromButton");
              this.accessFromButton.setOnClickListener(this.accessClickListener);

              this.deleteButtonContainer = ((ViewGroup) this.rootView.findViewById(2131370955));
              this.deleteButtonContainer.setTag("deleteFromButton");
              this.deleteButtonContainer.setOnClickListener(this.deleteClickListener);
              this.deleteButtonContainer.setVisibility(this.isDeleteVisible ? View.VISIBLE : View.GONE);
    
              this.moreText = ((TextView) this.rootView.findViewById(2131370958));
              this.moreText.setOnClickListener(new GuestInfoOptionClickListener(this));

              this.disabledText = ((TextView) this.rootView.findViewById(2131370938));
              // This text is made inert: not clickable, disabled and without a listener.
              this.disabledText.setClickable(false);
              this.disabledText.setEnabled(false);
              this.disabledText.setOnClickListener(null);

              this.inputEdit.addTextChangedListener(new GuestInfoAnswerTextWatcher(this));

              this.accessLayout = ((RelativeLayout) this.rootView.findViewById(2131370939));
              // The layout listener is registered once, on the activity's decor view. The null
              // check stops repeated calls from adding it twice. It is added only when the context
              // is the homepage activity, any exception while adding it is swallowed, and release
              // removes it.
              if ((this.context != null) && ((this.context instanceof QzoneHomePageBaseActivity)) && (this.layoutListener == null)) {
                  QzoneHomePageBaseActivity homepageActivity = (QzoneHomePageBaseActivity)this.context;
                    try {
                        this.layoutListener = new GuestInfoKeyboardLayoutListener(this, homepageActivity);
                        homepageActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
                    }catch (Exception ignored) {
                    }
              }
              this.scrollView.setOnDownListener(new GuestInfoScrollDownListener(this));

              this.followButton = ((TextView) this.rootView.findViewById(2131370954));
              this.followButton.setOnClickListener(new GuestInfoFollowClickListener(this));
        }
    }

    /**
     * Fills the question views from the current list. With three questions, the main text shows
     * question 0, left is 1 and right is 2, and both option texts are set. With exactly two, left
     * is 0 and right is 1, and only the second option text is set. With one or none, the arrow is
     * hidden and the next-question listener is removed; with none, questionIndex and the main text
     * are left unchanged.
     */
    private void updateQuestionViews() {
        if (getQuestionCount() > 0) {
            this.questionIndex = 0;
            this.questionText.setText(getCurrentQuestion());
        }
        if (getQuestionCount() > 1) {
            this.expandArrow.setVisibility(View.VISIBLE);
            if (getQuestionCount() > 2) {
                this.leftQuestionIndex = 1;
                this.rightQuestionIndex = 2;
                this.firstQuestionText.setText(getQuestion(this.leftQuestionIndex));
                this.secondQuestionText.setText(getQuestion(this.rightQuestionIndex));
            } else {
                this.leftQuestionIndex = 0;
                this.rightQuestionIndex = 1;
                this.secondQuestionText.setText(getQuestion(this.rightQuestionIndex));
            }
        this.nextQuestionButton.setOnClickListener(new GuestInfoRefreshClickListener(this));
        } else {
            this.expandArrow.setVisibility(View.GONE);
            this.nextQuestionButton.setOnClickListener(null);
        }
    }

    /**
     * When expanded, collapses: the first two option rows are hidden, and the third row and the
     * disabled text are shown. When collapsed, expands: the first row is shown only with more than
     * two questions, the second row is always shown and the third is hidden. The flag is flipped
     * afterward, and a collapse also posts scheduleCollapse.
     */
    private void switchExpandedState() {
        if (this.isExpanded) {
            this.expandArrow.setBackgroundResource(2130843133);
            if (this.optionView1.getVisibility() == View.VISIBLE)
                this.optionView1.setVisibility(View.GONE);
            if (this.optionView2.getVisibility() == View.VISIBLE)
                this.optionView2.setVisibility(View.GONE);
            this.optionView3.setVisibility(View.VISIBLE);
            this.disabledText.setVisibility(View.VISIBLE);
        }else {
            this.expandArrow.setBackgroundResource(2130843134);
            if (getQuestionCount() > 2)
                this.optionView1.setVisibility(View.VISIBLE);
            this.optionView2.setVisibility(View.VISIBLE);
            this.optionView3.setVisibility(View.GONE);
          }
        this.isExpanded =  !this.isExpanded;
        if (!this.isExpanded)
            scheduleCollapse();
    }

    /**
     * Needs setupPanel to have run for another user, because every path after the null check uses
     * rootView and the views it found. A null userInfo only hides the panel, and the stored
     * userInfo is kept.
     */
    public void bindUserInfo(BusinessUserInfoData userInfo) {
        if (isOtherUser()) {
            int showRelationText = 0;
            if (userInfo == null) {
                this.rootView.setVisibility(View.GONE);
                return;
            }

            if (this.briefInfoPanel != null) {
                this.briefInfoPanel.updateSummary(userInfo);
            }

            this.userInfo = userInfo;

            // Collapses any open option list before the new question list is applied, so the
            // option rows don't show state from the previous user.
            if (this.isExpanded)
                switchExpandedState();

            updateQuestionViews();

            this.rootView.setVisibility(View.VISIBLE);
            // Defaults before the switch: questions on, access off, add off, no answer required
            // and the access layout hidden. A relationship code not listed below keeps these, so
            // the question area shows without add or access buttons.
            int enableAccess = 0;
            int enableAdd = 0;
            int enableQuestion = 1;
            this.needAnswer = false;
            this.accessLayout.setVisibility(View.GONE);
            // Cases 1 and 2 hide the whole panel and turn questions off. Case 3 offers access
            // only. Case 0 offers access, and add only when isFriend is false. Case 5 offers both.
            // Cases 4 and 6 require an answer and show the access layout. Cases 7, 8 and 9 show
            // the relation text instead of the background.
            switch(userInfo.relationShip) {
            case 2:
                this.rootView.setVisibility(View.GONE);
                enableQuestion = 0;
                break;
            case 3:
                this.hintText.setText("你可以申请访问");
                this.accessFromButton.setFocusable(true);
                enableAccess = 1;
                break;
            case 0:
                enableAdd = userInfo.isFriend == true ? 0 : 1;
                if (enableAdd != 0)
                    this.hintText.setText("你可以加为好友或申请访问");
                else {
                    this.hintText.setText("你可以申请访问");
                }
                enableAccess = 1;
                break;
            case 1:
                this.rootView.setVisibility(View.GONE);
                enableQuestion = 0;
                break;
            case 5:
                enableAdd = 1;
                enableAccess = 1;
                this.hintText.setText("你可以加为好友或申请访问");
                break;
            case 4:
                this.needAnswer = true;
                // The pronoun in the prompt comes from gender: 1 picks one form and any other
                // value picks the other.
                this.accessHintText.setText("需要回答问题才能访问查看" + (userInfo.gender == 1 ? "他" : "她") + "的动态");
                this.accessLayout.setVisibility(View.VISIBLE);
                this.accessFromTips.setVisibility(View.VISIBLE);
                break;
            case 6:
                this.needAnswer = true;
                this.accessHintText.setText("需要回答问题才能访问查看" + (userInfo.gender == 1 ? "他" : "她") + "的动态");
                this.accessLayout.setVisibility(View.VISIBLE);
                this.addFromTips.setVisibility(View.VISIBLE);
                this.accessFromTips.setVisibility(View.VISIBLE);
                break;
            case 8:
                showRelationText = 1;
                this.relationText.setText("该用户尚未开通空间");
                enableQuestion = 1;
                break;
            case 7:
                showRelationText = 1;
                this.relationText.setText("该用户尚未开通空间 ");
                enableQuestion = 1;
                break;
            case 9:
                showRelationText = 1;
                // Case 9 shows the message text that comes with the user info; cases 7 and 8 use a
                // fixed text.
                this.relationText.setText(userInfo.relationShipMsg);
                enableQuestion = 1;
            }

            // A certified user never gets the add button, whatever the case above chose. For
            // example, code 5 first sets add to 1, and this turns it back to 0.
            if (userInfo.isCertification)
                enableAdd = 0;

            if (enableQuestion != 0) {
                this.panelVisible = true;
                this.questionArea.setVisibility(View.VISIBLE);
                if (this.needAnswer) {
                    this.answerRequiredView.setVisibility(View.VISIBLE);
                    this.backgroundImageContainer.setVisibility(View.GONE);
                } else {
                    this.answerRequiredView.setVisibility(View.GONE);
                    this.backgroundImageContainer.setVisibility(View.VISIBLE);
                    this.backgroundImage.setAsyncImageProcessor(new CdnDrawableProcessor());
                    this.backgroundImage.setAsyncImage("http://static.example/home/noright_bg2.png");
                }
                if (enableAdd != 0)
                    this.addFromButton.setVisibility(View.VISIBLE);
                else {
                    this.addFromButton.setVisibility(View.GONE);
                }
                if (enableAccess != 0) {
                    // When access is offered without add, the access button gets a different
                    // background and text appearance. Nothing here switches it back if a later
                    // bind turns add on.
                    if (enableAdd == 0) {
                        this.accessFromButton.setBackgroundResource(2130843436);
                        if (getContext() != null) {
                            this.accessFromButton.setTextAppearance(getContext(), 2131624246);
                        }
                    }
                    this.accessFromButton.setVisibility(View.VISIBLE);
                    this.hintText.setVisibility(View.VISIBLE);
                }else {
                    this.accessFromButton.setVisibility(View.GONE);
                    this.hintText.setVisibility(View.GONE);
                }
                // Relation-text cases drop the panel background and hide both the bottom tip and
                // the delete button. Other cases restore the background and show both, without
                // checking isDeleteVisible. The bottom tip view is looked up once, on first use.
                if (showRelationText != 0) {
                    this.relationText.setVisibility(View.VISIBLE);
                    this.rootView.setBackgroundDrawable(null);
                    if (this.bottomTipText == null)
                        this.bottomTipText = ((TextView) this.rootView.findViewById(2131370948));
                    this.bottomTipText.setVisibility(View.GONE);
                    this.deleteButtonContainer.setVisibility(View.GONE);
                }else {
                    this.relationText.setVisibility(View.GONE);
                    this.rootView.setBackgroundResource(2131493709);
                    if (this.bottomTipText == null) {
                        this.bottomTipText = ((TextView) this.rootView.findViewById(2131370948));
                    }
                    this.bottomTipText.setVisibility(View.VISIBLE);
                    this.deleteButtonContainer.setVisibility(View.VISIBLE);
                }
            }else {
                this.panelVisible = false;
                this.questionArea.setVisibility(View.INVISIBLE);
            }

            // The follow button needs four things: follow opened, both gray-user flags set, and no
            // relation text. The follow tip below needs only the two gray flags and no relation
            // text. Both labels show the followed wording when isFollowed is true.
            if (this.followButton != null) {
                if ((this.userInfo != null) && (this.userInfo.isOpenFollow) && (this.userInfo.isHostFollowGrayUsr) && (this.userInfo.isVisitorFollowGrayUsr) && (showRelationText == 0))
                    this.followButton.setVisibility(View.VISIBLE);
                else {
                    this.followButton.setVisibility(View.GONE);
                }
                this.followButton.setText((this.userInfo != null) && (this.userInfo.isFollowed) ? "已关注" : "加关注");
            }

            if (this.followTips != null) {
                this.followTips.setVisibility((showRelationText == 0) && (this.userInfo != null) && (this.userInfo.isHostFollowGrayUsr) && (this.userInfo.isVisitorFollowGrayUsr) ? View.VISIBLE : View.GONE);

                this.followTips.setText((this.userInfo != null) && (this.userInfo.isFollowed) ? "已关注" : "加关注");
            }

            // Each bind resets both delete controls to their undeleted, clickable state.
            updateDeleteButtons(false);
        }
    }

    /**
     * Posts the input runnable about 50 ms later on the panel's handler. It must not be called
     * after release, which sets the handler to null.
     */
    public void scheduleDelayedShow() {
        this.handler.postDelayed(new GuestInfoInputRunnable(this), 50L);
    }

    public void hideKeyboard() {
        ToolUtils.hideSoftInput(this.context, this.inputEdit);
    }

    /**
     * Despite the name, this posts the focus runnable about 50 ms later; switchExpandedState calls
     * it after each collapse. Like scheduleDelayedShow, it needs the handler that release clears.
     */
    public void scheduleCollapse() {
        this.handler.postDelayed(new GuestInfoFocusRunnable(this), 50L);
    }

    /**
     * Collapses the option list only when it is open and there are at least two questions, and
     * returns true only in that case. When it returns false, the caller handles the event itself.
     */
    public boolean expandIfAllowed() {
        if ((getQuestionCount() > 1) && (this.isExpanded)) {
            switchExpandedState();
            return true;
        }return false;
    }

    public void focusInput() {
        if (this.inputEdit != null)
            this.inputEdit.requestFocus();
    }

    /**
     * Removes the layout listener with removeOnGlobalLayoutListener on API 16 and later, and with
     * the older removeGlobalOnLayoutListener before that. It then clears the context, the handler
     * and the shared listeners, so no later method that uses them can run.
     */
    public void release() {
        if ((this.context != null) && ((this.context instanceof QzoneHomePageBaseActivity)) && (this.layoutListener != null)) {
            QzoneHomePageBaseActivity homepageActivity = (QzoneHomePageBaseActivity)this.context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                homepageActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            else {
                homepageActivity.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this.layoutListener);
            }
        }

        this.context = null;
        this.handler = null;
        this.addClickListener = null;
        this.deleteClickListener = null;
        this.accessClickListener = null;
        this.questionClickListener = null;
    }

}
