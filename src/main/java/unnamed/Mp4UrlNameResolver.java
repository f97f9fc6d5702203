/*
 * Name resolver for video URLs; it returns null when no slash is found after the scheme.
 */
package unnamed;

class Mp4UrlNameResolver extends UrlNameResolver
{

    Mp4UrlNameResolver()
    {
    }

    // path after the host, cut four characters before ".mp4?" when present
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
        // Without a recognised scheme, the first slash anywhere in the string is used as the
        // start.
        if(UrlNameResolver.startsWithIgnoreCase(url, "http://"))
            begin = url.indexOf("/", "http://".length());
        else
        if(UrlNameResolver.startsWithIgnoreCase(url, "https://"))
            begin = url.indexOf("/", "https://".length());
        else
            begin = url.indexOf("/");
         end = url.indexOf(".mp4?") - 4;
        if(begin != -1)
        {
            if(end > begin)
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
