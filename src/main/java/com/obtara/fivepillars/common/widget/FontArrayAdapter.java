package com.obtara.fivepillars.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.FontCache;

import java.util.List;

/**
 * This is just a simple implementation of an array adapter that takes a font
 * reference and applies it, with the primary dark text color, to its item
 * and drop down views.
 */
public class FontArrayAdapter extends ArrayAdapter<String> {

    private Typeface typeface;

    public FontArrayAdapter(Context context, int resource, List<String> objects,
                            String typeFaceName) {

        super(context, resource, objects);
        // The typeface is loaded once here and shared by every row this adapter creates.
        typeface = FontCache.loadTypeface(context, typeFaceName);
    }

    /**
     * The drop-down and item views can come from different layouts, so both are styled. Each cast
     * requires the layout root to be a TextView.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTypeface(typeface);
        // The color is resolved on every call, and ContextCompat.getColor keeps this working on
        // older API levels.
        view.setTextColor(ContextCompat.getColor(getContext(),R.color.text_primary_dark));
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTypeface(typeface);
        view.setTextColor(ContextCompat.getColor(getContext(),R.color.text_primary_dark));
        return view;
    }
}
