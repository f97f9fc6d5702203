package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Environment;

import com.syteria.component.cache.database.table.photo.LocalPhotoInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * QQ chat images offered to the photo guide are the photo files of at least 500 KB changed in
 * last week's window (Sunday 19:00 to Sunday 19:00), found under folders changed in that window.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCachePhotoManagerTest {

    private static File file(File dir, String name, byte[] header, int length, long modified) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        byte[] data = new byte[length];
        System.arraycopy(header, 0, data, 0, header.length);
        FileOutputStream out = new FileOutputStream(f);
        out.write(data);
        out.close();
        f.setLastModified(modified);
        return f;
    }

    private static byte[] encoded(Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(format, 90, out);
        return out.toByteArray();
    }

    @Test
    public void onlyLargePhotosOfLastWeekAreFoundAndTheSwitchTurnsThemOff() throws Exception {
        long[] week = new long[2];
        ChatCachePhotoManager.fillWeekRange(week);
        assertEquals(7L * 24 * 60 * 60 * 1000, week[1] - week[0]);
        long inWeek = (week[0] + week[1]) / 2;
        long before = week[0] - 60000L;

        byte[] jpeg = encoded(Bitmap.CompressFormat.JPEG);
        byte[] png = encoded(Bitmap.CompressFormat.PNG);
        int big = 500 * 1024;
        File root = new File(Environment.getExternalStorageDirectory(), QqCachePhotoScanner.DEFAULT_CACHE_PATH);
        File photo = file(root, "a", jpeg, big, inWeek);
        file(root, "small", jpeg, 1024, inWeek);
        file(root, "text", "not a photo".getBytes(), big, inWeek);
        file(root, "old", jpeg, big, before);
        File sub = new File(root, "sub");
        File nested = file(sub, "b", png, big, inWeek);
        sub.setLastModified(inWeek);
        File oldSub = new File(root, "oldsub");
        file(oldSub, "c", png, big, inWeek);
        oldSub.setLastModified(before);

        ChatCachePhotoManager.setSwitchOn(true);
        List photos = ChatCachePhotoManager.getInstance().getQqPhotos();
        Set<String> paths = new HashSet<String>();
        for (Object info : photos) {
            paths.add(((LocalPhotoInfo) info).localPhotoPath);
        }
        assertEquals(2, paths.size());
        assertTrue(paths.contains(photo.getAbsolutePath()));
        assertTrue(paths.contains(nested.getAbsolutePath()));

        ChatCachePhotoManager.setSwitchOn(false);
        assertTrue(ChatCachePhotoManager.getInstance().getQqPhotos().isEmpty());
    }
}
