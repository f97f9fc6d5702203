/*
 * Plain holder of six public media fields with no behaviour.
 */
package unnamed;

public class MediaInfo {
    public int type;
    public String title;
    public String content;
    public long timestamp;
    public String url;
    public String path;
  
}
