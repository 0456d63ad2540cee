/*
 * Response type whose BaseResponseBean type argument is GroupEntity; it declares no members of its
 * own.
 */
package com.ixvovio.client.bean;

public class GroupResponse extends BaseResponseBean<GroupEntity> {

}
