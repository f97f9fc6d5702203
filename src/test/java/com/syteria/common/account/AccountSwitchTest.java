package com.syteria.common.account;

import static org.junit.Assert.assertEquals;

import com.syteria.app.QZoneAppInterface;
import com.syteria.common.TestAccount;
import com.syteria.common.business.model.BusinessContentCacheDataHelper;

import mqq.app.AppRuntime;
import mqq.app.MobileQQ;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host installs a runtime for the account it switched to; the plug-in's account, name and caches follow it. */
@RunWith(RobolectricTestRunner.class)
public class AccountSwitchTest {

    @After
    public void signOut() {
        TestAccount.signOut();
    }

    @Test
    public void runtimeOfAnotherAccountSwitchesTheUinNameAndCaches() {
        TestAccount.signIn(10001L);
        LoginData.getInstance().setNickName("Alice");
        BusinessContentCacheDataHelper draft = new BusinessContentCacheDataHelper();
        draft.setUnikey("draft");
        draft.updateContent("hello", null, 1);

        AppRuntime.setAccount("20002");
        QZoneAppInterface runtime = new QZoneAppInterface();
        MobileQQ.sMobileQQ.setAppRuntime(runtime);
        runtime.onCreate(null);

        assertEquals(20002L, LoginData.getInstance().getUin());
        assertEquals("", LoginData.getInstance().getNickName(""));
        draft.setUnikey("draft");
        assertEquals("", draft.getContent());
    }
}
