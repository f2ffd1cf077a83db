/*
 * Pages through wish lists, one WishListFragment per list, with the list name as page title and
 * its visibility as subtitle. The list is held by reference and shared with updateItemCount, which
 * writes a new count into the matching entry so that getItemCount then reports it.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pellavio.android.R;
import com.telvalor.android.models.jackson.UrbnCart;
import com.telvalor.android.models.jackson.UrbnWishList;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.fragment.WishListFragment;

import java.util.List;

public class WishListFragmentAdapter extends TabContainerPagerAdapter {

	private final List<UrbnWishList> wishLists;
	private final MainActivity.WishListCreateCallback wishListCreateCallback;

	private final String displayPrivate;
	private final String displayPublic;
	private final String displayShareable;

	public WishListFragmentAdapter( Context context, final FragmentManager fm, List<UrbnWishList> wishLists, MainActivity.WishListCreateCallback wishListCreateCallback ) {
		super( fm );
		this.wishLists = wishLists;
		this.wishListCreateCallback = wishListCreateCallback;

		// The labels are resolved and upper-cased once, so getPageSubtitle only picks among them.
		this.displayPrivate = context.getString( R.string.list_privacy_title_private ).toUpperCase();
		this.displayPublic = context.getString( R.string.list_privacy_title_public ).toUpperCase();
		this.displayShareable = context.getString( R.string.list_privacy_title_shareable ).toUpperCase();
	}

	@Override
	public Fragment getItem( final int position ) {
		WishListFragment wishListFragment = WishListFragment.newInstance( wishLists.get( position ).id );
		wishListFragment.setWishListCreateCallback( wishListCreateCallback );
		return wishListFragment;
	}

	@Override
	public int getCount() {
		return wishLists.size();
	}

	@Override
	public String getPageTitle( int position ) {
		return wishLists.get( position ).name;
	}

	@Override
	public String getPageSubtitle( int position ) {
		// Matching ignores case, so "public" and "Public" give the same label. visibility must be
		// non-null here, and any value outside the three gives an empty subtitle.
		if ( wishLists.get( position ).visibility.equalsIgnoreCase( "PUBLIC" ) ) {
			return displayPublic;
		} else if ( wishLists.get( position ).visibility.equalsIgnoreCase( "PRIVATE" ) ) {
			return displayPrivate;
		} else if ( wishLists.get( position ).visibility.equalsIgnoreCase( "SHAREABLE" ) ) {
			return displayShareable;
		}
		return "";
	}

	@Override
	public int getItemCount( final int position ) {
		return wishLists.get( position ).getTotalItemCount();
	}

	@Override
	public void updateItemCount( Object object, int count ) {
		// The object must be an UrbnCart. The wish list whose id equals its cart id gets the
		// count, the loop stops at the first match, and no match changes nothing.
		UrbnCart cart = ( UrbnCart ) object;
		for ( UrbnWishList list : wishLists ) {
			if ( list.id.equals( cart.cart.cartId ) ) {
				list.totalItemCount = count;
				break;
			}
		}
	}
}
