/*
 * Adapts a list of Credentials to spinner rows. ArrayAdapter builds each row and would fill it
 * from toString; both getView and getDropDownView overwrite that text with the item's username.
 */
package com.obtara.fivepillars.common.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obtara.fivepillars.data.model.Credentials;

import java.util.List;

/**
 * A spinner adapter of countries. Each country is a Credentials whose username holds the country
 * name and whose password holds the country code (see CountryMapper); the rows show the name.
 */
public class CountryAdapter extends ArrayAdapter<Credentials> {

    public CountryAdapter(Context context, int resource, List<Credentials> objects) {
        super(context, resource, objects);
    }

    /**
     * Replaces the countries shown with the given ones, in the same order.
     */
    public void setCountries(List<Credentials> countries) {
        // clear and addAll each notify observers while notifyOnChange is on, which is
        // ArrayAdapter's default, so a bound spinner refreshes. An empty list leaves the adapter
        // with no items.
        clear();
        addAll(countries);
    }

    /**
     * A typed alias of getItem. The position must lie within the current count.
     */
    public Credentials getCountry(int position) {
        return getItem(position);
    }

    /**
     * As in ArrayAdapter, each cast requires the layout root to be a TextView.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        // The text is overwritten after super.getView, so Credentials.toString plays no part in
        // what the row shows.
        view.setText(getItem(position).getUsername());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getUsername());
        return view;
    }
}
