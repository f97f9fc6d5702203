package com.syteria.proxy.albumcomponent.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Path;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Svg path text becomes the same outline each time, also on a reused converter. */
@RunWith(RobolectricTestRunner.class)
public class SvgPathToAndroidPathTest {

    private static RectF bounds(Path path) {
        RectF r = new RectF();
        path.computeBounds(r, true);
        return r;
    }

    @Test
    public void reusedConverterDrawsEachPathFromItsOwnText() {
        SvgPathToAndroidPath converter = new SvgPathToAndroidPath();
        RectF first = bounds(converter.convertToPath("M10,20H50V60L10,60Z"));
        assertEquals(new RectF(10, 20, 50, 60), first);

        RectF second = bounds(converter.convertToPath("m0,0l30,40"));
        assertEquals(new RectF(0, 0, 30, 40), second);
    }
}
