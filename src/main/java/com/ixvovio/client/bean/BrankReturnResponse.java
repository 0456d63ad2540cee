/*
 * Response type whose BaseResponseBean type argument is one BrankEntity; it adds no members.
 */
package com.ixvovio.client.bean;

public class BrankReturnResponse extends BaseResponseBean<BrankEntity> {

}
