/*
 * Renders a server-described list of modules as RecyclerView rows. Each module's type picks the
 * layout, the view holder and the bind method. The host supplies the modules through
 * setReferenceModules and the data that some rows need through separate setters: the order
 * history, the limited-availability cart items, product lists keyed by component value, and
 * personalized trays keyed by placement. Every setter calls notifyDataSetChanged, so rows bound
 * before their data arrived are bound again. When a row is bound, its visibility is settled first,
 * and then the per-type method looks up its data by the module's first component. Clicks go out
 * through the Interactions callbacks, and some of them also send an analytics content-click event.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.android.R;
import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnCartItem;
import com.telvalor.android.models.jackson.UrbnOrderHistory;
import com.telvalor.android.models.jackson.UrbnProductDetailResponse;
import com.telvalor.android.models.jackson.UrbnReferenceComponent;
import com.telvalor.android.models.jackson.UrbnReferenceModule;
import com.telvalor.android.rectrays.RecTrayViewData;
import com.telvalor.android.utility.ItemDecorationContentful;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.InfiniteViewPager;
import com.telvalor.android.view.widget.RecTrayClickListener;
import com.telvalor.android.view.widget.ReferencePromotionRemoteImageView;
import com.telvalor.android.view.widget.UnifiedRecTrayWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Each row is one module, and its view type is the module's own type constant, so
 * onCreateViewHolder and onBindViewHolder must branch on the same set of constants.
 */
public class ReferenceModuleAdapter extends RecyclerView.Adapter<ReferenceModuleAdapter.ViewHolder> {

    private final Context context;
    private final ShopHelper shopHelper;
    /**
     * Gap between thumbnails in the order-history and limited-availability rows, in whole pixels.
     */
    private final int spacerWidth;
    /**
     * Fixed width forced onto every thumbnail in the order-history and limited-availability rows,
     * so all items in a row are the same width.
     */
    private final int productImageWidth;
    /**
     * Read once in the constructor, so it reflects the accessibility setting at the time the
     * adapter was built; carousels check it before auto-scrolling.
     */
    private final boolean isExploreByTouchEnabled;
    private final AnalyticsProviders analyticsProviders;
    private final Interactions interactions;

    /**
     * Starts empty so getItemCount returns 0 before setReferenceModules is called; the setter
     * replaces this reference with the caller's list.
     */
    private List<UrbnReferenceModule> referenceModules = new ArrayList<>();
    /**
     * Stays null until setLimitedAvailabilityItems is called; while it is null or empty, the
     * limited-availability row is left unbound.
     */
    private List<UrbnCartItem> limitedAvailabilityItems;
    private UrbnOrderHistory orderHistory;
    /**
     * A later put for the same key replaces the earlier list, and the product-tray row reads the
     * list again on its next bind.
     */
    private Map<String, List<UrbnProductDetailResponse>> productListMap = new HashMap<>();
    /**
     * Filled only by addItemsToISTrayList, whose placement keys are matched against the first
     * component value of personalized tray modules.
     */
    private Map<String, RecTrayViewData> personalizedRecTrayMap = new HashMap<>();

    /**
     * Callbacks the host implements for row clicks; the adapter does no navigation itself and only
     * forwards the clicked order, cart item or product.
     */
    public interface Interactions {
        void orderHistoryViewOrderOnClick(UrbnOrderHistory.Order order);

        void limitedAvailabilityItemClick(UrbnCartItem product);

        void limitedAvailabilityViewBagClick();

        /**
         * The source passed in from this adapter is "rectray-" followed by the tray component's
         * value.
         */
        void productClick(String productId, String source);
    }

    public ReferenceModuleAdapter(Context context, ShopHelper shopHelper, AnalyticsProviders analyticsProviders, Interactions interactions) {
        this.context = context;
        this.shopHelper = shopHelper;
        this.interactions = interactions;
        // getDimension returns pixels as a float; the cast drops the fraction, so 12.75px becomes
        // 12.
        spacerWidth = (int) context.getResources().getDimension(R.dimen.spacing_order_product_image_horizontal);
        productImageWidth = (int) context.getResources().getDimension(R.dimen.size_width_reference_module_product_image);

        // Touch exploration is the accessibility mode in which the user explores the screen by
        // touch, and in that mode carousels are not auto-scrolled.
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        isExploreByTouchEnabled = accessibilityManager.isTouchExplorationEnabled();
        this.analyticsProviders = analyticsProviders;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Each type constant maps to its own layout, except that both tray types share the
        // product-tray layout and holder; an unknown type gets a carousel holder, which
        // onBindViewHolder then hides.
        if (viewType == UrbnReferenceModule.TYPE_MARKETING_SPANNED) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reference_module_spanned, parent, false);
            return new SpannedMarketingViewHolder(itemView);
        } else if (viewType == UrbnReferenceModule.TYPE_MARKETING_CAROUSEL) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reference_module_carousel, parent, false);
            return new CarouselMarketingViewHolder(itemView);
        } else if (viewType == UrbnReferenceModule.TYPE_ORDER_HISTORY) {
            // Order History
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reference_module_order_history, parent, false);
            return new OrderHistoryViewHolder(itemView);
        } else if (viewType == UrbnReferenceModule.TYPE_LIMITED_AVAILABILITY) {
            // Limited Availability
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reference_module_limited_availability, parent, false);
            return new LimitedAvailabilityViewHolder(itemView);
        } else if (viewType == UrbnReferenceModule.TYPE_PERSONALIZED_REC_TRAY) {
            // Personalized rec tray
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reference_module_product_tray, parent, false);
            return new ProductTrayViewHolder(itemView);
        } else if (viewType == UrbnReferenceModule.TYPE_PRODUCT_TRAY) {
            // Product Tray
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reference_module_product_tray, parent, false);
            return new ProductTrayViewHolder(itemView);
        } else if (viewType == UrbnReferenceModule.TYPE_EDITORIAL) {
            // Editorial
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reference_module_editorial, parent, false);
            return new EditorialViewHolder(itemView);
        } else if (viewType == UrbnReferenceModule.TYPE_MEMBERSHIP_HEADER) {
            // Membership Header
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reference_module_header_membership, parent, false);
            return new HeaderMembershipViewHolder(itemView);
        } else {
            // Fallback for unknown types; any holder works here because binding an unknown type
            // only sets the row to GONE.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reference_module_carousel, parent, false);
            return new CarouselMarketingViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        UrbnReferenceModule referenceModule = getItem(position);
        final int itemType = viewHolder.getItemViewType();

        // A null entry leaves the holder exactly as it was, with no visibility or margin change.
        if (referenceModule != null) {
            // Visibility is applied before the type-specific binding, so a hidden module collapses
            // to zero size even though its content is still bound.
            viewHolder.setVisibility(getReferenceModuleVisibility(referenceModule, itemType));

            // The margins are copied as the module's raw strings; this adapter stores them on the
            // holder but does not apply them to any view.
            viewHolder.bottomMargin = referenceModule.bottomMargin;
            viewHolder.sideMargin = referenceModule.sideMargin;

            if (itemType == UrbnReferenceModule.TYPE_MARKETING_SPANNED) {
                SpannedMarketingViewHolder spannedVH = (SpannedMarketingViewHolder) viewHolder;
                double aspectRatio = referenceModule.getAspectRatio();
                // The aspect ratio is passed along as the wrapper's view tag rather than being
                // applied to the wrapper here.
                spannedVH.promoWrapper.setTag(aspectRatio);
                spannedVH.referenceComponentAdapter.setReferenceComponents(referenceModule.referenceComponents);
                // Spanned modules show all of their components at once, laid out side by side and
                // rebuilt from scratch on every bind.
                addSpannedViewsToLayout(context, spannedVH.referenceComponentAdapter, spannedVH.spannedLayout, referenceModule.componentSpacing);
            } else if (itemType == UrbnReferenceModule.TYPE_MARKETING_CAROUSEL) {
                CarouselMarketingViewHolder carouselVH = (CarouselMarketingViewHolder) viewHolder;
                double aspectRatio = referenceModule.getAspectRatio();
                carouselVH.promoWrapper.setTag(aspectRatio);
                carouselVH.referenceComponentAdapter.setReferenceComponents(referenceModule.referenceComponents);
                // The adapter is set again on every bind so the pager rebuilds its pages from the
                // component list just assigned.
                carouselVH.infiniteViewPager.setAdapter(carouselVH.referenceComponentAdapter);
                // All three conditions must hold. For example, three components with autoPaginate
                // true and touch exploration off start the scroll; a single component never does.
                if ((referenceModule.referenceComponents.size() > 1) && referenceModule.autoPaginate && !isExploreByTouchEnabled) {
                    // Only start autoscroll if references component size is > 1
                    carouselVH.infiniteViewPager.startAutoScroll(1);
                }
            } else if (itemType == UrbnReferenceModule.TYPE_ORDER_HISTORY) {
                bindOrderHistoryViewHolder(viewHolder, referenceModule);
            } else if (itemType == UrbnReferenceModule.TYPE_LIMITED_AVAILABILITY) {
                bindLimitedAvailability(viewHolder, referenceModule);
            } else if (itemType == UrbnReferenceModule.TYPE_PERSONALIZED_REC_TRAY) {
                bindPersonalizedRecTray(viewHolder, referenceModule);
            } else if (itemType == UrbnReferenceModule.TYPE_PRODUCT_TRAY) {
                bindProductTray(viewHolder, referenceModule);
            } else if (itemType == UrbnReferenceModule.TYPE_EDITORIAL) {
                bindEditorial(viewHolder, referenceModule);
            } else if (itemType == UrbnReferenceModule.TYPE_MEMBERSHIP_HEADER) {
                bindMembershipHeaderViewHolder(viewHolder, referenceModule);
            } else {
                // Unknown type, hide the stubbed item.
                viewHolder.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return referenceModules.size();
    }

    @Override
    public int getItemViewType(int position) {
        UrbnReferenceModule item = getItem(position);
        // The view type is the module's type constant, which is how onCreateViewHolder knows which
        // holder to build.
        return item.getReferenceModuleType();
    }

    private UrbnReferenceModule getItem(int position) {
        return referenceModules.get(position);
    }

    /**
     * An explicit isHidden value always wins. When it is null, order-history and
     * limited-availability rows default to GONE and every other type defaults to VISIBLE, so those
     * two rows show only when the module sets isHidden to false.
     */
    private static int getReferenceModuleVisibility(UrbnReferenceModule referenceModule, int moduleType) {
        if (referenceModule.isHidden != null) {
            return referenceModule.isHidden ? View.GONE : View.VISIBLE;
        }

        // Defaults for order history & limited availability hideDefault to true
        boolean hideDefault = moduleType == UrbnReferenceModule.TYPE_ORDER_HISTORY || moduleType == UrbnReferenceModule.TYPE_LIMITED_AVAILABILITY;
        return hideDefault ? View.GONE : View.VISIBLE;
    }

    /**
     * Base for every row holder. It carries the module's margin strings and a way to collapse the
     * whole row.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public String bottomMargin;
        public String sideMargin;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Besides the view's visibility, this swaps the row's layout params: GONE gets 0 by 0, so
         * the row takes no space, and VISIBLE gets match-parent width and wrap-content height,
         * replacing the params from inflation.
         */
        public void setVisibility(int visibility) {
            itemView.setVisibility(visibility);
            if (visibility == View.GONE) {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * The component adapter is created once per holder and reused; each bind only swaps in the
     * module's components and re-attaches the adapter to the pager.
     */
    public class CarouselMarketingViewHolder extends MarketingViewHolder {

        InfiniteViewPager infiniteViewPager;

        private CarouselMarketingViewHolder(View itemView) {
            super(itemView);
            // The three string arguments are passed to ReferenceComponentAdapter as they stand;
            // the spanned holder passes the same values.
            referenceComponentAdapter = new ReferenceComponentAdapter(ReferenceModuleAdapter.this.context, UrbnReferenceModule.TYPE_MARKETING_CAROUSEL, "marketing", "explore", "explore", analyticsProviders);
            infiniteViewPager = itemView.findViewById(R.id.referenceModulePager);
        }
    }

    /**
     * Uses the same component adapter type as the carousel, but only as a view factory:
     * addSpannedViewsToLayout pulls its views into the linear layout.
     */
    public class SpannedMarketingViewHolder extends MarketingViewHolder {

        LinearLayout spannedLayout;

        private SpannedMarketingViewHolder(View itemView) {
            super(itemView);
            referenceComponentAdapter = new ReferenceComponentAdapter(ReferenceModuleAdapter.this.context, UrbnReferenceModule.TYPE_MARKETING_SPANNED, "marketing", "explore", "explore", analyticsProviders);
            spannedLayout = itemView.findViewById(R.id.spannedLayout);
        }
    }

    /**
     * The order-details listener is attached at bind time rather than here, because it has to
     * capture the order being shown.
     */
    public class OrderHistoryViewHolder extends ViewHolder {

        TextView header;
        TextView orderStatus;
        ViewGroup imagesContainer;
        View orderDetailsButton;

        private OrderHistoryViewHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.header);
            orderStatus = itemView.findViewById(R.id.orderStatus);
            imagesContainer = itemView.findViewById(R.id.imagesContainer);
            orderDetailsButton = itemView.findViewById(R.id.orderDetailsButton);
        }
    }

    /**
     * The view-bag listener is set once here because it does not depend on any bound data; it does
     * nothing while interactions is null.
     */
    public class LimitedAvailabilityViewHolder extends ViewHolder {

        TextView header;
        ViewGroup container;
        View viewBag;

        private LimitedAvailabilityViewHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.header);
            container = itemView.findViewById(R.id.container);
            viewBag = itemView.findViewById(R.id.viewBag);
            viewBag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (interactions != null) {
                        interactions.limitedAvailabilityViewBagClick();
                    }
                }
            });
        }
    }

    /**
     * Shared by plain product trays and personalized trays; the widget's listener and data are
     * both replaced on each bind.
     */
    public class ProductTrayViewHolder extends ViewHolder {

        UnifiedRecTrayWidget unifiedRecTrayWidget;

        private ProductTrayViewHolder(View itemView) {
            super(itemView);
            unifiedRecTrayWidget = itemView.findViewById(R.id.rec_tray_widget);
        }
    }

    /**
     * Each text view is shown or hidden on every bind, so a recycled holder does not keep text
     * from an earlier module.
     */
    public class EditorialViewHolder extends ViewHolder {
        FontTextView preTitleText, titleText, subTitleText, bodyText;
        ReferencePromotionRemoteImageView backgroundImage;
        View overlay;

        private EditorialViewHolder(View itemView) {
            super(itemView);
            preTitleText = itemView.findViewById(R.id.preTitleText);
            titleText = itemView.findViewById(R.id.titleText);
            subTitleText = itemView.findViewById(R.id.subTitleText);
            bodyText = itemView.findViewById(R.id.bodyText);
            backgroundImage = itemView.findViewById(R.id.backgroundImage);
            overlay = itemView.findViewById(R.id.overlay);
        }
    }

    public class HeaderMembershipViewHolder extends ViewHolder {
        /**
         * Bound by bindMembershipHeaderViewHolder, which sets the four texts with no visibility
         * changes.
         */
        FontTextView preTitle, title, subTitle, body;

        private HeaderMembershipViewHolder(View itemView) {
            super(itemView);
            preTitle = itemView.findViewById(R.id.preTitle);
            title = itemView.findViewById(R.id.title);
            subTitle = itemView.findViewById(R.id.subTitle);
            body = itemView.findViewById(R.id.body);
        }
    }

    // Marketing & Promotions
    private abstract class MarketingViewHolder extends ViewHolder {

        /**
         * Created by the carousel and spanned subclass constructors after this base constructor
         * has run, so it is null until the subclass constructor finishes.
         */
        ReferenceComponentAdapter referenceComponentAdapter;
        View promoWrapper;

        private MarketingViewHolder(View itemView) {
            super(itemView);
            // Found under the aspect-ratio frame id; onBindViewHolder stores the module's aspect
            // ratio on it as its tag.
            promoWrapper = itemView.findViewById(R.id.referenceModuleAspectRatioFrame);
        }
    }

    /**
     * Sets the four texts straight from the module, so a null field clears that text view.
     */
    private void bindMembershipHeaderViewHolder(final ViewHolder viewHolder, final UrbnReferenceModule referenceModule) {
        HeaderMembershipViewHolder headerMembershipViewHolder = (HeaderMembershipViewHolder) viewHolder;
        headerMembershipViewHolder.preTitle.setText(referenceModule.preTitleText);
        headerMembershipViewHolder.title.setText(referenceModule.titleText);
        headerMembershipViewHolder.subTitle.setText(referenceModule.subTitleText);
        headerMembershipViewHolder.body.setText(referenceModule.bodyText);
    }

    /**
     * Shows only the first order of the history. With no history or no orders, nothing in the
     * holder is touched.
     */
    private void bindOrderHistoryViewHolder(final ViewHolder viewHolder, final UrbnReferenceModule referenceModule) {

        if ((orderHistory != null) && (orderHistory.orders != null) && (!orderHistory.orders.isEmpty())) {
            OrderHistoryViewHolder orderHistoryViewHolder = (OrderHistoryViewHolder) viewHolder;
            final UrbnOrderHistory.Order order = orderHistory.orders.get(0);
            // The listener is replaced on every bind, so it always refers to the order and module
            // of the latest bind.
            orderHistoryViewHolder.orderDetailsButton.setOnClickListener(view -> {
                if ((order != null) && (interactions != null)) {
                    interactions.orderHistoryViewOrderOnClick(order);
                    // The position is read when the click happens, so it reflects the row's
                    // current place; the zero-based index 2 in a 7-row list is sent as "2 of 7".
                    analyticsProviders.getFirebaseProvider().sendContentClickEvent(order.id,
                            "order-history",
                            viewHolder.getAbsoluteAdapterPosition() + " of " + getItemCount(),
                            referenceModule.moduleType);
                }
            });

            // An empty status leaves whatever text the view already has.
            if (!TextUtils.isEmpty(order.status)) {
                orderHistoryViewHolder.orderStatus.setText(order.status);
            }
            // The container is cleared first so that binding again rebuilds the thumbnails instead
            // of adding to them.
            orderHistoryViewHolder.imagesContainer.removeAllViews();
            Context context = orderHistoryViewHolder.imagesContainer.getContext();
            if (context != null) {
                // The image adapter serves only as a view factory; its views are added straight
                // into the container rather than shown in a list view.
                OrderHistoryImageAdapter adapter = new OrderHistoryImageAdapter(context, order.items);
                View itemView;
                for (int i = 0; i < adapter.getCount(); i++) {
                    itemView = adapter.getView(i, null, orderHistoryViewHolder.imagesContainer);
                    // Overrides the width from the item layout so every order thumbnail matches
                    // productImageWidth.
                    itemView.getLayoutParams().width = productImageWidth;
                    orderHistoryViewHolder.imagesContainer.addView(itemView);

                    // Add horizontal spacing if not last item
                    if (i != (adapter.getCount() - 1)) {
                        addHorizontalProductSpacer(context, orderHistoryViewHolder.imagesContainer, spacerWidth);
                    }
                }
            }
            // Set reference module label
            if ((referenceModule != null) && (referenceModule.referenceComponents != null) && (!referenceModule.referenceComponents.isEmpty())) {
                UrbnReferenceComponent referenceComponent = referenceModule.referenceComponents.get(0);
                if ((referenceComponent != null) && (!TextUtils.isEmpty(referenceComponent.primaryText))) {
                    orderHistoryViewHolder.header.setText(referenceComponent.primaryText);
                }
            }
        }
    }

    /**
     * Builds one fixed-width, clickable view per cart item. With no items, nothing in the holder
     * is touched, and the row is hidden by default unless isHidden is false.
     */
    private void bindLimitedAvailability(final ViewHolder viewHolder, final UrbnReferenceModule referenceModule) {
        if ((limitedAvailabilityItems != null) && (!limitedAvailabilityItems.isEmpty())) {
            LimitedAvailabilityViewHolder limitedAvailabilityViewHolder = (LimitedAvailabilityViewHolder) viewHolder;
            // A new adapter is made on every bind and used only to create the item views and look
            // up the item at each index.
            LimitedAvailabilityAdapter adapter = new LimitedAvailabilityAdapter(context, shopHelper);
            adapter.addProducts(limitedAvailabilityItems);

            limitedAvailabilityViewHolder.container.removeAllViews();
            View itemView;
            for (int i = 0; i < adapter.getCount(); i++) {
                // Read once per iteration so each click listener captures its own cart item.
                final UrbnCartItem product = adapter.getItem(i);
                itemView = adapter.getView(i, null, limitedAvailabilityViewHolder.container);
                itemView.getLayoutParams().width = productImageWidth;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (product != null && interactions != null) {
                            interactions.limitedAvailabilityItemClick(product);
                            // The event carries the fixed limited-availability label, "product: "
                            // plus the product id, the row's position as "i of n", and the module
                            // type.
                            analyticsProviders.getFirebaseProvider().sendContentClickEvent("limited-availability",
                                    "product: " + product.productId,
                                    viewHolder.getAbsoluteAdapterPosition() + " of " + getItemCount(),
                                    referenceModule.moduleType);
                        }
                    }
                });
                limitedAvailabilityViewHolder.container.addView(itemView);

                // Add horizontal spacing if not last item
                if (i < (adapter.getCount() - 1)) {
                    addHorizontalProductSpacer(context, limitedAvailabilityViewHolder.container, spacerWidth);
                }
            }

            // Set reference module label
            if ((referenceModule != null) && (referenceModule.referenceComponents != null) && (!referenceModule.referenceComponents.isEmpty())) {
                UrbnReferenceComponent referenceComponent = referenceModule.referenceComponents.get(0);
                if ((referenceComponent != null) && (!TextUtils.isEmpty(referenceComponent.primaryText))) {
                    limitedAvailabilityViewHolder.header.setText(referenceComponent.primaryText);
                }
            }
        }
    }

    /**
     * Looks up the tray for the first component's value; until addItemsToISTrayList has provided
     * that placement, the widget keeps whatever it showed before.
     */
    private void bindPersonalizedRecTray(final ViewHolder viewHolder, final UrbnReferenceModule referenceModule) {
        if ((referenceModule != null) && (referenceModule.referenceComponents != null) && (!referenceModule.referenceComponents.isEmpty())) {
            UrbnReferenceComponent referenceComponent = referenceModule.referenceComponents.get(0);
            RecTrayViewData recTrayViewData = this.personalizedRecTrayMap.get(referenceComponent.value);
            if (recTrayViewData != null) {
                buildProductRecTray(recTrayViewData.getProducts(), (ProductTrayViewHolder) viewHolder, referenceComponent, recTrayViewData.getTitleSlug());
            }
        }
    }

    /**
     * Looks up products for the first component's value; until addItemsToProductListMap has stored
     * that key, the widget is left as it was.
     */
    private void bindProductTray(final ViewHolder viewHolder, final UrbnReferenceModule referenceModule) {
        ProductTrayViewHolder productTrayViewHolder = (ProductTrayViewHolder) viewHolder;
        if ((referenceModule != null) && (referenceModule.referenceComponents != null) && (!referenceModule.referenceComponents.isEmpty())) {
            UrbnReferenceComponent referenceComponent = referenceModule.referenceComponents.get(0);
            List<UrbnProductDetailResponse> products = this.productListMap.get(referenceComponent.value);
            if (products != null) {
                buildProductTray(products, productTrayViewHolder, referenceComponent);
            }
        }
    }

    /**
     * The tray title comes from the component's primaryText if it is non-empty, otherwise from the
     * tray's title slug, otherwise null; a component with empty text and a slug of "new-in" gets
     * the title "new-in".
     */
    private void buildProductRecTray(List<RecTrayViewData.RecTrayProduct> recTrayProducts, ProductTrayViewHolder productTrayViewHolder, UrbnReferenceComponent referenceComponent, String slug) {
        productTrayViewHolder.unifiedRecTrayWidget.setListener(getRecTrayClickListener(referenceComponent));
        String productTitle;
        if (!TextUtils.isEmpty(referenceComponent.primaryText)) {
            productTitle = referenceComponent.primaryText;
        } else if (!TextUtils.isEmpty(slug)) {
            productTitle = slug;
        } else {
            productTitle = null;
        }
        productTrayViewHolder.unifiedRecTrayWidget.setRecTrayResponseData(RecTrayViewData.Companion.buildRecTrayViewData(productTitle, recTrayProducts));
    }

    /**
     * Unlike the personalized tray, the title here comes only from the component's primaryText,
     * with no slug fallback.
     */
    private void buildProductTray(final List<UrbnProductDetailResponse> products, ProductTrayViewHolder productTrayViewHolder, UrbnReferenceComponent referenceComponent) {
        productTrayViewHolder.unifiedRecTrayWidget.setListener(getRecTrayClickListener(referenceComponent));
        String productTitle = !TextUtils.isEmpty(referenceComponent.primaryText) ? referenceComponent.primaryText : null;
        // The raw product responses are passed along with shopHelper, and the remaining arguments
        // are null.
        productTrayViewHolder.unifiedRecTrayWidget.setRecTrayResponseData(RecTrayViewData.Companion.buildRecTrayViewData(productTitle, null, null, products, shopHelper, null));
    }

    /**
     * Both tray types use this listener. A product click forwards only the product id and a source
     * string; the colour code, display name and tray info are dropped.
     */
    private RecTrayClickListener getRecTrayClickListener(UrbnReferenceComponent referenceComponent) {
        return new RecTrayClickListener() {
            @Override
            public void onProductClick(String productId, String colorCode, String displayName, String sourceInfo, RecTrayViewData.RecTrayType recTrayType) {
                // The source is "rectray-" plus the component value, so a value of "sale" gives
                // "rectray-sale".
                interactions.productClick(productId, "rectray-" + referenceComponent.value);
            }

            @Override
            public void onActionLabelClicked(String actionItemSlug) {
                // Action labels are not handled here
            }
        };
    }

    /**
     * Each of the four texts is shown with the shared gravity and its own style when it is
     * non-empty, and set to GONE otherwise; the background image and overlay follow the same
     * show-or-hide rule.
     */
    private void bindEditorial(final ViewHolder viewHolder, UrbnReferenceModule referenceModule) {
        EditorialViewHolder editorialViewHolder = (EditorialViewHolder) viewHolder;
        if (referenceModule != null) {
            // The horizontal part comes from the module's alignment, with "Center" passed as the
            // fallback value; it is combined with TOP so the text stays at the top whichever
            // alignment is chosen.
            int textGravity = Gravity.TOP | ReferenceComponentAdapter.getGravityForHorizontalAlignmentValue(referenceModule.alignment, "Center");

            if (!StringUtils.isEmpty(referenceModule.preTitleText)) {
                editorialViewHolder.preTitleText.setText(referenceModule.preTitleText);
                editorialViewHolder.preTitleText.setVisibility(View.VISIBLE);
                editorialViewHolder.preTitleText.setGravity(textGravity);
                ReferenceComponentAdapter.setTextStyle(editorialViewHolder.preTitleText, referenceModule.preTitleTextStyle);

                // Without a colour string, the view keeps its current text colour.
                if (!StringUtils.isEmpty(referenceModule.preTitleTextStyleColor)) {
                    ReferenceComponentAdapter.safeSetTextColor(editorialViewHolder.preTitleText, referenceModule.preTitleTextStyleColor);
                }
            } else {
                editorialViewHolder.preTitleText.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(referenceModule.titleText)) {
                editorialViewHolder.titleText.setText(referenceModule.titleText);
                editorialViewHolder.titleText.setVisibility(View.VISIBLE);
                editorialViewHolder.titleText.setGravity(textGravity);
                ReferenceComponentAdapter.setTextStyle(editorialViewHolder.titleText, referenceModule.titleTextStyle);

                if (!StringUtils.isEmpty(referenceModule.titleTextStyleColor)) {
                    ReferenceComponentAdapter.safeSetTextColor(editorialViewHolder.titleText, referenceModule.titleTextStyleColor);
                }
            } else {
                editorialViewHolder.titleText.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(referenceModule.subTitleText)) {
                editorialViewHolder.subTitleText.setText(referenceModule.subTitleText);
                editorialViewHolder.subTitleText.setVisibility(View.VISIBLE);
                editorialViewHolder.subTitleText.setGravity(textGravity);
                ReferenceComponentAdapter.setTextStyle(editorialViewHolder.subTitleText, referenceModule.subTitleTextStyle);

                if (!StringUtils.isEmpty(referenceModule.subTitleTextStyleColor)) {
                    ReferenceComponentAdapter.safeSetTextColor(editorialViewHolder.subTitleText, referenceModule.subTitleTextStyleColor);
                }
            } else {
                editorialViewHolder.subTitleText.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(referenceModule.bodyText)) {
                editorialViewHolder.bodyText.setText(referenceModule.bodyText);
                editorialViewHolder.bodyText.setVisibility(View.VISIBLE);
                editorialViewHolder.bodyText.setGravity(textGravity);
                ReferenceComponentAdapter.setTextStyle(editorialViewHolder.bodyText, referenceModule.bodyTextStyle);

                if (!StringUtils.isEmpty(referenceModule.bodyTextStyleColor)) {
                    ReferenceComponentAdapter.safeSetTextColor(editorialViewHolder.bodyText, referenceModule.bodyTextStyleColor);
                }
            } else {
                editorialViewHolder.bodyText.setVisibility(View.GONE);
            }

            // The whole module is passed to the image view, which reads the image data from it.
            if (referenceModule.image != null) {
                editorialViewHolder.backgroundImage.setEditorial(referenceModule);
                editorialViewHolder.backgroundImage.setVisibility(View.VISIBLE);
            } else {
                editorialViewHolder.backgroundImage.setVisibility(View.GONE);
            }

            // Set overlay color
            if (!TextUtils.isEmpty(referenceModule.overlay)) {
                ReferenceComponentAdapter.safeSetBackgroundColor(editorialViewHolder.overlay, referenceModule.overlay);
                editorialViewHolder.overlay.setVisibility(View.VISIBLE);
            } else {
                editorialViewHolder.overlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the layout and adds one view per component, each with weight 1 so the components
     * share the layout's space evenly, with an optional white spacer between neighbours.
     */
    public static void addSpannedViewsToLayout(Context context, ReferenceComponentAdapter adapter, LinearLayout spannedLayout, String moduleSpacing) {
        // A null layout or adapter leaves the layout untouched.
        if ((spannedLayout == null) || (adapter == null)) {
            return;
        }
        spannedLayout.removeAllViews();
        View itemView;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A component whose view comes back null is skipped, and no spacer is added for it.
            itemView = adapter.getView(i, null, spannedLayout);
            if (itemView != null) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                        1f
                );
                itemView.setLayoutParams(params);
                spannedLayout.addView(itemView);
                if (context != null) {
                    // The spacing string is turned into a pixel size through the content margin
                    // helper; a result of 0 means no spacers at all.
                    int spannedSpacing = ItemDecorationContentful.getDimensionForContentfulMargin(context, moduleSpacing);
                    // With three components and a non-zero spacing, this adds two white spacers,
                    // one between each pair and none after the last.
                    if ((i < (adapter.getCount() - 1)) && spannedSpacing != 0) {
                        View spacer = new View(context);
                        spacer.setBackgroundColor(Color.WHITE);
                        spannedLayout.addView(spacer, new ViewGroup.LayoutParams(spannedSpacing, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            }
        }
    }

    /**
     * Adds a transparent gap of the given pixel width at full height; callers use it between
     * thumbnails.
     */
    public static void addHorizontalProductSpacer(Context context, ViewGroup container, int width) {
        View spacer = new View(context);
        spacer.setBackgroundColor(Color.TRANSPARENT);
        container.addView(spacer, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Keeps the caller's list itself and redraws every row; a change the caller makes to the list
     * later is shown only after the next notify.
     */
    public void setReferenceModules(List<UrbnReferenceModule> referenceModules) {
        this.referenceModules = referenceModules;
        notifyDataSetChanged();
    }

    public List<UrbnReferenceModule> getReferenceModules() {
        return referenceModules;
    }

    /**
     * Only the order-history row reads this, but every row is bound again.
     */
    public void setOrderHistory(UrbnOrderHistory orderHistory) {
        this.orderHistory = orderHistory;
        notifyDataSetChanged();
    }

    /**
     * Only the limited-availability row reads this, but every row is bound again.
     */
    public void setLimitedAvailabilityItems(List<UrbnCartItem> limitedAvailabilityItems) {
        this.limitedAvailabilityItems = limitedAvailabilityItems;
        notifyDataSetChanged();
    }

    /**
     * Products are keyed by the product module's component value (category slug or product ids).
     */
    public void addItemsToProductListMap(String value, List<UrbnProductDetailResponse> products) {
        // A later call with the same value replaces the earlier list, and a full rebind lets the
        // matching product-tray row pick up the new list.
        productListMap.put(value, products);
        notifyDataSetChanged();
    }

    /**
     * Interaction Studio trays are keyed by their placement, which is the component value of the
     * personalized tray module they fill.
     */
    public void addItemsToISTrayList(List<com.telvalor.android.analytics.providers.interactionStudio.RecTrayViewData> recTrayList) {
        // Converts each incoming tray into this package's RecTrayViewData. Only each product's
        // display name, colour code, product id and image URL are carried over, and the other
        // product fields are null.
        for (com.telvalor.android.analytics.providers.interactionStudio.RecTrayViewData recTray : recTrayList) {
            List<RecTrayViewData.RecTrayProduct> products = new ArrayList<>();
            for (com.telvalor.android.analytics.providers.interactionStudio.RecTrayViewData.RecTrayProduct product : recTray.getProducts()) {
                products.add(new RecTrayViewData.RecTrayProduct(product.getDisplayName(), product.getColorCode(), product.getProductIdForA15(),
                        product.getImageUrl(), null, null, null, null, null, null, null, null, null));
            }
            // Keyed by placement, so a later tray with the same placement replaces the earlier
            // one; the title slug kept here becomes the fallback tray title in
            // buildProductRecTray.
            personalizedRecTrayMap.put(recTray.getPlacement(), new RecTrayViewData(recTray.getTitleSlug(), recTray.getLocalizedTitle(),
                    recTray.getActionItemLabel(), null, products, null, null, null));
        }
        // One full rebind after all trays are stored, not one per tray.
        notifyDataSetChanged();
    }
}
