/*
 * Supplies raw response bytes for DRM provisioning and key requests, identified by the scheme's
 * UUID.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;

public interface LicenseSource
{
    byte[] provideProvisionResponse(UUID uuid, ProvisionRequest request)
            throws IOException;

    byte[] provideKeyResponse(UUID uuid, KeyRequest request)
            throws IOException;
}
