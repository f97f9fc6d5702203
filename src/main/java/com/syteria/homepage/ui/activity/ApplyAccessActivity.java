package com.syteria.homepage.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.syteria.R;
import com.syteria.common.activities.base.QZoneTabTitleBarActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.ApplyAccessCancelListener;
import unnamed.ApplyAccessSubmitListener;
import unnamed.NicknameLengthWatcher;

/**
 * Asks the host of a space the viewer may not see for access. Started for result (request code 14)
 * with access_apply_uin and access_apply_nick_name; the title bar's right button submits the
 * typed message (the result carries access_apply_uin and apply_content), the left one cancels.
 */
public class ApplyAccessActivity extends QZoneTabTitleBarActivity {
    public String simpleClassname = getClass().getSimpleName();
    private EditText contentEditText;
    private InputMethodManager inputMethodManager;
    private long applyUin;
    private String applyContent;
    /**
     * 0 while the request is being written, 1 once submitted, 2 once cancelled.
     */
    public int applyState;

    public ApplyAccessActivity() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qz_activity_apply_access);
        this.applyUin = getIntent().getLongExtra("access_apply_uin", 0L);
        this.inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        this.contentEditText = (EditText) findViewById(R.id.apply_access_content);
        this.contentEditText.addTextChangedListener(new NicknameLengthWatcher(this));
        setRightText(getString(R.string.panel_send));
        setRightClickListener(new ApplyAccessSubmitListener(this));
        if (this.leftTitleView != null) {
            this.leftTitleView.setOnClickListener(new ApplyAccessCancelListener(this));
        }
    }

    public static EditText getContentEditText(ApplyAccessActivity activity) {
        return activity.contentEditText;
    }

    public static InputMethodManager getInputMethodManager(ApplyAccessActivity activity) {
        return activity.inputMethodManager;
    }

    public static long getApplyUin(ApplyAccessActivity activity) {
        return activity.applyUin;
    }

    public static String getApplyContent(ApplyAccessActivity activity) {
        return activity.applyContent;
    }

    public static void setApplyContent(ApplyAccessActivity activity, String content) {
        activity.applyContent = content;
    }

    public static void onApplySubmitted(ApplyAccessActivity activity) {
        activity.applyState = 1;
    }

    public static void onApplyCancelled(ApplyAccessActivity activity) {
        activity.applyState = 2;
    }
}
