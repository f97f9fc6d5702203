package unnamed;

/**
 * Receives each blended ARGB color that ColorAnimation computes, once per animation frame.
 */
public interface ColorListener {
    void onColorChanged(int color);
}
