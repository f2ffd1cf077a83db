/*
 * Flattens an order's shipments into a single list of sections for an Android ListView. Each
 * section is a shipped container, an in-store pickup group, a collection-point group or another
 * not-yet-shipped group. addOrderDetails sorts the shipments into four lists, and the position
 * helpers map a flat list position onto them in that fixed order. getView then inflates or
 * recycles a per-type layout through a view holder. It fills dates, statuses, marketplace seller
 * actions and a nested product list built with OrderDetailProductAdapter, and its click handlers
 * either start activities or swap fragments into the activity's content area.
 */
package com.telvalor.android.view.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.extensions.LocalizationType;
import com.telvalor.android.extensions.UtilityExtensionsKt;
import com.telvalor.android.models.jackson.UrbnContentfulAppConfig;
import com.telvalor.android.models.jackson.UrbnContentfulLocalization;
import com.telvalor.android.models.jackson.UrbnDateTypeCode;
import com.telvalor.android.models.jackson.UrbnMarketplaceSellerInformation;
import com.telvalor.android.models.jackson.UrbnMarketplaceShipmentInformation;
import com.telvalor.android.models.jackson.UrbnOrderDetail;
import com.telvalor.android.models.jackson.UrbnProfile;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.android.view.activity.MarketplaceMessagingActivity;
import com.telvalor.android.view.activity.WebViewActivity;
import com.telvalor.android.view.fragment.FindStoreDetailFragment;
import com.telvalor.android.view.fragment.MarketPlaceReturnsFragment;
import com.telvalor.android.view.fragment.OrderHistoryCpInfoFragment;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;

/**
 * Holds the four section lists, which are exposed to the ListView as one flat sequence: containers
 * first, then pickup groups, then collection-point groups, then the remaining unshipped groups.
 */
public class OrderDetailAdapter extends BaseAdapter {

	/**
	 * View type ids; they must stay distinct and within 0..3 because getViewTypeCount reports four
	 * types and ListView recycles views by these ids.
	 */
	private static final int TYPE_CONTAINER = 0;
	private static final int TYPE_NOT_SHIPPED_DEFAULT = 1;
	private static final int TYPE_NOT_SHIPPED_ISPU = 2;
	private static final int TYPE_NOT_SHIPPED_CP = 3;
	private final BaseActivity baseActivity;
	private final LayoutInflater inflater;
	private final IntentUtil intentUtil;
	private final SimpleDateFormat defaultDateFormat;
	private final LocaleManager localeManager;
	private final ShopHelper shopHelper;
    /**
     * Constructor-supplied localization, only forwarded to each nested product adapter; not the
     * same field as localizationConfiguration below.
     */
    private final UrbnContentfulLocalization.Item localizationsConfiguration;
    private final OrderDetailProductAdapter.Interactions interactions;
    /**
     * Left null when no user is signed in at construction time; read by the marketplace contact
     * click handlers.
     */
    private UrbnProfile userProfile;
    /**
     * Format string filled with a 1-based container number when a container row is bound.
     */
    private final String containerTitleString;
    private UrbnContentfulAppConfig.Item featureConfiguration;

    /**
     * Rebuilt on every addOrderDetails call; getCount and the position helpers derive their
     * boundaries from these four sizes.
     */
    private List<UrbnOrderDetail.Shipment.Container> containers = new ArrayList<>();
	private List<UrbnOrderDetail.Shipment.NotShipped> notShippedDefaults = new ArrayList<>();
	private List<UrbnOrderDetail.Shipment.NotShipped> notShippedIspus = new ArrayList<>();
	private List<UrbnOrderDetail.Shipment.NotShipped> notShippedCp = new ArrayList<>();
	private NumberFormat priceFormat;
	/**
	 * Per-order localization set in addOrderDetails; read by getLocalization for date and status
	 * text and by the collection-point header.
	 */
	private UrbnContentfulLocalization.Item localizationConfiguration;
	/**
	 * Taken from the last non-null order with shipments; it switches the unshipped rows into
	 * in-store purchase mode.
	 */
	private boolean isInStorePurchase;

	/**
	 * Captures the date format and the container title once. It reads the signed-in user's profile
	 * only if a user exists at construction, so a later sign-in is not picked up.
	 */
	public OrderDetailAdapter(BaseActivity baseActivity, IntentUtil intentUtil, LocaleManager localeManager, final ShopHelper shopHelper, UserManager userManager, final UrbnContentfulLocalization.Item localizationsConfiguration, final UrbnContentfulAppConfig.Item featureConfiguration, OrderDetailProductAdapter.Interactions interactions) {
		this.baseActivity = baseActivity;
		this.inflater = LayoutInflater.from(baseActivity);
		this.intentUtil = intentUtil;
		this.defaultDateFormat = localeManager.getDefaultDisplayDateFormat();
		this.localeManager = localeManager;
		this.shopHelper = shopHelper;
		this.containerTitleString = baseActivity.getString(R.string.order_detail_container_title);
        this.featureConfiguration = featureConfiguration;
        this.localizationsConfiguration = localizationsConfiguration;
        this.interactions = interactions;
        if (userManager.getUser() != null) {
            this.userProfile = userManager.getUser().getUserProfile();
        }
    }

	/**
	 * Replaces all section data: the four lists are cleared first, so calling this twice does not
	 * duplicate rows. With a null order or null shipments the lists stay empty, but priceFormat
	 * and the localization are still replaced.
	 */
	public void addOrderDetails(UrbnOrderDetail orderDetail, NumberFormat priceFormat, UrbnContentfulLocalization.Item localizationConfiguration) {
		containers.clear();
		notShippedDefaults.clear();
        notShippedIspus.clear();
        notShippedCp.clear();

		// isInStorePurchase is only updated inside this guard, so an empty call leaves the
		// previous value in place.
		if (orderDetail != null && orderDetail.shipments != null) {
			isInStorePurchase = orderDetail.isInStorePurchase();
			for (UrbnOrderDetail.Shipment shipment : orderDetail.shipments) {
				// Containers from every shipment are concatenated in shipment order; their list
				// index later decides the number shown in the container title.
				if (shipment.containers != null) {
					containers.addAll(shipment.containers);
				}

				if (shipment.notShipped != null) {
					// Routing depends on the shipment address type. "STORE" goes to pickup groups,
					// "COLLECTION_POINT" goes to collection-point groups, and everything else,
					// including a null address, goes to the default list.
					if (shipment.address != null && "STORE".equals(shipment.address.type)) {
						for (UrbnOrderDetail.Shipment.NotShipped notShipped : shipment.notShipped) {
							// Stamps the shipment's address onto each unshipped item in place,
							// because getView only receives the item and needs the address to
							// render the store details.
							notShipped.storeAddress = shipment.address;
						}
						notShippedIspus.addAll(shipment.notShipped);
					} else if (shipment.address != null && "COLLECTION_POINT".equals(shipment.address.type)) {
						for (UrbnOrderDetail.Shipment.NotShipped notShipped : shipment.notShipped) {
							// Same in-place stamping for collection points, so the row can print
							// the address without its parent shipment.
							notShipped.cpAddress = shipment.address;
						}
						notShippedCp.addAll(shipment.notShipped);
					} else {
						notShippedDefaults.addAll(shipment.notShipped);
					}
				}
			}
		}
		this.priceFormat = priceFormat;
		this.localizationConfiguration = localizationConfiguration;
	}


	/**
	 * Maps a flat position onto a section type using the same order as getItem. For example, with
	 * 2 containers, 1 pickup group and 3 collection-point groups, position 2 is a pickup row,
	 * positions 3 to 5 are collection-point rows, and position 6 onwards are default rows.
	 */
	@Override
	public int getItemViewType(int position) {
		if (isContainer(position)) {
			return TYPE_CONTAINER;
		} else if (isIspu(position)) {
            return TYPE_NOT_SHIPPED_ISPU;
        } else if (isCp(position)) {
            return TYPE_NOT_SHIPPED_CP;
        } else {
            return TYPE_NOT_SHIPPED_DEFAULT;
        }
    }

	@Override
	public int getViewTypeCount() {
		// Must equal the number of TYPE_ constants, or ListView would reject or mix recycled
		// views.
		return 4;
	}

	@Override
	public int getCount() {
		// Sum of all four section lists; an empty or null order yields 0 rows.
		return containers.size() + notShippedDefaults.size() + notShippedIspus.size() + notShippedCp.size();
	}

	/**
	 * Subtracts the sizes of the sections that come before the target list. With 2 containers, 1
	 * pickup and 3 collection points, position 4 maps to notShippedCp index 4 - 2 - 1 = 1, and
	 * position 6 maps to notShippedDefaults index 6 - 2 - 1 - 3 = 0.
	 */
	@Override
	public Object getItem(final int position) {
		if (isContainer(position)) {
			return containers.get(position);
        } else if (isIspu(position)) {
            return notShippedIspus.get(position - containers.size());
        } else if (isCp(position)) {
            return notShippedCp.get(position - containers.size() - notShippedIspus.size());
		} else {
			return notShippedDefaults.get(position - containers.size() - notShippedIspus.size() - notShippedCp.size());
		}
    }

	@Override
	public long getItemId(final int position) {
		// The position doubles as the id, so ids are not stable across addOrderDetails calls.
		return position;
	}

	/**
	 * Boundary checks are cumulative: each helper excludes the earlier sections and compares
	 * against the running total of section sizes.
	 */
	private boolean isContainer(int position) {
		return position < containers.size();
	}

    private boolean isIspu(int position) {
        return !isContainer(position) && position < containers.size() + notShippedIspus.size();
    }

    private boolean isCp(int position) {
        return !isContainer(position) && !isIspu(position) && position < containers.size() + notShippedIspus.size() + notShippedCp.size();
    }

    @Override
	public boolean isEnabled(int position) {
		return true;
	}

	/**
	 * Binds one section row. It branches on view type, and ListView only hands back a convertView
	 * created for the same type, which keeps the tag casts to the matching holder class
	 * consistent.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (getItemViewType(position) == TYPE_CONTAINER) {
			final ContainerViewHolder holder;
			// A fresh view is inflated and its child views cached in a holder stored as the tag;
			// recycled views skip the findViewById lookups.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_order_detail_container_list, parent, false);
				holder = new ContainerViewHolder();
				holder.title = (TextView) convertView.findViewById(R.id.title);
				holder.shippingMethod = (TextView) convertView.findViewById(R.id.shippingMethod);
				holder.shippingMethodLabel = (TextView) convertView.findViewById(R.id.shippingMethodLabel);
				holder.shippingDate = (TextView) convertView.findViewById(R.id.shippingDate);
				holder.shippingDateLabel = (TextView) convertView.findViewById(R.id.shippingDateLabel);
				holder.trackingNumber = (TextView) convertView.findViewById(R.id.trackingNumber);
				holder.productsContainer = (ViewGroup) convertView.findViewById(R.id.productsContainer);
                holder.mpContainer = (ViewGroup) convertView.findViewById(R.id.mpContainer);
                holder.mpContactContainer = convertView.findViewById(R.id.mpContactContainer);
                holder.mpSellerName = (TextView) convertView.findViewById(R.id.mpSellerName);
                holder.mpPolicy = (TextView) convertView.findViewById(R.id.mpPolicy);
                holder.messageSellerButton = convertView.findViewById(R.id.messageSeller);
                holder.requestReturnButton = convertView.findViewById(R.id.returnRequest);
                convertView.setTag(holder);
			} else {
				holder = (ContainerViewHolder) convertView.getTag();
			}

			final UrbnOrderDetail.Shipment.Container container = (UrbnOrderDetail.Shipment.Container) getItem(position);
			if (container != null) {
				// Container numbering is position + 1, so the first container shows 1. This only
				// works because containers occupy the first positions of the list.
				holder.title.setText(String.format(containerTitleString, position + 1));
				if (container.carrier != null && container.carrier.shipMethodDesc != null) {
                    holder.shippingMethod.setText(Utilities.capitalizeFirstLetter(container.serviceLevel));
				}
				holder.trackingNumber.setText(container.delivery != null ? container.delivery.trackingId : null);
				// OR-ing the underline flag is idempotent, so rebinding a recycled view does not
				// change the result.
				holder.trackingNumber.setPaintFlags(holder.trackingNumber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
				holder.trackingNumber.setOnClickListener(v -> {
					// The URL is read when the view is tapped, not when it is bound; a null or
					// empty tracking URL makes the tap do nothing.
					final String url = container.delivery != null ? container.delivery.trackingUrl : null;
					if (url != null && !url.isEmpty()) {
						baseActivity.startActivity(WebViewActivity.newInstance(baseActivity, url, true, false, false));
					}
				});

				// Status and date text are only bound while the activity is alive. A finishing
				// activity leaves these views as they were.
				if (baseActivity != null && !baseActivity.isFinishing()) {
					UrbnOrderDetail.Shipment.Delivery delivery = container.delivery;
					// Pickup containers and containers without delivery data hide both the date
					// and its label.
					if (delivery != null && !container.isInStorePickup()) {
						String deliveryStatus = delivery.deliveryStatus;
						String shippedDate = formatDate(delivery.displayDate);
						UrbnDateTypeCode dateTypeCode = delivery.getDeliveryDateTypeCode();

						// A blank status falls back to the localized "order_details-shipped" text;
						// the label is hidden only if that is blank too.
						if (!StringUtils.isNotBlank(deliveryStatus)) {
							deliveryStatus = getLocalization("order_details-shipped");
						}
						if (StringUtils.isNotBlank(deliveryStatus)) {
							holder.shippingDateLabel.setText(deliveryStatus);
							holder.shippingDateLabel.setVisibility(View.VISIBLE);
						} else {
							holder.shippingDateLabel.setVisibility(View.GONE);
						}

						// The optional prefix comes from the date type code's shipped key. The
						// parts are joined with single spaces, so prefix "Arrives" and date D
						// become "  - Arrives D", with two leading spaces; without a prefix the
						// result is "  - D".
						String datePrefix = (dateTypeCode == null) ? null : getLocalization(dateTypeCode.getShippedLocalizationKey());
						if (StringUtils.isNotBlank(shippedDate)) {
							List<String> parts = new ArrayList<>();
							parts.add(" ");
							parts.add("-");
							if (StringUtils.isNotBlank(datePrefix)) {
								parts.add(datePrefix);
							}
							parts.add(shippedDate);
							shippedDate = String.join(" ", parts);
						} else {
							shippedDate = null;
						}

						if (StringUtils.isNotBlank(shippedDate)) {
							holder.shippingDate.setText(shippedDate);
							holder.shippingDate.setVisibility(View.VISIBLE);
						} else {
							holder.shippingDate.setVisibility(View.GONE);
						}
					} else {
						holder.shippingDate.setVisibility(View.GONE);
						holder.shippingDateLabel.setVisibility(View.GONE);
					}
				}

				// Product rows are rebuilt on every bind. The container is emptied first so a
				// recycled view does not keep the previous order's products, and each row is
				// created with a null convertView.
				holder.productsContainer.removeAllViews();
				OrderDetailProductAdapter productAdapter = new OrderDetailProductAdapter(baseActivity, localeManager, container.items, priceFormat, localizationsConfiguration, featureConfiguration, interactions);
				for (int i = 0; i < productAdapter.getCount(); i++) {
					View view = productAdapter.getView(i, null, holder.productsContainer);
					holder.productsContainer.addView(view);
				}

                // Marketplace seller details are bound last and hide themselves when the container
                // is not a marketplace shipment.
                populateMpSellerInfo(container.getNestedMpConvenience(), container.getNestedMpShipmentInfo(),
                        holder.mpContainer, holder.mpContactContainer, holder.mpSellerName, holder.mpPolicy,
                        holder.requestReturnButton, holder.messageSellerButton);
            }
		} else if (getItemViewType(position) == TYPE_NOT_SHIPPED_ISPU) {
			final NotShipIspuViewHolder holder;
			if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_order_detail_pickup_list, parent, false);
                holder = new NotShipIspuViewHolder();
				holder.viewStoreInfo = convertView.findViewById(R.id.viewStoreInfo);
				holder.storeAddress = (TextView) convertView.findViewById(R.id.storeAddress);
				holder.instructions = (TextView) convertView.findViewById(R.id.instructions);
				holder.productsContainer = (ViewGroup) convertView.findViewById(R.id.productsContainer);
				convertView.setTag(holder);
			} else {
				holder = (NotShipIspuViewHolder) convertView.getTag();
			}

            // The item's storeAddress was set by addOrderDetails when the shipment address type
            // was "STORE".
            final UrbnOrderDetail.Shipment.NotShipped NotShipped = (UrbnOrderDetail.Shipment.NotShipped)getItem(position);
            // A new listener is created per bind so it refers to the item currently shown in this
            // recycled view.
            View.OnClickListener showStoreDetailListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping without a store slug does nothing. Otherwise the slug identifies the
                    // store for the detail fragment and is part of the fragment and back-stack
                    // tag.
                    if (NotShipped.storeAddress != null && NotShipped.storeAddress.storeSlug != null) {
                        Fragment findStoreDetails = FindStoreDetailFragment.newInstance(NotShipped.storeAddress.storeSlug);

                        String tag = "find_store_details_" + NotShipped.storeAddress.storeSlug;

                        FragmentTransaction transaction = baseActivity.getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.content, findStoreDetails, tag);
                        transaction.addToBackStack(tag);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        // commitAllowingStateLoss lets the transaction go through even after the
                        // activity has saved its state, at the cost of that change not being
                        // restored.
                        transaction.commitAllowingStateLoss();
                    }
                }
            };

			holder.viewStoreInfo.setOnClickListener(showStoreDetailListener);
			// Text is cleared explicitly when there is no address, so a recycled row does not show
			// another store's address or directions.
			if (NotShipped.storeAddress != null) {
				holder.storeAddress.setText(NotShipped.storeAddress.getPrintFriendlyAddressForIspu());
				holder.instructions.setText(NotShipped.storeAddress.ispuDirections);
			} else {
				holder.storeAddress.setText("");
				holder.instructions.setText("");

			}

			holder.productsContainer.removeAllViews();
			OrderDetailProductAdapter productAdapter = new OrderDetailProductAdapter(baseActivity, localeManager, NotShipped.getNestedItemsConvenience(), priceFormat, localizationsConfiguration, featureConfiguration, interactions);
			for (int i = 0; i < productAdapter.getCount(); i++) {
				View view = productAdapter.getView(i, null, holder.productsContainer);
				holder.productsContainer.addView(view);
			}
		} else if (getItemViewType(position) == TYPE_NOT_SHIPPED_CP) {
            final NotShipCpViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_order_detail_cp_list, parent, false);
                holder = new NotShipCpViewHolder();
                holder.address = (TextView) convertView.findViewById(R.id.address);
                holder.header = (TextView) convertView.findViewById(R.id.header);
                holder.cpDetailContainer = convertView.findViewById(R.id.cpDetailContainer);
                holder.productsContainer = (ViewGroup) convertView.findViewById(R.id.productsContainer);
                convertView.setTag(holder);
            } else {
                holder = (NotShipCpViewHolder) convertView.getTag();
            }
            final UrbnOrderDetail.Shipment.NotShipped NotShipped = (UrbnOrderDetail.Shipment.NotShipped)getItem(position);
            // The address is printed only when addOrderDetails attached a collection-point address
            // to this item.
            if (NotShipped.cpAddress != null) {
                holder.address.setText(NotShipped.cpAddress.getPrintFriendlyAddressForCp());
            }
            // The header keeps its layout text unless the per-order shared localization provides
            // "cp_order_history_section_title".
            if (localizationConfiguration != null && localizationConfiguration.sharedLocalization != null) {
                String localizedHeader = localizationConfiguration.sharedLocalization.getTextForKey("cp_order_history_section_title", null);
                if (localizedHeader != null) {
                    holder.header.setText(localizedHeader);
                }
            }
            holder.cpDetailContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the collection-point info screen under a fixed tag; it does not depend
                    // on which row was tapped.
                    Fragment cpInfo = OrderHistoryCpInfoFragment.newInstance();
                    FragmentTransaction transaction = baseActivity.getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.content, cpInfo, OrderHistoryCpInfoFragment.TAG);
                    transaction.addToBackStack(OrderHistoryCpInfoFragment.TAG);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.commitAllowingStateLoss();
                }
            });
            holder.productsContainer.removeAllViews();
            OrderDetailProductAdapter productAdapter = new OrderDetailProductAdapter(baseActivity, localeManager, NotShipped.getNestedItemsConvenience(), priceFormat, localizationsConfiguration, featureConfiguration, interactions);
            for (int i = 0; i < productAdapter.getCount(); i++) {
                View view = productAdapter.getView(i, null, holder.productsContainer);
                holder.productsContainer.addView(view);
            }
        } else {
			final NotShipDefaultHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_order_detail_noship_list, parent, false);
				holder = new NotShipDefaultHolder();
				holder.title = (TextView) convertView.findViewById(R.id.title);
				holder.productsContainer = (ViewGroup) convertView.findViewById(R.id.productsContainer);
                holder.inStorePurchaseReturnCta = (TextView) convertView.findViewById(R.id.inStorePurchaseReturnCta);
                holder.shippingMethod = (TextView) convertView.findViewById(R.id.shippingMethod);
                holder.shippingMethodLabel = (TextView) convertView.findViewById(R.id.shippingMethodLabel);
                holder.shippingDate = (TextView) convertView.findViewById(R.id.shippingDate);
                holder.shippingDateLabel = (TextView) convertView.findViewById(R.id.shippingDateLabel);
                holder.mpContainer = (ViewGroup) convertView.findViewById(R.id.mpContainer);
                holder.mpContactContainer = convertView.findViewById(R.id.mpContactContainer);
                holder.mpSellerName = (TextView) convertView.findViewById(R.id.mpSellerName);
                holder.mpPolicy = (TextView) convertView.findViewById(R.id.mpPolicy);
                holder.messageSellerButton = convertView.findViewById(R.id.messageSeller);
                holder.requestReturnButton = convertView.findViewById(R.id.returnRequest);
                convertView.setTag(holder);
			} else {
				holder = (NotShipDefaultHolder) convertView.getTag();
			}

			final UrbnOrderDetail.Shipment.NotShipped NotShipped = (UrbnOrderDetail.Shipment.NotShipped)getItem(position);

			// In the default section the item's status is used both as the row title and, below,
			// as the status label.
			holder.title.setText(NotShipped.status);
			holder.productsContainer.removeAllViews();
            // In-store purchases hide the shipping method and its label; otherwise the method text
            // is set only when a service level exists.
            if (isInStorePurchase) {
                holder.shippingMethod.setVisibility(View.GONE);
                holder.shippingMethodLabel.setVisibility(View.GONE);
            } else if (NotShipped.serviceLevel != null) {
                holder.shippingMethod.setText(Utilities.capitalizeFirstLetter(NotShipped.serviceLevel));
            }

            if (baseActivity != null && !baseActivity.isFinishing()) {
                String deliveryStatus = NotShipped.status;
                String shippedDate = formatDate(NotShipped.displayDate);
                UrbnDateTypeCode dateTypeCode = NotShipped.getDeliveryDateTypeCode();
                if (!StringUtils.isNotBlank(deliveryStatus)) {
                    deliveryStatus = null;
                }
                // The status label is shown only for non-in-store orders with a non-blank status.
                // Unlike containers, there is no localized fallback status here.
                if (StringUtils.isNotBlank(deliveryStatus) && !isInStorePurchase) {
                    holder.shippingDateLabel.setText(deliveryStatus);
                    holder.shippingDateLabel.setVisibility(View.VISIBLE);
                } else {
                    holder.shippingDateLabel.setVisibility(View.GONE);
                }

                if (isInStorePurchase) {
                    // In-store purchases show a call-to-action whose text comes from the shop
                    // helper's general localization.
                    String localizedText = UtilityExtensionsKt.contentfulLocalization(shopHelper, "order_details-manage-purchase-description", LocalizationType.GENERAL);
                    holder.inStorePurchaseReturnCta.setText(localizedText);
                    holder.inStorePurchaseReturnCta.setVisibility(View.VISIBLE);
                } else {
                    holder.inStorePurchaseReturnCta.setVisibility(View.GONE);
                }

                // Same date composition as the container branch, but the prefix uses the date type
                // code's not-shipped key.
                String datePrefix = (dateTypeCode == null) ? null : getLocalization(dateTypeCode.getNotShippedLocalizationKey());
                if (StringUtils.isNotBlank(shippedDate)) {
                    List<String> parts = new ArrayList<>();
                    parts.add(" ");
                    parts.add("-");
                    if (StringUtils.isNotBlank(datePrefix)) {
                        parts.add(datePrefix);
                    }
                    parts.add(shippedDate);
                    shippedDate = String.join(" ", parts);
                } else {
                    shippedDate = null;
                }

                if (StringUtils.isNotBlank(shippedDate)) {
                    holder.shippingDate.setText(shippedDate);
                    holder.shippingDate.setVisibility(View.VISIBLE);
                } else {
                    holder.shippingDate.setVisibility(View.GONE);
                }
            }
			OrderDetailProductAdapter productAdapter = new OrderDetailProductAdapter(baseActivity, localeManager, NotShipped.getNestedItemsConvenience(), priceFormat, localizationsConfiguration, featureConfiguration, interactions);
			for (int i = 0; i < productAdapter.getCount(); i++) {
				View view = productAdapter.getView(i, null, holder.productsContainer);
				holder.productsContainer.addView(view);
			}

			// Default groups can also carry marketplace seller data, so they share the same seller
			// section binding as containers.
			populateMpSellerInfo(NotShipped.getNestedMpConvenience(), NotShipped.getNestedMpShipmentInfo(),
					holder.mpContainer, holder.mpContactContainer, holder.mpSellerName, holder.mpPolicy,
					holder.requestReturnButton, holder.messageSellerButton);
		}

		return convertView;
	}

    /**
     * Shows the marketplace seller section only when seller info, shipment info and a marketplace
     * customer id are all present. The contact buttons additionally require a marketplace order
     * id. Every other case hides the section and both buttons, so a recycled view never keeps
     * buttons from a marketplace row.
     */
    private void populateMpSellerInfo(final UrbnMarketplaceSellerInformation sellerInfo,
                                      final UrbnMarketplaceShipmentInformation shipmentInfo,
                                      View container, View contactContainer, TextView mpSellerName,
                                      TextView mpPolicy, View requestReturn, View messageSeller) {
        if (sellerInfo != null && shipmentInfo != null && shipmentInfo.marketplaceCustomerId != null) {
            // Show the section container.
            container.setVisibility(View.VISIBLE);

            mpSellerName.setText(sellerInfo.sellerName);
            if (shipmentInfo.marketplaceOrderId != null) {
                contactContainer.setVisibility(View.VISIBLE);
                requestReturn.setVisibility(View.VISIBLE);
                messageSeller.setVisibility(View.VISIBLE);
                // Both buttons start the same messaging activity with the signed-in user's email
                // and name; the return button passes MessageType.RETURN and the message button
                // passes null.
                requestReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseActivity.startActivity(MarketplaceMessagingActivity.newInstance(
                                baseActivity, shipmentInfo, userProfile.emailAddress, userProfile.name.first, userProfile.name.last,
                                sellerInfo.sellerName, MarketplaceMessagingActivity.MessageType.RETURN));
                    }
                });
                messageSeller.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseActivity.startActivity(MarketplaceMessagingActivity.newInstance(
                                baseActivity, shipmentInfo, userProfile.emailAddress, userProfile.name.first, userProfile.name.last,
                                sellerInfo.sellerName, null));
                    }
                });
            } else {
                // Without an order id there is no way to contact the seller.
                contactContainer.setVisibility(View.GONE);
            }

            // Underline the policy link and open the seller's return policy on tap.
            mpPolicy.setPaintFlags(mpPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // The tag includes the seller name, so the back stack entry is tied to the seller
            // whose policy is shown.
            mpPolicy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment returnsPolicy = MarketPlaceReturnsFragment.newInstance(sellerInfo.sellerName, sellerInfo.sellerReturnPolicy);
                    String tag = "marketplace_returns_" + sellerInfo.sellerName;
                    FragmentTransaction transaction = baseActivity.getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.content, returnsPolicy, tag);
                    transaction.addToBackStack(tag);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.commitAllowingStateLoss();
                }
            });
        } else { // Not a marketplace item. Need to make sure buttons are hidden.
            container.setVisibility(View.GONE);
            requestReturn.setVisibility(View.GONE);
            messageSeller.setVisibility(View.GONE);
        }
    }

    /**
     * Cached child views of a container row; fields are filled once at inflation and reused
     * whenever the row is recycled.
     */
    private static class ContainerViewHolder {
		TextView title;
		TextView shippingMethod;
		TextView shippingMethodLabel;
		TextView shippingDate;
		TextView shippingDateLabel;
		TextView trackingNumber;
		ViewGroup productsContainer;
		ViewGroup mpContainer;
		View mpContactContainer;
		TextView mpSellerName;
		TextView mpPolicy;
		View messageSellerButton;
		View requestReturnButton;
	}

	/**
	 * Cached child views of a default unshipped row, including the in-store purchase
	 * call-to-action and the marketplace seller section.
	 */
	private static class NotShipDefaultHolder {
		TextView title;
		TextView inStorePurchaseReturnCta;
		TextView shippingMethod;
		TextView shippingMethodLabel;
		TextView shippingDate;
		TextView shippingDateLabel;
		ViewGroup productsContainer;
		ViewGroup mpContainer;
		View mpContactContainer;
		TextView mpSellerName;
		TextView mpPolicy;
		View messageSellerButton;
		View requestReturnButton;
	}

    /**
     * Cached child views of a store pickup row.
     */
    private static class NotShipIspuViewHolder {
        View viewStoreInfo;
        TextView storeAddress;
        TextView instructions;
        ViewGroup productsContainer;
    }

    /**
     * Cached child views of a collection-point row.
     */
    private static class NotShipCpViewHolder {
        TextView header;
        TextView address;
        View cpDetailContainer;
        ViewGroup productsContainer;
    }

	/**
	 * Parses a numeric string and delegates to the Long overload. A null or non-numeric input
	 * yields null, which callers treat as "hide the date".
	 */
	private String formatDate(String dateToFormat) {
		if (dateToFormat == null) {
			return null;
		}

		try {
			Long epoch = Long.parseLong(dateToFormat);
			return formatDate(epoch);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Treats the value as seconds since the epoch and multiplies by 1000 for milliseconds, so
	 * "1700000000" becomes 1700000000000 ms. Zero or null yields null, and the date is rendered in
	 * the "EST" time zone.
	 */
	private String formatDate(Long dateToFormat) {
		if (dateToFormat == null || dateToFormat == 0) {
			return null;
		}

		try {
			Calendar display = Calendar.getInstance();
			display.setTimeInMillis(dateToFormat * 1000);
			display.setTimeZone(TimeZone.getTimeZone("EST"));

			// The shared format is cloned before its time zone is changed, so defaultDateFormat
			// itself is never modified.
			SimpleDateFormat format = (SimpleDateFormat) defaultDateFormat.clone();
			format.setTimeZone(display.getTimeZone());
			return format.format(display.getTimeInMillis());
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Looks up text in the per-order service localization; a null key or a missing service
	 * localization yields null, and callers treat that as blank.
	 */
	private String getLocalization(String key) {
		if (key == null) {
			return null;
		}

		UrbnContentfulLocalization.Item.GeneralLocalization localization = localizationConfiguration.serviceLocalization;
		return localization == null ? null : localization.getTextForKey(key, null);
	}
}
