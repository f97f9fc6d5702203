package unnamed;

import java.io.InputStream;

/**
 * Reads the express server's configuration reply.
 */
public interface ConfigParser {
    ServerConfig parse(InputStream is);
}
