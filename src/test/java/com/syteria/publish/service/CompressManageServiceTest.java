package com.syteria.publish.service;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Compress tasks run one at a time: the next starts only when the running one is removed. */
@RunWith(RobolectricTestRunner.class)
public class CompressManageServiceTest {

    @Test
    public void nextTaskStartsOnlyAfterTheRunningOneIsRemoved() {
        final List<String> started = new ArrayList<>();
        CompressManageService$ICompressTask first = () -> started.add("first");
        CompressManageService$ICompressTask second = () -> started.add("second");
        CompressManageService service = CompressManageService.getInstance();

        service.addTask(first);
        service.addTask(second);
        assertEquals(List.of("first"), started);

        service.removeTask(first);
        assertEquals(List.of("first", "second"), started);

        service.removeTask(second);
        assertEquals(2, started.size());
    }
}
