package com.ixvovio.client.dailog.wheel.widget.adapters;

import android.content.Context;

/**
 * @param <T> the element type
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    
    // items
    private T items[];

    /**
     * Constructor
     * @param context the current context
     * @param items the items
     */
    public ArrayWheelAdapter(Context context, T items[]) {
        super(context);
        
        this.items = items;
    }
    
    @Override
    public String getItemText(int index) {
        // Indices outside 0..length-1 return null rather than throwing, so callers must handle a
        // null label.
        if (index >= 0 && index < items.length) {
        	// 返回的是泛型对象T类型的toString方法
            T item = items[index];
            // Strings are returned as they are. Any other element uses toString, so elements must
            // be non-null.
            if (item instanceof String) {
            	// 如果是字符串类型直接返回这个字符串
                return (String) item;
            }
            // 如果不是字符串则返回对象的toString方法字符串
            return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // Reads the array length, so the items array must be non-null.
        return items.length;
    }
}
