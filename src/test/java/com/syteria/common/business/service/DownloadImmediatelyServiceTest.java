package com.syteria.common.business.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadImmediatelyServiceTest {

    @Test
    public void clickSourcesMapToTheirActionTypes() {
        assertEquals(1, DownloadImmediatelyService.mapActionType(20));
        assertEquals(3, DownloadImmediatelyService.mapActionType(3));
        assertEquals(2, DownloadImmediatelyService.mapActionType(10));
        assertEquals(0, DownloadImmediatelyService.mapActionType(7));
    }
}
