package com.syteria.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.syteria.common.activities.NotificationActivity;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CustomDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class NotificationActivityTest {

    private static Intent intent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class);
        intent.putExtra("title", "Update");
        intent.putExtra("msg", "A new version is ready");
        intent.putExtra("lButton", "Later");
        intent.putExtra("rButton", "Install");
        intent.putExtra("checkMsg", "Wi-Fi only");
        intent.putExtra("fileMsg", "12 MB");
        return intent;
    }

    @Test
    public void showsTitleMessageAndButtonsAndAButtonClosesIt() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, intent()).setup().get();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof CustomDialog);
        CustomDialog dialog = (CustomDialog) shown;
        assertTrue(dialog.isShowing());
        assertEquals("A new version is ready", dialog.getMessageTextView().getText().toString());
        TextView title = dialog.getTitleTextView();
        assertEquals("Update", title.getText().toString());
        assertFalse(activity.isFinishing());
        findButton(dialog.getWindow().getDecorView(), "Install").performClick();
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = findButton(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
