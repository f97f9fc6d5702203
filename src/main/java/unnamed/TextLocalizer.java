package unnamed;

/**
 * Texts of the screens in the user's language. The app's texts are written in its one language,
 * so a text is shown as written.
 */
public class TextLocalizer {
    public static String get(String text) {
        return text;
    }
}
