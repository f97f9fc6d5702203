/*
 * Shared string constants for the paired "[em]" open and "[/em]" close markers.
 */
package unnamed;

public class EmojiTags
{
    public static final String EM_CLOSE_TAG = "[/em]";
    public static final String EM_OPEN_TAG = "[em]";
}
