/*
 * Backs a ListView with a list of Card menu entries, inflating item_menu rows and filling each
 * with the card's drawable and title. Rows are recycled: a newly inflated row stores its icon and
 * title views in a ViewHolder set as the view tag, and a reused row reads them back, so
 * findViewById runs only when a row is first inflated.
 */
package com.obtara.fivepillars.ui.modules.home.navigationmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.ui.quiz.Card;

import java.util.List;

public class NavigationMenuAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied; getCount and getView read it live, so each position is simply
     * an index into this list.
     */
    private List<Card> menuItems;

    private static class ViewHolder{
        ImageView icon;
        FontTextView title;
    }

    public NavigationMenuAdapter(Context context, List<Card> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    public Card getMenuItem(int position){
        return menuItems.get(position);
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return getMenuItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names the same entry only while the list order
        // stays unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled convertView is cast to read its ViewHolder tag, which relies on every row
        // having been inflated by this branch.
        if(convertView == null){
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.item_menu, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.icon = convertView.findViewById(R.id.ItemMenu_icon_imageview);
            viewHolder.title = convertView.findViewById(R.id.ItemMenu_title_text_view);

            convertView.setTag(viewHolder);
        }
        else{
            viewHolder =(ViewHolder) convertView.getTag();
        }

        Card menuItem = getMenuItem(position);
        viewHolder.icon.setImageDrawable(menuItem.getDrawable());
        viewHolder.title.setText(menuItem.getTitle());
        return convertView;
    }
}
