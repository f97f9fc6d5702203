/*
 * Shows two editable fields prefilled with LocalPhotoGuideManager's load-more interval and
 * distance settings, plus a save button whose click listener is built on this activity.
 */
package com.syteria.feed.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.syteria.common.activities.base.QZoneTitleBarActivity;
import unnamed.LocalPhotoGuideManager;

import unnamed.PhotoEventParamsClickListener;

public class QzonePhotoEventSetParamsActivity extends QZoneTitleBarActivity {
    private EditText firstParamInput;
    private EditText secondParamInput;
    private Button saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(2130970814);
        setTitle("event photo setting");
        firstParamInput = (EditText) findViewById(2131372120);
        // Concatenating with an empty string turns each setting into its decimal text; for
        // example, an interval of 20 shows as 20.
        firstParamInput.setText(LocalPhotoGuideManager.getLoadMoreIntervalSetting() + "");
        secondParamInput = (EditText) findViewById(2131372122);
        secondParamInput.setText(LocalPhotoGuideManager.getDistanceSetting() + "");
        saveButton = (Button) findViewById(2131372123);
        saveButton.setOnClickListener(new PhotoEventParamsClickListener(this));
    }

    /**
     * These static getters give code outside the class, such as a listener that holds the
     * activity, access to the two input fields.
     */
    public static EditText getFirstParamInput(QzonePhotoEventSetParamsActivity activity) {
        return activity.firstParamInput;
    }

    public static EditText getSecondParamInput(QzonePhotoEventSetParamsActivity activity) {
        return activity.secondParamInput;
    }

}
