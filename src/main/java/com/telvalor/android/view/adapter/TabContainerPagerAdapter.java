/*
 * Abstract fragment pager for a tabbed container: on top of page fragments and titles, subclasses
 * supply a subtitle and an item count per page, plus a hook to update that count.
 */
package com.telvalor.android.view.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

abstract public class TabContainerPagerAdapter extends FragmentStatePagerAdapter {

	public TabContainerPagerAdapter( final FragmentManager fm ) {
		super( fm );
	}

	abstract public String getPageSubtitle( int position );

	abstract public int getItemCount( int position );

	abstract public void updateItemCount( Object cart, int selectedItem );
}
