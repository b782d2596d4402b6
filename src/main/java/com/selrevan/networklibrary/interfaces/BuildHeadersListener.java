package com.selrevan.networklibrary.interfaces;

import java.util.Map;

/**
 * Asked for the request headers on every request.
 */
public interface BuildHeadersListener {
    Map<String, String> buildHeaders();
}
