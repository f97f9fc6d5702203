package com.syteria.common.business.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A text box's draft, cached under its unikey so that it is there when the box opens again. */
@RunWith(RobolectricTestRunner.class)
public class BusinessContentCacheDataHelperTest {

    private static String reopened(String unikey) {
        BusinessContentCacheDataHelper helper = new BusinessContentCacheDataHelper();
        helper.setUnikey(unikey);
        return helper.getContent();
    }

    @Test
    public void aDraftIsKeptWithItsExtraTextAndReadBack() {
        BusinessContentCacheDataHelper helper = new BusinessContentCacheDataHelper();
        helper.setUnikey("draft-1");
        helper.updateContent("hello", "@friend", 0);
        assertEquals("hello<{@QzOnEaT@}>@friend", reopened("draft-1"));
        assertEquals("", reopened("draft-2"));
    }

    @Test
    public void aQuickSecondSaveIsSkippedButAForcedEmptySaveClearsTheDraft() {
        BusinessContentCacheDataHelper helper = new BusinessContentCacheDataHelper();
        helper.setUnikey("draft-3");
        helper.updateContent("first", null, 0);
        helper.updateContent("second", null, 0);
        assertEquals("first", reopened("draft-3"));

        helper.updateContent("forced", null, 1);
        assertEquals("forced", reopened("draft-3"));

        helper.updateContent("", null, 1);
        assertEquals("", reopened("draft-3"));
    }
}
