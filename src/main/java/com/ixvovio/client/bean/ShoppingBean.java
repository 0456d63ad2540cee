/*
 * Declares an empty class with no fields, methods or nested types.
 */
package com.ixvovio.client.bean;

public class ShoppingBean {
}
