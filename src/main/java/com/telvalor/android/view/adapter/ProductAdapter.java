/*
 * Shows catalog search results in a RecyclerView, optionally preceded by one header row with the
 * result count and a spelling correction note. Calling setHeaderDetails sets productCount, which
 * turns the header on. From then on position 0 is the header and product positions shift by one,
 * and getItemViewType, getItemCount and getItem must all agree on this. addProducts appends
 * products and clearProducts removes them, each redrawing the whole list. Taps on a product row go
 * to the Interactions callback.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.model.UrbnProduct;
import com.telvalor.android.data.model.UrbnProductDetailResponse;
import com.telvalor.android.data.model.UrbnShopCatalog;
import com.telvalor.android.data.model.UrbnSkuInfo;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.view.widget.PriceView;
import com.telvalor.android.view.widget.RemoteImageView;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static final int TYPE_HEADER = 0;
  public static final int TYPE_ITEM = 1;

  public interface Interactions {
    void onItemClick(UrbnShopCatalog.Record record);
  }

  private final boolean showPlaceholderImage;
  private final Context context;
  private final Interactions interactions;
  private final LocaleManager localeManager;
  private List<UrbnShopCatalog.Record> products = new ArrayList<>();

  private String query;
  /**
   * Null until setHeaderDetails is called; a non-null value is what makes the header row exist.
   */
  private Integer productCount;
  private String correctedQuery;
  private String originalQuery;

  public ProductAdapter(Context context, boolean showPlaceholderImage, LocaleManager localeManager, Interactions interactions) {
    this.context = context;
    this.showPlaceholderImage = showPlaceholderImage;
    this.localeManager = localeManager;
    this.interactions = interactions;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The view type comes from getItemViewType, so only position 0 of a list with a header gets
    // the header layout.
    if (viewType == TYPE_HEADER) {
      return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                                                .inflate(R.layout.item_header_product, parent, false));
    } else {
      return new ProductViewHolder(LayoutInflater.from(parent.getContext())
                                                 .inflate(R.layout.item_product, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder.getItemViewType() == TYPE_HEADER) {
      HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
      // The displayed query is the corrected query when present, otherwise the query; when both
      // are null, the count-only string is used.
      String correctedQuery = this.correctedQuery != null ? this.correctedQuery : query;
      if (correctedQuery != null) {
        headerViewHolder.resultsCount.setText(String.format(context.getResources()
                                                                   .getString(R.string.catalog_search_results_count), productCount, correctedQuery));
      } else {
        headerViewHolder.resultsCount.setText(String.format(context.getResources()
                                                                   .getString(R.string.catalog_search_items_count), productCount));
      }
      // The misspelling note shows whenever the original query differs from the displayed one, for
      // example original dres shown as dress.
      if (!TextUtils.equals(originalQuery, correctedQuery)) {
        headerViewHolder.missSpelled.setVisibility(View.VISIBLE);
        headerViewHolder.missSpelled.setText(String.format(context.getResources()
                                                                  .getString(R.string.catalog_search_results_misspell), originalQuery));
      } else {
        headerViewHolder.missSpelled.setVisibility(View.GONE);
      }
    } else {
      ProductViewHolder productViewHolder = (ProductViewHolder) holder;
      UrbnShopCatalog.Record product = getItem(position);
      // Records without tile metadata are not bound.
      if (product == null || product.allMeta == null || product.allMeta.tile == null) {
        return;
      }
      UrbnProductDetailResponse productTile = product.allMeta.tile;
      UrbnProduct productInfo = productTile.product;
      UrbnSkuInfo skuInfo = productTile.skuInfo;
      productViewHolder.productName.setText(productInfo.displayName);
      productViewHolder.soldOut.setVisibility(productTile.isSoldOutExpandedTemplate() ? View.VISIBLE : View.GONE);
      // More colors is shown only when the primary slice has more than one slice item.
      productViewHolder.moreColors.setVisibility((productTile.skuInfo.primarySlice.sliceItems != null && productTile.skuInfo.primarySlice.sliceItems
          .size() > 1) ? View.VISIBLE : View.GONE);

      productViewHolder.priceView.setProduct(skuInfo, productInfo);

      productViewHolder.productImage.setImageURL(productTile.getCatalogImage(localeManager));
      if (!TextUtils.isEmpty(productInfo.browseCallOutPrimary)) {
        productViewHolder.photoRetouchFlag.setText(productInfo.browseCallOutPrimary);
        productViewHolder.photoRetouchFlag.setVisibility(View.VISIBLE);
      } else {
        productViewHolder.photoRetouchFlag.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public int getItemViewType(int position) {
    if (productCount != null && position == 0) {
      return TYPE_HEADER;
    } else {
      return TYPE_ITEM;
    }
  }

  @Override
  public int getItemCount() {
    // The header adds one row; with productCount set and three products, the count is 4.
    if (productCount != null) {
      return products.size() + 1;
    }
    return products.size();
  }

  private UrbnShopCatalog.Record getItem(int position) {
    try {
      // With a header, position 2 maps to products index 1, and position 0 has no record.
      if (productCount != null) {
        if (position == 0) {
          return null;
        } else {
          return products.get(position - 1);
        }
      }
      return products.get(position);
    } catch (Exception e) {
      // Any failed lookup, such as an out-of-range position, falls back to the first product.
      return products.get(0);
    }
  }

  /**
   * Stores all four header values and redraws; the count is autoboxed, so the header appears from
   * the first call on.
   */
  public void setHeaderDetails(int productCount, String originalQuery, String query, String correctedQuery) {
    this.productCount = productCount;
    this.originalQuery = originalQuery;
    this.query = query;
    this.correctedQuery = correctedQuery;
    notifyDataSetChanged();
  }

  public void addProducts(List<UrbnShopCatalog.Record> data) {
    products.addAll(data);
    notifyDataSetChanged();
  }

  public void clearProducts() {
    products.clear();
    notifyDataSetChanged();
  }

  /**
   * Counts only products, not the header row.
   */
  public boolean isEmpty() {
    return products.isEmpty();
  }

  /**
   * Holds the two header text views, found once when the holder is created.
   */
  public class HeaderViewHolder extends RecyclerView.ViewHolder {

    TextView resultsCount;
    TextView missSpelled;

    HeaderViewHolder(View itemView) {
      super(itemView);
      resultsCount = itemView.findViewById(R.id.searchResultCount);
      missSpelled = itemView.findViewById(R.id.searchCorrection);
    }
  }

  /**
   * Inner rather than static, so it can read the adapter's showPlaceholderImage and interactions
   * and call getItem.
   */
  public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    RemoteImageView productImage;
    TextView productName;
    TextView photoRetouchFlag;
    TextView moreColors;
    PriceView priceView;
    View soldOut;

    ProductViewHolder(View itemView) {
      super(itemView);
      productImage = itemView.findViewById(R.id.productImage);
      productName = itemView.findViewById(R.id.productName);
      photoRetouchFlag = itemView.findViewById(R.id.photoRetouchFlag);
      moreColors = itemView.findViewById(R.id.moreColors);
      priceView = itemView.findViewById(R.id.priceView);
      soldOut = itemView.findViewById(R.id.soldOut);
      if (showPlaceholderImage) {
        productImage.setBackgroundResource(R.drawable.placeholder_image);
      }
      // The click listener is wired only when interactions is non-null, which onClick relies on.
      if (interactions != null) {
        itemView.setOnClickListener(this);
      }
    }

    @Override
    public void onClick(View view) {
      // getAdapterPosition includes the header row, and getItem maps it back to a product.
      interactions.onItemClick(getItem(getAdapterPosition()));
    }
  }
}
