/*
 * Card state built either from a type and status pair or from a plain boolean. The fromBoolean
 * flag records which constructor was used. isAvailable returns the boolean in the second case;
 * otherwise it is true only for status 2 with type 3 or 4.
 */
package unnamed;

public class UniKingCardInfo {
    public static final int UNSET_STATUS = -1;
    public static final int UNSET_TYPE = -1;
    public boolean boolValue;
    public boolean fromBoolean;
    public int status;
    public int type;

    public UniKingCardInfo(int type, int status) {
        // These defaults are overwritten just below by the arguments.
        this.type = UNSET_TYPE;
        this.status = UNSET_STATUS;
        this.fromBoolean = false;
        this.boolValue = false;
        this.type = type;
        this.status = status;
        this.fromBoolean = false;
    }

    /**
     * Type and status stay at -1 here, so only boolValue decides availability.
     */
    public UniKingCardInfo(boolean b) {
        this.type = UNSET_TYPE;
        this.status = UNSET_STATUS;
        this.fromBoolean = false;
        this.boolValue = false;
        this.boolValue = b;
        this.fromBoolean = true;
    }

    public boolean isAvailable() {
        boolean mAvailable = false;
        if (this.fromBoolean) {
            mAvailable = this.boolValue;
        } else if (this.status == 2 && (this.type == 3 || this.type == 4)) {
            mAvailable = true;
        }
        return mAvailable;
    }

    @Override
    public java.lang.String toString() {
        return "UniKingCardInfo{type:" + this.type + ",status:" + this.status + "}";
    }
}
