// Stand-in for the host app (cooperation.qzone.widget.QzoneEmoticonConstants): the host's system emoticon tables (descriptions, drawable ids, order). The host's emoticon images are not here, so the tables are empty.
package cooperation.qzone.widget;

public class QzoneEmoticonConstants {

    public static final String[] SYS_EMOTICON_DES = new String[0];
    public static final int[] SYS_EMOTICON_RESOURCE = new int[0];
    public static final int[] SYS_EMOTICON_ORDER = new int[0];
    public static final String[] EMOJI_DESC = new String[0];
    public static final int[] EMO_RESOURCE = new int[0];
}
