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

/**
 * An album title is at most 30 characters and a description 200: a paste that would pass that is
 * taken back out.
 */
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

    @Test
    public void pasteWithEmojiBeyondDescriptionLimitKeepsTheDescription() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneNewAlbumActivity.class);
        QZoneNewAlbumActivity activity = Robolectric.buildActivity(QZoneNewAlbumActivity.class, intent).setup().get();
        EditText desc = QZoneNewAlbumActivity.getDescEdit(activity);
        String before = new String(new char[190]).replace('\0', 'a');
        desc.setText(before);

        desc.getText().insert(100, "XXXXXXXXXX\u2600XXXXXXXXX");

        assertEquals(before, desc.getText().toString());
    }

    /** A field watched in mode 2 holds at most 10 characters: typing an eleventh takes it back out. */
    @Test
    public void typingBeyondTenCharactersInModeTwoIsTakenBackOut() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneNewAlbumActivity.class);
        QZoneNewAlbumActivity activity = Robolectric.buildActivity(QZoneNewAlbumActivity.class, intent).setup().get();
        EditText field = new EditText(activity);
        field.addTextChangedListener(new AlbumTextLimitWatcher(activity, 2));
        field.setText("abcdefghij");

        field.getText().insert(10, "k");

        assertEquals("abcdefghij", field.getText().toString());
    }
}
