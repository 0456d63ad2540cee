/*
 * Fallback that EqualsUtils.get calls when a value's type mismatches.
 */
package com.ixvovio.client.util;

public interface GetPickInterface {
    Object pick(Object t);
}
