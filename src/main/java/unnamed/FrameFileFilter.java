package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.File;
import java.io.FileFilter;

import mqq.app.MobileQQ;

/**
 * Keeps the .jpg and .png files of an unpacked zip folder, the frames of its animation.
 */
public class FrameFileFilter implements FileFilter {

    public FrameFileFilter() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".png"));
    }
}
