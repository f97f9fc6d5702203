package com.syteria.feed.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The server's privacy flags and the permission screen's privacy types map onto each other. */
public class UGCPrivTypeTest {

    @Test
    public void everyChosenFlagSurvivesTheTripThroughItsType() {
        int[] flags = { 1, 4, 16, 64, 128, 512 };
        int[] types = { 1, 4, 6, 3, 8, 9 };
        for (int i = 0; i < flags.length; i++) {
            assertEquals(types[i], UGCPrivType.toPrivacyType(flags[i]));
            assertEquals(flags[i], UGCPrivType.toPrivacyFlag(types[i]));
            assertEquals(flags[i], UGCPrivType.toLegacyPrivacyFlag(types[i]));
        }
        assertEquals(9999, UGCPrivType.toLegacyPrivacyFlag(UGCPrivType.toPrivacyType(9999)));
        assertTrue(UGCPrivType.isPartialFriendPriv(UGCPrivType.toPrivacyFlag(6)));
        assertTrue(UGCPrivType.isPartialFriendPriv(UGCPrivType.toPrivacyFlag(8)));
        assertFalse(UGCPrivType.isPartialFriendPriv(UGCPrivType.toPrivacyFlag(3)));
    }
}
