package com.telvalor.android.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.pellavio.android.R;
import com.pellavio.android.databinding.ActivityMainBinding;
import com.pellavio.android.databinding.ItemSectionDrawerCategoryBinding;
import com.pellavio.android.databinding.MenuShopBagBinding;
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.analytics.providers.urbn.PersonalizationProviderable;
import com.telvalor.android.catalog.content.explore.ExploreHomeFragment;
import com.telvalor.android.catalog.content.shop.ShopHomeFragment;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.loyalty.RewardsFragment;
import com.telvalor.android.models.jackson.MiniCart;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnNavigationItem;
import com.telvalor.android.models.jackson.User;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.search.ProductSearchDialog;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.DeepLinking;
import com.telvalor.android.utility.DeliveryPassManager;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.LoyaltyManager;
import com.telvalor.android.utility.SalesforceHelper;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.SnackQueueManager;
import com.telvalor.android.utility.StoreManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.fragment.AccountSettingsFragment;
import com.telvalor.android.view.fragment.FavoritesFragment;
import com.telvalor.android.view.fragment.OrderHistoryFragment;
import com.telvalor.android.view.fragment.ProductSearchFragment;
import com.telvalor.android.view.fragment.SearchableFragment;
import com.telvalor.android.view.fragment.StoreSelectionFragment;
import com.telvalor.android.view.fragment.WishListsFragment;
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog;
import com.telvalor.android.view.fragment.dialog.CartDialog;
import com.telvalor.android.viewmodels.MainActivityViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Hosts every top-level section in R.id.content, chosen from the side drawer. Screens inside a
 * section are pushed onto the back stack above it; choosing a section starts a fresh stack. Opens
 * with the section or screen of "extra:deeplink", SHOP when there is none.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements AuthenticationDialog.AuthActionable {

    private static final String TAG = MainActivity.class.getSimpleName();

    public static final String EXTRA_DEEPLINK = "extra:deeplink";

    private static final String EXTRA_SECTION = "extra:section";

    private static final String DEEPLINK_ID = "myuo/id";

    /**
     * The top-level sections, each with the fragment class that shows it.
     */
    public enum Sections {
        SHOP(ShopHomeFragment.class),
        REWARDS(RewardsFragment.class),
        WISHLIST(WishListsFragment.class),
        STORES(StoreSelectionFragment.class),
        ORDER_HISTORY(OrderHistoryFragment.class),
        EXPLORE(ExploreHomeFragment.class),
        FAVORITES(FavoritesFragment.class),
        ACCOUNT(AccountSettingsFragment.class);

        public final Class<? extends Fragment> clazz;

        Sections(Class<? extends Fragment> clazz) {
            this.clazz = clazz;
        }
    }

    /**
     * Told when the back stack changes while the fragment is the one shown, e.g. to set its title
     * again.
     */
    public interface BackStackCallback {
        void onBackStackChanged();
    }

    /**
     * The shown fragment that creates a wish list from the toolbar's add action.
     */
    public interface WishListCreateCallback {
        void onCreateNewList();
    }

    /**
     * A parent fragment that wants the category its child catalog has loaded.
     */
    public interface PassCategoryInfoCallBack {
        void onReceiveCategoryInfo(UrbnNavigationItem subCategory);
    }

    /**
     * The shown fragment that shares its content from the toolbar's share action.
     */
    public interface ShareCallback {
        void onShare();
    }

    public interface CartCountUpdateCallback {
        void onCartCountUpdated(int itemCount);
    }

    @Inject
    @Named("foreground")
    Executor foregroundExecutor;

    @Inject
    @Named("background")
    Executor backgroundExecutor;

    @Inject
    Logging logging;

    @Inject
    ShopHelper shopHelper;

    @Inject
    CartHelper cartHelper;

    @Inject
    OneTrustHelper oneTrustHelper;

    @Inject
    LocaleManager localeManager;

    @Inject
    Configuration configuration;

    @Inject
    UserManager userManager;

    @Inject
    IntentUtil intentUtil;

    @Inject
    LoyaltyManager loyaltyManager;

    @Inject
    SalesforceHelper salesforceHelper;

    @Inject
    LocationManager locationManager;

    @Inject
    StoreManager storeManager;

    @Inject
    ApiManager apiManager;

    @Inject
    Session session;

    @Inject
    FirebaseProviderable firebaseProvider;

    @Inject
    PersonalizationProviderable personalizationProvider;

    @Inject
    SnackQueueManager snackQueueManager;

    private ActivityMainBinding binding;

    private MainActivityViewModel viewModel;

    private MenuShopBagBinding cartBadge;

    private Sections currentSection = Sections.SHOP;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title is shown in the toolbar's own text view, see onTitleChanged.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setUpDrawer();

        viewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        viewModel.getNewBadge().observe(this, show -> binding.drawerMenuAccountNewBadge.setVisibility(show ? View.VISIBLE : View.GONE));

        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.content);
            if (shown instanceof BackStackCallback) {
                ((BackStackCallback) shown).onBackStackChanged();
            }
        });

        oneTrustHelper.initialize(this);
        loadShopCategories();

        if (savedInstanceState == null) {
            DeepLinking.navigate(this, intentUtil, shopHelper, foregroundExecutor, backgroundExecutor,
                    getIntent().getStringExtra(EXTRA_DEEPLINK), true, null, configuration);
        } else {
            currentSection = (Sections) savedInstanceState.getSerializable(EXTRA_SECTION);
            updateDrawerSelection();
        }

        // A Marketing Cloud message that arrived during the launch is shown now that the app is
        // on screen.
        salesforceHelper.showDelayedInAppMessage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.updateNewBadge();
        updateCartCount(true);
        // Messages left by a screen that closed on the way here, such as the sign-in form.
        for (String snack = snackQueueManager.pollSnack(); snack != null; snack = snackQueueManager.pollSnack()) {
            showSnack(snack);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(EXTRA_SECTION, currentSection);
    }

    @Override
    protected void onDestroy() {
        oneTrustHelper.unregisterReceivers(this);
        super.onDestroy();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        binding.toolbarTitle.setText(title);
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        // Items with their own layout do not reach onOptionsItemSelected by themselves.
        final MenuItem cartItem = menu.findItem(R.id.action_cart);
        cartBadge = MenuShopBagBinding.bind(cartItem.getActionView());
        cartBadge.getRoot().setOnClickListener(v -> onOptionsItemSelected(cartItem));
        final MenuItem qrItem = menu.findItem(R.id.action_qr);
        qrItem.getActionView().setOnClickListener(v -> onOptionsItemSelected(qrItem));

        updateCartBadge();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        final Fragment shown = getSupportFragmentManager().findFragmentById(R.id.content);

        if (id == R.id.action_cart) {
            Utilities.safeShow(new CartDialog(), getSupportFragmentManager(), "cart_dialog");
            return true;
        } else if (id == R.id.action_search && !(shown instanceof SearchableFragment || shown instanceof StoreSelectionFragment)) {
            // Screens with their own search open it in the toolbar instead.
            Utilities.safeShow(ProductSearchDialog.newInstance(), getSupportFragmentManager(), ProductSearchDialog.TAG);
            return true;
        } else if (id == R.id.action_qr) {
            internalDeepLinkNavigation(DEEPLINK_ID);
            return true;
        } else if (id == R.id.action_add_wishlist && shown instanceof WishListCreateCallback) {
            ((WishListCreateCallback) shown).onCreateNewList();
            return true;
        } else if (id == R.id.action_share && shown instanceof ShareCallback) {
            ((ShareCallback) shown).onShare();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void changeSection(Sections section) {
        changeSection(section, null);
    }

    /**
     * Shows the section with a new instance of its fragment and clears the screens pushed above
     * the previous one.
     */
    public void changeSection(Sections section, @Nullable Bundle arguments) {
        currentSection = section;

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!fragmentManager.isStateSaved()) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        fragmentManager.beginTransaction()
                .replace(R.id.content, Fragment.instantiate(this, section.clazz.getName(), arguments), "section_" + section.name())
                .commitAllowingStateLoss();

        // Opening the account section is what the account badge asks for.
        if (section == Sections.ACCOUNT) {
            viewModel.removeNewBadge();
            viewModel.updateNewBadge();
        }
        binding.drawerLayout.closeDrawers();
        updateDrawerSelection();
    }

    public Sections getCurrentSection() {
        return currentSection;
    }

    /**
     * Follows an app link from inside the app; the screen it leads to is pushed above the current
     * one.
     */
    public void internalDeepLinkNavigation(String slug) {
        DeepLinking.navigate(this, intentUtil, shopHelper, foregroundExecutor, backgroundExecutor, slug, false, null, configuration);
    }

    /**
     * A promotion links to a page of the web shop; the page's in-app screen is looked up first,
     * which needs the network, and any link without one is passed on as it is.
     */
    public void navigateToPromoByLink(final String link, final boolean isTopLevelSection, final String categoryOverride) {
        backgroundExecutor.execute(() -> {
            final String deeplink = DeepLinking.getDeeplinkForUrl(shopHelper, link, configuration);
            foregroundExecutor.execute(() -> {
                if (!isFinishing()) {
                    DeepLinking.navigate(this, intentUtil, shopHelper, foregroundExecutor, backgroundExecutor,
                            deeplink != null ? deeplink : link, isTopLevelSection, categoryOverride, configuration);
                }
            });
        });
    }

    public void updateCartCount(boolean forceUpdate) {
        updateCartCount(forceUpdate, null);
    }

    /**
     * Without forceUpdate the count from the last bag request is shown again. A failed request
     * keeps that count too.
     */
    public void updateCartCount(final boolean forceUpdate, @Nullable final CartCountUpdateCallback callback) {
        backgroundExecutor.execute(() -> {
            int count = cartHelper.getLastKnownCartCount();
            if (forceUpdate) {
                try {
                    MiniCart miniCart = cartHelper.getMiniCart();
                    count = miniCart.getCount();
                    personalizationProvider.syncCart(miniCart);
                } catch (IOException e) {
                    logging.w(TAG, e);
                }
            }
            session.setCurrentCartCount(count);

            final int itemCount = count;
            foregroundExecutor.execute(() -> {
                if (!isFinishing()) {
                    updateCartBadge();
                    if (callback != null) {
                        callback.onCartCountUpdated(itemCount);
                    }
                }
            });
        });
    }

    /**
     * The app's delivery pass membership, which is what decides the membership screens.
     */
    public DeliveryPassManager getMembershipManager() {
        return deliveryPassManager;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    /**
     * Removes a search screen opened earlier, so that a new search does not stack on top of it.
     */
    public void popPreviousSearch() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!fragmentManager.isStateSaved()) {
            fragmentManager.popBackStack(ProductSearchFragment.Companion.getTAG(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private void updateCartBadge() {
        if (cartBadge != null) {
            int count = session.getCurrentCartCount();
            cartBadge.bagIconText.setText(String.valueOf(count));
            cartBadge.bagIconText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void setUpDrawer() {
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.drawer_open, R.string.drawer_close);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        for (Sections section : Sections.values()) {
            drawerRow(section).setOnClickListener(v -> changeSection(section));
        }
        // The arrow beside SHOP opens its list of categories.
        binding.shopExpand.setOnClickListener(v -> {
            boolean expand = binding.categories.getVisibility() != View.VISIBLE;
            binding.categories.setVisibility(expand ? View.VISIBLE : View.GONE);
            binding.chevron.setRotation(expand ? 180 : 0);
        });
    }

    private View drawerRow(Sections section) {
        switch (section) {
            case REWARDS:
                return binding.drawerMenuRewards;
            case WISHLIST:
                return binding.drawerMenuWishlist;
            case STORES:
                return binding.drawerMenuFindStore;
            case ORDER_HISTORY:
                return binding.drawerMenuOrderHistory;
            case EXPLORE:
                return binding.drawerMenuExplore;
            case FAVORITES:
                return binding.drawerMenuFavorites;
            case ACCOUNT:
                return binding.drawerMenuAccount;
            default:
                return binding.drawerMenuShop;
        }
    }

    private void updateDrawerSelection() {
        for (Sections section : Sections.values()) {
            drawerRow(section).setSelected(section == currentSection);
        }
    }

    /**
     * The sign-in dialog's screens report to the activity: the user they return becomes the
     * current user and goes to the marketing and analytics services, and the screen shown is told.
     */
    @Override
    public void onAuthenticationCompleted(User user, AuthenticationDialog.AuthActionable.Type type) {
        userManager.setUser(this, user);
        handleUserUpdate(backgroundExecutor);
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.content);
        if (shown instanceof AuthenticationDialog.AuthActionable) {
            ((AuthenticationDialog.AuthActionable) shown).onAuthenticationCompleted(user, type);
        }
    }

    @Override
    public void onAuthenticationCancel() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.content);
        if (shown instanceof AuthenticationDialog.AuthActionable) {
            ((AuthenticationDialog.AuthActionable) shown).onAuthenticationCancel();
        }
    }

    /**
     * Fills the drawer's SHOP categories from the shop's top navigation; without it the list
     * stays empty.
     */
    private void loadShopCategories() {
        backgroundExecutor.execute(() -> {
            try {
                final List<UrbnNavigationItem> categories = shopHelper.getNavigationRootForId("shopping-root", true);
                foregroundExecutor.execute(() -> {
                    if (isFinishing() || categories == null) {
                        return;
                    }
                    binding.categories.removeAllViews();
                    for (UrbnNavigationItem category : categories) {
                        ItemSectionDrawerCategoryBinding item = ItemSectionDrawerCategoryBinding.inflate(getLayoutInflater(), binding.categories, true);
                        item.category.setText(category.displayName);
                        item.getRoot().setOnClickListener(v -> {
                            binding.drawerLayout.closeDrawers();
                            DeepLinking.navigate(this, intentUtil, shopHelper, foregroundExecutor, backgroundExecutor,
                                    category.slug, true, null, configuration);
                        });
                    }
                });
            } catch (IOException | UrbnException e) {
                logging.w(TAG, e);
            }
        });
    }
}
