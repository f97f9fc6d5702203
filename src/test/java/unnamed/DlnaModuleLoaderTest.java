package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.networkedmodule.QzoneModuleManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The casting (DLNA) module is loaded only from a jar whose bytes match the configured MD5; a
 * damaged jar is refused and its record cleared, so the next load downloads it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class DlnaModuleLoaderTest {

    @Test
    public void jarWithWrongContentIsNotLoaded() throws Exception {
        File jar = new File(QzoneModuleManager.getInstance().getModuleFilePath("cyber_clink_version_2.jar"));
        jar.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(jar)) {
            out.write("damaged".getBytes("UTF-8"));
        }
        LocalMultiProcConfig.putString("dlna_file_md5", DlnaModuleLoader.cyberClinkMd5);

        List<Boolean> results = new ArrayList<>();
        DlnaModuleLoader.getInstance().loadModuleAsync(results::add);

        assertEquals(List.of(false), results);
        assertFalse(DlnaModuleLoader.getInstance().isModuleLoaded());
        assertEquals("", LocalMultiProcConfig.getString("dlna_file_md5", null));
        assertFalse(DlnaManager.getInstance().isDlnaConnected());
    }
}
