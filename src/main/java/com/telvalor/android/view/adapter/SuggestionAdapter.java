/*
 * Shows search suggestions as tappable rows. setSuggestionData swaps in the terms, the text being
 * typed and a left inset, then redraws every row. Each row's text is styled against the current
 * search. A tap hands that row's SearchTerm to the Interactions callback given at construction.
 */
package com.telvalor.android.view.adapter;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.android.R;
import com.telvalor.android.models.jackson.UrbnSuggestion;
import com.telvalor.android.utility.Utilities;

import java.util.ArrayList;
import java.util.List;

public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.ViewHolder> {

	/**
	 * Starts empty so getItemCount returns 0 before the first setSuggestionData call.
	 */
	private List<UrbnSuggestion.Result.SearchTerm> items = new ArrayList<>();

	private Interactions interactions;
	private String currentSearch;
	/**
	 * Left padding for each row's text, in pixels as setPadding takes them.
	 */
	private int searchViewLeftPosition;

	public SuggestionAdapter( Interactions interactions ) {
		this.interactions = interactions;
	}

	public void setSuggestionData( List<UrbnSuggestion.Result.SearchTerm> items, String currentSearch, int searchViewLeftPosition ) {
		// Keeps the caller's list itself, not a copy, so later changes to that list show up on the
		// next bind.
		this.items = items;
		this.currentSearch = currentSearch;
		this.searchViewLeftPosition = searchViewLeftPosition;
		// Redraws all rows, because both the list and the search text used for styling may have
		// changed.
		notifyDataSetChanged();
	}

	@Override
	public ViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType ) {
		View v = LayoutInflater.from( viewGroup.getContext() ).inflate( R.layout.item_suggestion, viewGroup, false );
		return new ViewHolder( v );
	}

	@Override
	public void onBindViewHolder( ViewHolder viewHolder, final int position ) {
		String text = getItem( position ).value;
		// The styled text depends on currentSearch as well as the term, so rows rebound after a
		// new search reflect the new text.
		SpannableStringBuilder spannableString = Utilities.makeSectionOfTextBold( text, currentSearch );
		viewHolder.suggestionText.setText( spannableString );
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	private UrbnSuggestion.Result.SearchTerm getItem( int position ) {
		return items.get( position );
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		TextView suggestionText;

		public ViewHolder( View v ) {
			super( v );
			v.setOnClickListener( this );
			suggestionText = v.findViewById( R.id.suggestionText );
			// Only the left padding is replaced. It is set once, when the holder is created, so a
			// later searchViewLeftPosition reaches only rows inflated after that call.
			suggestionText.setPadding( searchViewLeftPosition, suggestionText.getPaddingTop(), suggestionText.getPaddingRight(), suggestionText.getPaddingBottom() );
		}

		@Override
		public void onClick( View view ) {
			// getAdapterPosition() is -1 (NO_POSITION) while the row is being removed or before
			// layout, so such taps are ignored.
			int position = getAdapterPosition();
			if ( position == RecyclerView.NO_POSITION ) {
				return;
			}
			interactions.onClick( getItem( position ) );
		}
	}

	public interface Interactions {
		void onClick( UrbnSuggestion.Result.SearchTerm searchTerm );
	}
}
