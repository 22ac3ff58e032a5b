// Stand-in for ExpandableTextView's UUIDUtils (com.ctetin.expandabletextviewlibrary.model), not served by
// the registry: only what the app calls. A random id string.
package com.ctetin.expandabletextviewlibrary.model;

import java.util.UUID;

public class UUIDUtils {
    public static String getUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
