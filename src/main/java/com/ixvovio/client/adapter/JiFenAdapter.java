/*
 * Lists points records, showing each entry's name, a signed amount and its date. The sign comes
 * from the type passed to the constructor, so one adapter instance shows every amount with the
 * same sign. getView recycles rows through a tagged holder and rebinds all three texts from the
 * entry at the position.
 */
package com.ixvovio.client.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixvovio.client.R;
import com.ixvovio.client.bean.JiFengBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class JiFenAdapter extends BaseAdapter {

    private List<JiFengBean.DataEntity.DataBean> list;
    private Activity activity;
    private int type = 1;   // 1表示收入，其他表示支出

    public JiFenAdapter(Activity activity, List<JiFengBean.DataEntity.DataBean> list, int type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so an id follows the position rather than the entry.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflating with the parent and attachToRoot false applies the parent's layout params
            // without adding the row to it.
            view = LayoutInflater.from(activity).inflate(R.layout.jifen_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // For example, amount 20 shows as "+20积分" when type is 1, and as "-20积分" for any other
        // type.
        if (type == 1) {
            holder.itemJifenNum.setText("+" + list.get(i).getAmount() + "积分");
        } else {
            holder.itemJifenNum.setText("-" + list.get(i).getAmount() + "积分");
        }
        holder.itemJifenTitle.setText(list.get(i).getName());
        // getDate is in seconds, and multiplying by 1000L gives milliseconds as a long. The day is
        // formatted in the device's default time zone, so devices set to different zones can show
        // different dates for one record.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(list.get(i).getDate() * 1000L));
        holder.itemJifenTime.setText(date);
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.item_jifen_title)
        TextView itemJifenTitle;
        @Bind(R.id.item_jifen_num)
        TextView itemJifenNum;
        @Bind(R.id.item_jifen_time)
        TextView itemJifenTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
