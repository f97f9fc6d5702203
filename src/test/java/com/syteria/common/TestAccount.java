package com.syteria.common;

import com.syteria.common.account.LoginData;

import mqq.app.AppRuntime;

/**
 * A test's sign-in: the host's account and the uin LoginData keeps, set together. A late task of an earlier test that
 * reads the uin while it is unset caches the account's uin in its place, so a uin set without its account can turn into
 * another user's.
 */
public final class TestAccount {

    public static void signIn(long uin) {
        AppRuntime.setAccount(String.valueOf(uin));
        LoginData.getInstance().setUin(uin);
    }

    public static void signOut() {
        AppRuntime.setAccount(null);
        LoginData.getInstance().setUin(0L);
    }
}
