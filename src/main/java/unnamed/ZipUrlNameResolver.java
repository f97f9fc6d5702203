/*
 * Name resolver for archive URLs; it returns null when no slash is found after the scheme.
 */
package unnamed;

class ZipUrlNameResolver extends UrlNameResolver
{

    ZipUrlNameResolver()
    {
    }

    // path after the host, cut before ".zip" when present
    @Override
    public String extractName(String url)
    {
        String name;
        int begin;
        int end;
        name = null;
        begin = -1;
        end = -1;
        if(url == null)
            return null;
        if(UrlNameResolver.startsWithIgnoreCase(url, "http://"))
            begin = url.indexOf("/", "http://".length());
        else
        if(UrlNameResolver.startsWithIgnoreCase(url, "https://"))
            begin = url.indexOf("/", "https://".length());
        else
            begin = url.indexOf("/");
         end = url.indexOf(".zip", begin + 1);
        if(begin != -1)
        {
            if(end != -1)
                name = url.substring(begin + 1, end);
            else
                name = url.substring(begin + 1);
        } else
        {
            name = null;
        }
        return name;
    }

   
}
