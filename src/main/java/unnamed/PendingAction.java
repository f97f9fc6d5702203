package unnamed;

/**
 * A feed action the friend feed page started for a result: its request code, the feed's position
 * in the list and, for a picture, the picture's index.
 */
public class PendingAction {
    public int requestCode;
    public int position;
    public int picIndex;
}
