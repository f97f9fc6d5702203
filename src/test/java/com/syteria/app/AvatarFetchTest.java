package com.syteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.syteria.widget.AvatarImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user's avatar is asked of the host by uin; the head file the host answers with is shown. */
@RunWith(RobolectricTestRunner.class)
public class AvatarFetchTest {

    @Test
    public void avatarIsAskedOfTheHostAndItsAnswerIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        AvatarImageView avatar = new AvatarImageView(app);
        avatar.setAvatarUin(10001L);
        Drawable placeholder = avatar.getDrawable();
        Intent ask = null;
        for (int i = 0; i < 500 && ask == null; i++) {
            Thread.sleep(20);
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                ask = "com.tencent.qqhead.getheadreq".equals(sent.getAction()) ? sent : ask;
            }
        }
        assertEquals(Arrays.asList("10001"), ask.getStringArrayListExtra("uinList"));

        File head = new File(app.getCacheDir(), "head.png");
        FileOutputStream out = new FileOutputStream(head);
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The host holds the permission its answer is sent with.
        shadowOf(app).grantPermissions("com.tencent.qqhead.permission.getheadresp");
        app.sendBroadcast(new Intent("com.tencent.qqhead.getheadresp")
                .putStringArrayListExtra("uinList", new ArrayList<String>(Arrays.asList("10001")))
                .putStringArrayListExtra("headPathList", new ArrayList<String>(Arrays.asList(head.getPath()))));
        for (int i = 0; i < 500 && avatar.getDrawable() == placeholder; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotSame(placeholder, avatar.getDrawable());
    }
}
