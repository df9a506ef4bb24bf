/*
 * Backs the ListView of the selection dialogs with plain strings. Each row shows one item. The row
 * at the position last passed to setSelectedItems is drawn larger and in red, and every other row
 * keeps the default size 16, black on white.
 */
package com.bx.jjt.jingjvtang.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.utils.FontUtils;
import com.bx.jjt.jingjvtang.R;

import java.util.ArrayList;
import java.util.List;

public class DialogDataAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    protected List<String> items;
    protected List<MyClickNum> list;
    private Context context;
    /**
     * Position of the highlighted row. -1 matches no row, so nothing is highlighted until
     * setSelectedItems is called.
     */
    private int clicknum=-1;

    public DialogDataAdapter(Context context, List<String> items) {
        this.items = items;
        this.context=context;
        mInflater = LayoutInflater.from(context);
        list=new ArrayList<>();
    }

    /**
     * Replaces the items and clears the highlighted position.
     */
    public void setData(List<String> items) {
        // Keeps the caller's list as given. A null list makes getCount report 0 and getItem return
        // null, so no rows are drawn.
        this.items = items;
   
        notifyDataSetChanged();
        clicknum=-1;
    }

    /**
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    /**
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * @see android.widget.Adapter#getView(int, View,
     *      ViewGroup)
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup p) {
        String item = items.get(position);
        TextView viewCacher;
        // Rows are recycled. A new row inflates the layout, keeps its TextView as the view tag and
        // applies the font once. A reused row reads the TextView back from the tag and skips the
        // inflate and font work.
        if (convertView == null) {
            convertView = View.inflate(context,R.layout.ui_province_item,null);
            viewCacher=(TextView) convertView.findViewById(R.id.tvProvinceItem);
            convertView.setTag(viewCacher);
            FontUtils.logingViewFont(convertView);
        } else {
            viewCacher = (TextView) convertView.getTag();
        }
        // Each row is first reset to size 16, black on white, because a recycled row may still
        // carry the red size-18 style of the position it showed before.
        viewCacher.setText(item);
        viewCacher.setTextSize(16);
        viewCacher.setTextColor(context.getResources().getColor(R.color.black));
        viewCacher.setBackgroundResource(R.color.whilt);
            if(clicknum==position){
            viewCacher.setTextSize(18);
            viewCacher.setTextColor(context.getResources().getColor(R.color.red));
        }
        return convertView;
    }

    /**
     * Calling this with 2 redraws the list so the third row is red at size 18 and any earlier
     * highlighted row returns to normal. A value outside 0 to count-1 highlights nothing.
     */
    public void setSelectedItems(int position){
        clicknum=position;
        notifyDataSetChanged();
    }

}
