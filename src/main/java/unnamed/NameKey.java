/*
 * Pairs a key with a label, extra text, category and the TagInfo3 it was built with. Identity
 * depends on the key alone after it passes through PlayerLogUtil.normalize, and equals and
 * hashCode both use that same normalized value.
 */
package unnamed;

import android.text.TextUtils;

public class NameKey {
    final TagInfo3 tagInfo;
    public String category;
    public String extra;

    public String key;
    public String label;
    public NameKey(TagInfo3 tagInfo, String key, String label, String extra, String category) {
        this.tagInfo = tagInfo;
        this.key = key;
        this.label = label;
        this.extra = extra;
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {

        boolean retValue = false;

        // The same instance is always equal to itself, even when its key is empty.
        if (this == other)
            retValue = true;
        else if (other == null || !(other instanceof NameKey)) {
            retValue = false;
        } else {
            String thisKey = PlayerLogUtil.normalize(this.key);
            String thatKey = PlayerLogUtil.normalize(((NameKey)other).key);

            // TextUtils.isEmpty is true for both null and "", so a key that normalizes to empty
            // never matches another instance; label, extra, category and tagInfo are ignored.
            if (!TextUtils.isEmpty(thisKey) && thisKey.equals(thatKey))
                retValue = true;
            else
                retValue = false;
        }

        return retValue;
    }

    @Override
    public int hashCode() {
        String thisKey = PlayerLogUtil.normalize(this.key);
        // A null normalized key hashes to 0, so equal keys still give equal hashes.
        return thisKey == null ? 0 : thisKey.hashCode();
    }
}
