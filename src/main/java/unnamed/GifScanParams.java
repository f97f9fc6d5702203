/*
 * Plain mutable holder for six scan settings. The constructor sets them once and they are read
 * through public fields.
 */
package unnamed;

public class GifScanParams {
   public int count;
   public boolean enabled;
   public long endTime;
   public long startTime;
   public long timestamp;
   public boolean visible;

   public GifScanParams(boolean enabled, boolean visible, long startTime, long endTime, long timestamp, int count) {
      this.enabled = enabled;
      this.visible = visible;
      this.startTime = startTime;
      this.endTime = endTime;
      this.timestamp = timestamp;
      this.count = count;
   }
}
