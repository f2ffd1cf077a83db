/*
 * Builds a scrolling list of reference modules for a screen and routes its clicks to navigation.
 * On the first view creation, the subclass's getReferenceModules runs on the background executor
 * and the result is filtered to the subclass's supported module types. The foreground executor
 * then stores it in referenceModules and binds it to a RecyclerView adapter; later view creations
 * reuse the stored list at once. Subclasses supply the data, title, tag and supported types, and
 * receive each new adapter through onRequestAdapterUpdates. The title is reapplied on resume and
 * whenever the back stack changes.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.android.R;
import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnCartItem;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnOrderHistory;
import com.telvalor.android.models.jackson.UrbnReferenceModule;
import com.telvalor.android.utility.DeepLinking;
import com.telvalor.android.utility.ItemDecorationContentful;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.adapter.ReferenceModuleAdapter;
import com.telvalor.android.view.fragment.dialog.CartDialog;
import com.telvalor.android.viewmodels.ContentfulFragmentViewModel;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implements the back stack, search and adapter interaction callbacks, so the main activity, the
 * search fragment and ReferenceModuleAdapter can all call back into the screen.
 */
public abstract class ContentfulFragment extends Hilt_ContentfulFragment implements
        MainActivity.BackStackCallback,
        SearchableFragment.SearchableInterface,
        ReferenceModuleAdapter.Interactions {

    /**
     * Lives for the whole fragment instance and survives view destruction. An empty list means no
     * load has completed yet, which triggers a new background load in onCreateView. It is changed
     * only inside a foreground executor task.
     */
    @NonNull
    private final List<UrbnReferenceModule> referenceModules = new ArrayList<>();

    private ContentfulFragmentViewModel viewModel;

    /**
     * Set in onCreateView and cleared in onDestroyView. Background work that reads it later can
     * therefore find null.
     */
    protected View root;

    @Inject Logging logging;
    @Inject LocaleManager localeManager;
    @Inject ShopHelper shopHelper;
    /**
     * Tasks posted here touch views and referenceModules, while the background executor runs the
     * data loads.
     */
    @Inject @Named("foreground") Executor foregroundExecutor;
    @Inject @Named("background") Executor backgroundExecutor;
    @Inject AnalyticsProviders analyticsProviders;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider scoped to this fragment returns one instance per class, so the gateway
        // subclass's own lookup gets this same object.
        viewModel = new ViewModelProvider(this).get(ContentfulFragmentViewModel.class);
        // Required for onPrepareOptionsMenu to be called, which is where search is shown and the
        // other actions are hidden.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_contentful, container, false);
        // Also empty when a load finished with nothing left after filtering. In that case the next
        // view creation loads again.
        if (referenceModules.isEmpty()) {
            // The layout's progress view stays visible until inflate finishes or the failure
            // branch hides it.
            backgroundExecutor.execute(() -> {
                try {
                    final List<UrbnReferenceModule> staleReferenceModules =
                            getReferenceModules();
                    // Modules whose type is not among the subclass's supported types are dropped
                    // here, before they ever reach the adapter.
                    final List<UrbnReferenceModule> filteredReferenceModules =
                            filterReferenceModules(staleReferenceModules, getSupportedModuleTypes());
                    // Written on the foreground executor, like the other reads and writes, and
                    // only once if two loads overlap.
                    // The UI must be built on the foreground executor. Root is read when the task
                    // runs, so it may be null by then and inflate returns early.
                    foregroundExecutor.execute(() -> {
                        if (referenceModules.isEmpty()) {
                            referenceModules.addAll(filteredReferenceModules);
                            inflate(root, referenceModules);
                        }
                    });
                } catch (IOException | UrbnException e) {
                    // Failures hide the progress view, as a finished load does, and show an error
                    // only when offline.
                    foregroundExecutor.execute(() -> {
                        if (root != null) {
                            root.findViewById(R.id.progress).setVisibility(View.GONE);
                        }
                    });
                    // Called on the background thread with the current value of root, which may
                    // already be null if the view was destroyed during the load.
                    Utilities.showInlineNetworkConnectionErrorDialogIfOffline(getActivity(),
                            root,
                            foregroundExecutor);
                }
            });
        } else {
            // A returning view binds the stored list immediately with no load, but
            // onRequestAdapterUpdates still runs again for the new adapter.
            inflate(root, referenceModules);
        }
        updateTitle();
        // Runs synchronously, before any background result arrives. On a first load the subclass
        // hook therefore runs before inflate has created an adapter.
        onViewCreated();
        return root;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // findItem returns null when an id is missing, so any menu used with this class must
        // contain the search, add wishlist and QR items.
        menu.findItem(R.id.action_search).setVisible(true);
        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        menu.findItem(R.id.action_qr).setVisible(false);
    }

    /**
     * Keeps the activity title correct when another fragment is pushed onto or popped off the back
     * stack.
     */
    @Override public void onBackStackChanged() {
        updateTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
    }

    /**
     * Does nothing when detached or when the activity is finishing.
     */
    private void updateTitle() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.setTitle(getTitle());
    }

    /**
     * The parameters shadow the fields of the same name. Returns early without an activity or with
     * a null root, leaving the progress view as it is.
     */
    private void inflate(final View root, @NonNull final List<UrbnReferenceModule> referenceModules ) {
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || root == null) {
            return;
        }

        // Each call builds a new adapter. The subclass receives it only after the modules are set,
        // so it can read them back through getReferenceModules.
        final ReferenceModuleAdapter referenceModuleAdapter =
                new ReferenceModuleAdapter(activity, shopHelper, analyticsProviders, this);
        referenceModuleAdapter.setReferenceModules(referenceModules);
        onRequestAdapterUpdates(referenceModuleAdapter);

        final LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(requireContext());
        // Sends one Firebase view event per component of every bound module, titled by that
        // component, each time the list is bound, including after a view is recreated.
        referenceModules.forEach(referenceModule ->
                referenceModule.referenceComponents.forEach(referenceComponent ->
                        analyticsProviders.getFirebaseProvider().sendViewContentFromNavigationClick(
                                referenceComponent.title, "contentful_module", null)));
        RecyclerView recyclerView = root.findViewById(R.id.shopHomeRecyclerView);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each inflated root has a fresh RecyclerView, so the decoration is added once per view.
        recyclerView.addItemDecoration(new ItemDecorationContentful(requireContext()));
        recyclerView.setAdapter(referenceModuleAdapter);
        // Hidden only after the adapter is attached, so the spinner covers the empty list until
        // the data is in place.
        root.findViewById(R.id.progress).setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Nulling root lets load tasks that finish later see the view as gone and skip binding.
        if (root != null) {
            Utilities.unbindDrawables(root);
            root = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onSearchOpened() {
        final MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null && !mainActivity.isFinishing()) {
            mainActivity.popPreviousSearch();
        }

        final FragmentManager fragmentManager = getFragmentManager();

        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        final String tag = ProductSearchFragment.Companion.getTAG();
        // The search fragment is added on top of this one instead of replacing it, and it receives
        // getFragmentTag. Its back stack entry is named with the search tag.
        fragmentTransaction.add(R.id.content, ProductSearchFragment.newInstanceWithTag(getFragmentTag()), tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved, but the transaction can then be lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void onSearchClosed() {
    }

    @Override
    public void orderHistoryViewOrderOnClick(UrbnOrderHistory.Order order) {
        // The tag includes the order id: order 42 gives order_details_42, so each order gets its
        // own back stack entry name.
        final String tag = "order_details_" + order.id;
        final Fragment orderDetailFragment = OrderDetailFragment.newInstance(order.id);

        final FragmentManager fragmentManager = getFragmentManager();

        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Unlike search, this replaces the content container. This fragment's view is destroyed
        // and, when the entry is popped, rebuilt from referenceModules.
        fragmentTransaction.replace(R.id.content, orderDetailFragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override public void limitedAvailabilityItemClick(UrbnCartItem item) {
        final MainActivity activity = (MainActivity) getActivity();
        if (activity != null && !activity.isFinishing()) {
            DeepLinking.navigateToShopProduct(activity, item.productId, null, "limited-availability", null);
        }
    }

    @Override public void limitedAvailabilityViewBagClick() {
        Utilities.safeShow(new CartDialog(), getActivity().getSupportFragmentManager(), "cart_dialog");
    }

    @Override
    public void productClick( @NotNull String productId, @NotNull String categoryOverride) {
        // The event always names explore as the source, whichever subclass is showing.
        analyticsProviders.getFirebaseProvider().sendNavigationClickEvent(productId, categoryOverride, "", "explore",
                "category", "category");
        DeepLinking.navigateToShopProduct((MainActivity) getActivity(), productId, null, categoryOverride, null);
    }

    /**
     * Keeps the input order and returns a new list. A null module list or null type array gives an
     * empty list. A module is added once per matching entry, so a type listed twice adds each
     * matching module twice.
     */
    public static List<UrbnReferenceModule> filterReferenceModules(@Nullable final List<UrbnReferenceModule> referenceModules,
                                                                   @Nullable final int[] supportedModuleTypes) {
        final List<UrbnReferenceModule> filteredReferenceModules = new ArrayList<>();
        if (referenceModules != null && supportedModuleTypes != null) {
            for (final UrbnReferenceModule module : referenceModules) {
                for (final int moduleType : supportedModuleTypes) {
                    if (moduleType == module.getReferenceModuleType()) {
                        filteredReferenceModules.add(module);
                    }
                }
            }
        }
        return filteredReferenceModules;
    }

    /**
     * Called from onCreateView on every view creation, before any background load completes.
     */
    protected abstract void onViewCreated();

    @NonNull
    protected abstract List<UrbnReferenceModule> getReferenceModules() throws IOException, UrbnException;

    @NonNull
    protected abstract String getTitle();

    /**
     * Passed to ProductSearchFragment.newInstanceWithTag when search opens.
     */
    protected abstract String getFragmentTag();

    /**
     * Read on the background executor during loading. A module whose type is missing here never
     * reaches the adapter.
     */
    @NonNull
    protected abstract int[] getSupportedModuleTypes();

    /**
     * Called from inflate each time a new adapter is built, after its modules are set and before
     * it is attached to the RecyclerView.
     */
    protected abstract void onRequestAdapterUpdates(@NonNull final ReferenceModuleAdapter referenceModuleAdapter);

}
