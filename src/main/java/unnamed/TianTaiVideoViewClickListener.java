package unnamed;

/**
 * Told when the TianTai video view is tapped.
 */
public interface TianTaiVideoViewClickListener {
    void onClick();
}
