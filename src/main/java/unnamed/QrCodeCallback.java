/*
 * Delivers the generated QR code view, or null when generation failed.
 */
package unnamed;

import android.view.View;

interface QrCodeCallback {
    void onQrCodeReady(View view);
}
