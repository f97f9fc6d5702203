// Stand-in for the host app (cooperation.qzone.font.FontInterface): a user's chosen font, kept in the multi-process preferences; font files are found in the font cache folder (nothing is downloaded here).
package cooperation.qzone.font;

import java.io.File;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.cache.CacheManager;

public class FontInterface {

    public interface TrueTypeResult {
        void onTrueTypeResult(int fontId, String fontPath, String fontName);
    }

    public interface FullTypeResult {
        void onFullTypeResult(int fontType, String fontPath, String fontName);
    }

    public static void saveFont(long uin, FontManager.DefaultFontInfo info) {
        LocalMultiProcConfig.putInt4Uin("qzone_default_font_id", info == null ? 0 : info.fontId, uin);
        LocalMultiProcConfig.putInt4Uin("qzone_default_font_format", info == null ? 0 : info.fontFormatType, uin);
        LocalMultiProcConfig.putString4Uin("qzone_default_font_url", info == null ? null : info.fontUrl, uin);
    }

    /** The saved font of the account; null when none is saved. */
    public static FontManager.DefaultFontInfo getFont(long uin) {
        int id = LocalMultiProcConfig.getInt4Uin("qzone_default_font_id", 0, uin);
        if (id == 0) {
            return null;
        }
        FontManager.DefaultFontInfo info = new FontManager.DefaultFontInfo();
        info.fontId = id;
        info.fontFormatType = LocalMultiProcConfig.getInt4Uin("qzone_default_font_format", 0, uin);
        info.fontUrl = LocalMultiProcConfig.getString4Uin("qzone_default_font_url", null, uin);
        return info;
    }

    public static void setDefaultSuperFont(long uin, FontManager.DefaultSuperFontInfo info) {
        LocalMultiProcConfig.putInt4Uin("qzone_default_super_font_id", info == null ? 0 : info.id, uin);
    }

    private static String fontFile(String name) {
        File f = new File(CacheManager.getPersonaliseFontDir(), name);
        return f.isFile() ? f.getAbsolutePath() : null;
    }

    /** The path of the font file when it is in the font cache; else null (the result is not called). */
    public static String getTrueTypeFont(int fontId, String url, String name, TrueTypeResult result) {
        String path = fontFile(fontId + ".ttf");
        if (path != null && result != null) {
            result.onTrueTypeResult(fontId, path, name);
        }
        return path;
    }

    /** The path of the font file named etFont when it is in the font cache; else null. */
    public static String loadFont(int fontType, String etFont, String url, FullTypeResult result) {
        String path = etFont == null ? null : fontFile(etFont);
        if (path != null && result != null) {
            result.onFullTypeResult(fontType, path, etFont);
        }
        return path;
    }
}
