/*
 * Groups decode options, the decoded bitmap, a start time and a source path, bound to a fixed
 * ProbeManager. The constructor is private and sets startTime to zero.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class DecodeResult {

    private DecodeResult(ProbeManager probe) {
        this.probe = probe;
        this.startTime = 0;
    }

    final ProbeManager probe;
    public BitmapFactory.Options options;
    public Bitmap bitmap;
    public long startTime;
    public String sourcePath;
}
