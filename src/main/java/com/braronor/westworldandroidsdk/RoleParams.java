/*
 * Builds a string map of server and role identifiers, with every null argument replaced by an
 * empty string.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.util.WestworldStrings;

import java.util.HashMap;

public final class RoleParams extends HashMap {
    public RoleParams(String server_id, String server_name, String role_id, String role_name) {
        // The null checks mean the map never holds null for these four keys, so callers can read
        // them as strings.
        server_id = server_id == null ? "" : server_id;
        server_name = server_name == null ? "" : server_name;
        role_id = role_id == null ? "" : role_id;
        role_name = role_name == null ? "" : role_name;
        put(WestworldStrings.server_id, server_id);
        put(WestworldStrings.server_name, server_name);
        put(WestworldStrings.role_id, role_id);
        put(WestworldStrings.role_name, role_name);
    }
}
