/*
 * Lists wish lists by name so one can be picked, and a tapped row passes its UrbnWishList to the
 * ClickItem listener. The file also declares Interactions, the callbacks that WishListAdapter rows
 * call for item actions such as add to bag, delete, move, edit and view.
 */
package com.telvalor.android.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.android.R;
import com.telvalor.android.models.jackson.UrbnCart;
import com.telvalor.android.models.jackson.UrbnCartItem;
import com.telvalor.android.models.jackson.UrbnWishList;
import com.telvalor.android.data.model.request.ProductToCartParam;

import java.io.Serializable;
import java.util.List;

public class WishListsAdapter extends RecyclerView.Adapter<WishListsAdapter.ViewHolder> {

	/**
	 * Held by reference and never replaced here, so the rows show whatever the caller's list
	 * contains when they are bound.
	 */
	private final List<UrbnWishList> items;
	private ClickItem onClickListener;

	public WishListsAdapter( List<UrbnWishList> items, ClickItem onclickListener  ) {
		this.items = items;
		this.onClickListener = onclickListener;
	}

	@Override
	public ViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType ) {
		View v = LayoutInflater.from( viewGroup.getContext() ).inflate( R.layout.item_wishlist_name, viewGroup, false );
		return new ViewHolder( v );
	}

	@Override
	public void onBindViewHolder( ViewHolder viewHolder, final int position ) {
		viewHolder.wishlistName.setText( getItem( position ).name );
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	private UrbnWishList getItem( int position ) {
		return items.get( position );
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		TextView wishlistName;

		public ViewHolder( View v ) {
			super( v );
			wishlistName = v.findViewById( R.id.wishlistName );
			v.setOnClickListener( this );
		}

		@Override
		public void onClick( View v ) {
			// As in WishListAdapter, a tap during removal (position -1) is ignored.
			int position = getAdapterPosition();
			if ( position == RecyclerView.NO_POSITION ) {
				return;
			}
			onClickListener.onListItemClick( getItem( position ) );
		}
	}

	/**
	 * Extending Serializable lets an implementation be stored as a Serializable, for example in a
	 * Bundle. Any fields it holds must then be serializable too.
	 */
	public interface Interactions extends Serializable {
		void addToBag( UrbnCartItem urbnCartItem );

		void delete( UrbnCartItem urbnCartItem );

		void move( UrbnCartItem urbnCartItem );

		void edit( UrbnCartItem urbnCartItem );

		void viewProduct( UrbnCartItem urbnCartItem );

		void newWishlist();

		void addToList( ProductToCartParam productToCartParam, UrbnWishList wishList );

		void moveToList( UrbnCart urbnCart, UrbnWishList wishList, UrbnCartItem urbnCartItem );
	}

	/**
	 * Used only for picking a whole list. Item-level actions go through Interactions instead.
	 */
	public interface ClickItem {
		void onListItemClick( UrbnWishList productList );
	}
}
