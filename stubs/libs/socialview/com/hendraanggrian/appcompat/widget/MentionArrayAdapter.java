// Stand-in for SocialView's MentionArrayAdapter (hendraanggrian): the drop-down of users offered after '@', one "@username" row each with the default avatar; the chosen one is inserted as its username.
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.hendraanggrian.appcompat.socialview.Mentionable;

public class MentionArrayAdapter<T> extends ArrayAdapter<T> {
    @DrawableRes
    private final int defaultAvatar;

    public MentionArrayAdapter(@NonNull Context context, @DrawableRes int defaultAvatar) {
        super(context, android.R.layout.simple_dropdown_item_1line, android.R.id.text1);
        this.defaultAvatar = defaultAvatar;
    }

    static String username(Object item) {
        return item instanceof Mentionable ? String.valueOf(((Mentionable) item).getUsername()) : String.valueOf(item);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView text = view.findViewById(android.R.id.text1);
        text.setText("@" + username(getItem(position)));
        if (defaultAvatar != 0) text.setCompoundDrawablesWithIntrinsicBounds(defaultAvatar, 0, 0, 0);
        return view;
    }

    /** The items are already the matches for what was typed (the app loads them per query): all are shown. */
    @NonNull
    @Override
    public Filter getFilter() {
        return filter;
    }

    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            return new FilterResults();
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return username(resultValue);
        }
    };
}
