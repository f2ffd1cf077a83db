/*
 * Lists the items of one wish list, binding name, image, quantity, size, color, prices and stock
 * state into each row. setWishListItem swaps in the items and redraws them. For each optional
 * view, onBindViewHolder sets visibility on both branches so recycled rows carry nothing over. The
 * currency format and the sold-out background are read once in the constructor and reused by every
 * bind. Row buttons and the product image look up the item at tap time and forward it to the
 * matching WishListsAdapter.Interactions method.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnCartItem;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.widget.PriceView;
import com.telvalor.android.view.widget.RemoteImageView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.ViewHolder> {

	private final ShopHelper shopHelper;
	private final Context context;
	private List<UrbnCartItem> items = new ArrayList<>();
	private final WishListsAdapter.Interactions interactions;
	/**
	 * Fetched once at construction and used to format every line total.
	 */
	private final NumberFormat currencyFormat;
	/**
	 * A single drawable instance, set as the background of every sold-out row.
	 */
	private final Drawable soldOutBackgroundDrawable;

	public WishListAdapter( Context context, LocaleManager localeManager, ShopHelper shopHelper, WishListsAdapter.Interactions interactions ) {
		this.context = context;
		this.shopHelper = shopHelper;
		this.interactions = interactions;
		this.currencyFormat = localeManager.getLocaleConfiguration().getCurrencyDisplayFormat();
		this.soldOutBackgroundDrawable = ContextCompat.getDrawable( context, R.drawable.background_wishlist_sold_out );
	}

	public void setWishListItem( List<UrbnCartItem> items ) {
		// Holds the given list itself rather than a copy.
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public ViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType ) {
		View v = LayoutInflater.from( viewGroup.getContext() ).inflate( R.layout.item_wishlist, viewGroup, false );
		return new ViewHolder( v );
	}

	@Override
	public void onBindViewHolder( ViewHolder viewHolder, final int position ) {
		UrbnCartItem item = getItem( position );
		if ( item != null ) {
			viewHolder.productName.setText( item.catalogInfo.product.displayName );
			viewHolder.productImage.setImageURL( item.getProductImageUri( shopHelper ) );
			viewHolder.quantity.setText( String.valueOf( item.quantity ) );
			viewHolder.size.setText( item.getSize() );
			viewHolder.color.setText( item.getColor() );
			// Without priceInfo the price and total views are hidden, so a recycled row does not
			// show the previous item's prices.
			if ( item.priceInfo != null ) {
				viewHolder.priceView.setVisibility( View.VISIBLE );
				// Prices arrive as strings and are converted with Utilities.safeFloatFromString
				// before reaching the PriceView.
				final float originalUnitPrice = Utilities.safeFloatFromString( item.priceInfo.unitListPrice );
				float netPrice = Utilities.safeFloatFromString( item.priceInfo.unitNetPrice );

				viewHolder.priceView.setPriceByStrings( context, originalUnitPrice, netPrice );

				// The line total has its own null check. With priceInfo present but linePrice
				// null, the unit prices still show while totalPrice is hidden.
				if ( item.priceInfo.linePrice != null ) {
					final float linePrice = Utilities.safeFloatFromString( item.priceInfo.linePrice );
					// The total shown is the parsed value run through the adapter's currency
					// format, not the raw string.
					viewHolder.totalPrice.setText( currencyFormat.format( linePrice ) );
					viewHolder.totalPrice.setVisibility( View.VISIBLE );
				} else {
					viewHolder.totalPrice.setVisibility( View.GONE );
				}
			} else {
				viewHolder.priceView.setVisibility( View.GONE );
				viewHolder.totalPrice.setVisibility( View.GONE );
			}

			/*
			 * clear possible views modifications from view holder recycling
	         */
			if ( item.isAlmostGone() ) {
				viewHolder.limitedAvailability.setVisibility( View.VISIBLE );
			} else {
				viewHolder.limitedAvailability.setVisibility( View.GONE );
			}

			// For in-stock rows the background is set to null, so a row recycled from a sold-out
			// item loses the sold-out drawable.
			if ( !item.isSoldOut() ) {
				viewHolder.outOfStock.setVisibility( View.GONE );
				Utilities.setBackgroundDrawableCompat( viewHolder.wishListContainer, null );
			} else {
				viewHolder.outOfStock.setVisibility( View.VISIBLE );
				Utilities.setBackgroundDrawableCompat( viewHolder.wishListContainer, soldOutBackgroundDrawable );
			}
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	private UrbnCartItem getItem( int position ) {
		return items.get( position );
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView productName;
		TextView quantity;
		TextView color;
		TextView size;
		TextView limitedAvailability;
		TextView outOfStock;
		TextView totalPrice;
		RemoteImageView productImage;
		PriceView priceView;
		View addToBag;
		View remove;
		View moveThisItem;
		View wishListContainer;
		View editItem;

		public ViewHolder( View v ) {
			super( v );
			productName = v.findViewById( R.id.productName );
			quantity = v.findViewById( R.id.quantity );
			color = v.findViewById( R.id.color );
			size = v.findViewById( R.id.size );
			limitedAvailability = v.findViewById( R.id.limitedAvailability );
			outOfStock = v.findViewById( R.id.outOfStock );
			totalPrice = v.findViewById( R.id.totalPrice );
			productImage = v.findViewById( R.id.productImage );
			priceView = v.findViewById( R.id.priceView );
			addToBag = v.findViewById( R.id.addToBag );
			remove = v.findViewById( R.id.remove );
			moveThisItem = v.findViewById( R.id.moveThisItem );
			wishListContainer = v.findViewById( R.id.wishListContainer );
			editItem = v.findViewById( R.id.editItem );

			// Each listener reads getAdapterPosition at tap time, so it acts on whatever item the
			// holder is bound to then. The > -1 check skips NO_POSITION (-1), which occurs during
			// removal or before layout.
			addToBag.setOnClickListener( view -> {
				final int adapterPosition = getAdapterPosition();
				if ( adapterPosition > -1 ) {
					interactions.addToBag( getItem( adapterPosition ) );
				}
			} );

			remove.setOnClickListener( view -> {
				final int adapterPosition = getAdapterPosition();
				if ( adapterPosition > -1 ) {
					interactions.delete( getItem( adapterPosition ) );
				}
			} );

			moveThisItem.setOnClickListener( view -> {
				final int adapterPosition = getAdapterPosition();
				if ( adapterPosition > -1 ) {
					interactions.move( getItem( adapterPosition ) );
				}
			} );

			editItem.setOnClickListener( view-> {
				final int adapterPosition = getAdapterPosition();
				if ( adapterPosition > -1 ) {
					interactions.edit( getItem( adapterPosition ) );
				}
			} );

			// Only the image, not the whole row, opens the product.
			productImage.setOnClickListener( view -> {
				final int adapterPosition = getAdapterPosition();
				if ( adapterPosition > -1 ) {
					interactions.viewProduct( getItem( adapterPosition ) );
				}
			} );
		}
	}
}
