/*
 * Supplies the rows of a single-choice sort list. It reads the sortable attributes from
 * CatalogManager in the constructor and renders each one as a title with a checkmark. A single
 * selectedIndex is shared by all rows: getView checks and bolds only the row at that index, and
 * updateSelected moves the index and asks the list to redraw. Rows are recycled through a
 * ViewHolder kept in each view's tag.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import androidx.core.content.ContextCompat;

import com.pellavio.android.R;
import com.telvalor.android.models.jackson.SortableAttribute;
import com.telvalor.android.repository.CatalogManager;
import com.telvalor.android.view.widget.FontTextView;

import java.util.List;

public class SortOptionsAdapter extends BaseAdapter {
	
	/**
	 * Backs getCount and getItem; list positions index straight into this list.
	 */
	private final List<SortableAttribute> sortableAttributes;

	
	private final LayoutInflater inflater;
	
	/**
	 * Position of the checked row. It starts at 0, so the first attribute shows as chosen until
	 * updateSelected is called; a value outside 0 to getCount()-1 leaves every row unchecked.
	 */
	private int selectedIndex = 0;

	public SortOptionsAdapter(Context context) {
		
		sortableAttributes = CatalogManager.getSortableAttributes();
		
		inflater = LayoutInflater.from(context);
		
	}

	@Override
	public int getCount() {
		return sortableAttributes.size();
	}

	@Override
	public SortableAttribute getItem(final int position) {
		return sortableAttributes.get(position); 
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		
		// Only new rows are inflated and given a holder and a checkmark drawable; recycled rows
		// reuse both through the tag.
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.item_list_checked_black, parent, false);
			
			viewHolder = new ViewHolder();
			viewHolder.filter = (FontTextView) convertView.findViewById(R.id.filterName);
			viewHolder.checkmark = (CheckedTextView) convertView.findViewById(R.id.checkmark);
			// Each new row gets its own StateListDrawable from buildCheckmark.
			viewHolder.checkmark.setCheckMarkDrawable(buildCheckmark(convertView.getContext()));
			
			
			convertView.setTag(viewHolder);
			
			
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		SortableAttribute item = getItem(position);

		
		viewHolder.filter.setText(item.getTitle());
		// Both branches set the checked state and the typeface, because a recycled row may still
		// carry the previous row's look.
		if(selectedIndex == position){
			viewHolder.checkmark.setChecked(true);
			viewHolder.filter.setTypeface(null, Typeface.BOLD);
		} else {
			viewHolder.checkmark.setChecked(false);
			viewHolder.filter.setTypeface(null, Typeface.NORMAL);
		}

		return convertView;
	}


	
	static private class ViewHolder {
		CheckedTextView checkmark;
		FontTextView filter;
	}

	/**
	 * Changing the index alone does not redraw anything; notifyDataSetChanged makes the list call
	 * getView again, so the checkmark moves.
	 */
	public void updateSelected(int indexOfSelected) {
		selectedIndex = indexOfSelected;
		notifyDataSetChanged();
	}
	
	/**
	 * Shows the check icon in the checked state and a transparent drawable in every other state.
	 * The checked entry is added first because StateListDrawable uses the first state that
	 * matches, and the wildcard matches everything.
	 */
	private Drawable buildCheckmark(Context c) {
        StateListDrawable drawable = new StateListDrawable();
        @SuppressWarnings("deprecation")
        Drawable checkMarkDrawable = c.getResources().getDrawable(R.drawable.ic_action_check);
        drawable.addState(new int[]{android.R.attr.state_checked}, checkMarkDrawable);
        drawable.addState(StateSet.WILD_CARD, ContextCompat.getDrawable(c, android.R.color.transparent));
        return drawable;
    }

}
