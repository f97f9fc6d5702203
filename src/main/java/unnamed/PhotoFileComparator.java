package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the chat cache photo files oldest first by modified time, so a group built from them
 * starts at its first photo and ends at its last.
 */
class PhotoFileComparator implements Comparator<File> {
    final ChatCachePhotoScanner scanner;

    PhotoFileComparator(ChatCachePhotoScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public int compare(File file1, File file2) {
        long time1 = file1.lastModified();
        long time2 = file2.lastModified();
        return time1 < time2 ? -1 : (time1 == time2 ? 0 : 1);
    }
}
