/*
 * Gives a wheel its item count, one view per index with convertView offered for reuse, a blank
 * view for empty slots, and hooks for observing data changes.
 */
package com.ixvovio.client.dailog.wheel.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
	
    int getItemsCount();
    
    View getItem(int index, View convertView, ViewGroup parent);
    
    View getEmptyItem(View convertView, ViewGroup parent);
    
    void registerDataSetObserver(DataSetObserver observer);
    
    void unregisterDataSetObserver(DataSetObserver observer);
}
