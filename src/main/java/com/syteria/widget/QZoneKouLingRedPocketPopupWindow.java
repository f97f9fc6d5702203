/*
 * Shows a red-pocket passphrase card as a full-screen popup over a dimmed mask, with the layout
 * picked by the type number given at construction. The constructor builds the shared listeners,
 * inflates and wires the views, and reports the opening click. Callers then bind content with
 * setFeedData for types 1, 2 and 3 or with setupWithListener for types 10 and 11, store pocket
 * details with setRedPocketInfo, and call show. Listeners in another package reach the private
 * actions through the static call methods. Sending posts the text to a Handler or to
 * RedPocketUtils, then reports the click.
 */
package com.syteria.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.syteria.redpocket.business.RedPocketUtils;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.media.image.processor.OvalProcessor;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

import unnamed.KouLingPopupClickListener;
import unnamed.KouLingPopupFocusListener;
import unnamed.KouLingPopupTextWatcher;
import unnamed.KouLingPopupDismissListener;
import unnamed.KouLingRedPocketBackKeyListener;
import unnamed.KouLingRedPocketClickListener;

/**
 * Each instance keeps one type for its lifetime: initViews, the bind methods, show, sendRedPocket
 * and the reports all branch on popupType without re-reading it from anywhere else.
 */
public class QZoneKouLingRedPocketPopupWindow extends PopupWindow {
    private Activity activity;
    private RelativeLayout rootLayout;
    private AsyncImageView backImage;
    private RelativeLayout contentLayout;
    private AsyncImageView avatarImage;
    private AsyncImageView statusImage;
    private TextView fromTextView;
    private TextView messageTextView;

    // Default mode views
    private Button sendButton;
    private TextView tipTextView;

    // Input mode views
    private Button commentButton;
    private EditText inputEditText;
    private RelativeLayout confirmLayout;
    private Button confirmButton;

    private int popupType; // 1=default, 2=input, 3=password, 10=action_button, 11=result
    private InputMethodManager inputMethodManager;
    /**
     * Set only by setFeedData, so it stays 0 when only setupWithListener is used.
     */
    private long uin;
    private Handler callbackHandler;
    /**
     * Chooses the send path in sendRedPocket: true posts a Message to callbackHandler, false calls
     * RedPocketUtils directly.
     */
    private boolean useCallback;

    // Red pocket data
    private String redPocketId;
    private String feedsId;
    private String shareText;
    private short redPocketType;
    private long redPocketChannel;
    private int requestCode;
    private BusinessFeedData feedData;

    /**
     * Black at alpha 0xB2, which is 178 of 255, or about 70% opaque. It is static, so every popup
     * instance sets the same Drawable object as its root background.
     */
    private static final Drawable maskDrawable = new ColorDrawable(0xB2000000);

    private View.OnClickListener clickListener;
    private View.OnKeyListener keyListener;

    // Entry points for the listener classes in the unnamed package
    public static Button getConfirmButton(QZoneKouLingRedPocketPopupWindow window) {
        return window.confirmButton;
    }

    public static void callCloseWithKeyboard(QZoneKouLingRedPocketPopupWindow window) {
        window.closeWithKeyboard();
    }

    public static void callDismissPopup(QZoneKouLingRedPocketPopupWindow window) {
        window.dismissPopup();
    }

    public static void callSendRedPocket(QZoneKouLingRedPocketPopupWindow window) {
        window.sendRedPocket();
    }

    public static void callCancelAndReport(QZoneKouLingRedPocketPopupWindow window) {
        window.cancelAndReport();
    }

    /**
     * Order matters here: both listeners and popupType must be set before initViews, because
     * initViews attaches the listeners and reads the type for the hint and the opening report.
     */
    public QZoneKouLingRedPocketPopupWindow(Activity activity, int type) {
        super(activity);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }

        keyListener = new KouLingRedPocketBackKeyListener(this);
        clickListener = new KouLingRedPocketClickListener(this);

        this.activity = activity;
        this.popupType = type;

        initViews();

        // Fetched after initViews, so nothing run during view setup can use the keyboard manager.
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void initViews() {
        // Focusable so the popup can take key events and text input. Width and height of -1 are
        // MATCH_PARENT, so the dimmed root covers the whole window.
        setFocusable(true);
        setBackgroundDrawable(null);
        setWidth(-1);
        setHeight(-1);

        // The root gets the back-key listener and its own click listener, while the content card,
        // send button, back image and confirm button share clickListener. Clicks on the card are
        // therefore kept apart from clicks on the mask.
        rootLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(2130970734, null);
        rootLayout.setFocusable(true);
        rootLayout.setOnKeyListener(keyListener);
        rootLayout.setOnClickListener(new KouLingPopupClickListener(this));
        ViewUtils.setViewBackground(rootLayout, maskDrawable);
        super.setContentView(rootLayout);

        contentLayout = (RelativeLayout) rootLayout.findViewById(2131371719);
        contentLayout.setOnClickListener(clickListener);

        avatarImage = (AsyncImageView) rootLayout.findViewById(2131371722);
        avatarImage.setAsyncImageProcessor(new OvalProcessor());
        avatarImage.setAsyncClipSize(FeedUIHelper.dpToPx(60.0F), FeedUIHelper.dpToPx(60.0F));
        fromTextView = (TextView) rootLayout.findViewById(2131371723);
        messageTextView = (TextView) rootLayout.findViewById(2131371725);

        sendButton = (Button) rootLayout.findViewById(2131371729);
        sendButton.setOnClickListener(clickListener);

        tipTextView = (TextView) rootLayout.findViewById(2131371731);
        backImage = (AsyncImageView) rootLayout.findViewById(2131371721);
        backImage.setOnClickListener(clickListener);

        commentButton = (Button) rootLayout.findViewById(2131371730);
        statusImage = (AsyncImageView) rootLayout.findViewById(2131371724);

        confirmLayout = (RelativeLayout) rootLayout.findViewById(2131371726);
        confirmButton = (Button) rootLayout.findViewById(2131371728);
        confirmButton.setOnClickListener(clickListener);
        inputEditText = (EditText) rootLayout.findViewById(2131371727);
        inputEditText.setFocusable(true);

        // Only type 3 gets a different hint. Types 2 and 3 otherwise share the same input views.
        if (popupType == 3) { // password mode
            inputEditText.setHint("输入密码...");
        }

        inputEditText.setOnFocusChangeListener(new KouLingPopupFocusListener(this));
        inputEditText.addTextChangedListener(new KouLingPopupTextWatcher(this));

        // Runs during construction, before any data is bound, so the report depends only on the
        // host activity and the type.
        reportClickSource();
    }

    /**
     * The handler, feed data and callback flag are stored for every type, but views are bound only
     * for types 1, 2 and 3. For other types this call just stores values.
     */
    public void setFeedData(long senderUin, String senderName, String title, Handler handler, BusinessFeedData btf, boolean useCallback) {
        this.uin = senderUin;
        this.callbackHandler = handler;
        this.feedData = btf;
        this.useCallback = useCallback;

        if (popupType == 1) {
            bindFeedHeader(senderUin, senderName, title);
        } else if (popupType == 2 || popupType == 3) {
            bindInputMode(senderUin, senderName, title);
        }
    }

    /**
     * Types other than 10 and 11 are ignored. Unlike setFeedData, this does not store uin, a
     * handler or feed data, so a later send would see whatever those fields already hold.
     */
    public void setupWithListener(long uin, String senderName, String title, String buttonTitle, OnButtonClickListener clickListener) {
        if (popupType == 10) {
            bindActionButton(uin, senderName, title, buttonTitle, clickListener);
        } else if (popupType == 11) {
            bindResultMode(uin, senderName, title);
        }
    }

    /**
     * Type 1 layout: send button and tip shown, confirm row hidden, 27dp side margins on the
     * message and 22.5dp bottom padding. An empty sender or title leaves that view's previous text
     * in place rather than clearing it.
     */
    public void bindFeedHeader(long uin, String from, String title) {
        if (avatarImage != null) {
            String avatarUrl = FeedEnv.getInstance().getStringForLong(uin);
            avatarImage.setAsyncImage(avatarUrl);
        }

        if (fromTextView != null && !TextUtils.isEmpty(from)) {
            fromTextView.setText("来自" + from);
        }

        if (messageTextView != null && !TextUtils.isEmpty(title)) {
            messageTextView.setText(title);
            ViewGroup.LayoutParams params = messageTextView.getLayoutParams();
            if (params instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) params;
                rlParams.leftMargin = FeedUIHelper.dpToPx(27.0F);
                rlParams.rightMargin = FeedUIHelper.dpToPx(27.0F);
                messageTextView.setLayoutParams(rlParams);
            }
        }

        if (sendButton != null) {
            sendButton.setVisibility(View.VISIBLE);
            sendButton.setText("发送口令");
        }

        if (tipTextView != null) {
            tipTextView.setVisibility(View.VISIBLE);
            tipTextView.setText("发送口令领取红包，口令将留在评论中");
        }

        if (contentLayout != null) {
            contentLayout.setPadding(
                contentLayout.getPaddingLeft(),
                contentLayout.getPaddingTop(),
                contentLayout.getPaddingRight(),
                FeedUIHelper.dpToPx(22.5F)
            );
        }

        if (confirmLayout != null) {
            confirmLayout.setVisibility(View.GONE);
        }

        if (statusImage != null) {
            statusImage.setImageResource(2130843256);
        }
    }

    /**
     * Types 2 and 3 differ only in the status image chosen at the end. Both hide the send button
     * and tip and show the confirm row.
     */
    public void bindInputMode(long uin, String from, String title) {
        if (avatarImage != null) {
            String avatarUrl = FeedEnv.getInstance().getStringForLong(uin);
            avatarImage.setAsyncImage(avatarUrl);
        }

        if (fromTextView != null && !TextUtils.isEmpty(from)) {
            fromTextView.setText("来自" + from);
        }

        if (messageTextView != null && !TextUtils.isEmpty(title)) {
            messageTextView.setText(title);
            ViewGroup.LayoutParams params = messageTextView.getLayoutParams();
            if (params instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) params;
                rlParams.leftMargin = FeedUIHelper.dpToPx(15.0F);
                rlParams.rightMargin = FeedUIHelper.dpToPx(15.0F);
                messageTextView.setLayoutParams(rlParams);
            }
        }

        if (sendButton != null) {
            sendButton.setVisibility(View.GONE);
        }

        if (tipTextView != null) {
            tipTextView.setVisibility(View.GONE);
        }

        if (contentLayout != null) {
            contentLayout.setPadding(
                contentLayout.getPaddingLeft(),
                contentLayout.getPaddingTop(),
                contentLayout.getPaddingRight(),
                FeedUIHelper.dpToPx(24.5F)
            );
        }

        if (confirmButton != null) {
            confirmButton.setText("发送");
            // The confirm button starts disabled. Nothing in this class enables it again, and
            // getConfirmButton hands it to outside listeners.
            confirmButton.setEnabled(false);
        }

        if (confirmLayout != null) {
            confirmLayout.setVisibility(View.VISIBLE);
        }

        if (statusImage != null) {
            if (popupType == 2) {
                statusImage.setImageResource(2130843261);
            } else {
                statusImage.setImageResource(2130843257);
            }
        }
    }

    /**
     * Type 10 shows only commentButton, labelled with actionTitle. Its click listener receives
     * both this popup and the caller's listener.
     */
    private void bindActionButton(long uin, String from, String title, String actionTitle, OnButtonClickListener listener) {
        if (avatarImage != null) {
            String avatarUrl = FeedEnv.getInstance().getStringForLong(uin);
            avatarImage.setAsyncImage(avatarUrl);
        }

        if (fromTextView != null && !TextUtils.isEmpty(from)) {
            fromTextView.setText("来自" + from);
        }

        if (messageTextView != null && !TextUtils.isEmpty(title)) {
            messageTextView.setText(title);
            ViewGroup.LayoutParams params = messageTextView.getLayoutParams();
            if (params instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) params;
                rlParams.leftMargin = FeedUIHelper.dpToPx(15.0F);
                rlParams.rightMargin = FeedUIHelper.dpToPx(15.0F);
                messageTextView.setLayoutParams(rlParams);
            }
        }

        if (sendButton != null) {
            sendButton.setVisibility(View.GONE);
        }

        if (confirmLayout != null) {
            confirmLayout.setVisibility(View.GONE);
        }

        if (tipTextView != null) {
            tipTextView.setVisibility(View.GONE);
        }

        if (contentLayout != null) {
            contentLayout.setPadding(
                contentLayout.getPaddingLeft(),
                contentLayout.getPaddingTop(),
                contentLayout.getPaddingRight(),
                FeedUIHelper.dpToPx(27.5F)
            );
        }

        if (commentButton != null) {
            commentButton.setVisibility(View.VISIBLE);
            commentButton.setText(actionTitle);
            commentButton.setOnClickListener(new KouLingPopupDismissListener(this, listener));
        }

        if (statusImage != null) {
            statusImage.setVisibility(View.GONE);
        }
    }

    /**
     * Type 11 hides every button, the confirm row and the status image. The larger 68dp bottom
     * padding fills the space they leave.
     */
    private void bindResultMode(long uin, String from, String message) {
        if (avatarImage != null) {
            String avatarUrl = FeedEnv.getInstance().getStringForLong(uin);
            avatarImage.setAsyncImage(avatarUrl);
        }

        if (fromTextView != null && !TextUtils.isEmpty(from)) {
            fromTextView.setText("来自" + from);
        }

        if (messageTextView != null && !TextUtils.isEmpty(message)) {
            messageTextView.setText(message);
            ViewGroup.LayoutParams params = messageTextView.getLayoutParams();
            if (params instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) params;
                rlParams.leftMargin = FeedUIHelper.dpToPx(15.0F);
                rlParams.rightMargin = FeedUIHelper.dpToPx(15.0F);
                messageTextView.setLayoutParams(rlParams);
            }
        }

        if (sendButton != null) {
            sendButton.setVisibility(View.GONE);
        }

        if (confirmLayout != null) {
            confirmLayout.setVisibility(View.GONE);
        }

        if (tipTextView != null) {
            tipTextView.setVisibility(View.GONE);
        }

        if (contentLayout != null) {
            contentLayout.setPadding(
                contentLayout.getPaddingLeft(),
                contentLayout.getPaddingTop(),
                contentLayout.getPaddingRight(),
                FeedUIHelper.dpToPx(68.0F)
            );
        }

        if (commentButton != null) {
            commentButton.setVisibility(View.GONE);
        }

        if (statusImage != null) {
            statusImage.setVisibility(View.GONE);
        }
    }

    /**
     * These values are read only by sendRedPocket, so this should be called before the user can
     * send.
     */
    public void setRedPocketInfo(String id, String shareText, String feedsId, short type, long channel, int requestCode) {
        this.redPocketId = id;
        this.shareText = shareText;
        this.feedsId = feedsId;
        this.redPocketType = type;
        this.redPocketChannel = channel;
        this.requestCode = requestCode;
    }

    /**
     * Input mode and ADJUST_RESIZE (16) let the keyboard open and resize the window for types 2
     * and 3. If the activity is finishing, nothing is shown, animated or focused.
     */
    public void show() {
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(16);

        if (!activity.isFinishing()) {
            // Anchored to the activity's root view with gravity 0 at offset 0,0, so the full-size
            // popup covers the whole screen.
            showAtLocation(activity.findViewById(android.R.id.content).getRootView(), 0, 0, 0);

            // Animation
            Animation slideIn = AnimationUtils.loadAnimation(activity, 2131034332);
            contentLayout.startAnimation(slideIn);

            // For input modes, focus the text field
            if (popupType == 2 || popupType == 3) {
                if (inputEditText != null) {
                    inputEditText.requestFocus();
                }
            }
        }
    }

    public void hideKeyboard() {
        if (inputMethodManager != null && inputEditText != null) {
            inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        }
    }

    /**
     * Flag 0x1 is SHOW_FORCED, so this toggles the keyboard even when no view has asked for it.
     */
    public void toggleKeyboard() {
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(0x1, 0);
        }
    }

    /**
     * Dismisses first, then sends the text that getInputText returns for the current type.
     * Example: type 2 with useCallback false and a logged-in uin calls sendVisitHBCallback with
     * the EditText contents, opens the graph page, and reports "624" with action "2".
     */
    private void sendRedPocket() {
        dismiss();

        long currentUin = LoginData.getInstance().getUin();

        // When useCallback is true but no handler was supplied, nothing is sent at all. The graph
        // page and the report below still run.
        if (useCallback) {
            if (callbackHandler != null) {
                Handler handler = callbackHandler;
                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.what = 1000165;

                    Bundle data = new Bundle();
                    // The caller's handler receives the feed data, passphrase, pocket type, id,
                    // feed id, channel and request code, keyed by these strings under message code
                    // 1000165.
                    data.putParcelable("feedData", ParcelableWrapper.wrap(feedData));
                    data.putString("hb_cmd", getInputText(popupType));
                    data.putShort("hb_type", redPocketType);
                    data.putString("hb_id", redPocketId);
                    data.putString("feeds_id", feedsId);
                    data.putLong("hb_channel", redPocketChannel);
                    data.putInt("requestCode", requestCode);
                    msg.setData(data);
                    handler.sendMessage(msg);
                }
            }
        } else {
            // The direct path needs a logged-in uin (not 0) and a non-empty pocket id. Otherwise
            // it skips the callback without any signal.
            if (currentUin != 0L && redPocketId != null && !TextUtils.isEmpty(redPocketId)) {
                RedPocketUtils.sendVisitHBCallback(currentUin, redPocketType, redPocketId, getInputText(popupType));
            }
        }

        // Type 3 never opens the graph page. Types 1, 2, 10 and 11 do, using the values from
        // setRedPocketInfo.
        if (popupType != 3) {
            RedPocketUtils.gotoGraphHBNoExtra(activity, redPocketId, shareText, feedsId, redPocketChannel, requestCode);
        }

        // The same type-to-code mapping appears in cancelAndReport and reportClickSource. Types 10
        // and 11 map to no code and produce no report.
        String eventCode = "";
        if (popupType == 1) {
            eventCode = "621";
        } else if (popupType == 2) {
            eventCode = "624";
        } else if (popupType == 3) {
            eventCode = "635";
        }

        if (!TextUtils.isEmpty(eventCode)) {
            ClickReport.reportStringsFlag(eventCode, "2", "", true);
        }
    }

    private void closeWithKeyboard() {
        hideKeyboard();
        dismiss();
    }

    /**
     * Reports action "3" with the same event codes as a send. Sending uses "2" and opening uses
     * "1".
     */
    private void cancelAndReport() {
        hideKeyboard();
        dismiss();

        String eventCode = "";
        if (popupType == 1) {
            eventCode = "621";
        } else if (popupType == 2) {
            eventCode = "624";
        } else if (popupType == 3) {
            eventCode = "635";
        }

        if (!TextUtils.isEmpty(eventCode)) {
            ClickReport.reportStringsFlag(eventCode, "3", "", true);
        }
    }

    private void dismissPopup() {
        dismiss();
    }

    /**
     * Type 1 returns the displayed title, types 2 and 3 return the typed text, and any other type
     * returns an empty string.
     */
    private String getInputText(int type) {
        String text = "";
        if (type == 1) {
            text = messageTextView != null ? messageTextView.getText().toString() : "";
        } else if (type == 2 || type == 3) {
            text = inputEditText != null ? inputEditText.getText().toString() : "";
        }
        return text;
    }

    /**
     * Both a known host activity and a reportable type are required. Example: a class name
     * containing "QzoneMoodListActivity" with type 2 reports ("624", "1", "3"). An unknown
     * activity or type 10 reports nothing.
     */
    private void reportClickSource() {
        String sourceCode = "";
        String className = activity.getClass().getName();
        if (className.contains("QZoneFriendFeedActivity")) {
            sourceCode = "1";
        } else if (className.contains("QzoneMoodListActivity")) {
            sourceCode = "3";
        } else if (className.contains("QZoneUserHomeActivity")) {
            sourceCode = "2";
        }

        String eventCode = "";
        if (popupType == 1) {
            eventCode = "621";
        } else if (popupType == 2) {
            eventCode = "624";
        } else if (popupType == 3) {
            eventCode = "635";
        }

        if (!TextUtils.isEmpty(sourceCode) && !TextUtils.isEmpty(eventCode)) {
            ClickReport.reportStringsFlag(eventCode, "1", sourceCode, true);
        }
    }

    /**
     * Passed to setupWithListener for type 10. It is handed to the action button's listener
     * together with this popup.
     */
    public interface OnButtonClickListener {
        void onButtonClick();
    }
}
