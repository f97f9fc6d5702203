/*
 * Shows a full-screen dialog with a profile owner's facade image and, for visitors, a privacy
 * panel offering follow, add-friend, access-request, question-answer and delete-record actions.
 * show() fetches the owner's FacadeCacheData from QzoneFacadeService and displays it only when
 * every non-avatar image is already in the cache path; otherwise it dismisses. A displayed facade
 * schedules an auto-dismiss 3 seconds later. updateUserInfo then fills the panel from
 * BusinessUserInfoData, and every relationship case that offers actions removes that pending
 * dismissal. Listener classes elsewhere read and change this dialog's state through the public
 * static accessors. setOwnerUin must be called before show(), and release() drops the listeners,
 * handlers and context.
 */
package com.syteria.Facade.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.Facade.QzoneFacadeInfoDownloadService;
import com.syteria.Facade.QzoneFacadeService;
import com.syteria.Facade.Region;
import com.syteria.Facade.model.DownloadableInfo;
import com.syteria.Facade.model.FacadeCacheData;
import com.syteria.Facade.model.FacadeViewData;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.syteria.network.report.ClickReport;
import com.syteria.util.QZLog;
import com.syteria.util.ToolUtils;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

import unnamed.AccessApplyClickListener;
import unnamed.AddFriendClickListener;
import unnamed.AnswerTextWatcher;
import unnamed.AutoDismissRunnable;
import unnamed.CollapseRunnable;
import unnamed.CommitAnswerClickListener;
import unnamed.FacadeContainerClickListener;
import unnamed.DeleteVisitorClickListener;
import unnamed.DeletedRecordClickListener;
import unnamed.FacadeCancelListener;
import unnamed.FacadeFixedJump;
import unnamed.FacadeLayoutListener;
import unnamed.FirstAlternateClickListener;
import unnamed.QZoneJumpHelper;
import unnamed.FacadeFollowClickListener;
import unnamed.QuestionSwitchClickListener;
import unnamed.RootClickListener;
import unnamed.SecondAlternateClickListener;
import unnamed.ShowPrivacyRunnable;
import unnamed.TipsClickListener;

public class FacadeViewDialog extends Dialog
{
  /**
   * Index into userInfo.questionList of the question shown in currentQuestionText; initQuestions
   * resets it to 0 whenever at least one question exists.
   */
  private int currentQuestionIndex;
  /**
   * Profile owner whose facade is shown; it stays 0 until setOwnerUin is called, and show()
   * compares it with the logged-in uin to pick self or guest mode.
   */
  private long ownerUin;
  private View privacyContainer;
  private ViewGroup deleteTipsLayout;
  /**
   * Registered on the host activity's decor view in initViews and removed in release; the null
   * check in initViews keeps it from being added twice.
   */
  private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
  private EditText answerEditText;
  private ImageButton primaryStyleButton;
  private ImageView questionSwitchArrow;
  private RelativeLayout questionLayout;
  private TextView accessHintText;
  private QzoneFacadeService facadeService;
  private FacadeCacheData facadeCacheData;
  private FacadeView facadeView;
  private BusinessUserInfoData userInfo;
  /**
   * Mirrors privacyContainer visibility after updateUserInfo configures the panel; it is false
   * only when the relationship falls to the default case.
   */
  public boolean isPrivacyVisible;
  /**
   * Indices of the questions behind the two alternate rows; with exactly two questions they are 0
   * and 1, and only the second row is ever shown.
   */
  private int firstAlternateIndex;
  /**
   * Posts and cancels autoDismissRunnable; removeCallbacks cancels only runs posted through this
   * same instance, and showCachedFacade replaces the instance each time it runs.
   */
  private Handler mainHandler;
  private View questionContainer;
  private ViewGroup deleteButtonLayout;
  private ImageButton secondaryStyleButton;
  private TextView questionTipText;
  /**
   * When set, the next updateUserInfo call clears it and dismisses instead of applying the data.
   */
  public boolean dismissOnUpdate;
  private int secondAlternateIndex;
  private View nonQuestionContainer;
  private TextView currentQuestionText;
  /**
   * True while the alternate question rows are shown and the answer area is hidden;
   * toggleQuestionList is the only method that flips it.
   */
  private boolean questionListExpanded;
  private View questionSwitchArea;
  private TextView firstAlternateQuestionText;
  /**
   * Read once from QzoneConfig in initViews; any nonzero value (the default is 1) shows both
   * delete layouts.
   */
  private boolean deleteVisitorEnabled;
  private View firstAlternateView;
  private TextView secondAlternateQuestionText;
  /**
   * Only read and written through the static accessors, so its meaning lives in the listener
   * classes that use them.
   */
  private boolean layoutChanged;
  private View secondAlternateView;
  private TextView followTipsText;
  private View answerArea;
  private TextView addFriendTipsText;
  private TextView accessTipsText;
  private TextView followButton;
  private TextView addFriendButton;
  private TextView accessButton;
  private TextView commitAnswerButton;
  private final String tag = FacadeViewDialog.class.getSimpleName();
  public View.OnClickListener rootClickListener = new RootClickListener(this);
  View.OnClickListener followClickListener = new FacadeFollowClickListener(this);
  View.OnClickListener addFriendClickListener = new AddFriendClickListener(this);
  View.OnClickListener deleteClickListener = new DeleteVisitorClickListener(this);
  View.OnClickListener accessClickListener = new AccessApplyClickListener(this);
  /**
   * Built without a Looper argument, so it posts to the thread that constructed the dialog; it
   * runs the 50 ms privacy and collapse runnables.
   */
  private Handler handler = new Handler();
  private View.OnClickListener tipsClickListener = new TipsClickListener(this);
  /**
   * Posted 3000 ms after the facade is shown by showCachedFacade and removed by updateUserInfo for
   * the relationship cases that display actions.
   */
  private Runnable autoDismissRunnable = new AutoDismissRunnable(this);
  private View.OnClickListener containerClickListener = new FacadeContainerClickListener(this);
  private Context context;

  // Accessors used by the listener classes.
  public static int getFirstAlternateIndex(FacadeViewDialog paramDialog)
  {
    return paramDialog.firstAlternateIndex;
  }

  /**
   * Returns the value it stores, so a listener can assign and use the index in one expression; the
   * other setters here follow the same pattern.
   */
  public static int setFirstAlternateIndex(FacadeViewDialog paramDialog, int paramInt)
  {
    paramDialog.firstAlternateIndex = paramInt;
    return paramInt;
  }

  public static Context getDialogContext(FacadeViewDialog paramDialog)
  {
    return paramDialog.context;
  }

  public static View getQuestionContainer(FacadeViewDialog paramDialog)
  {
    return paramDialog.questionContainer;
  }

  public static EditText getAnswerEditText(FacadeViewDialog paramDialog)
  {
    return paramDialog.answerEditText;
  }

  public static TextView getCurrentQuestionText(FacadeViewDialog paramDialog)
  {
    return paramDialog.currentQuestionText;
  }

  public static BusinessUserInfoData getUserInfo(FacadeViewDialog paramDialog)
  {
    return paramDialog.userInfo;
  }

  public static String getTag(FacadeViewDialog paramDialog)
  {
    return paramDialog.tag;
  }

  /**
   * Bounds-checked lookup: returns null when userInfo or its list is absent or the index is
   * outside the list.
   */
  public static String getQuestion(FacadeViewDialog paramDialog, int paramInt)
  {
    return paramDialog.getQuestion(paramInt);
  }

  public static void goBack(FacadeViewDialog paramDialog)
  {
    paramDialog.goBack();
  }

  public static boolean isLayoutChanged(FacadeViewDialog paramDialog)
  {
    return paramDialog.layoutChanged;
  }

  public static boolean setLayoutChanged(FacadeViewDialog paramDialog, boolean paramBoolean)
  {
    paramDialog.layoutChanged = paramBoolean;
    return paramBoolean;
  }

  public static int getCurrentQuestionIndex(FacadeViewDialog paramDialog)
  {
    return paramDialog.currentQuestionIndex;
  }

  public static int setCurrentQuestionIndex(FacadeViewDialog paramDialog, int paramInt)
  {
    paramDialog.currentQuestionIndex = paramInt;
    return paramInt;
  }

  public static TextView getFirstAlternateQuestionText(FacadeViewDialog paramDialog)
  {
    return paramDialog.firstAlternateQuestionText;
  }

  public static String getCurrentQuestion(FacadeViewDialog paramDialog)
  {
    return paramDialog.getCurrentQuestion();
  }

  public static void toggleQuestionList(FacadeViewDialog paramDialog)
  {
    paramDialog.toggleQuestionList();
  }

  public static int getSecondAlternateIndex(FacadeViewDialog paramDialog)
  {
    return paramDialog.secondAlternateIndex;
  }

  public static int setSecondAlternateIndex(FacadeViewDialog paramDialog, int paramInt)
  {
    paramDialog.secondAlternateIndex = paramInt;
    return paramInt;
  }

  public static TextView getSecondAlternateQuestionText(FacadeViewDialog paramDialog)
  {
    return paramDialog.secondAlternateQuestionText;
  }

  public static void jumpToHomePage(FacadeViewDialog paramDialog)
  {
    paramDialog.jumpToHomePage();
  }

  public static TextView getCommitAnswerButton(FacadeViewDialog paramDialog)
  {
    return paramDialog.commitAnswerButton;
  }

  public FacadeViewDialog(Context paramContext, int paramInt)
  {
    super(paramContext, paramInt);
    this.context = paramContext;
    // initViews runs inside the constructor, so every view field and listener is wired before any
    // public method can be called.
    initViews();
  }

  public FacadeViewDialog(Context paramContext)
  {
    // Defaults to a translucent, title-less, full-screen theme so the facade covers the host
    // activity.
    this(paramContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    // Class reference kept behind the dalvik verify flag.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  public void setOwnerUin(long paramLong)
  {
    this.ownerUin = paramLong;
  }

  @Override
  public void show()
  {
    // A failing super.show() is logged and ends the call, so no cache lookup or auto-dismiss is
    // started for a dialog that never appeared.
    try
    {
      super.show();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      return;
    }
    // The owner viewing their own space goes through showFromCache (self mode); any other owner
    // goes through onCacheLoaded (guest mode), which also requires a non-null view-data list.
    if (this.ownerUin == LoginData.getInstance().getUin())
    {
      showFromCache();
    }
    else
    {
      onCacheLoaded(this.facadeService.getFacadeCacheData(this.ownerUin));
    }
  }

  private void initViews()
  {
    // Holds the same value as View.GONE, so both delete layouts below get the same visibility from
    // deleteVisitorEnabled.
    int i1 = 8;
    // The service must be set here because show() and the cache checks use it.
    this.facadeService = QzoneFacadeService.getInstance();
    setContentView(2130970683);
    this.facadeView = ((FacadeView)findViewById(2131371509));
    this.primaryStyleButton = ((ImageButton)findViewById(2131371531));
    this.secondaryStyleButton = ((ImageButton)findViewById(2131371532));
    this.facadeView.setJumpBySchemeAllow(true);
    this.facadeView.setFixedJump(new FacadeFixedJump(this));
    this.facadeView.setOnClickListener(this.containerClickListener);
    this.primaryStyleButton.setOnClickListener(this.containerClickListener);
    this.secondaryStyleButton.setOnClickListener(this.containerClickListener);
    setOnCancelListener(new FacadeCancelListener(this));
    this.privacyContainer = findViewById(2131371510);
    this.privacyContainer.setOnClickListener(this.containerClickListener);
    this.accessHintText = ((TextView)this.privacyContainer.findViewById(2131371523));
    this.questionTipText = ((TextView)this.privacyContainer.findViewById(2131371512));
    this.questionContainer = this.privacyContainer.findViewById(2131371511);
    this.currentQuestionText = ((TextView)this.privacyContainer.findViewById(2131370911));
    this.answerEditText = ((EditText)this.privacyContainer.findViewById(2131370919));
    this.nonQuestionContainer = this.privacyContainer.findViewById(2131371521);
    this.questionSwitchArea = this.privacyContainer.findViewById(2131370908);
    this.firstAlternateView = this.privacyContainer.findViewById(2131370912);
    this.secondAlternateView = this.privacyContainer.findViewById(2131370915);
    this.answerArea = this.privacyContainer.findViewById(2131370918);
    this.firstAlternateQuestionText = ((TextView)this.privacyContainer.findViewById(2131370914));
    this.secondAlternateQuestionText = ((TextView)this.privacyContainer.findViewById(2131370917));
    this.questionSwitchArrow = ((ImageView)this.privacyContainer.findViewById(2131370910));
    // Must follow the lookups above because it writes into the question and alternate views; at
    // this point userInfo is still null, so it only hides the switch arrow and clears its
    // listener.
    initQuestions();
    this.followTipsText = ((TextView)this.privacyContainer.findViewById(2131370940));
    // Each tag names the spot a shared listener was tapped from, letting one listener instance
    // serve both the tips text and the button.
    this.followTipsText.setTag("followTips");
    this.followTipsText.setOnClickListener(this.followClickListener);
    this.addFriendTipsText = ((TextView)this.privacyContainer.findViewById(2131371516));
    this.addFriendTipsText.setTag("addFromTips");
    this.addFriendTipsText.setOnClickListener(this.addFriendClickListener);
    this.accessTipsText = ((TextView)this.privacyContainer.findViewById(2131371517));
    this.accessTipsText.setTag("accessFromTips");
    this.accessTipsText.setOnClickListener(this.accessClickListener);
    this.followButton = ((TextView)this.privacyContainer.findViewById(2131371527));
    this.followButton.setTag("facadeFollow");
    this.followButton.setOnClickListener(this.followClickListener);
    this.deleteVisitorEnabled = QzoneConfig.getInstance().getConfig("QZoneSetting", "ForbidShowDeleteVisitor", 1) != 0;
    this.deleteButtonLayout = ((ViewGroup)this.privacyContainer.findViewById(2131371528));
    this.deleteButtonLayout.setTag("deleteFromButton");
    this.deleteButtonLayout.setOnClickListener(this.deleteClickListener);
    this.deleteButtonLayout.setVisibility(this.deleteVisitorEnabled ? View.VISIBLE : View.GONE);
    this.deleteTipsLayout = ((ViewGroup)this.privacyContainer.findViewById(2131371518));
    this.deleteTipsLayout.setTag("deleteFromTips");
    this.deleteTipsLayout.setOnClickListener(this.deleteClickListener);
    this.deleteTipsLayout.setVisibility(this.deleteVisitorEnabled ? 0 : i1);
    this.firstAlternateView.setOnClickListener(new FirstAlternateClickListener(this));
    this.secondAlternateView.setOnClickListener(new SecondAlternateClickListener(this));
    this.addFriendButton = ((TextView)this.privacyContainer.findViewById(2131371526));
    this.addFriendButton.setTag("addFromButton");
    this.addFriendButton.setOnClickListener(this.addFriendClickListener);
    this.accessButton = ((TextView)this.privacyContainer.findViewById(2131371525));
    this.accessButton.setTag("accessFromButton");
    this.accessButton.setOnClickListener(this.accessClickListener);
    this.commitAnswerButton = ((TextView)this.privacyContainer.findViewById(2131371514));
    // Starts non-clickable and disabled; the text watcher added below is the only code here
    // attached to the answer field's edits.
    this.commitAnswerButton.setClickable(false);
    this.commitAnswerButton.setEnabled(false);
    this.commitAnswerButton.setOnClickListener(new CommitAnswerClickListener(this));
    this.answerEditText.addTextChangedListener(new AnswerTextWatcher(this));
    this.questionLayout = ((RelativeLayout)this.privacyContainer.findViewById(2131371515));
    // Registers the layout listener only when the host is a QzoneHomePageBaseActivity and none is
    // registered yet; any failure while registering is ignored and the dialog works without it.
    if ((this.context != null) && ((this.context instanceof QzoneHomePageBaseActivity)) && (this.globalLayoutListener == null))
    {
      QzoneHomePageBaseActivity localQzoneHomePageBaseActivity = (QzoneHomePageBaseActivity)this.context;
      try
      {
        this.globalLayoutListener = new FacadeLayoutListener(this, localQzoneHomePageBaseActivity);
        localQzoneHomePageBaseActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
      }
      catch (Exception localException)
      {
      }
    }
  }

  private void initQuestions()
  {
    // With an empty or missing question list, currentQuestionText and the index keep their earlier
    // values.
    if (getQuestionCount() > 0)
    {
      this.currentQuestionIndex = 0;
      this.currentQuestionText.setText(getQuestion(this.currentQuestionIndex));
    }
    // Example with questions [A, B, C]: current 0 shows A, alternates 1 and 2 show B and C. With
    // [A, B]: alternates are 0 and 1, only the second row gets text, and toggleQuestionList never
    // shows the first row.
    if (getQuestionCount() > 1)
    {
      this.questionSwitchArrow.setVisibility(View.VISIBLE);
      if (getQuestionCount() > 2)
      {
        this.firstAlternateIndex = 1;
        this.secondAlternateIndex = 2;
        this.firstAlternateQuestionText.setText(getQuestion(this.firstAlternateIndex));
        this.secondAlternateQuestionText.setText(getQuestion(this.secondAlternateIndex));
      }
      else
      {
        this.firstAlternateIndex = 0;
        this.secondAlternateIndex = 1;
        this.secondAlternateQuestionText.setText(getQuestion(this.secondAlternateIndex));
      }
      this.questionSwitchArea.setOnClickListener(new QuestionSwitchClickListener(this));
    }
    else
    {
      // With at most one question the switch area gets no listener, so tapping it does nothing.
      this.questionSwitchArrow.setVisibility(View.GONE);
      this.questionSwitchArea.setOnClickListener(null);
    }
  }

  private void toggleQuestionList()
  {
    // Collapsing hides whichever alternate rows are visible and brings back the answer area and
    // commit button; expanding hides the answer area instead.
    if (this.questionListExpanded)
    {
      this.questionSwitchArrow.setBackgroundResource(2130843133);
      if (this.firstAlternateView.getVisibility() == View.VISIBLE)
        this.firstAlternateView.setVisibility(View.GONE);
      if (this.secondAlternateView.getVisibility() == View.VISIBLE)
        this.secondAlternateView.setVisibility(View.GONE);
      this.answerArea.setVisibility(View.VISIBLE);
      this.commitAnswerButton.setVisibility(View.VISIBLE);
    }
    else
    {
      this.questionSwitchArrow.setBackgroundResource(2130843134);
      // The first alternate row is shown only with three or more questions, matching the indices
      // chosen in initQuestions.
      if (getQuestionCount() > 2)
        this.firstAlternateView.setVisibility(View.VISIBLE);
      this.secondAlternateView.setVisibility(View.VISIBLE);
      this.answerArea.setVisibility(View.GONE);
    }
    // The flag flips after the views change, so the check below is true only on an
    // expanded-to-collapsed transition, which then schedules the collapse runnable.
    this.questionListExpanded = !this.questionListExpanded;
    if (!this.questionListExpanded)
      postCollapse();
  }

  private String getCurrentQuestion()
  {
    return getQuestion(this.currentQuestionIndex);
  }

  private String getQuestion(int paramInt)
  {
    if ((this.userInfo != null) && (this.userInfo.questionList != null) && (paramInt >= 0) && (paramInt < this.userInfo.questionList.size()))
      return (String)this.userInfo.questionList.get(paramInt);
    return null;
  }

  public void postShowPrivacy()
  {
    // Posts with a 50 ms delay on handler, letting the current layout pass finish before the
    // runnable runs.
    this.handler.postDelayed(new ShowPrivacyRunnable(this), 50L);
  }

  public void hideKeyboard()
  {
    if ((this.context != null) && (this.answerEditText != null))
      ToolUtils.hideSoftInput(this.context, this.answerEditText);
  }

  public void postCollapse()
  {
    this.handler.postDelayed(new CollapseRunnable(this), 50L);
  }

  public boolean expandQuestionIfNeeded()
  {
    // Acts only when the list is open and there are at least two questions: it collapses the list
    // and returns true, otherwise it leaves the views alone and returns false.
    if ((getQuestionCount() > 1) && (this.questionListExpanded))
    {
      toggleQuestionList();
      return true;
    }
    return false;
  }

  private int getQuestionCount()
  {
    // Returns 0 when userInfo or its question list is null, so every count check above treats
    // missing data as no questions.
    if ((this.userInfo != null) && (this.userInfo.questionList != null))
      return this.userInfo.questionList.size();
    return 0;
  }

  public void updateUserInfo(BusinessUserInfoData paramBusinessUserInfoData)
  {
    // A pending dismissOnUpdate takes priority: the new data is discarded and userInfo keeps its
    // old value.
    if (this.dismissOnUpdate)
    {
      this.dismissOnUpdate = false;
      dismissSafely();
    }
    else
    {
      // Created lazily here because updateUserInfo can run before showCachedFacade creates the
      // handler.
      if (this.mainHandler == null)
        this.mainHandler = new Handler(Looper.getMainLooper());
      this.userInfo = paramBusinessUserInfoData;
      // Follow views start visible only when both gray-user flags are set; the isOpenFollow branch
      // below overrides this whenever the panel is configured.
      if (paramBusinessUserInfoData != null)
      {
        if (this.followTipsText != null)
          this.followTipsText.setVisibility((paramBusinessUserInfoData.isHostFollowGrayUsr) && (paramBusinessUserInfoData.isVisitorFollowGrayUsr) ? View.VISIBLE : View.GONE);
        if (this.followButton != null)
          this.followButton.setVisibility((paramBusinessUserInfoData.isHostFollowGrayUsr) && (paramBusinessUserInfoData.isVisitorFollowGrayUsr) ? View.VISIBLE : View.GONE);
      }
      // Collapses an open list before initQuestions resets the indices, so the alternate rows
      // never show questions from the previous user.
      if (this.questionListExpanded)
        toggleQuestionList();
      initQuestions();
      // The panel is only configured while the dialog is showing and the data belongs to someone
      // other than the logged-in user; otherwise only the follow views and questions are updated.
      if ((isShowing()) && (paramBusinessUserInfoData != null) && (paramBusinessUserInfoData.uin != LoginData.getInstance().getUin()))
      {
        // Makes the privacy panel replace the secondary style button by default; only the default
        // case below reverses this.
        this.secondaryStyleButton.setVisibility(View.GONE);
        this.privacyContainer.setVisibility(View.VISIBLE);
        boolean hasAccessApply;
        boolean hasQuestion;
        boolean hasAddFriend;
        // Example: relationShip 0 with isFriend false gives access-apply plus add-friend; 0 with
        // isFriend true gives access only; 3 gives access only; 5 gives both; 4 and 6 require
        // answering a question; any other value hides the panel.
        switch (paramBusinessUserInfoData.relationShip)
        {
        case 0:
          hasAddFriend = !paramBusinessUserInfoData.isFriend;
          if (hasAddFriend)
            this.accessHintText.setText("你可以加为好友或申请访问");
          else
            this.accessHintText.setText("你可以申请访问");
          this.accessHintText.setVisibility(View.VISIBLE);
          this.mainHandler.removeCallbacks(this.autoDismissRunnable);
          hasAccessApply = true;
          hasQuestion = false;
          break;
        case 3:
          this.accessHintText.setText("你可以申请访问");
          this.accessHintText.setVisibility(View.VISIBLE);
          this.accessButton.setFocusable(true);
          this.mainHandler.removeCallbacks(this.autoDismissRunnable);
          hasAccessApply = true;
          hasAddFriend = false;
          hasQuestion = false;
          break;
        case 4:
          this.questionTipText.setText("需要回答问题才能访问查看" + (paramBusinessUserInfoData.gender == 1 ? "他" : "她") + "的动态");
          this.questionLayout.setVisibility(View.VISIBLE);
          this.accessTipsText.setVisibility(View.VISIBLE);
          this.mainHandler.removeCallbacks(this.autoDismissRunnable);
          hasAccessApply = false;
          hasAddFriend = false;
          hasQuestion = true;
          break;
        case 5:
          this.accessHintText.setText("你可以加为好友或申请访问");
          this.accessHintText.setVisibility(View.VISIBLE);
          this.mainHandler.removeCallbacks(this.autoDismissRunnable);
          hasAccessApply = true;
          hasAddFriend = true;
          hasQuestion = false;
          break;
        case 6:
          this.questionTipText.setText("需要回答问题才能访问查看" + (paramBusinessUserInfoData.gender == 1 ? "他" : "她") + "的动态");
          this.questionLayout.setVisibility(View.VISIBLE);
          this.accessTipsText.setVisibility(View.VISIBLE);
          // Unlike case 4, this case also shows the add-friend tips text, while hasAddFriend stays
          // false so the add-friend button remains hidden.
          this.addFriendTipsText.setVisibility(View.VISIBLE);
          this.mainHandler.removeCallbacks(this.autoDismissRunnable);
          hasAccessApply = false;
          hasAddFriend = false;
          hasQuestion = true;
          break;
        default:
          this.privacyContainer.setVisibility(View.GONE);
          this.secondaryStyleButton.setVisibility(View.VISIBLE);
          hasAccessApply = false;
          hasAddFriend = false;
          hasQuestion = false;
          break;
        }
        // The question and non-question containers are mutually exclusive; exactly one is visible
        // after this step.
        if (hasQuestion)
        {
          this.questionContainer.setVisibility(View.VISIBLE);
          this.nonQuestionContainer.setVisibility(View.GONE);
        }
        else
        {
          this.questionContainer.setVisibility(View.GONE);
          this.nonQuestionContainer.setVisibility(View.VISIBLE);
        }
        // Certified accounts never get the add-friend button, whatever the relationship case
        // chose.
        if (paramBusinessUserInfoData.isCertification)
          hasAddFriend = false;
        if (hasAddFriend)
          this.addFriendButton.setVisibility(View.VISIBLE);
        else
          this.addFriendButton.setVisibility(View.GONE);
        if (paramBusinessUserInfoData.isOpenFollow)
        {
          this.followTipsText.setVisibility(View.VISIBLE);
          // The label for both follow views is chosen from isFollowed, so tips text and button
          // always agree.
          this.followTipsText.setText(paramBusinessUserInfoData.isFollowed ? "已关注" : "加关注");
          this.followButton.setVisibility(View.VISIBLE);
          this.followButton.setText(paramBusinessUserInfoData.isFollowed ? "已关注" : "加关注");
        }
        else
        {
          this.followTipsText.setVisibility(View.GONE);
          this.followButton.setVisibility(View.GONE);
        }
        if (hasAccessApply)
        {
          // When access is the only action, the access button gets its alternate background and
          // text appearance.
          if (!hasAddFriend)
          {
            this.accessButton.setBackgroundResource(2130843436);
            this.accessButton.setTextAppearance(getContext(), 2131624246);
          }
          this.accessButton.setVisibility(View.VISIBLE);
          this.accessHintText.setVisibility(View.VISIBLE);
        }
        else
        {
          this.accessButton.setVisibility(View.GONE);
          this.accessHintText.setVisibility(View.GONE);
        }
        // Read after every visibility change above, so it reflects the final state of the panel.
        if (this.privacyContainer.getVisibility() == View.VISIBLE)
          this.isPrivacyVisible = true;
        else
          this.isPrivacyVisible = false;
        QZLog.log(this.tag, 1, "the privacyContainer.getVisibility() is " + this.privacyContainer.getVisibility() + ", hasQuestion = " + hasQuestion + ", hasAddFriend = " + hasAddFriend + ", hasAccessApply = " + hasAccessApply);
      }
    }
  }

  private void showFromCache()
  {
    // Stored in the field before the checks because showFacade and its helpers read
    // facadeCacheData rather than taking a parameter.
    this.facadeCacheData = this.facadeService.getFacadeCacheData(this.ownerUin);
    if (this.facadeCacheData == null)
    {
      QZLog.logError(this.tag, "get facadecachedata failed finish splash activity");
      dismissSafely();
    }
    else if (QzoneFacadeInfoDownloadService.isAllDownloaded(this.facadeCacheData.getImageWithoutAvatarUrls(), QzoneFacadeService.getInstance().getCachePath()))
    {
      showFacade(true);
    }
    else
    {
      dismissSafely();
    }
  }

  private void onCacheLoaded(FacadeCacheData paramFacadeCacheData)
  {
    // Requires both the cache and its view-data list; the field is replaced only when they pass,
    // so a failed load leaves the previous cache in place.
    if ((paramFacadeCacheData != null) && (paramFacadeCacheData.mFacadeViewDatas != null))
    {
      this.facadeCacheData = paramFacadeCacheData;
      if (QzoneFacadeInfoDownloadService.isAllDownloaded(this.facadeCacheData.getImageWithoutAvatarUrls(), QzoneFacadeService.getInstance().getCachePath()))
        showFacade(false);
      else
        dismissSafely();
    }
    else
    {
      dismissSafely();
    }
  }

  private void updateStyleButtons()
  {
    // Style values other than 1 and 2 keep whatever images the buttons already had; both buttons
    // are made visible regardless.
    if (this.facadeCacheData.mFacadeStyle == 1)
    {
      this.primaryStyleButton.setImageResource(2130843492);
      this.secondaryStyleButton.setImageResource(2130843494);
    }
    else if (this.facadeCacheData.mFacadeStyle == 2)
    {
      this.primaryStyleButton.setImageResource(2130843491);
      this.secondaryStyleButton.setImageResource(2130843493);
    }
    this.primaryStyleButton.setVisibility(View.VISIBLE);
    this.secondaryStyleButton.setVisibility(View.VISIBLE);
  }

  private void showCachedFacade(boolean paramBoolean)
  {
    // Always passes true, so a shown facade is always marked as visitable when the first view-data
    // entry exists.
    applyCanVisit(this.facadeCacheData, true);
    this.facadeView.setFacadeStyle(this.facadeCacheData.mFacadeStyle);
    if (paramBoolean)
      this.facadeView.setModeAsViewSelf();
    else
      this.facadeView.setModeAsViewGuest();
    // Only the first view-data entry drives the region and image. setFacadeImage receives the
    // height before the width, in that order.
    if ((this.facadeCacheData.mFacadeViewDatas != null) && (this.facadeCacheData.mFacadeViewDatas.size() > 0))
    {
      this.facadeView.setConfigRegion(Region.fromConfigRect(((FacadeViewData)this.facadeCacheData.mFacadeViewDatas.get(0)).getConfigRect()));
      DownloadableInfo localDownloadableInfo = ((FacadeViewData)this.facadeCacheData.mFacadeViewDatas.get(0)).getCustomFileInfo();
      if (localDownloadableInfo != null)
      {
        String str = localDownloadableInfo.fileUrl;
        int i1 = localDownloadableInfo.imageHeight;
        int i2 = localDownloadableInfo.imageWidth;
        this.facadeView.setFacadeImage(str, i1, i2);
      }
    }
    // A fresh handler is created on every call, so a dismissal posted by an earlier call cannot be
    // cancelled through mainHandler any more.
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.mainHandler.postDelayed(this.autoDismissRunnable, 3000L);
  }

  private void applyCanVisit(FacadeCacheData paramFacadeCacheData, boolean paramBoolean)
  {
    // Guards against a null cache, a null or empty list and a null first entry; in any of those
    // cases canVisit keeps its previous value.
    if ((paramFacadeCacheData != null) && (paramFacadeCacheData.mFacadeViewDatas != null) && (paramFacadeCacheData.mFacadeViewDatas.size() != 0) && (paramFacadeCacheData.mFacadeViewDatas.get(0) != null))
      this.facadeView.setCanVisit(paramBoolean);
  }

  private void showFacade(boolean paramBoolean)
  {
    // showCachedFacade runs before updateStyleButtons, and the facade view is made visible only
    // after both have configured it.
    if (this.facadeCacheData != null)
    {
      showCachedFacade(paramBoolean);
      updateStyleButtons();
      this.facadeView.setVisibility(View.VISIBLE);
    }
  }

  private void jumpToHomePage()
  {
    // Casts the context to Activity and passes a null third argument, then reports the click with
    // a fixed event code pair.
    QZoneJumpHelper.jumpToHomePage((Activity)this.context, this.ownerUin, (String)null);
    ClickReport.reportIntEvent(0, "", new int[] { 328, 12 });
  }

  private void goBack()
  {
    // The host activity is finished first when it is a QzoneHomePageBaseActivity; dismissal
    // exceptions are logged with their stack trace rather than thrown.
    if ((this.context != null) && ((this.context instanceof QzoneHomePageBaseActivity)))
      ((QzoneHomePageBaseActivity)this.context).finish();
    try
    {
      if (isShowing())
        dismiss();
    }
    catch (Exception localException)
    {
      QZLog.log("QZLog", "facadeview goback:" + Log.getStackTraceString(localException));
    }
  }

  @Override
  protected void onStop()
  {
    try
    {
      // Clearing the cancel listener before super.onStop means the FacadeCancelListener set in
      // initViews no longer fires after the dialog has stopped.
      setOnCancelListener(null);
    }
    catch (Throwable localThrowable)
    {
      QZLog.log("QZLog", "facadeview onStop:" + Log.getStackTraceString(localThrowable));
    }
    super.onStop();
  }

  public void dismissSafely()
  {
    // Does nothing once release() has nulled the context; otherwise it clears a flag on the host
    // window before dismissing, and logs any dismissal exception.
    if (this.context != null)
    {
      ((QzoneHomePageBaseActivity)this.context).getWindow().clearFlags(1024);
      try
      {
        if (isShowing())
          dismiss();
      }
      catch (Exception localException)
      {
        QZLog.log("QZLog", "facadeview enter" + localException.toString());
      }
    }
  }

  /**
   * Changes both delete labels to the deleted text and swaps in the deleted-state listeners, so
   * further taps go to DeletedRecordClickListener.
   */
  public void markRecordDeleted(boolean paramBoolean)
  {
    // The boolean argument is not read; the update happens whenever the privacy panel exists.
    if (this.privacyContainer != null)
    {
      ((TextView)this.privacyContainer.findViewById(2131371520)).setText("已删除本次记录");
      this.deleteTipsLayout.setOnClickListener(new DeletedRecordClickListener(this));
      ((TextView)this.privacyContainer.findViewById(2131371530)).setText("已删除本次记录");
      this.deleteButtonLayout.setOnClickListener(new DeletedRecordClickListener(this));
    }
  }

  public void release()
  {
    try
    {
      // Dismisses first, while the context is still set, then drops the listeners and handlers
      // that hold a reference to this dialog.
      if (isShowing())
        dismiss();
    }
    catch (Exception localException)
    {
      QZLog.log("QZLog", "facadeview enter" + localException.toString());
    }
    this.containerClickListener = null;
    this.mainHandler = null;
    this.tipsClickListener = null;
    this.handler = null;
    this.addFriendClickListener = null;
    this.deleteClickListener = null;
    this.accessClickListener = null;
    this.rootClickListener = null;
    // The layout listener is removed from the same decor view it was added to;
    // removeOnGlobalLayoutListener exists only from JELLY_BEAN on, so older releases use the
    // deprecated removeGlobalOnLayoutListener.
    if ((this.context != null) && ((this.context instanceof QzoneHomePageBaseActivity)) && (this.globalLayoutListener != null))
    {
      QzoneHomePageBaseActivity localQzoneHomePageBaseActivity = (QzoneHomePageBaseActivity)this.context;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        localQzoneHomePageBaseActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
      else
        localQzoneHomePageBaseActivity.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this.globalLayoutListener);
    }
    // With the context null, later calls to dismissSafely and hideKeyboard return without doing
    // anything.
    this.context = null;
  }
}
