package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.syteria.R;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.homepage.business.service.QZoneUserHomeEntryLogic;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class ApplyAccessActivityTest {

    /** The home page opens the request screen; sending returns the typed message for the host's uin. */
    @Test
    public void sendReturnsTheTypedRequest() {
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        QZoneUserHomeEntryLogic.startApplyAccess(home, 12345L, null, 1);
        Intent started = shadowOf(home).getNextStartedActivity();
        ApplyAccessActivity screen = Robolectric.buildActivity(ApplyAccessActivity.class, started).setup().get();

        ((EditText) screen.findViewById(R.id.apply_access_content)).setText("let me in");
        screen.findViewById(R.viewid.numeric_id_7f0a25cc).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(12345L, result.getLongExtra("access_apply_uin", 0L));
        assertEquals("let me in", result.getStringExtra("apply_content"));
    }
}
