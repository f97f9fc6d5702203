package com.syteria.proxy.feedcomponent.text;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The relation list rows show a nickname cell and content cells in a CellTextView; a tap must
 * reach the row's cell listener with the cell under the finger, and a tap past the text none.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CellTextViewCellClickTest {

    private TextCell clicked;

    @Test
    public void tapOnTheNicknameCellReachesTheCellListener() {
        CellTextView view = new CellTextView(RuntimeEnvironment.getApplication());
        view.setTextSize(30f);
        UserNameCell nick = new UserNameCell(3, "Bob");
        ArrayList<TextCell> cells = new ArrayList<TextCell>();
        cells.add(new TextCell(0, "hello "));
        cells.add(nick);
        view.setmutiRichText(cells, null);
        view.setOnCellClickListener(new TextCellLayout$OnCellClickListener() {
            public boolean onCellLongClick(View v, CellTextView.OnTextOperater listener) {
                return false;
            }

            public void onCellClick(TextCell cell, View v) {
                clicked = cell;
            }
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1000, view.getMeasuredHeight());

        TextPaint paint = new TextPaint();
        paint.setTextSize(30f);
        float nickX = paint.measureText("hello ") + paint.measureText("B") / 2;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, nickX, 10, 0));
        assertSame(nick, clicked);

        clicked = null;
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 990, 10, 0));
        assertNull(clicked);
    }
}
