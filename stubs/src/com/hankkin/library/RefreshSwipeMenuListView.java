package com.hankkin.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Stand-in for the RefreshSwipeMenuListView library, written for this app and doing only what it calls.
 * No swiping, refresh or load-more and no header row: each row shows its menu buttons (made by the
 * SwipeMenuCreator) beside it, and a tap on one reports the row's data position and the button's index.
 */
public class RefreshSwipeMenuListView extends ListView {
    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator creator;
    private OnMenuItemClickListener menuListener;

    public RefreshSwipeMenuListView(Context context) {
        this(context, null);
    }

    public RefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoading(boolean loading) {
    }

    public void setPullRefreshEnable(boolean enable) {
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener l) {
        menuListener = l;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /** A row: the app's row view first, then one button per menu item. */
    private class MenuRow extends LinearLayout implements OnClickListener {
        int position;
        final SwipeMenu menu = new SwipeMenu(getContext());

        MenuRow() {
            super(RefreshSwipeMenuListView.this.getContext());
            if (creator != null) {
                creator.create(menu);
            }
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItems().get(i);
                TextView button = new TextView(getContext());
                button.setText(item.title);
                button.setTextSize(item.titleSize);
                button.setTextColor(item.titleColor);
                button.setBackground(item.background);
                button.setGravity(Gravity.CENTER);
                button.setTag(i);
                button.setOnClickListener(this);
                addView(button, new LayoutParams(item.width, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        @Override
        public void onClick(View v) {
            if (menuListener != null) {
                menuListener.onMenuItemClick(position, menu, (Integer) v.getTag());
            }
        }
    }

    private class MenuAdapter extends BaseAdapter {
        private final ListAdapter inner;

        MenuAdapter(ListAdapter inner) {
            this.inner = inner;
            inner.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return inner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return inner.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return inner.getViewTypeCount();
        }

        @Override
        public boolean isEnabled(int position) {
            return inner.isEnabled(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuRow row = convertView instanceof MenuRow ? (MenuRow) convertView : new MenuRow();
            View old = row.getChildCount() > row.menu.getMenuItems().size() ? row.getChildAt(0) : null;
            View view = inner.getView(position, old, row);
            if (view != old) {
                if (old != null) {
                    row.removeViewAt(0);
                }
                row.addView(view, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            row.position = position;
            return row;
        }
    }
}
