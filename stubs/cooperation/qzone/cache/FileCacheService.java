// Stand-in for the host app (cooperation.qzone.cache.FileCacheService): a folder of cached files that keeps at most a given number, dropping the least recently used.
package cooperation.qzone.cache;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class FileCacheService {

    private final File dir;
    private final int capacity;

    public FileCacheService(File dir, int capacity) {
        this.dir = dir;
        this.capacity = capacity;
        dir.mkdirs();
    }

    public String getDir() {
        return dir.getAbsolutePath();
    }

    public String getPath(String name) {
        return new File(dir, name).getAbsolutePath();
    }

    public File getFile(String name) {
        File f = new File(dir, name);
        return f.exists() ? f : null;
    }

    /** Marks the file used (add) or drops it (!add), then trims the folder to its capacity. */
    public void updateLruFile(String path, boolean add) {
        if (path == null) {
            return;
        }
        File f = path.startsWith(File.separator) ? new File(path) : new File(dir, path);
        if (!add) {
            f.delete();
            return;
        }
        if (f.exists()) {
            f.setLastModified(System.currentTimeMillis());
        }
        trim();
    }

    synchronized void trim() {
        File[] files = dir.listFiles();
        if (files == null || files.length <= capacity) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; i < files.length - capacity; i++) {
            files[i].delete();
        }
    }
}
