/*
 * Holds the string keys for a header's title, description, picture url and icon url.
 */
package unnamed;

public class HeaderConstants {
	public static final String HEADER_TITLE = "headerTitle";
	public static final String HEADER_DESC = "headerDesc";
	public static final String HEADER_PIC_URL = "headerPicUrl";
	public static final String HEADER_ICON_URL = "headerIconUrl";
}
