/*
 * Answers every provisioning request with the byte array given at construction, whatever the UUID
 * or request, and rejects key requests with UnsupportedOperationException.
 */
package unnamed;

import java.util.UUID;

public final class StaticLicenseSource
        implements LicenseSource
{
    private final byte[] response;

    public StaticLicenseSource(byte boobyTrap[])
    {
        response = (byte[]) Checks.checkNotNull(boobyTrap);
    }

    @Override
    public byte[] provideKeyResponse(UUID uuid, KeyRequest request)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public byte[] provideProvisionResponse(UUID uuid, ProvisionRequest request)
    {
        return response;
    }
}
