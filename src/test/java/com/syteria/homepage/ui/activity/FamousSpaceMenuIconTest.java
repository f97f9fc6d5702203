package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.syteria.R;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FamousSpaceMenuIconTest {

    @After
    public void signOut() {
        UserHomes.signOut();
    }

    /** The own famous page's menu button keeps its icon when the page turns its title to the transparent theme. */
    @Test
    public void menuIconKeptInTransparentTitle() {
        com.syteria.common.TestAccount.signIn(20001L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneFamousSpaceHomePageActivity.class);
        intent.putExtra("qqid", 30005L);
        QZoneFamousSpaceHomePageActivity page = Robolectric.buildActivity(QZoneFamousSpaceHomePageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView icon = (ImageView) page.findViewById(R.id.top_right_icon);
        assertNotNull(icon.getDrawable());
    }
}
