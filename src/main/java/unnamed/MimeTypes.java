/*
 * Shared MIME type strings; the image entry is only the top-level type.
 */
package unnamed;

public class MimeTypes {
    public static final String MIME_TEXT_HTML = "text/html";
    public static final String MIME_TEXT_PLAIN = "text/plain";
    public static final String MIME_IMAGE = "image";
}
