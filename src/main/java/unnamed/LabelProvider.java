/*
 * Declares four int type constants, 1 to 4, and a lookup returning a String label for an int.
 */
package unnamed;

public abstract interface LabelProvider {

    public static final int TYPE_ONE =  1;
    public static final int TYPE_TWO =  2;
    public static final int TYPE_THREE =  3;
    public static final int TYPE_FOUR =  4;

    public abstract String getLabel(int paramInt);
}
