/*
 * True for a non-null object unless it is an empty Collection; an empty string or map still
 * counts.
 */
package com.example.tomasyb.baselib.util;

import java.util.Collection;

public class ObjectUtils {

    public static boolean isNotEmpty(Object obj) {
        return obj != null && !(obj instanceof Collection && ((Collection<?>) obj).isEmpty());
    }
}
