/*
 * Binds each ForumPostReply to a replies_list_item row, reusing recycled rows, and wires the row's
 * four reaction areas back to the hosting ForumPostRepliesActivity. Each tap calls createReaction
 * with model type "2", the reply's id and fromAdapter true. The activity then skips its post-level
 * check and reloads on success, which builds a new adapter with fresh counts and reacted flags.
 */
package com.lannemex.fivempro.ui.vip.forum;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannemex.fivempro.R;
import com.lannemex.fivempro.data.model.ForumPostReply;

import java.util.ArrayList;

public class ForumRepliesAdapter extends ArrayAdapter<ForumPostReply> {

    /**
     * Kept so that taps can call createReaction on the host activity; the click handlers cast it
     * to ForumPostRepliesActivity.
     */
    private Context context;

    public ForumRepliesAdapter(Context context, ArrayList<ForumPostReply> replies) {
        // Resource id 0 is passed because getView inflates its own layout.
        super(context, 0, replies);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Get the data item for this position
        final ForumPostReply postReply = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // Inflated with attachToRoot false so that the ListView attaches the row. A recycled
            // convertView keeps its old text and listeners until they are overwritten below.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.replies_list_item, parent, false);
        }

        TextView postDateTimeTV = convertView.findViewById(R.id.tv_reply_post_date_time);
        postDateTimeTV.setText(postReply.created_by + " - " + postReply.created_at);

        TextView postContentTV = convertView.findViewById(R.id.tv_reply_post_content);
        postContentTV.setText(postReply.content);

        TextView postReactClappingTV = convertView.findViewById(R.id.tv_reaction_clapping);
        // Every reply must carry all four reaction objects, as load() builds them, or these reads
        // throw.
        postReactClappingTV.setText(String.valueOf(postReply.reactions.goodJobClapping.count));

        TextView postReactPartyTV = convertView.findViewById(R.id.tv_reaction_party_popper);
        postReactPartyTV.setText(String.valueOf(postReply.reactions.celebratePartyPopper.count));

        TextView postReactHeartTV = convertView.findViewById(R.id.tv_reaction_heart);
        postReactHeartTV.setText(String.valueOf(postReply.reactions.loveHeart.count));

        TextView postReactPrayingTV = convertView.findViewById(R.id.tv_reaction_praying);
        postReactPrayingTV.setText(String.valueOf(postReply.reactions.thankYouPraying.count));

        LinearLayout llClapping = convertView.findViewById(R.id.ll_reaction_clapping);
        // The background is cleared on every bind, so a recycled row starts with none.
        llClapping.setBackground(null);
        // Bold is set or cleared on each bind, so a recycled row shows only this reply's reactions.
        if (postReply.reactions.goodJobClapping.reacted) {
            postReactClappingTV.setTypeface(postReactClappingTV.getTypeface(), Typeface.BOLD);
        } else {
            postReactClappingTV.setTypeface(Typeface.create(postReactClappingTV.getTypeface(), Typeface.NORMAL));
        }
        // The listener is replaced on every bind, so it uses this position's postReply and not the
        // reply the row showed before.
        llClapping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof ForumPostRepliesActivity) {
                    ((ForumPostRepliesActivity) context).createReaction("1", "2", postReply.id, true);
                }
            }
        });

        LinearLayout llParty = convertView.findViewById(R.id.ll_reaction_party_popper);
        llParty.setBackground(null);
        if (postReply.reactions.celebratePartyPopper.reacted) {
            postReactPartyTV.setTypeface(postReactPartyTV.getTypeface(), Typeface.BOLD);
        } else {
            postReactPartyTV.setTypeface(Typeface.create(postReactPartyTV.getTypeface(), Typeface.NORMAL));
        }
        // Reaction types "2", "3" and "4" go to party popper, heart and praying, the same order in
        // which load() reads keys "2" to "4".
        llParty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ForumPostRepliesActivity) context).createReaction("2", "2", postReply.id, true);
            }
        });

        LinearLayout llHeart = convertView.findViewById(R.id.ll_reaction_heart);
        llHeart.setBackground(null);
        if (postReply.reactions.loveHeart.reacted) {
            postReactHeartTV.setTypeface(postReactHeartTV.getTypeface(), Typeface.BOLD);
        } else {
            postReactHeartTV.setTypeface(Typeface.create(postReactHeartTV.getTypeface(), Typeface.NORMAL));
        }
        llHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ForumPostRepliesActivity) context).createReaction("3", "2", postReply.id, true);
            }
        });

        LinearLayout llPraying = convertView.findViewById(R.id.ll_reaction_praying);
        llPraying.setBackground(null);
        if (postReply.reactions.thankYouPraying.reacted) {
            postReactPrayingTV.setTypeface(postReactPrayingTV.getTypeface(), Typeface.BOLD);
        } else {
            postReactPrayingTV.setTypeface(Typeface.create(postReactPrayingTV.getTypeface(), Typeface.NORMAL));
        }
        llPraying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ForumPostRepliesActivity) context).createReaction("4", "2", postReply.id, true);
            }
        });

        // Return the completed view to render on screen
        return convertView;
    }
}
