/*
 * Shows a list of strings in a dialog that spans the full display width and the bottom third of
 * its height, and passes the tapped string back through getSelectData before closing. The
 * constructor takes the list and the callback. show() then sizes the window, builds a
 * DialogDataAdapter and fills it with that list. onItemClick reads the string at the tapped
 * position from the same list, so the text returned is the text the row showed.
 */
package com.bx.jjt.jingjvtang.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.jjt.jingjvtang.R;

import java.util.ArrayList;
import java.util.List;

public final class OneLineDialog extends BaseDialog implements AdapterView.OnItemClickListener{

    @Bind(R.id.tvtitle)TextView tvtitle;
    @Bind(R.id.lvProvince)ListView lvProvince;
    private DialogDataAdapter oneadapter;
    private Context context;
    private List<String> list;
    private getSelectData sd;

    public OneLineDialog(Context context,List<String> list,getSelectData sd) {
        super(context);
        layoutRid = R.layout.ui_select_district_oneline;
        this.list=new ArrayList<String>();
        this.list=list;
        this.context=context;
        this.sd=sd;
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_anim2);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        lp.width= m.getDefaultDisplay().getWidth();//设置宽度
        // On a 1920-pixel-tall display, height is 1920/3 = 640 and y is 1920 - 640 = 1280, which
        // puts the window's top edge two thirds of the way down.
        lp.y=m.getDefaultDisplay().getHeight()-(m.getDefaultDisplay().getHeight()/3);
        lp.height=m.getDefaultDisplay().getHeight()/3;
        dialogWindow.setAttributes(lp);
        // The ListView is looked up from the window again here, and the result replaces whatever
        // the binder stored in the field.
        lvProvince=(ListView)dialogWindow.findViewById(R.id.lvProvince);
        oneadapter=new DialogDataAdapter(context,new ArrayList<String>());
        lvProvince.setAdapter(oneadapter);
        // The adapter starts with an empty list. setData then swaps in the caller's list, and that
        // call also clears any highlight.
        oneadapter.setData(list);
        lvProvince.setOnItemClickListener(this);
        lvProvince.setSelection(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The callback runs before the dialog is dismissed, so the receiver gets the string while
        // the dialog is still open.
        sd.getSelectData(list.get(position));
        dialog.dismiss();
    }

    /**
     * Receives the string of the row the user tapped.
     */
    public interface getSelectData{
        void getSelectData(String text);
    }
}
