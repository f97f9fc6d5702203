package com.tencent.mobileqq.qzoneplayer.report;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoReporterTest {

    private final List<String> calls = new ArrayList<String>();

    private IVideoReporter recordingService() {
        return (IVideoReporter) Proxy.newProxyInstance(IVideoReporter.class.getClassLoader(),
                new Class[] { IVideoReporter.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        calls.add(method.getName() + Arrays.toString(args));
                        return null;
                    }
                });
    }

    @Test
    public void firstBufferingIsReportedAsDelayAndAStallAsInterval() {
        VideoReporter reporter = new VideoReporter(recordingService(), 1000);
        reporter.onBufferingStart("k", true);
        SystemClock.sleep(300);
        reporter.onBufferingEnd("k", true);
        long stallStart = SystemClock.elapsedRealtime();
        reporter.onBufferingStart("k", false);
        SystemClock.sleep(50);
        reporter.onBufferingEnd("k", false);
        // An end without a start reports nothing.
        reporter.onBufferingEnd("k", false);

        assertEquals(Arrays.asList("reportDelay[k, 300]",
                "reportInterval[k, " + stallStart + ", " + (stallStart + 50) + "]"), calls);
    }

    @Test
    public void reportRestartedWithinResumeTimeIsNotStartedAgain() {
        VideoReporter reporter = new VideoReporter(recordingService(), 1000);
        reporter.startReport("k");
        SystemClock.sleep(500);
        reporter.startReport("k");
        SystemClock.sleep(1000);
        reporter.startReport("k");

        assertEquals(Arrays.asList("startReport[k]", "startReport[k]"), calls);
    }
}
