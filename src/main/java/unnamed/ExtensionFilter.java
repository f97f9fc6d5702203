/*
 * Accepts file names that end with the given suffix. A null suffix accepts every name.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public class ExtensionFilter implements FilenameFilter {
    private String suffix;

    public ExtensionFilter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public boolean accept(File dir, String filename) {
        return suffix == null?true:filename.endsWith(suffix);
    }
}
