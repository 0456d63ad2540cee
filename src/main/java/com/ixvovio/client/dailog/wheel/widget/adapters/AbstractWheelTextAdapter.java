/*
 * Turns each wheel index into a centred single-line TextView whose text a subclass supplies
 * through getItemText. getItem and getEmptyItem both go through textView, which reuses a TextView
 * passed back in, so WheelView's recycled children keep their style and only their text changes.
 * Observers are held in a list owned by this adapter.
 */
package com.ixvovio.client.dailog.wheel.widget.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字滚轮适配器：每一项是一个居中的 TextView，文字由子类的 getItemText 给出
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected Context context;
    private final List<DataSetObserver> observers = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * 第 index 项的文字
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView view = textView(convertView);
        // Indexes outside 0 to getItemsCount()-1 show an empty text without calling getItemText,
        // so the wheel's padding rows above the first and below the last item stay blank; a null
        // text is also shown as empty.
        CharSequence text = index >= 0 && index < getItemsCount() ? getItemText(index) : null;
        view.setText(text == null ? "" : text);
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView view = textView(convertView);
        view.setText("");
        return view;
    }

    private TextView textView(View convertView) {
        // A recycled TextView is returned as it is, keeping the style set when it was first made.
        if (convertView instanceof TextView) {
            return (TextView) convertView;
        }
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.parseColor("#333333"));
        // 10 dp of top and bottom padding in pixels, e.g. 20 px at density 2; with the 16 sp text
        // this sets the row height the wheel measures.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }
}
