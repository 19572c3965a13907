/*
 * Parcelable description of one of five quiz categories. Each carries an integer id, two drawable
 * resource ids for the normal and selected icon, two color resource ids for a full and a faded
 * tint, and a lowercase name. The five shared constants are built once with ids 1 through 5.
 * Question and Quiz refer to a Pillar and write it into their own Parcels, where the six fields
 * are written and read back in the same order.
 */
package com.obtara.fivepillars.ui.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.obtara.fivepillars.R;

public class Pillar implements Parcelable {

    /**
     * A Pillar read back from a Parcel is a new object with equal fields, not one of these
     * constants. Without an equals override, both == and equals against a constant are false after
     * a round trip, so compare getId instead.
     */
    public static final Pillar IMAN = new Pillar(1, R.drawable.ic_selected_category_iman_dark_blue, R.drawable.ic_selected_category_iman_dark_blue, R.color.FragmentSinglePlayerBoard_dark_blue, R.color.FragmentSinglePlayerBoard_dark_blue_15_percent, "iman");
    public static final Pillar SALAH = new Pillar(2, R.drawable.ic_selected_category_salah_dark_blue, R.drawable.ic_selected_category_salah_blue, R.color.FragmentSinglePlayerBoard_blue, R.color.FragmentSinglePlayerBoard_blue_15_percent, "salah");
    public static final Pillar ZAKAH = new Pillar(3, R.drawable.ic_selected_category_zakah_dark_blue, R.drawable.ic_selected_category_zakah_green, R.color.FragmentSinglePlayerBoard_green, R.color.FragmentSinglePlayerBoard_green_15_percent, "zakah");
    public static final Pillar SAWM = new Pillar(4, R.drawable.ic_selected_category_sawm_dark_blue, R.drawable.ic_selected_category_sawm_orange, R.color.FragmentSinglePlayerBoard_orange, R.color.FragmentSinglePlayerBoard_orange_15_percent, "sawm");
    public static final Pillar HAJJ = new Pillar(5, R.drawable.ic_selected_category_hajj_dark_blue, R.drawable.ic_selected_category_hajj_yellow, R.color.FragmentSinglePlayerBoard_yellow, R.color.FragmentSinglePlayerBoard_yellow_15_percent, "hajj");

    private int id;
    private int icon;
    private int selectedIcon;
    /**
     * Holds a color resource id from R.color, so it must be resolved through Resources before it
     * can be used as an actual color value; the same applies to colorFaded.
     */
    private int color;
    private int colorFaded;
    private String name;

    public Pillar(int id, int icon, int selectedIcon, int color, int colorFaded, String name) {
        this.id = id;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.color = color;
        this.colorFaded = colorFaded;
        this.name = name;
    }

    /**
     * Reads the same six fields in writeToParcel's order, the five ints first and then the name.
     */
    protected Pillar(Parcel in) {
        id = in.readInt();
        icon = in.readInt();
        selectedIcon = in.readInt();
        color = in.readInt();
        colorFaded = in.readInt();
        name = in.readString();
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(icon);
        dest.writeInt(selectedIcon);
        dest.writeInt(color);
        dest.writeInt(colorFaded);
        dest.writeString(name);
    }

    public int getColor() {
        return color;
    }

    public int getColorFaded() {
        return colorFaded;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Pillar> CREATOR = new Parcelable.Creator<Pillar>() {
        @Override
        public Pillar createFromParcel(Parcel in) {
            return new Pillar(in);
        }

        @Override
        public Pillar[] newArray(int size) {
            return new Pillar[size];
        }
    };
}
