/*
 * Activity that either asks the viewer to answer an album's access question or shows a fixed card
 * instead. onCreate reads the album id, name, owner, theme, question, business params, content
 * flag and error message from the intent extras, then builds one of two layouts chosen by
 * contentFlag. Helper listener and callback classes reach its private state and methods through
 * the static accessors. Submission goes to AlbumManager and is guarded by the canSubmit flag.
 * Several callbacks reset that flag, and jumpToAlbum opens the album and closes this page.
 */
package com.syteria.album.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.ExtendLinearLayout;
import com.tencent.widget.immersive.ImmersiveUtils;

import common.config.service.QzoneConfig;

import cooperation.qzone.model.BusinessAlbumInfo;
import cooperation.qzone.model.MapParcelable;

import java.util.HashMap;

import unnamed.AlbumComponentModuleProxy;
import unnamed.AlbumLauncher;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import unnamed.AnswerActivityClickListener;
import unnamed.AnswerActivityTouchListener;
import unnamed.AnswerSubmitCallback;
import com.syteria.common.activities.base.IntentFactory;
import unnamed.ListController;
import unnamed.MaxLengthTextWatcher;

public class QZonePersonalAlbumAnswerActivity extends QZoneTitleBarActivity {
    public static final int maxAnswerLength = 20;
    private String albumName;
    private String albumId;
    private int albumTheme;
    private EditText answerEditText;
    private Long albumOwnerUin;
    private String errorMsg;
    private String question;
    private TextView questionView;
    private View.OnClickListener clickListener = new AnswerActivityClickListener(this);
    /**
     * Guards against duplicate submits: submitAnswer proceeds only while this is true and clears
     * it at once. It is set true again in onResume, on network loss, in submitAnswer's offline
     * branch and in resetSubmitLock.
     */
    private boolean canSubmit = true;
    private InputMethodManager inputMethodManager;
    /**
     * 0 selects the question layout; any other value selects the card layout, and finish hides the
     * keyboard only when it is 0.
     */
    private int contentFlag = 0;
    /**
     * Starts empty so submitAnswer always passes a map, even when the extras carry none.
     */
    private HashMap businessParams = new HashMap();
    private ExtendLinearLayout touchLayout;

    // Static accessors for the helper listener and callback classes.
    public static EditText getAnswerEditText(QZonePersonalAlbumAnswerActivity activity) {
        return activity.answerEditText;
    }

    public static Long getAlbumOwnerUin(QZonePersonalAlbumAnswerActivity activity) {
        return activity.albumOwnerUin;
    }

    public static String getAlbumId(QZonePersonalAlbumAnswerActivity activity) {
        return activity.albumId;
    }

    public static void callSubmitAnswer(QZonePersonalAlbumAnswerActivity activity) {
        activity.submitAnswer();
    }

    public static boolean callHideSoftInput(QZonePersonalAlbumAnswerActivity activity) {
        return activity.hideSoftInput();
    }

    public static boolean callIsTouchInEditText(QZonePersonalAlbumAnswerActivity activity, MotionEvent event) {
        return activity.isTouchInEditText(event);
    }

    public static void callResetSubmitLock(QZonePersonalAlbumAnswerActivity activity) {
        activity.resetSubmitLock();
    }

    public static void callJumpToAlbum(QZonePersonalAlbumAnswerActivity activity) {
        activity.jumpToAlbum();
    }

    public static void callRefreshSubmitState(QZonePersonalAlbumAnswerActivity activity) {
        activity.refreshSubmitState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched before initViews, so the manager exists before any view listener can call
        // hideSoftInput.
        this.inputMethodManager = (InputMethodManager) getSystemService("input_method");
        readIntentExtras();
        initViews();
    }

    /**
     * With no intent or no extras, every field keeps its field default: null strings, a null owner
     * uin, theme 0 and contentFlag 0.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                this.albumName = extras.getString("key_album_name");
                this.albumId = extras.getString("key_album_id");
                // Once extras exist, a missing owner uin becomes 0L rather than null.
                this.albumOwnerUin = Long.valueOf(extras.getLong("key_album_owner_uin", 0));
                this.question = extras.getString("key_album_qustion");
                MapParcelable buisMap = (MapParcelable) extras.getParcelable("key_album_buis_param");
                // A missing theme defaults to 1 here, while the field default is 0 when there are
                // no extras at all.
                this.albumTheme = extras.getInt("QZ_ALBUM_THEME", 1);
                // The business map is replaced only when both the parcelable and its single map
                // are non-null; otherwise the empty HashMap stays.
                if (!(buisMap == null || buisMap.getSingleMap() == null)) {
                    this.businessParams = (HashMap) buisMap.getSingleMap();
                }
                this.contentFlag = extras.getInt("key_answer_page_content_flag");
                this.errorMsg = extras.getString("key_answer_page_error_msg");
            }
        }
    }

    private void initViews() {
        if (this.contentFlag == 0) {
            setContentView(2130904203);
            setTitle(2131495053);
            if (this.leftTextView != null) {
                this.leftTextView.setText(2131495391);
            }
            setRightButton(2131494766, this.clickListener, false);
            this.touchLayout = (ExtendLinearLayout) findViewById(2131432248);
            this.touchLayout.setOnDownListener(new AnswerActivityTouchListener(this));
            this.questionView = (TextView) findViewById(2131432982);
            if (!TextUtils.isEmpty(this.question)) {
                this.questionView.setText(this.question);
            }
            this.answerEditText = (EditText) findViewById(2131432984);
            this.answerEditText.addTextChangedListener(new MaxLengthTextWatcher(this));
            // A saved answer the server refused comes back with its message.
            if (!TextUtils.isEmpty(this.errorMsg)) {
                toast(this.errorMsg, 4);
            }
        } else {
            // Non-zero flag: a static card with the default image and configured texts. The answer
            // field is never looked up, so answerEditText stays null and the later null checks
            // matter.
            setContentView(2130904026);
            AsyncImageView memeryAlbumCover = (AsyncImageView) findViewById(2131431894);
            TextView cardTop2 = (TextView) findViewById(2131432147);
            TextView cardCover = (TextView) findViewById(2131431896);
            TextView cardTop = (TextView) findViewById(2131432148);
            memeryAlbumCover.setAsyncImage(ListController.defaultImage);
            // Both texts come from the archiveMemory config section, with the literal strings as
            // fallback defaults.
            cardTop2.setText(QzoneConfig.getInstance().getConfig("archiveMemory", "memory_defaul_text", "你没有查看权限哦"));
            cardCover.setText(QzoneConfig.getInstance().getConfig("archiveMemory", "memory_defaul_text_content", "保留彼此的空间，不打扰是你的温柔"));
            cardTop.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the lock before the network check, so a repeat call returns at once. When offline, it
     * shows the tip and releases the lock; otherwise the lock stays cleared until resetSubmitLock,
     * onResume or a disconnect.
     */
    private void submitAnswer() {
        if (this.canSubmit) {
            this.canSubmit = false;
            if (checkNetworkConnect()) {
                if (this.answerEditText != null) {
                    // The answer is sent untrimmed, although refreshSubmitState judges emptiness
                    // on the trimmed text; for example, " a " is submitted with its spaces.
                    String answer = this.answerEditText.getText().toString();
                    if (answer != null) {
                        ((AlbumLauncher) AlbumComponentModuleProxy.INSTANCE.getUiInterface()).openAlbumHome(this);
                        // albumOwnerUin is unboxed here; the AnswerSubmitCallback holds this
                        // activity so it can call back through the static accessors.
                        AlbumManager.getInstance().submitAnswer(this.albumOwnerUin.longValue(), this.albumId, answer, this.businessParams, new AnswerSubmitCallback(this));
                    }
                }
            } else {
                showNoNetworkTips();
                this.canSubmit = true;
            }
        }
    }

    /**
     * Asks the launcher interface to refresh the album list, then reopens submission.
     */
    private void resetSubmitLock() {
        ((AlbumLauncher) AlbumComponentModuleProxy.INSTANCE.getUiInterface()).refreshAlbumList();
        this.canSubmit = true;
    }

    /**
     * Builds a minimal album descriptor from the extras with an empty cover, opens it through
     * IntentFactory with 0 as the third argument, and finishes so this page leaves the back stack.
     */
    private void jumpToAlbum() {
        BusinessAlbumInfo album = new BusinessAlbumInfo(this.albumId);
        album.mUin = this.albumOwnerUin;
        album.mAlbumType = this.albumTheme;
        album.mCover = "";
        album.mTitle = this.albumName;
        startActivity(IntentFactory.createAlbumIntent(this, album, 0));
        finish();
    }

    @Override
    protected void onNetStateChanged(boolean isConnect) {
        super.onNetStateChanged(isConnect);
        if (!isConnect) {
            this.canSubmit = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reopens submission, whatever happened to an earlier
        // request.
        this.canSubmit = true;
    }

    /**
     * Enables the right title-bar text only when the field exists and its trimmed text is
     * non-empty; for example, "  " gives false and " a " gives true.
     */
    private void refreshSubmitState() {
        boolean enable = false;
        if (!(this.answerEditText == null || TextUtils.isEmpty(this.answerEditText.getText().toString().trim()))) {
            enable = true;
        }
        if (this.rightTextView != null) {
            this.rightTextView.setEnabled(enable);
        }
    }

    private boolean hideSoftInput() {
        // Returns true only when a manager exists, it reports the answer field as active, and the
        // hide call reports success; short-circuiting skips the hide call if either earlier test
        // fails.
        if (this.inputMethodManager == null || !this.inputMethodManager.isActive(this.answerEditText) || !this.inputMethodManager.hideSoftInputFromWindow(this.answerEditText.getWindowToken(), 0)) {
            return false;
        }
        return true;
    }

    private boolean isTouchInEditText(MotionEvent event) {
        boolean ret = false;
        if (this.answerEditText != null) {
            int x = (int) event.getX();
            // X is used as is, but y is shifted down by the title-bar and status-bar heights
            // before it is tested against the field's window rect; for example, y=50 with a 120 px
            // bar and a 60 px status bar is tested at 230.
            int y = (int) ((((float) getDefaultTitleBarHeight()) + event.getY()) + ((float) ImmersiveUtils.getStatusBarHeight(this)));
            Rect frame = null;
            if (this.answerEditText != null) {
                frame = getViewScreenRect(this.answerEditText);
            }
            if (frame != null && frame.contains(x, y)) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Builds the rect from the view's position in its window; for example, a field at (40,300)
     * sized 600x90 gives (40,300,640,390).
     */
    private Rect getViewScreenRect(View view) {
        if (view == null) {
            return null;
        }
        int[] positions = new int[2];
        view.getLocationInWindow(positions);
        return new Rect(positions[0], positions[1], positions[0] + view.getWidth(), positions[1] + view.getHeight());
    }

    @Override
    protected void onStop() {
        // Tells the launcher interface to reset its page state every time this activity stops.
        super.onStop();
        ((AlbumLauncher) AlbumComponentModuleProxy.INSTANCE.getUiInterface()).onPageReset();
    }

    @Override
    public void finish() {
        // Hides the keyboard only in the question layout and only while the field holds focus; the
        // card layout has no field.
        if (this.contentFlag == 0 && this.answerEditText != null && this.answerEditText.isFocused()) {
            this.inputMethodManager.hideSoftInputFromWindow(this.answerEditText.getWindowToken(), 0);
        }
        super.finish();
    }

    /**
     * Returns a constant false and is not called within this class.
     */
    public boolean IIsWrapContent() {
        return false;
    }
}
