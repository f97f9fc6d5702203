package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.component.CustomMenuBarForQzoneHomePage;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A space page's menu bar entry with sub entries opens them in a popup above it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class HomeNavSubMenuPopupTest {

    @After
    public void signOut() {
        UserHomes.signOut();
    }

    @Test
    public void parentEntryTapShowsItsSubEntries() throws Exception {
        com.syteria.common.TestAccount.signIn(20001L);
        new unnamed.NavigationBarHelper(20033L, null, null, null).saveNavigation(
                "{\"PGCNavViewButtons\":[{\"name\":\"More\",\"sub_button\":[{\"name\":\"Albums\",\"url\":\"mqzone://arouse/albumlist\"}]}]}");
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = 20033L;
        info.relationShip = 2;
        info.isOpenFollow = true;
        info.spaceType = 48;
        QZoneUserHomeActivity home = UserHomes.open(info);

        java.lang.reflect.Field items = CustomMenuBarForQzoneHomePage.class.getDeclaredField("itemContainer");
        items.setAccessible(true);
        ViewGroup entries = (ViewGroup) items.get(home.findViewById(com.syteria.R.id.customnavigationBar));
        entries.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(popup.getContentView().toString(), hasText(popup.getContentView(), "Albums"));
    }

    private static boolean hasText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
