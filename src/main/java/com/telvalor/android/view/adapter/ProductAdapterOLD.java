/*
 * Feeds a RecyclerView with a catalog list made of up to three header rows followed by product
 * tiles. The header rows live as view types in headerViewTypes, which updateHeaderItems rebuilds
 * whenever the banner modules, seller info or search-result details change. Adapter positions
 * below that list's size are headers, and later positions map into products after subtracting the
 * header count. Layout resource IDs double as view types, so onCreateViewHolder inflates the
 * viewType directly and then picks a holder class. A product tile shows its name, sold-out state,
 * price, image, color swatches, favorite toggle, badges and callouts. Picking a swatch swaps the
 * tile image and sets the color code that a tap on the tile reports through Interactions.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pellavio.android.R;
import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.extensions.PricingUtils;
import com.telvalor.android.extensions.UtilityExtensionsKt;
import com.telvalor.android.models.jackson.UrbnContentfulAppConfig;
import com.telvalor.android.models.jackson.UrbnContentfulMarketing;
import com.telvalor.android.models.jackson.UrbnProduct;
import com.telvalor.android.models.jackson.UrbnProductDetailResponse;
import com.telvalor.android.models.jackson.UrbnReferenceModule;
import com.telvalor.android.models.jackson.UrbnShopCatalog;
import com.telvalor.android.models.jackson.UrbnSkuInfo;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.repository.CatalogManager;
import com.telvalor.android.utility.ItemDecorationContentful;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.view.widget.ColorSwatch;
import com.telvalor.android.view.widget.ColorSwatchMappersKt;
import com.telvalor.android.view.widget.ColorSwatchWidget;
import com.telvalor.android.view.widget.FavoriteWidget;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.PricingView;
import com.telvalor.android.view.widget.RemoteImageView;
import com.telvalor.android.viewmodels.CatalogViewModel;
import com.telvalor.apiservices.routes.likes.LikesRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ProductAdapterOLD extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Tap callback for product tiles, called with the tapped record and the tile's current color
     * code: the face-out color after binding, or the code of the swatch last picked.
     */
    public interface Interactions {

        void onItemClick(UrbnShopCatalog.Record item, String colorCode);
    }

    /**
     * The nested banner list gets a new adapter and layout manager on every bind.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView globalBannerRecyclerView;

        BannerViewHolder(View v) {
            super(v);
            globalBannerRecyclerView = v.findViewById(R.id.globalBannerRecyclerView);
        }
    }

    public static class ShopHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView descriptionView;

        ShopHeaderViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.shop_title);
            descriptionView = v.findViewById(R.id.shop_description);
        }
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView resultsCount;
        TextView missSpelled;

        HeaderViewHolder(View v) {
            super(v);
            resultsCount = v.findViewById(R.id.searchResultCount);
            missSpelled = v.findViewById(R.id.searchCorrection);
        }
    }

    /**
     * Inner, not static, so it can read the adapter's showPlaceholderImage, interactions,
     * shopHelper and getItem. onBindViewHolder sets currentProduct and currentSelectedColor only
     * when the record's slice info is valid.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RemoteImageView productImage;
        TextView productName;
        TextView preSaleCalloutText;
        TextView primaryCalloutText;
        TextView moreColors;
        FavoriteWidget catalogFavorite;
        PricingView pricingView;
        View soldOut;
        FontTextView badgeTopRated;
        FontTextView badgeExclusive;
        ColorSwatchWidget itemColorPicker;
        UrbnProduct currentProduct;
        String currentSelectedColor;


        ProductViewHolder(View v) {
            super(v);
            productImage = v.findViewById(R.id.productImage);
            productName = v.findViewById(R.id.productName);
            preSaleCalloutText = v.findViewById(R.id.preSaleCalloutText);
            primaryCalloutText = v.findViewById(R.id.primaryCalloutText);
            moreColors = v.findViewById(R.id.moreColors);
            catalogFavorite = v.findViewById(R.id.catalogFavorite);
            pricingView = v.findViewById(R.id.pricingView);
            soldOut = v.findViewById(R.id.soldOut);
            badgeTopRated = v.findViewById(R.id.badgeTopRated);
            badgeExclusive = v.findViewById(R.id.badgeExclusive);
            itemColorPicker = v.findViewById(R.id.itemColorPicker);

            // Set once per holder, so the placeholder stays as the background behind whatever
            // image loads later.
            if (showPlaceholderImage) {
                productImage.setBackgroundResource(R.drawable.placeholder_image);
            }

            // Tiles get a click listener only when a callback was passed to the constructor, and
            // interactions is final, so onClick never runs with a null callback.
            if (interactions != null) {
                v.setOnClickListener(this);
            }
            // Badge labels are fixed localized strings set once per holder; binding only toggles
            // their visibility.
            badgeTopRated.setText((UtilityExtensionsKt.contentfulLocalization(shopHelper, "product_badge-TOP_RATED")));
            badgeExclusive.setText((UtilityExtensionsKt.contentfulLocalization(shopHelper, "product_badge-UO_EXCLUSIVE")));
            // The listener returns Unit because it is a Kotlin function type. The chosen code is
            // stored for onClick, and the first swatch image builds a new URL. Example: style
            // "1234", code "040", image "b" give "1234_040_b", which String.format puts into the
            // single-image template. With no style number, the raw image name is used.
            itemColorPicker.setOnColorSelectedListener(colorSwatch -> {
                this.currentSelectedColor = colorSwatch.getCode();
                if (colorSwatch.getImages() != null && !colorSwatch.getImages().isEmpty()) {
                    String image = colorSwatch.getImages().get(0);
                    String colorSpecificImage;
                    if (image != null) {
                        if (currentProduct != null && currentProduct.styleNumber != null && !currentProduct.styleNumber.isEmpty()) {
                            colorSpecificImage = currentProduct.styleNumber + '_' + colorSwatch.getCode() + '_' + image;
                        } else {
                            colorSpecificImage = image;
                        }

                        String colorSpecificImageUrl = String.format(shopHelper.getImageTemplateSingle(), colorSpecificImage);

                        productImage.setImageURL(colorSpecificImageUrl);
                    }

                }

                return Unit.INSTANCE;
            });
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives NO_POSITION while the item is removed or awaiting layout,
            // and returning here keeps getItem from being called with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Product holders only sit at item positions, so getItem does not return its
            // header-position null here.
            interactions.onItemClick(getItem(position),currentSelectedColor);
        }
    }

    /**
     * Layout IDs serve as view type values; being distinct resource IDs, they never collide, and
     * onCreateViewHolder can inflate them directly.
     */
    public static final int TYPE_BANNER = R.layout.item_product_banner;
    public static final int TYPE_HEADER_PRODUCT_COUNT = R.layout.item_product_header;
    public static final int TYPE_HEADER_SELLER_INFO = R.layout.item_header_product_catalog_seller_info;
    public static final int TYPE_ITEM = R.layout.item_product;

    private final Context context;
    private final Interactions interactions;
    private final boolean showPlaceholderImage;
    private final ShopHelper shopHelper;
    /**
     * Passed to isTopRated when the top-rated badge is decided.
     */
    UrbnContentfulAppConfig.Item.Features.FeatureConfig.ReviewConfig reviewConfig;
    private final AnalyticsProviders analyticsProviders;
    private final UserManager userManager;
    private final LikesRepository likesRepository;
    private final LocaleManager localeManager;

    /**
     * Null or empty means no banner row; only addBanner assigns it.
     */
    private List<UrbnReferenceModule> globalBannerReferenceModules = null;

    /**
     * Header view types in display order (banner, seller info, product count), one per header row
     * at positions 0 to size minus 1.
     */
    private final List<Integer> headerViewTypes = new ArrayList<>();
    private List<UrbnShopCatalog.Record> products = new ArrayList<>();

    /**
     * first is the seller header title and second is its description.
     */
    private Pair<String, String> marketplaceShopInformation;

    /**
     * Boxed so that null means no count header; setHeaderDetails is the only setter.
     */
    private Integer productCount;
    private String originalQuery;
    private String query;
    private String correctedQuery;

    public ProductAdapterOLD(Context context, boolean showPlaceholderImage, ShopHelper shopHelper,
                             UrbnContentfulAppConfig.Item.Features.FeatureConfig.ReviewConfig reviewConfig,
                             AnalyticsProviders analyticsProviders, LikesRepository likesRepository,
                             LocaleManager localeManager, UserManager userManager, Interactions interactions) {


        this.context = context;
        this.showPlaceholderImage = showPlaceholderImage;
        this.shopHelper = shopHelper;
        this.interactions = interactions;
        this.reviewConfig = reviewConfig;
        this.likesRepository = likesRepository;
        this.localeManager = localeManager;
        this.userManager = userManager;
        this.analyticsProviders = analyticsProviders;
        // Every header input is still null here, so this leaves headerViewTypes empty before
        // notifying.
        updateHeaderItems();
    }

    public int getProductCount() {
        return products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == TYPE_BANNER) {
            return new BannerViewHolder(view);
        } else if (viewType == TYPE_HEADER_SELLER_INFO) {
            return new ShopHeaderViewHolder(view);
        } else if (viewType == TYPE_HEADER_PRODUCT_COUNT) {
            return new HeaderViewHolder(view);
        }

        // Any type not matched above, which is TYPE_ITEM, gets a product holder.
        return new ProductAdapterOLD.ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder.getItemViewType() == TYPE_BANNER) {
            // A new adapter is built on each bind, so the banner always reflects the current
            // globalBannerReferenceModules.
            ReferenceModuleAdapter adapter = new ReferenceModuleAdapter(context, shopHelper, analyticsProviders, null);
            adapter.setReferenceModules(globalBannerReferenceModules);

            // The column count only chooses the decoration; the layout manager itself uses a
            // single span.
            int columnCount = context.getResources().getInteger(R.integer.recycler_column_count);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            bannerViewHolder.globalBannerRecyclerView.setHasFixedSize(false);
            bannerViewHolder.globalBannerRecyclerView.setLayoutManager(layoutManager);
            // Decorations pile up on a reused RecyclerView, so one is added only the first time to
            // avoid extra spacing on each rebind.
            if (bannerViewHolder.globalBannerRecyclerView.getItemDecorationCount() == 0) {
                bannerViewHolder.globalBannerRecyclerView.addItemDecoration(getItemDecorator(context, columnCount));
            }
            bannerViewHolder.globalBannerRecyclerView.setAdapter(adapter);

        } else if (holder.getItemViewType() == TYPE_HEADER_SELLER_INFO) {
            ShopHeaderViewHolder viewHolder = (ShopHeaderViewHolder) holder;
            // This header exists only while marketplaceShopInformation is non-null, so the pair is
            // set here.
            viewHolder.titleView.setText(marketplaceShopInformation.first);
            viewHolder.descriptionView.setText(marketplaceShopInformation.second);
        } else if (holder.getItemViewType() == TYPE_HEADER_PRODUCT_COUNT) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            String queryString;
            // A corrected query wins over query. Example: query "shrit" with correctedQuery
            // "shirt" shows "shirt".
            if (correctedQuery == null) {
                queryString = query;
            } else {
                queryString = correctedQuery;
            }

            // productCount is non-null here because the count header is added only once it is set.
            // A non-empty query puts both count and query in the text; otherwise only the count is
            // shown.
            if (!TextUtils.isEmpty(queryString)) {
                viewHolder.resultsCount.setText(String.format(context.getResources().getString(R.string.catalog_search_results_count),
                        productCount, queryString));
            } else {
                viewHolder.resultsCount.setText(String.format(context.getResources().getString(R.string.catalog_search_items_count),
                        productCount));
            }

            // The misspell line names originalQuery when it differs from the shown query, e.g.
            // original "shrit" against shown "shirt". When they match but the original equals
            // CatalogManager's server-corrected query, CatalogManager's incorrect query is named
            // instead; in all other cases the line is hidden.
            if (!TextUtils.equals(originalQuery, queryString)) {
                viewHolder.missSpelled.setVisibility(View.VISIBLE);
                viewHolder.missSpelled.setText(String.format(
                        context.getResources().getString(R.string.catalog_search_results_misspell), originalQuery));
            } else if (originalQuery != null && TextUtils.equals(originalQuery, CatalogManager.Companion.getServerCorrectedQuery())) {
                viewHolder.missSpelled.setVisibility(View.VISIBLE);
                viewHolder.missSpelled.setText(String.format(
                        context.getResources().getString(R.string.catalog_search_results_misspell), CatalogManager.Companion.getIncorrectQuery()));
            } else {
                viewHolder.missSpelled.setVisibility(View.GONE);
            }
        } else {
            // Every other view type is a product tile.
            ProductViewHolder productHolder = (ProductViewHolder) holder;
            UrbnShopCatalog.Record categoryRecord = getItem(position);
            // Missing records or tile data return early, leaving the views as the last bind left
            // them.
            if (categoryRecord == null) {
                return;
            }
            if (categoryRecord.allMeta == null || categoryRecord.allMeta.tile == null) {
                return;
            }

            UrbnProductDetailResponse record = categoryRecord.allMeta.tile;
            UrbnProduct product = record.product;
            UrbnSkuInfo skuInfo = record.skuInfo;

            // Name
            productHolder.productName.setText(product.displayName);

            // Sold out
            boolean soldOut = record.isSoldOutExpandedTemplate();
            // Each visibility is set in both branches because holders are recycled, and a view
            // left visible would carry over to another product.
            productHolder.soldOut.setVisibility(soldOut ? View.VISIBLE : View.GONE);


            // Shows list and sale prices formatted in the locale's currency format, together with
            // the markdown state and a promo label built from the product's promotion labels.
            productHolder.pricingView.setVisibility(View.VISIBLE);
            // Price
            productHolder.pricingView.displayPrice(PricingView.LabelSize.SMALL, getListPriceString(skuInfo), getSalePriceString(skuInfo), skuInfo.markdownState, getPromoLabel(product.promotionLabels));

            productHolder.productImage.setImageURL(record.getCatalogImage(shopHelper));

            // Swatches appear only when the record's slice info is valid; otherwise the picker is
            // hidden.
            if (record.isSliceInfoValid()) {
                List<UrbnSkuInfo.Slice.SliceItem> swatches;
                swatches = record.skuInfo.primarySlice.sliceItems;

                productHolder.itemColorPicker.setVisibility(View.VISIBLE);
                List<ColorSwatch> colorSwatches = ColorSwatchMappersKt.toSkuInfoColorSwatches(swatches);
                productHolder.itemColorPicker.updateSwatchesAndAnimate(colorSwatches);
                // Stored so the swatch listener builds image URLs for this product and onClick
                // reports the face-out color until a swatch is picked.
                productHolder.currentProduct = product;
                productHolder.currentSelectedColor = record.faceOutColorCode;
                // Selects the first swatch whose code matches the face-out color and skips null
                // codes; if none matches, no swatch is selected here.
                for (UrbnSkuInfo.Slice.SliceItem swatch : swatches) {
                    if (swatch.code != null && swatch.code.equals(record.faceOutColorCode)) {
                        productHolder.itemColorPicker.selectColor(ColorSwatchMappersKt.toColorSwatch(swatch));
                        break;
                    }
                }
            } else {
                productHolder.itemColorPicker.setVisibility(View.GONE);
            }

            // The more-colors label is hidden on every bind.
            productHolder.moreColors.setVisibility(View.GONE);

            // The favorite heart is hidden with no user, for guest users and for gift cards.
            User user = this.userManager.getUser();
            if (user == null || user.isGuest() || product.isGiftCard) {
                productHolder.catalogFavorite.setVisibility(View.GONE);
            } else {
                productHolder.catalogFavorite.setVisibility(View.VISIBLE);
                productHolder.catalogFavorite.setLiked(likesRepository.isLikedStyle(product.styleNumber));
                // The listener is replaced on each bind, so it captures this bind's product. The
                // toggle's return value sets the heart at once, and a hearted event is sent only
                // when the style becomes liked and has a productId.
                productHolder.catalogFavorite.setOnClickListener(v -> {
                    boolean isLiked = likesRepository.toggleLikedStyleAsync(product.styleNumber, localeManager.getLocaleConfiguration().getSiteId());
                    productHolder.catalogFavorite.setLiked(isLiked);
                    if (isLiked && product.productId != null) {
                        analyticsProviders.getUrbnProvider().sendHeartedEvent(product.productId);
                    }
                });
            }

            // Badge(s)
            boolean topRated = record.isTopRated(reviewConfig) || product.getBadgeForType(UrbnProduct.BadgeType.TOP_RATED) != null;
            // Shown when either the review-config check or an explicit top-rated badge on the
            // product says so.
            productHolder.badgeTopRated.setVisibility(topRated ? View.VISIBLE : View.GONE);
            productHolder.badgeExclusive.setVisibility(product.getBadgeForType(UrbnProduct.BadgeType.UO_EXCLUSIVE) != null ? View.VISIBLE : View.GONE);

            // The fully-pre-sale check comes first, so its message takes precedence over the
            // partial pre-sale one.
            if (record.isFullyPreSale()) {
                productHolder.preSaleCalloutText.setText(UtilityExtensionsKt.contentfulLocalization(shopHelper, "plp_fully-pre-sale-message"));
                productHolder.preSaleCalloutText.setVisibility(View.VISIBLE);
            } else if (record.hasPreSaleSku()) {
                productHolder.preSaleCalloutText.setText(UtilityExtensionsKt.contentfulLocalization(shopHelper, "plp_pre-sale-message"));
                productHolder.preSaleCalloutText.setVisibility(View.VISIBLE);
            } else {
                productHolder.preSaleCalloutText.setVisibility(View.GONE);
            }

            // The primary callout is shown only for a non-null, non-empty string.
            if (!TextUtils.isEmpty(product.browseCallOutPrimary)) {
                productHolder.primaryCalloutText.setText(product.browseCallOutPrimary);
                productHolder.primaryCalloutText.setVisibility(View.VISIBLE);
            } else {
                productHolder.primaryCalloutText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with banner and count headers the list size is 2, so position 0 is the banner,
        // 1 is the count and 2 onward are products.
        if (!headerViewTypes.isEmpty() && position < headerViewTypes.size()) {
            return headerViewTypes.get(position);
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // The header rows plus one row per product.
        return headerViewTypes.size() + products.size();
    }

    /**
     * Subtracts the header count to index products. Example: with two headers, position 3 maps to
     * products[1]. Header positions return null.
     */
    private UrbnShopCatalog.Record getItem(int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            return products.get(position - headerViewTypes.size());
        }

        return null;
    }

    /**
     * Formats the list price from its low and high values with the locale's currency display
     * format.
     */
    public String getListPriceString(UrbnSkuInfo skuInfo) {
        return PricingUtils.formatPriceString(skuInfo.listPriceLow, skuInfo.listPriceHigh, localeManager.getLocaleConfiguration().getCurrencyDisplayFormat());
    }

    /**
     * Same as the list price, but from the sale low and high values.
     */
    public String getSalePriceString(UrbnSkuInfo skuInfo) {
        return PricingUtils.formatPriceString(skuInfo.salePriceLow, skuInfo.salePriceHigh, localeManager.getLocaleConfiguration().getCurrencyDisplayFormat());
    }

    public String getPromoLabel(List<UrbnProduct.PromotionLabel> promotionLabels) {
        // Resolves the promo label text from the cached localization.
        return PricingUtils.getPromoLabelOld(promotionLabels, shopHelper.getLocalizationFromCache());
    }

    /**
     * Setting a count makes the count header appear; the stored query fields are read only when
     * that header binds.
     */
    public void setHeaderDetails(int productCount, String originalQuery, String query, String correctedQuery) {
        this.productCount = productCount;
        this.originalQuery = originalQuery;
        this.query = query;
        this.correctedQuery = correctedQuery;
        updateHeaderItems();
    }

    /**
     * Passing null removes the seller header on the next rebuild.
     */
    public void setMarketplaceSellerInfoHeader(Pair<String, String> marketplaceItem) {
        this.marketplaceShopInformation = marketplaceItem;
        updateHeaderItems();
    }

    /**
     * Rebuilt from scratch in a fixed order, followed by a full refresh, because a change in
     * header count shifts every product position.
     */
    private void updateHeaderItems() {
        headerViewTypes.clear();

        if (globalBannerReferenceModules != null && !globalBannerReferenceModules.isEmpty()) {
            headerViewTypes.add(TYPE_BANNER);
        }
        if (marketplaceShopInformation != null) {
            headerViewTypes.add(TYPE_HEADER_SELLER_INFO);
        }
        if (productCount != null) {
            headerViewTypes.add(TYPE_HEADER_PRODUCT_COUNT);
        }
        notifyDataSetChanged();
    }

    /**
     * Banner modules change only when the configuration, its container and its modules are all
     * non-null; otherwise the earlier modules stay. Only marketing carousel and spanned module
     * types are kept.
     */
    public void addBanner(UrbnContentfulMarketing.Item marketingConfiguration) {
        if (marketingConfiguration != null) {
            if (marketingConfiguration.globalBannerContainer != null) {
                if (marketingConfiguration.globalBannerContainer.referenceModules != null) {
                    globalBannerReferenceModules = UtilityExtensionsKt.filterReferenceModules(shopHelper, marketingConfiguration.globalBannerContainer.referenceModules, new int[]{UrbnReferenceModule.TYPE_MARKETING_CAROUSEL, UrbnReferenceModule.TYPE_MARKETING_SPANNED});
                }
            }
        }
        updateHeaderItems();
        notifyDataSetChanged();
    }

    /**
     * Appends the batch and refreshes only when CatalogViewModel.alreadyContains returns false for
     * the current list.
     */
    public void addProducts(List<UrbnShopCatalog.Record> newProducts) {
        if (!CatalogViewModel.alreadyContains(products, newProducts)) {
            this.products.addAll(newProducts);
            notifyDataSetChanged();
        }
    }

    /**
     * Headers are untouched; only product rows go away.
     */
    public void clearProducts() {
        this.products.clear();
        notifyDataSetChanged();
    }

    /**
     * Counts products only and ignores header rows.
     */
    public boolean isEmpty() {
        return products.isEmpty();
    }

    /**
     * More than one column gives a decoration with that column count and the item spacing
     * dimension; one column or fewer uses the context-only constructor.
     */
    public ItemDecorationContentful getItemDecorator(Context context, int columnCountSmall) {
        if (columnCountSmall > 1) {
            return new ItemDecorationContentful(columnCountSmall, context.getResources().getDimensionPixelOffset(R.dimen.spacing_item_decorator));
        } else {
            return new ItemDecorationContentful(context);
        }
    }
}
