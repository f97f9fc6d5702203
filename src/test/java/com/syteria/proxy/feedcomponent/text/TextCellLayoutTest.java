package com.syteria.proxy.feedcomponent.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextCellLayoutTest {

    private static TextLayoutBase host() {
        return new TextLayoutBase() {
            boolean pressed;
            boolean longClick;
            public void invalidate() {}
            public void postInvalidate() {}
            public void requestLayout() {}
            public void setPressed(boolean p) { pressed = p; }
            public boolean isPressed() { return pressed; }
            public boolean isLongClickTrig() { return longClick; }
            public void setLongClickTrig(boolean t) { longClick = t; }
            public void performCellClick(TextCell cell) {}
            public void performCellLongClick() {}
            public View getAttachedView() { return null; }
        };
    }

    @Test
    public void longTextWrapsAtTheWidthAndFitsOnOneLineWhenWide() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            text.append("word ");
        }
        ArrayList<TextCell> cells = new ArrayList<TextCell>();
        cells.add(new TextCell(0, text.toString()));
        cells.add(new TextCell(0, "end"));
        TextCellLayout layout = new TextCellLayout(host());
        layout.setTextSize(30f);
        layout.setCells(cells);

        int narrow = layout.getLineCount(300);
        assertTrue("lines at 300px: " + narrow, narrow > 3);
        assertEquals(1, layout.getLineCount(1000000));
    }
}
