// Stand-in for the host app (cooperation.qzone.font.FontManager): the font a user chose.
package cooperation.qzone.font;

public class FontManager {

    public static class DefaultFontInfo {
        public int fontId;
        public int fontFormatType;
        public String fontUrl;
    }

    public static class DefaultSuperFontInfo {
        public int id;
    }
}
