/*
 * Title-bar contract that adds, on top of ScrollTitleBar, a factory for an ActionPanel click
 * binder.
 */
package unnamed;

public interface TitleBarHost extends ScrollTitleBar {
    ActionPanel createClickBinder();
}
