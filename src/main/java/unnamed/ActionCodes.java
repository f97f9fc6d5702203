/*
 * Holds two integer code constants and keeps a reference to the ConstantsHolder passed in at
 * construction.
 */
package unnamed;

public class ActionCodes {

	final ConstantsHolder owner;
	
	public static final int CODE_103 = 103;
	
	public static final int CODE_104 = 104;

	public ActionCodes(ConstantsHolder owner) {
		this.owner = owner;
	}

}
