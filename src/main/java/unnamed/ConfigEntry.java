/*
 * Plain holder for one config row, whose key, value and note strings ConfigListAdapter shows in
 * three text views.
 */
package unnamed;

import com.syteria.debug.QzoneWnsConfigEditerActivity;

public class ConfigEntry {
    final QzoneWnsConfigEditerActivity activity;
    public String key;
    public String note;
    public String value;

    public ConfigEntry(QzoneWnsConfigEditerActivity activity, String key, String value, String note)
    {
        this.activity = activity;
        this.key = key;
        this.value = value;
        this.note = note;
    }
}
