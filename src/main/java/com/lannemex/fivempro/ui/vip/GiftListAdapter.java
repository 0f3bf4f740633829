/*
 * Shows each Gift by title in the platform's one-line row. super.getView inflates or reuses the
 * row and sets toString(), and the override then replaces it with the title.
 */
package com.lannemex.fivempro.ui.vip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannemex.fivempro.data.model.Gift;

import java.util.ArrayList;

/**
 * One row per gift, showing its title.
 */
public class GiftListAdapter extends ArrayAdapter<Gift> {
    public GiftListAdapter(Context context, ArrayList<Gift> gifts) {
        super(context, android.R.layout.simple_list_item_1, gifts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1's root is a TextView and no separate text view
        // id was given.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).title);
        return row;
    }
}
