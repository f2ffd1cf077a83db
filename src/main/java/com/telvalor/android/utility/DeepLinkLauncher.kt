/*
 * Sends a content tile's navigation target to the matching screen based on its destination type.
 * Deep links and web views are handed to the activity. The other destinations replace whatever is
 * in the activity's content container and push the change onto the back stack, usually tagged with
 * the slug. The PLP case first looks up a navigation item on a background thread and then commits
 * on the main thread. Exceptions from that lookup are reported to Sentry.
 */
package com.telvalor.android.utility

import com.pellavio.android.R
import com.telvalor.android.catalog.content.ContentTileContainer
import com.telvalor.android.catalog.content.category.CategoryFragment
import com.telvalor.android.catalog.content.gateway.GatewayFragment
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.activity.WebViewActivity
import com.telvalor.android.view.fragment.CatalogFragment
import com.telvalor.android.view.fragment.PdpFragment
import com.telvalor.android.view.fragment.SectionCatalogsFragment
import com.telvalor.android.viewmodels.ProductPreSelections
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.DestinationType
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeepLinkLauncher(val shopHelper: ShopHelper) {

    /**
     * Only the coroutine launched in navigateToPLP uses this handler, so a failed slug lookup is
     * sent to Sentry and no navigation happens.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Sentry.captureException(exception)
    }

    /**
     * Entry point for tile taps; each listed destination type has its own handler, and any other
     * type is silently ignored.
     */
    fun launchForNavigation(mainActivity: MainActivity, navigation: Tile.Navigation) {
        when (navigation.destinationType) {
            DestinationType.PLP -> navigateToPLP(mainActivity, navigation)
            DestinationType.PDP -> navigateToPDP(mainActivity, navigation)
            DestinationType.GATEWAY -> navigateToGateway(mainActivity, navigation)
            DestinationType.BRAND -> navigateToBrandPLP(mainActivity, navigation)
            DestinationType.CATEGORIES -> navigateToCategory(mainActivity, navigation)
            DestinationType.DEEPLINK -> navigateToDeepLink(mainActivity, navigation)
            DestinationType.WEBVIEW -> navigateToWebView(mainActivity, navigation)
            else -> {
                // no-op
            }
        }
    }

    private fun navigateToDeepLink(mainActivity: MainActivity, navigation: Tile.Navigation) {
        // The slug is passed through unchanged, even if it is null, and the activity decides how
        // to route it.
        mainActivity.internalDeepLinkNavigation(navigation.slug)
    }

    private fun navigateToWebView(mainActivity: MainActivity, navigation: Tile.Navigation) {
        val webView = WebViewActivity.newInstance(mainActivity, navigation.slug, true, false)
        mainActivity.startActivity(webView)
    }

    private fun navigateToBrandPLP(mainActivity: MainActivity, navigation: Tile.Navigation) {
        // The brand, PLP, category and gateway handlers all return without navigating when the
        // slug is null.
        val slug = navigation.slug ?: return

        val transaction = mainActivity.supportFragmentManager.beginTransaction()
        // The tag is also the back-stack entry name, so slug "acme" gives "catalog_fragment_acme"
        // for both.
        val tag = "catalog_fragment_$slug"
        val fragment = CatalogFragment.newInstanceForBrandOrSellerFromShop(slug)
        transaction.replace(R.id.content, fragment, tag)
        transaction.addToBackStack(tag)
        // Allowing state loss lets the commit proceed after the activity has saved its state; the
        // transaction may then be lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    private fun navigateToPDP(mainActivity: MainActivity, navigation: Tile.Navigation) {
        // When a product id override is present it takes precedence over the slug, and a color
        // code is applied as a preselection only in this branch.
        val fragment = if (navigation.productIdOverride != null) {
            val productIdOverride = navigation.productIdOverride
            val sourceInfo = navigation.sourceInfo
            val colorCodeOverride = navigation.colorCodeOverride
            val preSelections = colorCodeOverride?.let {
                ProductPreSelections(colorCode = colorCodeOverride)
            }
            PdpFragment.newInstance(
                productIdOverride,
                sourceInfo = sourceInfo,
                preSelections = preSelections
            )
        } else {
            PdpFragment.newInstance(
                slug = navigation.slug,
                sourceInfo = navigation.sourceInfo
            )
        }

        val transaction = mainActivity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.content, fragment)
        // Unlike the other destinations, this back-stack entry has no name, so it cannot be popped
        // by tag.
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    private fun navigateToPLP(mainActivity: MainActivity, navigation: Tile.Navigation) {
        val slug = navigation.slug ?: return

        // The slug lookup runs on the IO dispatcher, and the fragment work switches back to Main
        // because FragmentManager transactions must run on the main thread.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            // If the lookup returns null, the let block is skipped and no navigation happens.
            shopHelper.getNavigationItemForSlug(slug,
                    false)?.let { navigationItem ->
                withContext(Dispatchers.Main) {
                    val transaction = mainActivity.supportFragmentManager.beginTransaction()
                    // This uses the same "shop_category_" prefix as navigateToCategory, so a PLP
                    // and a category for the same slug share a tag.
                    val tag = "shop_category_$slug"
                    // The query params from the tile are forwarded so the listing can start with
                    // them applied.
                    val fragment = SectionCatalogsFragment.newInstance(navigationItem, null, navigation.queryParams)
                    transaction.replace(R.id.content, fragment, tag)
                    transaction.addToBackStack(tag)
                    transaction.commitAllowingStateLoss()
                }
            }
        }
    }

    private fun navigateToCategory(mainActivity: MainActivity, navigation: Tile.Navigation) {
        val slug = navigation.slug ?: return

        val category = ContentTileContainer.Category(navigation.title.toString(), slug)
        val transaction = mainActivity.supportFragmentManager.beginTransaction()
        val tag = "shop_category_$slug"
        transaction.replace(R.id.content, CategoryFragment.newInstance(category), tag)
        transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
    }

    private fun navigateToGateway(mainActivity: MainActivity, navigation: Tile.Navigation) {
        val slug = navigation.slug ?: return

        val gateway = ContentTileContainer.Gateway(navigation.title.toString(), slug)
        val transaction = mainActivity.supportFragmentManager.beginTransaction()
        // The gateway tag prefix keeps gateway entries distinct from category entries that use the
        // same slug.
        val tag = "contentful_gateway_$slug"
        transaction.replace(R.id.content, GatewayFragment.newInstance(gateway), tag)
        transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
    }
}
