// Stand-in for the host app (com.tencent.biz.AuthorizeConfig): the host's server-side list of which pages may use which schemes; that list is not here, so nothing is allowed.
package com.tencent.biz;

public class AuthorizeConfig {

    private static final AuthorizeConfig INSTANCE = new AuthorizeConfig();

    public static AuthorizeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isSchemeAllowed(String url, String scheme) {
        return false;
    }
}
