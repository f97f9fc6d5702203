/*
 * Holds one login account's friend nicknames, keyed by friend uin, along with the resolver that
 * built it.
 */
package unnamed;

import java.util.HashMap;

public class FriendNickCache {

    public HashMap nicknames;
    public String uin;
    final UinNameResolver owner;

    public FriendNickCache(UinNameResolver resolver) {
        super();
        owner = resolver;
        nicknames = new HashMap();
    }
}
