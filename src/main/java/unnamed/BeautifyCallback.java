package unnamed;

import java.util.HashMap;

/**
 * Told how one-key beautify went: a failed image by its path, and the whole run with a result code
 * (OnekeyBeautifyTool.RESULT_*) and the beautify info per path.
 */
public interface BeautifyCallback {
    void onBeautifyFail(String path);

    void onBeautifyComplete(int resultCode, HashMap beautifyInfoMap);
}
