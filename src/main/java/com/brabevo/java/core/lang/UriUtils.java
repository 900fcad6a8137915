package com.brabevo.java.core.lang;

import java.net.URI;

public final class UriUtils {

    private UriUtils() {
    }

    /**
     * The absolute form of url (scheme, host, path and query), normalized and ASCII-encoded, e.g.
     * "https://h/a/./b?c=1" gives "https://h/a/b?c=1". Request signatures are computed over it.
     */
    public static String getAbsoluteUri(String url) {
        return URI.create(url).normalize().toASCIIString();
    }
}
