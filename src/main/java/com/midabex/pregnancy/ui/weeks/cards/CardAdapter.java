/*
 * Binds a fixed list of cards to a RecyclerView. Each row inflates the same item layout, and its
 * CardView receives the card at that position together with the adapter-wide compact flag.
 */
package com.midabex.pregnancy.ui.weeks.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.midabex.pregnancy.R;

import java.util.List;

/**
 * RecyclerView adapter for rendering Card views
 */
public final class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Held by reference. Changes to this list must be followed by the usual RecyclerView notify
     * calls before the view shows them.
     */
    private final List<Card> cards;
    /**
     * Applies to every row alike and is passed to each CardView on binding.
     */
    private final boolean compact;

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.card_view_list_item, parent, false);
        return (RecyclerView.ViewHolder)(new CardViewHolder(view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder cardViewHolder = (CardViewHolder)holder;
        // The cast holds because every holder comes from onCreateViewHolder above.
        cardViewHolder.getCardView().setCard(cards.get(position), compact);
    }

    public CardAdapter(Context context, List<Card> cards, boolean compact) {
        super();
        this.cards = cards;
        this.compact = compact;
        this.inflater = LayoutInflater.from(context);
    }

    private final class CardViewHolder extends RecyclerView.ViewHolder {
        private final CardView cardView;

        public final CardView getCardView() {
            return this.cardView;
        }

        public CardViewHolder(View view) {
            super(view);
            // Looked up once per holder, so rebinding reuses the stored CardView without another
            // search.
            cardView = (CardView)view.findViewById(R.id.cardView);
        }
    }
}
