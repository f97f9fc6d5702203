/*
 * Runs a tug-of-war mini-game inside an existing view. The constructor binds the layout, a
 * TugWarWizard loads the round's assets, a countdown starts the round, and a polling loop on the
 * handler moves a flag by the score difference between two trackers until one side leads by the
 * threshold. Every asynchronous result reaches handleMessage on the handler created in the
 * constructor: load success (25782), load failure (25784), score ticks (2005), share images (2006)
 * and 4387. startGame sets state to READY, PLAYING is entered only through setState, handleMessage
 * sets FINISHED, and resetGame returns to IDLE. The static accessors at the end let classes such
 * as SaveRespImgTask reach private fields.
 */
package com.syteria.detail.ui.game.director;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.detail.ui.game.wizard.TugWarWizard;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AvatarImageView;
import com.syteria.widget.FrameAnimView;
import com.syteria.widget.VariableGradientView;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.QZoneHelper;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.QzoneHardwareRestriction;

import unnamed.CountdownDirector;
import unnamed.CountFormatter;
import com.syteria.util.ViewUtils;
import unnamed.GameRequestParams;
import unnamed.GuideDirector;
import unnamed.OnBooleanValueListener;
import unnamed.OnIntValueListener;
import unnamed.ScoreSource;
import unnamed.TugWarCloseListener;
import unnamed.TugWarLayoutListener;
import unnamed.TugWarParamsBuilder;
import unnamed.TugWarStartClickListener;
import unnamed.TugWarTickListener;
import unnamed.TugWarWebClient;
import com.syteria.util.ToastUtil;
import unnamed.ViewController;
import unnamed.VibratorHelper;
import unnamed.WizardState;

public class TugWarDirector extends ViewController implements Handler.Callback {

    private static final String TAG = "TugWarDirector";

    private static final int DESIGN_DPI = 160;
    private static final int IMAGE_WIDTH = 750;
    private static final int IMAGE_HEIGHT = 1334;
    private static final int ANIM_DURATION = 400;
    /**
     * Delay in milliseconds between score polls while playing, so the score is re-evaluated about
     * 50 times a second.
     */
    private static final int HIT_STEP = 20;
    /**
     * Milliseconds over which visibleHealth eases toward a new targetScore before it snaps to it.
     */
    private static final int HEALTH_ANIM_DURATION = 250;
    /**
     * Lead that ends the round: a score of -10 or lower is a loss, 10 or higher a win.
     * updateFlagPosition also divides by 10, so the flag reaches flagRange exactly at the
     * threshold.
     */
    private static final int SWING_THRESHOLD = 10;
    private static final int PANEL_HEIGHT = 370;
    private static final int MSG_UPDATE_SCORE = 2005;
    private static final int MSG_SHARE_READY = 2006;
    private static final int STATE_IDLE = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_FINISHED = 3;

    private final Activity activity;
    private final GuideDirector gameHost;
    private final Handler handler;
    private final Typeface typeface;
    private final String nickName;
    private final long uin;
    /**
     * These texts are read from the remote config once, at construction, and each has a built-in
     * default.
     */
    private final String loadingMsg = QzoneConfig.getInstance()
            .getConfig("QZoneSetting", "DetailGameLoadingMsg", "\u5f69\u86cb\u62fc\u547d\u52a0\u8f7d\u4e2d");
    private final String loseShareText = QzoneConfig.getInstance()
            .getConfig("QZoneSetting", "DetailGameLoseShareText", "\u5206\u4eab\u5f69\u86cb");
    private final String shareMsg = QzoneConfig.getInstance()
            .getConfig("QZoneSetting", "DetailGameShareMsg", "\u6211\u53d1\u73b0\u4e86\u4e00\u4e2a\u5927\u79d8\u5bc6\uff0c\u8fd9\u91cc\u5c45\u7136\u85cf\u7740\u4e00\u4e2a\u62d4\u6cb3\u5f69\u86cb\uff0c\u5feb\u53bb\u8bd5\u8bd5\u5427\uff01");
    private final Vibrator vibrator;

    // UI elements
    private final View loadingView;
    private final AsyncImageView loadingImage;
    private final View flagView;
    private final View countdownView;
    private final ImageView startButton;
    /**
     * Runs the pre-game countdown that startGame starts and resetGame cancels while in READY.
     */
    private final CountdownDirector tugButton;
    private final ImageView flagImage;
    private final ImageView leftAvatar;
    private final ImageView rightAvatar;
    private final View cheerView;
    private final FrameAnimView animView;
    private final VariableGradientView leftBar;
    private final VariableGradientView rightBar;
    private final TextView leftScoreText;
    private final TextView rightScoreText;
    private final TextView nameText;
    private final ImageView backgroundImage;
    private final ImageView leftBadge;
    private final ImageView rightBadge;
    private final AvatarImageView avatarView;
    private final View lineLeft;
    private final View lineRight;
    private final View lineCenter;
    private final VariableGradientView progressBar;
    private final TextView leftLabel;
    private final TextView rightLabel;

    // Animation
    private Animation spinAnim;
    private AnimationSet leftAppearSet;
    private AnimationSet rightAppearSet;

    // State
    private final TugWarWizard wizard;
    /**
     * Both trackers stay null until a load-success message arrives, and startGame refuses to run
     * without them.
     */
    private ScoreSource selfTracker;
    private WizardState roundInfo;
    /**
     * loading is true from startLoading until a success or failure message. loadFailed is set only
     * by the failure message and cleared by finishLoading; canRetryLoad combines the two.
     */
    private boolean loading;
    private boolean loadFailed;
    /**
     * Makes show run its intro once; only resetGame clears it.
     */
    private boolean started = false;
    /**
     * When finishLoading finds this already set and the root view visible, the game starts at
     * once. Otherwise finishLoading sets it. A load failure and notifyListener clear it.
     */
    private boolean pendingStart;
    private int leftMargin;
    private int areaWidth;
    private int areaHeight;

    // Game state
    private int state = 0;
    /**
     * Written only through setStartTime and used to compute the elapsed seconds shown on the
     * result.
     */
    private long startTime;
    /**
     * Time of the last score change, which opens the easing window in updateVisibleHealth.
     */
    private long lastScoreTime;
    /**
     * Displayed score, which eases toward targetScore. It drives the flag offset and bar fill, and
     * on a finish it is snapped to the final score.
     */
    private float visibleHealth;
    private Dialog resultDialog;
    /**
     * Result record built when a round finishes. The next startLoading hands it to the wizard and
     * clears it, and destroy reports it if it is still held, so each record goes out once.
     */
    private GameRequestParams pendingRecord;

    // Listeners
    private OnIntValueListener healthListener;
    private OnBooleanValueListener loadListener;

    private ScoreSource opponentTracker;


    /**
     * With needGuide set and the guide due, it shows the guide and returns without starting. It
     * restarts from FINISHED after zeroing the score, ignores calls in READY or PLAYING, and from
     * IDLE or FINISHED hides the start views and starts the countdown.
     */
    private void startGame(boolean needGuide) {
        if (needGuide && GuideDirector.shouldShowGuide()) {
            this.gameHost.show();
            return;
        }
        if (opponentTracker == null || selfTracker == null) {
            QZLog.w(TAG, 1, "startGame: no player");
            return;
        }
        // A finished round keeps its final score, so a replay must zero both the target and the
        // displayed value first.
        if (state == STATE_FINISHED) {
            targetScore = 0;
            visibleHealth = 0F;
        } else if (state != STATE_IDLE) {
            return;
        }
        state = STATE_READY;
        countdownView.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        animView.reset();
        tugButton.start();
    }

    /**
     * Passes the height straight to the countdown control.
     */
    public void updateTugProgress(int dy) {
        tugButton.setTotalHeight(dy);
    }

    /**
     * Does nothing while a load is in flight. Otherwise it hands the previous round's record to
     * the wizard and clears it, so the record is sent with at most one load.
     */
    private void startLoading() {
        if (loading) {
            return;
        }
        wizard.startLoad(pendingRecord);
        loadingView.setVisibility(View.VISIBLE);
        flagView.setVisibility(View.INVISIBLE);
        loadingImage.startAnimation(spinAnim);
        loading = true;
        pendingRecord = null;
        QZLog.i(TAG, "startLoading: ");
    }

    /**
     * Does nothing unless a load is in progress. It swaps the loading view for the flag view and
     * stops the spinner, then either starts the game without the guide or marks a start as pending
     * (see pendingStart).
     */
    private void finishLoading() {
        if (!loading) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        flagView.setVisibility(View.VISIBLE);
        loadingImage.clearAnimation();
        loading = false;
        loadFailed = false;
        if (pendingStart && view.getVisibility() == View.VISIBLE) {
            startGame(false);
            return;
        }
        pendingStart = true;
    }

    /**
     * Only acts while loading, so a call after loading has finished cannot restart the spinner on
     * a hidden view.
     */
    public void setSpinning(boolean spinning) {
        if (!loading) {
            return;
        }
        if (spinning) {
            loadingImage.startAnimation(spinAnim);
        } else {
            loadingImage.clearAnimation();
        }
    }

    /**
     * Undoes the work of the current state, then returns every state to IDLE with the start and
     * cheer views hidden.
     */
    public void resetGame() {
        switch (state) {
            case STATE_IDLE:
                if (rightAppearSet != null) {
                    rightAppearSet.cancel();
                }
                if (leftAppearSet != null) {
                    leftAppearSet.cancel();
                }
                break;
            case STATE_READY:
                tugButton.cancel();
                break;
            // PLAYING stops the polling loop and both trackers, then falls through into the
            // FINISHED case so the score is zeroed and the flag moved back to centre as well.
            case STATE_PLAYING:
                handler.removeMessages(MSG_UPDATE_SCORE);
                selfTracker.stop();
                opponentTracker.stop();
            case STATE_FINISHED:
                targetScore = 0;
                visibleHealth = 0;
                updateFlagPosition(false);
            default:
                break;
        }

        state = STATE_IDLE;
        countdownView.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        cheerView.setVisibility(View.GONE);
        animView.reset();

        // Clearing started lets show play the intro again.
        started = false;
    }

    /**
     * resetGame runs before the view is hidden so polling and the countdown stop first. A result
     * dialog that is still open is dismissed.
     */
    public void close() {
        resetGame();
        setSpinning(false);
        view.setVisibility(View.GONE);
        wizard.setViewsShown(false);
        if (resultDialog != null) {
            resultDialog.dismiss();
        }
    }

    // flag position update
    private int flagBaseY;
    private int flagRange;
    private int barWidth;
    private int barTop;

    /**
     * With recalculate set, it lays out the flag and bars from the measured sizes. It then
     * positions the flag from visibleHealth and refreshes the bar fill.
     */
    private void updateFlagPosition(boolean recalculate) {
        if (recalculate) {
            int animHeight = animView.getHeight();
            int flagHeight = flagImage.getHeight();
            // For example, areaHeight 1000 and an anim view 200 high give flagBaseY 300. With
            // barTop 200 and a flag 100 high, the flag's top margin is (200+1000)/2 - 300 - 50 =
            // 250.
            flagBaseY = areaHeight / 2 - animHeight;
            int flagTop = (barTop + areaHeight) / 2 - flagBaseY - flagHeight / 2;
            // The left bar is placed flush with the bottom of the area, and the right bar starts
            // at barTop.
            int topMargin = areaHeight - leftBar.getHeight();
            int top = barTop;

            setTopMargin(flagImage, flagTop);
            setTopMarginAndWidth(leftBar, topMargin, barWidth);
            setTopMarginAndWidth(rightBar, top, barWidth);
        }

        // Converts health to a pixel offset: health 5 with flagRange 300 gives 150, so the flag
        // sits at flagBaseY + 150. Negative health moves it up. The listener receives this pixel
        // offset, not the health value.
        int score = (int) (visibleHealth / 10.0F * (float) flagRange);
        QZLog.i(TAG, 4, "setFlagHeightByHealth: " + visibleHealth);
        flagView.setY(flagBaseY + score);
        updateBarProgress();
        if (healthListener != null) {
            healthListener.onValue(score);
        }
    }

    /**
     * Inside ±5 health neither bar fills. Beyond that, the side with the lead fills by (|health| -
     * 5) / 5: health 7.5 puts 0.5 on the right bar, and -10 puts 1.0 on the left bar.
     */
    private void updateBarProgress() {
        float absHealth = Math.abs(visibleHealth);
        if (absHealth > 5.0F) {
            float progress = (absHealth - 5.0F) / 5.0F;
            if (visibleHealth > 0.0F) {
                leftBar.setChangePercent(0.0F);
                rightBar.setChangePercent(progress);
            } else {
                leftBar.setChangePercent(progress);
                rightBar.setChangePercent(0.0F);
            }
        } else {
            leftBar.setChangePercent(0.0F);
            rightBar.setChangePercent(0.0F);
        }
    }

    /**
     * The view must sit in a RelativeLayout; any other LayoutParams type makes the cast throw
     * ClassCastException.
     */
    private void setTopMargin(View view, int margin) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = margin;
        view.setLayoutParams(params);
    }

    private void setTopMarginAndWidth(View view, int margin, int width) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = margin;
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * Works only in IDLE and only once until resetGame. It plays the scale-and-fade intro on the
     * start and cheer views, shows them, buzzes, and asks the wizard for portrait 1.
     */
    public void show() {
        if (state != STATE_IDLE || started) {
            return;
        }
        started = true;
        startButton.setAnimation(leftAppearSet);
        cheerView.setAnimation(rightAppearSet);
        leftAppearSet.start();
        rightAppearSet.start();
        countdownView.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.VISIBLE);
        cheerView.setVisibility(View.VISIBLE);
        wizard.setViewsShown(true);
        gameHost.setImages();
        VibratorHelper.vibrate(vibrator);
        wizard.showPortrait(1);
    }

    public void setHealthListener(OnIntValueListener listener) {
        healthListener = listener;
    }

    public void setLoadListener(OnBooleanValueListener listener) {
        loadListener = listener;
    }

    /**
     * True only after a failed load with no load in progress.
     */
    public boolean canRetryLoad() {
        return !loading && loadFailed;
    }

    /**
     * Stops the score loop and releases the wizard. It also reports a finished round's record that
     * no later load has consumed, so the result is not lost.
     */
    public void destroy() {
        wizard.release();
        handler.removeMessages(MSG_UPDATE_SCORE);
        if (pendingRecord != null) {
            TugWarWebClient.reportGameData(pendingRecord);
        }
    }

    /**
     * Views must be found before the wizard is created, because the wizard takes startButton. The
     * layout listener is registered last, and it supplies the geometry that updateFlagPosition
     * needs.
     */
    public TugWarDirector(Activity activity, View view, GuideDirector guideView, View view2) {
        super(view);

        this.activity = activity;
        gameHost = guideView;
        // The handler uses the constructing thread's looper, so handleMessage runs on that thread
        // even for results posted from other threads.
        handler = new Handler(this);
        typeface = Typeface.DEFAULT;

        LoginData loginData = LoginData.getInstance();
        nickName = loginData.getNickName("");
        uin = loginData.getUin();

        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        loadingView = findView(2131432602);
        loadingImage = (AsyncImageView) findView(2131432603);
        AsyncImageView loadingDecor = (AsyncImageView) findView(2131432604);

        flagView = findView(2131432580);
        countdownView = findView(2131432600);
        startButton = (ImageView) findView(2131432601);
        tugButton = new CountdownDirector(findView(2131432598));
        cheerView = findView(2131432594);
        animView = (FrameAnimView) findView(2131432581);
        flagImage = (ImageView) findView(2131432585);
        leftBar = (VariableGradientView) findView(2131432578);
        rightBar = (VariableGradientView) findView(2131432579);
        leftAvatar = (ImageView) findView(2131432583);
        rightAvatar = (ImageView) findView(2131432584);

        leftScoreText = (TextView) findView(2131432589);
        rightScoreText = (TextView) findView(2131432591);

        nameText = (TextView) findView(2131432596);
        backgroundImage = (ImageView) findView(2131432577);
        leftBadge = (ImageView) findView(2131432582);
        rightBadge = (ImageView) findView(2131432595);
        avatarView = (AvatarImageView) findView(2131432597);
        lineLeft = findView(2131432586);
        lineRight = findView(2131432588);
        lineCenter = findView(2131432593);
        progressBar = (VariableGradientView) findView(2131432587);
        leftLabel = (TextView) findView(2131432590);
        rightLabel = (TextView) findView(2131432592);

        TextView loadingMsgView = (TextView) findView(2131432605);

        wizard = new TugWarWizard(handler, view2, startButton, uin);

        leftScoreText.setTypeface(typeface);
        rightScoreText.setTypeface(typeface);
        tugButton.setTypeface(typeface);
        nameText.setTypeface(typeface);
        loadingMsgView.setText(loadingMsg);
        avatarView.setAvatarUin(uin);

        gameHost.setListener(new TugWarCloseListener(this));
        startButton.setOnClickListener(new TugWarStartClickListener(this));
        tugButton.setListener(new TugWarTickListener(this));

        loadingImage.setAsyncImage("https://cdn.example/aoi/sola/20181113193828_8JrHWkgqJs.png");
        loadingDecor.setAsyncImage("https://cdn.example/aoi/sola/20181113193828_j2yq7XtOnU.png");

        // One full turn every 20 seconds about the image centre, repeating without end (-1 is
        // Animation.INFINITE) until clearAnimation.
        spinAnim = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        spinAnim.setFillAfter(true);
        spinAnim.setDuration(20000L);
        spinAnim.setRepeatCount(-1);
        spinAnim.setInterpolator(new LinearInterpolator());

        // Each intro set scales its view from nothing to full size about its centre while fading
        // it in over 400 ms. Both sets add the same AlphaAnimation instance.
        ScaleAnimation leftScale = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        ScaleAnimation rightScale = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);

        leftAppearSet = new AnimationSet(true);
        leftAppearSet.addAnimation(leftScale);
        leftAppearSet.addAnimation(alpha);
        leftAppearSet.setDuration(ANIM_DURATION);

        rightAppearSet = new AnimationSet(true);
        rightAppearSet.addAnimation(rightScale);
        rightAppearSet.addAnimation(alpha);
        rightAppearSet.setDuration(ANIM_DURATION);

        this.view.getViewTreeObserver().addOnGlobalLayoutListener(new TugWarLayoutListener(this));
    }

    /**
     * Returns true for the codes it consumes. A score tick that arrives outside PLAYING falls out
     * as false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPDATE_SCORE: {
                if (state == STATE_PLAYING) {
                    boolean finished = false;
                    boolean isSelfWin = false;
                    long now = System.currentTimeMillis();
                    // Each tick adds the trackers' difference to the running score. With
                    // targetScore 3, a self tick of 2 and an opponent tick of 1, the new score is
                    // 4.
                    int newScore = selfTracker.tick(now) - opponentTracker.tick(now) + targetScore;

                    if (newScore != targetScore) {
                        if (newScore <= -SWING_THRESHOLD) {
                            finished = true;
                        } else if (newScore >= SWING_THRESHOLD) {
                            isSelfWin = true;
                            finished = true;
                        }
                        // Counts ticks where the score lands on zero or jumps across it. 2 to -1
                        // gives a product of -2 and counts; leaving 0 gives a product of 0 and
                        // does not count. The total goes into the result as its rank.
                        if (newScore == 0 || newScore * targetScore < 0) {
                            tieCount++;
                        }
                        // Easing runs toward the old target first. Only then do targetScore and
                        // lastScoreTime change, so a new 250 ms window starts from the current
                        // displayed value.
                        updateVisibleHealth(now);
                        targetScore = newScore;
                        lastScoreTime = now;
                    } else {
                        updateVisibleHealth(now);
                    }

                    if (finished) {
                        state = STATE_FINISHED;
                        selfTracker.stop();
                        opponentTracker.stop();
                        // Snaps the display to the final score so the flag ends at the winning
                        // edge instead of mid-ease.
                        visibleHealth = targetScore;
                        for (int value : selfTracker.getValues()) {
                            QZLog.i(TAG, "handleMessage: history score " + value);
                        }
                        // The record carries this user's uin, the outcome, the opponent's identity
                        // and extras, and the self tracker's score history. startLoading or
                        // destroy sends it later.
                        pendingRecord = new GameRequestParams();
                        pendingRecord.winCount = uin;
                        pendingRecord.selfFlag = isSelfWin;
                        pendingRecord.battleUin = roundInfo.getUin();
                        pendingRecord.nickName = roundInfo.getBattleNickName();
                        pendingRecord.scores = selfTracker.getValues();
                        pendingRecord.extras = roundInfo.getExtras();
                        animView.stop();

                        // Elapsed seconds are rounded to the nearest whole second: 12345 ms gives
                        // 12.345 + 0.5 = 12.845, which truncates to 12.
                        TugWarParamsBuilder result = TugWarParamsBuilder.setScore(
                                TugWarParamsBuilder.setRank(
                                        TugWarParamsBuilder.setTimestamp(
                                                TugWarParamsBuilder.setWinner(new TugWarParamsBuilder(this, null), isSelfWin),
                                                (long) ((System.currentTimeMillis() - startTime) / 1000.0 + 0.5)),
                                        tieCount),
                                selfTracker.getScore());

                        resultDialog = TugWarParamsBuilder.build(result);
                        // Showing a dialog on a finishing or destroyed activity is avoided.
                        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices
                        // check isFinishing alone.
                        if (!activity.isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed())) {
                            resultDialog.show();
                        }
                        wizard.showPortrait(3);
                    } else {
                        // Rescheduling here is what keeps the loop running. It stops once the
                        // round finishes or resetGame removes pending ticks.
                        handler.sendMessageDelayed(handler.obtainMessage(MSG_UPDATE_SCORE), HIT_STEP);
                    }

                    // Runs on every tick, including the finishing one, so the flag and bars show
                    // the final value.
                    updateFlagPosition(false);
                    return true;
                }
                break;
            }
            // msg.obj is the path posted by SaveRespImgTask. An empty or null path shows a toast.
            // Otherwise the image and shareMsg go to the publish screen.
            case MSG_SHARE_READY: {
                QZLog.i(TAG, "handleMessage: share ready " + msg.obj);
                String path = (String) msg.obj;
                // an empty path means the share image could not be saved
                if (path == null || path.length() == 0) {
                    ToastUtil.show("\u5206\u4eab\u56fe\u7247\u751f\u6210\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u5185\u5b58\u7a7a\u95f4", 4);
                } else {
                    QZoneHelper.forwardToPublishMood(activity, QZoneHelper.UserInfo.getInstance(), path, "\u5206\u4eab\u5230\u7a7a\u95f4", shareMsg, 100);
                }
                return true;
            }
            // Load success: msg.obj is the round's WizardState. The trackers come from it, and its
            // images and colours are applied to the views. Optional images are set only when
            // present, so the layout's defaults remain otherwise. finishLoading then runs before
            // the load listener is told true.
            case 25782: {
                roundInfo = (WizardState) msg.obj;
                selfTracker = roundInfo.getListener();
                opponentTracker = roundInfo.getSecondListener();
                leftScoreText.setText(CountFormatter.formatCount(roundInfo.getBattleUin()));
                rightScoreText.setText(CountFormatter.formatCount(roundInfo.getTime()));
                if (roundInfo.getBackgroundImage() != null) {
                    backgroundImage.setImageBitmap(roundInfo.getBackgroundImage());
                }
                leftBadge.setImageBitmap(roundInfo.getBigPortrait());
                rightBadge.setImageBitmap(roundInfo.getBigPortrait());
                animView.setAnimImage(roundInfo.getWalkerImage(), 5, 5, 25);
                if (roundInfo.getHeadDecoImage() != null) {
                    leftAvatar.setImageBitmap(roundInfo.getHeadDecoImage());
                }
                if (roundInfo.getRopeImage() != null) {
                    rightAvatar.setImageBitmap(roundInfo.getRopeImage());
                }
                if (roundInfo.getFlagImage() != null) {
                    flagImage.setImageBitmap(roundInfo.getFlagImage());
                }
                lineLeft.setBackgroundColor(roundInfo.getBattleInfoColor());
                lineRight.setBackgroundColor(roundInfo.getBattleInfoColor());
                lineCenter.setBackgroundColor(roundInfo.getBattleInfoColor());
                progressBar.setSingleColor(roundInfo.getBattleInfoColor());
                leftLabel.setTextColor(roundInfo.getBattleInfoColor());
                rightLabel.setTextColor(roundInfo.getBattleInfoColor());
                leftScoreText.setTextColor(roundInfo.getBattleInfoColor());
                rightScoreText.setTextColor(roundInfo.getBattleInfoColor());
                nameText.setTextColor(roundInfo.getBattleInfoColor());
                setStrokeColor(rightBadge, roundInfo.getBattleInfoColor());
                setStrokeColor(avatarView, roundInfo.getBattleInfoColor());
                // The two bars get mirrored colour pairs: the left bar is light on top and dark
                // below, and the right bar is the reverse.
                leftBar.setTopColor(roundInfo.getCount(), roundInfo.getWarningLightColor());
                leftBar.setBottomColor(roundInfo.getRank(), roundInfo.getWarningDarkColor());
                rightBar.setTopColor(roundInfo.getRank(), roundInfo.getWarningDarkColor());
                rightBar.setBottomColor(roundInfo.getCount(), roundInfo.getWarningLightColor());
                startButton.setImageBitmap(roundInfo.getGameStartImage());
                finishLoading();
                QZLog.i(TAG, "handleMessage: load success");
                if (loadListener != null) {
                    loadListener.onValue(true);
                }
                return true;
            }
            // Load failure. It clears loading directly instead of calling finishLoading, so the
            // loading view's visibility is left unchanged. canRetryLoad then returns true, and any
            // pending start is dropped.
            case 25784: {
                loading = false;
                pendingStart = false;
                loadFailed = true;
                QZLog.i(TAG, "handleMessage: load failed");
                if (loadListener != null) {
                    loadListener.onValue(false);
                }
                return true;
            }
            case 4387: {
                notifyListener();
                return true;
            }
            default: {
                break;
            }
        }
        return false;
    }

    /**
     * Only backgrounds that are a GradientDrawable get a stroke; any other background is left as
     * it is. The stroke width is 1.5 dp converted to pixels, plus one pixel.
     */
    private void setStrokeColor(View view, int color) {
        Drawable bg = view.getBackground();
        if (bg instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) bg;
            drawable.setStroke(ViewUtils.dpToPx(1.5F) + 1, color);
            view.invalidate();
        }
    }

    // Score tracking
    private int targetScore;
    private int tieCount;

    /**
     * Each call moves the display by the remaining gap times the time since the last score change,
     * divided by 250. From 0 toward 4 at 50 ms it moves 0.8. At 70 ms the gap is 3.2, and it moves
     * 0.896 to reach 1.696. After 250 ms it snaps to the target.
     */
    private void updateVisibleHealth(long now) {
        float target = targetScore;
        if (visibleHealth != target) {
            if (now < lastScoreTime + (long) HEALTH_ANIM_DURATION) {
                float delta = (now - lastScoreTime) * (target - visibleHealth) / (float) HEALTH_ANIM_DURATION;
                visibleHealth += delta;
            } else {
                visibleHealth = target;
            }
            QZLog.i(TAG, 4, "updateVisibleHealth: " + visibleHealth + " -> " + targetScore);
        }
    }

    /**
     * Clearing pendingStart after the base notification means a load that finishes later will not
     * start the game on its own.
     */
    @Override
    public void notifyListener() {
        super.notifyListener();
        pendingStart = false;
    }

    /**
     * Builds a fresh, unattached copy of the result card for SaveRespImgTask. It runs on whatever
     * thread calls it. The win flag selects the title image and which profile badge is shown. The
     * count text shows getBattleUin plus one on a win.
     */
    private View createResultView(TugWarParamsBuilder result, Drawable flagDrawable) {
        View view = LayoutInflater.from(activity).inflate(2130904096, null);
        ImageView flagImage = (ImageView) view.findViewById(2131432622);
        ImageView winnerImage = (ImageView) view.findViewById(2131432623);
        ImageView rankImage = (ImageView) view.findViewById(2131432625);
        ImageView badgeImage = (ImageView) view.findViewById(2131432626);
        ImageView winBadge = (ImageView) view.findViewById(2131432627);
        ImageView loseBadge = (ImageView) view.findViewById(2131432628);
        TextView nickTextView = (TextView) view.findViewById(2131432629);
        TextView titleTextView = (TextView) view.findViewById(2131432630);
        TextView timeTextView = (TextView) view.findViewById(2131432631);
        TextView rankTextView = (TextView) view.findViewById(2131432632);
        TextView scoreTextView = (TextView) view.findViewById(2131432633);
        TextView countTextView = (TextView) view.findViewById(2131432634);
        TextView totalTextView = (TextView) view.findViewById(2131432635);
        ImageView backgroundImage = (ImageView) view.findViewById(2131432624);

        timeTextView.setTypeface(typeface);
        rankTextView.setTypeface(typeface);
        scoreTextView.setTypeface(typeface);
        countTextView.setTypeface(typeface);
        totalTextView.setTypeface(typeface);

        if (TugWarParamsBuilder.isWinner(result)) {
            winnerImage.setImageBitmap(roundInfo.getShareTitleWinImage());
            if (roundInfo.getProfileDecoImage() != null) {
                winBadge.setImageBitmap(roundInfo.getProfileDecoImage());
            }
            winBadge.setVisibility(View.VISIBLE);
            loseBadge.setVisibility(View.INVISIBLE);
        } else {
            winnerImage.setImageBitmap(roundInfo.getShareTitleLoseImage());
            if (roundInfo.getProfileDecoImage() != null) {
                loseBadge.setImageBitmap(roundInfo.getProfileDecoImage());
            }
            winBadge.setVisibility(View.INVISIBLE);
            loseBadge.setVisibility(View.VISIBLE);
        }
        if (roundInfo.getDialogVsImage() != null) {
            flagImage.setImageBitmap(roundInfo.getDialogVsImage());
        }
        rankImage.setImageDrawable(flagDrawable);
        badgeImage.setImageBitmap(roundInfo.getBigPortrait());
        nickTextView.setText(nickName);
        titleTextView.setText(roundInfo.getBattleNickName());
        timeTextView.setText(CountFormatter.formatCapped(TugWarParamsBuilder.getTimestamp(result)));
        rankTextView.setText(CountFormatter.formatCapped(TugWarParamsBuilder.getRank(result)));
        scoreTextView.setText(CountFormatter.formatCapped(TugWarParamsBuilder.getScore(result)));
        long battleUin = roundInfo.getBattleUin();
        if (TugWarParamsBuilder.isWinner(result)) {
            battleUin++;
        }
        countTextView.setText(CountFormatter.formatCount(battleUin));
        totalTextView.setText(CountFormatter.formatCount(roundInfo.getTime()));
        backgroundImage.setImageBitmap(roundInfo.getSharePageImage());
        return view;
    }

    // Returns true when the device should not run the game.
    public static boolean isDeviceSupported() {
        // The device counts as unsupported unless bit 1024 of the gray mask is set and the
        // hardware meets the memory and CPU limits from config, both of which default to 0.
        boolean isInvalid = true;
        int grayMask = LocalMultiProcConfig.getInt4Uin("qzone_feed_gray_mask", 0, LoginData.getInstance().getUin());
        QZLog.i(TAG, "isInvalidDevice gray mask: " + grayMask);
        if ((grayMask & 1024) != 0) {
            int memLimit = QzoneConfig.getInstance().getConfig("QZoneSetting", "DetailGameMemLimit", 0);
            int cpuLimit = QzoneConfig.getInstance().getConfig("QZoneSetting", "DetailGameCpuLimit", 0);
            QZLog.i(TAG, "isInvalidDevice hardware limit: limit mem-> " + memLimit + " ;limit cpu-> " + cpuLimit + "; actual mem-> " + QzoneHardwareRestriction.getCurrentMemLevel() + "; actual cpu-> " + QzoneHardwareRestriction.getCurrentCpuLevel());
            if (QzoneHardwareRestriction.meetHardwareRestriction(memLimit, cpuLimit)) {
                isInvalid = false;
            }
        }
        return isInvalid;
    }

    /**
     * The static methods below expose private members to other classes, such as the listeners and
     * SaveRespImgTask. Each setter returns the value it stored.
     */
    static View inflateResultView(TugWarDirector director, TugWarParamsBuilder builder, Drawable drawable) {
        return director.createResultView(builder, drawable);
    }

    public static Handler getHandler(TugWarDirector director) {
        return director.handler;
    }

    public static int setLeftMargin(TugWarDirector director, int value) {
        director.leftMargin = value;
        return value;
    }

    public static int setBarTop(TugWarDirector director, int value) {
        director.barTop = value;
        return value;
    }

    public static int setAreaHeight(TugWarDirector director, int value) {
        director.areaHeight = value;
        return value;
    }

    public static int setBarWidth(TugWarDirector director, int value) {
        director.barWidth = value;
        return value;
    }

    public static int setFlagRange(TugWarDirector director, int value) {
        director.flagRange = value;
        return value;
    }

    public static int setAreaWidth(TugWarDirector director, int value) {
        director.areaWidth = value;
        return value;
    }

    public static long setStartTime(TugWarDirector director, long value) {
        director.startTime = value;
        return value;
    }

    public static Activity getActivity(TugWarDirector director) {
        return director.activity;
    }

    public static int setTieCount(TugWarDirector director, int value) {
        director.tieCount = value;
        return value;
    }

    public static ScoreSource getSelfTracker(TugWarDirector director) {
        return director.selfTracker;
    }

    public static int getAreaHeight(TugWarDirector director) {
        return director.areaHeight;
    }

    public static long getUin(TugWarDirector director) {
        return director.uin;
    }

    public static int getAreaWidth(TugWarDirector director) {
        return director.areaWidth;
    }

    public static long getStartTime(TugWarDirector director) {
        return director.startTime;
    }

    /**
     * These wrappers let outside callers run private steps: layout recalculation, starting a game
     * and starting a load.
     */
    public static void invokeUpdateFlagPosition(TugWarDirector director, boolean recalculate) {
        director.updateFlagPosition(recalculate);
    }

    public static String getNickName(TugWarDirector director) {
        return director.nickName;
    }

    public static void invokeStartGame(TugWarDirector director, boolean needGuide) {
        director.startGame(needGuide);
    }

    public static int getLeftMargin(TugWarDirector director) {
        return director.leftMargin;
    }

    public static boolean isPendingStart(TugWarDirector director) {
        return director.pendingStart;
    }

    /**
     * getRootView, getParentView and getContainerView all return the same root view that was
     * passed to the constructor.
     */
    public static View getRootView(TugWarDirector director) {
        return director.view;
    }

    public static int setTargetScore(TugWarDirector director, int value) {
        director.targetScore = value;
        return value;
    }

    public static void invokeStartLoading(TugWarDirector director) {
        director.startLoading();
    }

    public static WizardState getRoundInfo(TugWarDirector director) {
        return director.roundInfo;
    }

    public static int getState(TugWarDirector director) {
        return director.state;
    }

    /**
     * This is the only place PLAYING can be set, so whatever starts a round after the countdown
     * must call it to begin score polling.
     */
    public static int setState(TugWarDirector director, int value) {
        director.state = value;
        return value;
    }

    public static ScoreSource getOpponentTracker(TugWarDirector director) {
        return director.opponentTracker;
    }

    public static TugWarWizard getWizard(TugWarDirector director) {
        return director.wizard;
    }

    public static FrameAnimView getAnimView(TugWarDirector director) {
        return director.animView;
    }

    public static Typeface getTypeface(TugWarDirector director) {
        return director.typeface;
    }

    public static String getLoseShareText(TugWarDirector director) {
        return director.loseShareText;
    }

    public static View getParentView(TugWarDirector director) {
        return director.view;
    }

    public static int getBarTop(TugWarDirector director) {
        return director.barTop;
    }

    public static float setVisibleHealth(TugWarDirector director, float value) {
        director.visibleHealth = value;
        return value;
    }

    public static View getContainerView(TugWarDirector director) {
        return director.view;
    }
}
