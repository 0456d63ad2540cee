/*
 * Response type whose BaseResponseBean type argument is DistributionEntity; it declares no members
 * of its own.
 */
package com.ixvovio.client.bean;

public class DistributionResponse extends BaseResponseBean<DistributionEntity> {

}
