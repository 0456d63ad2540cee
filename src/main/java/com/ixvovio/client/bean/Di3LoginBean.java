/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.ixvovio.client.bean;

public class Di3LoginBean {

}
