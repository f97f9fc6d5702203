package com.syteria.floatobject.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FloatItemSprite;

@RunWith(RobolectricTestRunner.class)
public class FloatItemViewTest {

    private static FloatItemView viewWithItems(boolean repeat) {
        FloatItemView view = new FloatItemView(RuntimeEnvironment.getApplication());
        BitmapDrawable drawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // 4 items falling down (direction 0), no swing, full size.
        FloatItemView.setupItems(view, 4, 10.0F, 0, 0.0F, drawable, 0, 0, 100, 100, 0, repeat);
        return view;
    }

    /** A non-repeating item that falls past the bottom retires and is counted off once. */
    @Test
    public void fallenItemRetiresWhenNotRepeating() {
        FloatItemView view = viewWithItems(false);
        assertEquals(4, FloatItemView.getActiveCount(view));
        FloatItemSprite sprite = FloatItemView.getSprites(view)[0];
        sprite.y = FloatItemView.getAreaHeight(view) + 1;
        sprite.draw(new Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        assertEquals(3, FloatItemView.getActiveCount(view));
    }

    /** A repeating item that falls past the bottom starts again above the top. */
    @Test
    public void fallenItemRespawnsWhenRepeating() {
        FloatItemView view = viewWithItems(true);
        FloatItemSprite sprite = FloatItemView.getSprites(view)[1];
        sprite.y = FloatItemView.getAreaHeight(view) + 1;
        sprite.draw(new Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
        assertEquals(4, FloatItemView.getActiveCount(view));
        assertTrue(sprite.y <= 0);
    }
}
