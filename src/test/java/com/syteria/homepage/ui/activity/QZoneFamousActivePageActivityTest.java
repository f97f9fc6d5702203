package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syteria.R;
import com.syteria.common.account.LoginData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mqq.app.AppRuntime;

/** The active page is the famous home page shown as page type 1 (not the own home page). */
@RunWith(RobolectricTestRunner.class)
public class QZoneFamousActivePageActivityTest {

    @After
    public void signOut() {
        AppRuntime.setAccount(null);
        LoginData.getInstance().setUin(0L);
    }

    @Test
    public void activePageOpensAsPageTypeOne() {
        AppRuntime.setAccount("20001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneFamousActivePageActivity.class);
        intent.putExtra("qqid", 30001L);
        QZoneFamousActivePageActivity page = Robolectric.buildActivity(QZoneFamousActivePageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Object fragment = page.getFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(fragment instanceof QZoneFamousSpaceHomePageFragment);
        assertFalse(((QZoneFamousSpaceHomePageFragment) fragment).isShowMyHomePage());
    }
}
