/*
 * Splits a URL's query string into a map of decoded keys and values.
 */
package com.talrezo.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class UrlParse {

    private UrlParse() {
    }

    /**
     * The query parameters of a URL (the part after '?', or the whole text when there is none),
     * decoded. "https://x/y?pk=a1&dn=cam&v=ali_1" gives {pk=a1, dn=cam, v=ali_1}; a key without
     * '=' maps to "".
     */
    public static Map<String, String> getUrlParams_(String url) {
        Map<String, String> params = new HashMap<>();
        if (url == null) {
            return params;
        }
        int q = url.indexOf('?');
        String query = q >= 0 ? url.substring(q + 1) : url;
        // Anything after '#' is a fragment, not a parameter, and is cut off.
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        // Empty pairs from "&&" or a trailing "&" are skipped. A repeated key keeps its last
        // value, so "a=1&a=2" gives a=2.
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            // Only the first '=' splits a pair, so "t=a=b" maps t to "a=b".
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            params.put(decode(key), decode(value));
        }
        return params;
    }

    private static String decode(String s) {
        try {
            // URLDecoder turns '+' into a space and %XX sequences into UTF-8 text; a bad sequence
            // such as "%zz" is returned undecoded.
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
