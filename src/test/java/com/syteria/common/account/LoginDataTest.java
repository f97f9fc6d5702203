package com.syteria.common.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login's VIP bits, as the server sends them, decide the user's VIP state. */
@RunWith(RobolectricTestRunner.class)
public class LoginDataTest {

    @After
    public void restoreAccount() {
        LoginData.getInstance().updateVipInfo2(0, 0, 0);
        com.syteria.common.TestAccount.signOut();
    }

    @Test
    public void vipBitsGiveTypeLevelAndAnnualState() {
        LoginData login = LoginData.getInstance();
        com.syteria.common.TestAccount.signIn(30001L);

        login.updateVipInfoFromBits(0x4060000L);
        assertEquals(1, login.getVipType());
        assertEquals(3, login.getVipLevel());
        assertTrue(login.isVip());
        assertFalse(login.isSuperVip());
        assertFalse(login.isAnnualVip());

        login.updateVipInfoFromBits(0x14000000L | 0x1E0000L | 0x10000L);
        assertEquals(2, login.getVipType());
        assertEquals(15, login.getVipLevel());
        assertTrue(login.isSuperVip());
        assertTrue(login.isAnnualVip());

        login.updateVipInfoFromBits(0L);
        assertEquals(2, login.getVipType());
    }
}
