package com.lannemex.fivempro.ui.vip.forum;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannemex.fivempro.R;
import com.lannemex.fivempro.data.model.ForumTopic;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Renders one forum topic per row: its icon loaded from a URL and its title.
 */
public class ForumTopicAdapter extends ArrayAdapter<ForumTopic> {
    public ForumTopicAdapter(Context context, ArrayList<ForumTopic> topics) {
        super(context, 0, topics);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        ForumTopic topic = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.forum_topic_list_item, parent, false);
        }
        // Lookup view for data population
        ImageView forumTopicImage = convertView.findViewById(R.id.forum_topic_image);
        // Picasso loads the image asynchronously into the recycled ImageView, and a newer load
        // into the same view replaces any that is still pending, so a fast scroll does not leave
        // another row's icon behind.
        Picasso.get().load(topic.icon_url).into(forumTopicImage);

        TextView forumTopicTitle = convertView.findViewById(R.id.forum_topic_title);
        // Populate the data into the template view using the data object
        forumTopicTitle.setText(topic.title);
        // Return the completed view to render on screen
        return convertView;
    }
}
