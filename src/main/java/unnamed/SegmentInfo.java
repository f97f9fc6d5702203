/*
 * Plain holder for one segment's duration, type and url, each tagged with @MappedField under its
 * own name.
 */
package unnamed;

public class SegmentInfo {
    @MappedField(name = "duration")
    public long duration;
    @MappedField(name = "type")
    public int type;
    @MappedField(name = "url")
    public String url;

    @Override
    public String toString() {
        return "{type=" + this.type + ",duration=" + this.duration + ",url=" + this.url + "}";
    }
}
