package com.telvalor.android.search.scanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.product.ProductRepositable
import javax.inject.Inject

/**
 * Turns a decoded barcode into where the scan leads: a product barcode (a GTIN of 8 to 14 digits)
 * goes to the "01/<gtin>" product link, and a QR code holding a link to the web site goes to that
 * page's deep link.
 */
class BarcodeScannerViewModel @Inject constructor(
    private val shopHelper: ShopHelper,
    private val localeManager: LocaleManager,
    private val productRepositable: ProductRepositable,
    private val configuration: Configuration,
) : ViewModel() {

    /**
     * One value per scan, so a configuration change does not navigate twice.
     */
    private val _scanResult = LiveEvent<ScanResult>()
    internal val scanResult: LiveData<ScanResult> = _scanResult

    val headerText: String
        get() = shopHelper.contentfulLocalization("search_scan-barcode-header")
    val instructionsText: String
        get() = shopHelper.contentfulLocalization("search_scan-barcode-instructions")
    val flashText: String
        get() = shopHelper.contentfulLocalization("search_scan-barcode-flash")
    val notFoundText: String
        get() = shopHelper.contentfulLocalization("search_scan-barcode-not-found")

    fun onBarcodeScanned(text: String) {
        val value = text.trim()
        val externalDomain = configuration.urbanOptions.externalDomain
        _scanResult.value = when {
            value.matches(GTIN) -> ScanResult.Success.Deeplink("$DEEPLINK_PRODUCT_GTIN$value")
            value.startsWith(externalDomain) -> ScanResult.Success.Deeplink(value.removePrefix(externalDomain))
            else -> ScanResult.NotFound
        }
    }

    companion object {
        private const val DEEPLINK_PRODUCT_GTIN = "01/"
        private val GTIN = Regex("\\d{8,14}")
    }
}
