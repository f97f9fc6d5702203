package com.syteria.Facade.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.syteria.homepage.business.model.BusinessUserInfoData;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacadeViewDialogTest {

    @Test
    public void pickingAnAlternateQuestionSwapsItWithTheCurrentOneAndClosesTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FacadeViewDialog dialog = new FacadeViewDialog(activity);
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.questionList = new ArrayList(Arrays.asList("q0", "q1", "q2"));
        dialog.updateUserInfo(info);

        dialog.findViewById(2131370908).performClick();
        dialog.findViewById(2131370912).performClick();

        assertEquals("q1", ((TextView) dialog.findViewById(2131370911)).getText().toString());
        assertEquals("q0", ((TextView) dialog.findViewById(2131370914)).getText().toString());
        assertFalse(dialog.expandQuestionIfNeeded());
    }
}
