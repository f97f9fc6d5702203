/*
 * The two outcomes of the share style chooser. onCancel is also called when QR code generation
 * fails.
 */
package unnamed;

public abstract interface ShareChooserActions {
    public abstract void onShare();
    public abstract void onCancel();
}
