package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An album title is at most 30 characters: a paste that would pass that is taken back out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class AlbumTextLimitWatcherTest {

    @Test
    public void pasteBeyondThirtyCharactersIsTakenBackOut() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneNewAlbumActivity.class);
        QZoneNewAlbumActivity activity = Robolectric.buildActivity(QZoneNewAlbumActivity.class, intent).setup().get();
        EditText title = QZoneNewAlbumActivity.getTitleEdit(activity);
        String before = "abcdefghijklmnopqrstuvwxyz01";
        title.setText(before);

        title.getText().insert(10, "XXXXX");

        assertEquals(before, title.getText().toString());
        assertEquals(10, title.getSelectionStart());
    }
}
