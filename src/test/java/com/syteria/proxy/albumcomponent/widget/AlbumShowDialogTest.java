package com.syteria.proxy.albumcomponent.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class AlbumShowDialogTest {

    /** Built as the album's love-balloon guide builds it: the action button runs the caller's listener. */
    @Test
    public void guideDialogShowsTextAndItsActionRunsTheListener() {
        Activity album = Robolectric.buildActivity(Activity.class).setup().get();
        final boolean[] clicked = new boolean[1];
        AlbumShowDialog dialog = new AlbumShowDialog(album, 2131624546);
        dialog.setContentView(2130970673);
        dialog.setTitleText("title");
        dialog.setMessageText("message");
        dialog.setActionButton("go", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                clicked[0] = true;
                d.dismiss();
            }
        });
        dialog.show();

        assertEquals("message", ((TextView) dialog.findViewById(2131362563)).getText().toString());
        dialog.findViewById(2131363783).performClick();
        assertTrue(clicked[0]);
        assertFalse(dialog.isShowing());
    }
}
