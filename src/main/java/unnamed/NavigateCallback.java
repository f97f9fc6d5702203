package unnamed;

/**
 * The report action of a comment or reply menu: opens the report page for it.
 */
public interface NavigateCallback {
    void onNavigate();
}
