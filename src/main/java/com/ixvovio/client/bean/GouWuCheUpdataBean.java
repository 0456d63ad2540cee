package com.ixvovio.client.bean;

/**
 * A reply whose data the app does not read: only code and msg.
 */
public class GouWuCheUpdataBean extends BaseResponseBean<Object> {
}
