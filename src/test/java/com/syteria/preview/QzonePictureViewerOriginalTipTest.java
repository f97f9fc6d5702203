package com.syteria.preview;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.model.PhotoInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The viewer's "view original" tip: shown for an original that differs from the big picture,
 * never for a video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzonePictureViewerOriginalTipTest {

    private static PhotoInfo photo(String big, String org, int videoflag) {
        PhotoInfo info = new PhotoInfo();
        info.bigUrl = big;
        info.orgUrl = org;
        info.videoflag = videoflag;
        return info;
    }

    @Test
    public void tipShowsForADifferentOriginalButNotForAVideo() {
        ArrayList<PhotoInfo> list = new ArrayList<>();
        PhotoInfo picture = photo("https://pic.example/b", "https://pic.example/o", 0);
        list.add(picture);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzonePictureViewer.class);
        intent.putExtra("picturelist", list);
        intent.putExtra("curindex", 0);
        QzonePictureViewer viewer = Robolectric.buildActivity(QzonePictureViewer.class, intent).setup().get();
        View tip = QzonePictureViewer.getTipBar(viewer);

        new QzonePictureViewer$31(viewer, picture).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tip.getVisibility());

        new QzonePictureViewer$31(viewer, photo("https://pic.example/b", "https://pic.example/o", 1)).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tip.getVisibility());

        new QzonePictureViewer$31(viewer, picture).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        new QzonePictureViewer$31(viewer, photo("https://pic.example/b", "https://pic.example/b", 0)).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tip.getVisibility());
    }
}
