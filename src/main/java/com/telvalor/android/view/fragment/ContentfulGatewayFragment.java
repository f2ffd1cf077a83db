/*
 * Adds personal and commerce data to the contentful list screen. Each time the base class builds a
 * new adapter, onRequestAdapterUpdates stores it and starts background fetches for order history
 * (signed-in users only), limited-availability cart items and the products behind product modules.
 * Each result is handed to that adapter on the foreground executor, and failures are only logged.
 * It also reports a content view under the subclass's slug. Once the view exists, it feeds dynamic
 * recommendation trays from the shared view model into the stored adapter.
 */
package com.telvalor.android.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.OrderHistoryHelper;
import com.telvalor.android.models.jackson.UrbnCartItem;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnOrderHistory;
import com.telvalor.android.models.jackson.UrbnReferenceComponent;
import com.telvalor.android.models.jackson.UrbnReferenceModule;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.analytics.providers.interactionStudio.RecTrayViewData;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.view.adapter.ReferenceModuleAdapter;
import com.telvalor.android.viewmodels.ContentfulFragmentViewModel;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public abstract class ContentfulGatewayFragment extends Hilt_ContentfulGatewayFragment  {

    public static final String TAG = ContentfulGatewayFragment.class.getSimpleName();

    @Inject OrderHistoryHelper orderHistoryHelper;
    @Inject LocationManager locationManager;
    @Inject UserManager userManager;
    @Inject CartHelper cartHelper;

    /**
     * Same instance as the base class's field, because ViewModelProvider returns one instance per
     * owner and class.
     */
    private ContentfulFragmentViewModel viewModel;

    /**
     * The latest adapter from the base class. It is null until the first bind and replaced each
     * time the view is recreated.
     */
    private ReferenceModuleAdapter referenceModuleAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ContentfulFragmentViewModel.class);
        // Without retention, a configuration change creates a new fragment instance whose empty
        // module list forces a fresh load.
        setRetainInstance(false);
    }

    @NonNull
    @Override
    protected int[] getSupportedModuleTypes() {
        // Eight module types are supported; the base class filters out any other type that
        // getReferenceModules returns.
        return new int[]{UrbnReferenceModule.TYPE_MARKETING_CAROUSEL, UrbnReferenceModule.TYPE_MARKETING_SPANNED, UrbnReferenceModule.TYPE_ORDER_HISTORY, UrbnReferenceModule.TYPE_LIMITED_AVAILABILITY, UrbnReferenceModule.TYPE_PRODUCT_TRAY, UrbnReferenceModule.TYPE_PERSONALIZED_REC_TRAY, UrbnReferenceModule.TYPE_EDITORIAL, UrbnReferenceModule.TYPE_MEMBERSHIP_HEADER};
    }

    @Override
    protected void onViewCreated() {
        // Tied to the view lifecycle, so the observer is removed with the view and added again on
        // each recreation.
        viewModel.getDynamicRecTrays().observe(getViewLifecycleOwner(), this::setDynamicRecTrays);
    }

    @Override
    protected void onRequestAdapterUpdates(@NonNull final ReferenceModuleAdapter referenceModuleAdapter) {
        // Stored before the async work starts, so setDynamicRecTrays can reach this adapter later.
        this.referenceModuleAdapter = referenceModuleAdapter;
        final User user = userManager.getUser();

        // fetch order history if not guest user
        if (user == null || user.isGuest()) {
            // A missing or guest user gets null at once, with no fetch.
            referenceModuleAdapter.setOrderHistory(null);
        } else {
            backgroundExecutor.execute(() -> {
                try {
                    // The window runs from fourteen days ago up to now: a call at noon covers noon
                    // fourteen days earlier through the current moment.
                    final Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, -14);
                    final Date fourteenDaysAgo = calendar.getTime();
                    final Date today = Calendar.getInstance().getTime();

                    UrbnOrderHistory orderHistory = orderHistoryHelper
                            .getOrderHistory(fourteenDaysAgo, today, 1, null);

                    // Uses the adapter captured for this bind, even if the view has since been
                    // rebuilt with a newer one.
                    foregroundExecutor.execute(() -> {
                        referenceModuleAdapter.setOrderHistory(orderHistory);
                    });
                } catch (UrbnException | IOException e) {
                    // On failure the adapter gets no order history and nothing is retried.
                    logging.w(TAG, e);
                }
            });
        }

        // Runs for every user, guest or not.
        backgroundExecutor.execute(() -> {
            try {
                final List<UrbnCartItem> limitedAvailabilityItems = cartHelper.getCartLimitedAvailability();
                foregroundExecutor.execute(() -> referenceModuleAdapter.setLimitedAvailabilityItems(limitedAvailabilityItems));
            } catch (IOException | UrbnException e) {
                logging.w(TAG, e);
            }
        });

        final List<UrbnReferenceModule> referenceModules = referenceModuleAdapter.getReferenceModules();
        // Reads the modules back from the adapter, which inflate set before this call, so this is
        // the filtered list.
        viewModel.sendContentView(navigationSlug(), referenceModules);
        if (referenceModules != null) {
            for (final UrbnReferenceModule module : referenceModules) {
                // Only modules of type product with at least one component count, and only the
                // first component chooses the source.
                if (module != null
                        && "product".equals(module.moduleType)
                        && module.referenceComponents != null
                        && !module.referenceComponents.isEmpty()) {

                    // products come either from a category slug or from comma-separated product ids
                    final UrbnReferenceComponent reference = module.referenceComponents.get(0);
                    if (reference != null
                            && (TextUtils.equals("category", reference.source)
                            || TextUtils.equals("product_id", reference.source))) {
                        final String value = reference.value;
                        if (value != null) {
                            backgroundExecutor.execute(() -> {
                                try {
                                    // A category source loads the catalog for the slug and keeps
                                    // its products; a product_id source loads the listed ids for
                                    // the current country code.
                                    final List productList = TextUtils.equals("category", reference.source) ?
                                            shopHelper.getCatalogForSlug(value, 20, 0, null, null, null)
                                                    .getProducts() :
                                            shopHelper.getShopProductsWithCommaDelimitedProductIds(value,
                                                    locationManager.getCountryCodeForYantrix());

                                    // Handed over with the raw value string, in one call per
                                    // qualifying product module.
                                    foregroundExecutor.execute(() -> referenceModuleAdapter.addItemsToProductListMap(value, productList));
                                } catch (IOException | UrbnException e) {
                                    logging.w(TAG, e);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * When no adapter exists yet, the list is ignored; otherwise the trays are added to the stored
     * adapter.
     */
    void setDynamicRecTrays(final List<RecTrayViewData> recTrayList) {
        if (referenceModuleAdapter != null)
            referenceModuleAdapter.addItemsToISTrayList(recTrayList);
    }

    @NonNull
    protected abstract String getTitle();
    @NonNull
    protected abstract List<UrbnReferenceModule> getReferenceModules() throws IOException, UrbnException;
    /**
     * The name sent with the content view from onRequestAdapterUpdates.
     */
    protected abstract String navigationSlug();

}
