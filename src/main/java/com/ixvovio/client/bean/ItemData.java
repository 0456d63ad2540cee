/*
 * Plain holder read directly through its public fields; data is untyped, so the reader must cast
 * it to the bean its holderType expects.
 */
package com.ixvovio.client.bean;

/**
 * One row of a BaseRecyclerAdapter list: holderType picks the row's holder, data is its bean. The
 * first constructor value is not read by any row.
 */
public class ItemData {

    public int holderType;
    public Object data;

    public ItemData(int dataType, int holderType, Object data) {
        this.holderType = holderType;
        this.data = data;
    }
}
