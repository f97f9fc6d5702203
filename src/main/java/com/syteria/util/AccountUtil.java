package com.syteria.util;

/**
 * Account helpers.
 */
public class AccountUtil {
    /**
     * The account as it may appear in logs: all but its last four characters masked.
     */
    public static String formatForLog(String account) {
        if (account == null || account.length() <= 4) {
            return account;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < account.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(account.substring(account.length() - 4)).toString();
    }
}
