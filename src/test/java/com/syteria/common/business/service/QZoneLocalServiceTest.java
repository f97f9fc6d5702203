package com.syteria.common.business.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A select-flag change on a photo path reaches the registered listener. */
@RunWith(RobolectricTestRunner.class)
public class QZoneLocalServiceTest {

    @Test
    public void modifySelectFlagForwardsToTheListener() {
        final String[] seen = new String[1];
        QZoneLocalService.getInstance().setModifySelectFlagPhotoListener((path, selected) -> {
            seen[0] = path + "=" + selected;
            return true;
        });
        assertTrue(QZoneLocalService.getInstance().modifySelectFlag("/sdcard/DCIM/a.jpg", true));
        assertEquals("/sdcard/DCIM/a.jpg=true", seen[0]);
    }
}
