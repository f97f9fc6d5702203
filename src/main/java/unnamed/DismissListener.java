package unnamed;

/**
 * Told once when the switched video display has finished closing.
 */
public interface DismissListener {
    void onDismiss();
}
