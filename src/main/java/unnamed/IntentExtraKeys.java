/*
 * Holds string keys for intent extras, all under the same dotted prefix, plus a reference to its
 * ConstantsHolder owner.
 */
package unnamed;

public class IntentExtraKeys {

	final ConstantsHolder owner;

	public static final String KEY_CELL_ID = "qzone.cellid";

	public static final String KEY_FAVOR_OWNER = "qzone.favorOwner";
	
	public static final String KEY_IS_FAVOR_BLOG = "qzone.isFavorBlog";
	
	public static final String KEY_SOURCE_FROM = "qzone.sourceFrom";

	public IntentExtraKeys(ConstantsHolder owner) {
		this.owner = owner;
	}

}
