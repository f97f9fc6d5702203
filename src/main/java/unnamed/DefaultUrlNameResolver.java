/*
 * Resolver that delegates name extraction to UrlNameUtils.extractName with the flag set to true.
 */
package unnamed;

class DefaultUrlNameResolver extends UrlNameResolver
{

    DefaultUrlNameResolver()
    {
    }

    @Override
    public String extractName(String url)
    {
        return UrlNameUtils.extractName(url, true);
    }
}
