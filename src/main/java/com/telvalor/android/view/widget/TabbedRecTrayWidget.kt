/*
 * Shows several recommendation trays behind tabs, one tray per ViewPager2 page, with swiping
 * turned off so pages change only through the tabs. Setting viewData rebuilds everything in
 * setupTabs: a new pager adapter, a TabLayoutMediator that names tabs from their labels, a
 * page-change callback and a tab listener, each older callback and listener being removed first.
 * After each page selection the pager's height is set to the measured height of that page.
 * recTrayLayoutType is copied into pages only when they bind, and pdpDataSource is read at click
 * time to decide whether tab analytics are sent.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pellavio.android.databinding.ViewTabbedRecTrayBinding
import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.models.moshi.RecTrayLayoutType
import com.telvalor.android.rectrays.RecTrayViewData
import com.telvalor.android.rectrays.TabbedRecTrayViewData
import com.telvalor.android.utility.DeepLinking
import com.telvalor.android.view.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TabbedRecTrayWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_TabbedRecTrayWidget(context, attrs) {

    @Inject
    lateinit var analyticsProviders: AnalyticsProviders

    /**
     * Read in TabbedViewHolder.bind, so a change reaches only pages bound afterwards.
     */
    var recTrayLayoutType: RecTrayLayoutType? = null

    private val binding: ViewTabbedRecTrayBinding =
        ViewTabbedRecTrayBinding.inflate(LayoutInflater.from(context), this, true)
    private val tabLayout = binding.productTrayTabLayout
    private val viewPager = binding.productTrayViewPager
    /**
     * Tab-click analytics are sent only while this is non-null.
     */
    var pdpDataSource : PDPDataSource? = null

    /**
     * Every assignment, null included, reruns setupTabs; with null no new adapter is set but the
     * callback and listener are still replaced.
     */
    var viewData: TabbedRecTrayViewData? = null
        set(value) {
            field = value
            setupTabs()
        }
    /**
     * Kept so the next setupTabs call can unregister it instead of stacking another callback on
     * each rebuild.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private fun setupTabs() {

        viewPager.isUserInputEnabled = false

        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }

        val viewData = viewData
        if (viewData != null) {
            viewPager.adapter = TabbedRecTrayPagerAdapter(viewData.recTrayTabList)
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = viewData.recTrayTabList[position].label
            }.attach()
        }

        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Posted so the new page's view holder has been laid out before it is measured.
                viewPager.post { adjustViewPagerHeight(position) }
            }
        }

        viewPager.registerOnPageChangeCallback(callback)
        pageChangeCallback = callback
        // Sizes the first page once the pager has laid it out.
        viewPager.post { adjustViewPagerHeight(0) }

        // The previous listener is removed first so each tab click sends one analytics event.
        tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTextViewFormat(tabLayout)

                if(pdpDataSource !=null) {
                    // Falls back to the first tab's data when tab is null; the reported position
                    // is 1-based, so the third tab (position 2) is sent as "3".
                    val recTrayData = this@TabbedRecTrayWidget.viewData?.recTrayTabList?.getOrNull(tab?.position ?: 0)?.recTrayViewData
                    analyticsProviders.firebaseProvider.sendRecTrayTabClickEvent(
                        pdpDataSource,
                        recTrayData,
                        tab?.position?.plus(1).toString()
                    )
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) { /* no-op */ }
            override fun onTabReselected(tab: TabLayout.Tab?) { /* no-op */ }
        }
        tabLayout.addOnTabSelectedListener(listener)
        tabSelectedListener = listener

        // Posted so the tab views the mediator created exist before they are restyled.
        tabLayout.post { updateTabTextViewFormat(tabLayout) }
    }

    private fun adjustViewPagerHeight(position: Int) {
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0; if that or the page's
        // holder is not there yet, the height is left unchanged.
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position) ?: return
        val view = viewHolder.itemView

        // Measuring with the pager's exact width and an unspecified height yields the page's
        // natural content height.
        view.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(
                recyclerView.width,
                android.view.View.MeasureSpec.EXACTLY
            ),
            android.view.View.MeasureSpec.makeMeasureSpec(
                0,
                android.view.View.MeasureSpec.UNSPECIFIED
            )
        )
        val newHeight = view.measuredHeight

        viewPager.layoutParams.apply {
            // Reassigning layout params requests a new layout, so it happens only when the height
            // actually changes.
            if (height != newHeight) {
                height = newHeight
                viewPager.layoutParams = this
            }
        }
    }

    private inner class TabbedRecTrayPagerAdapter(
        private val recTrayTabList: List<TabbedRecTrayViewData.RecTrayTab>
    ) : RecyclerView.Adapter<TabbedRecTrayPagerAdapter.TabbedViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabbedViewHolder {
            val recTrayWidget = RecTrayWidget(parent.context)

            // ViewPager2 requires every page to be MATCH_PARENT in both directions and rejects
            // other sizes.
            recTrayWidget.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return TabbedViewHolder(recTrayWidget)
        }

        override fun getItemCount(): Int {
            return recTrayTabList.size
        }

        override fun onBindViewHolder(holder: TabbedViewHolder, position: Int) {
            holder.bind(recTrayTabList[position])
        }

        inner class TabbedViewHolder(private val recTrayWidget: RecTrayWidget) :
            RecyclerView.ViewHolder(recTrayWidget), RecTrayClickListener {
            /**
             * Rebinding points the reused RecTrayWidget at this tab's data with its own title
             * hidden, and routes its product clicks back to this holder.
             */
            fun bind(data: TabbedRecTrayViewData.RecTrayTab) {
                recTrayWidget.recTrayLayoutType = recTrayLayoutType
                recTrayWidget.showTitle = false
                recTrayWidget.viewData = data.recTrayViewData
                recTrayWidget.listener = this
            }

            override fun onProductClick(
                productId: String,
                colorCode: String?,
                displayName: String?,
                sourceInfo: String?,
                recTrayType: RecTrayViewData.RecTrayType?
            ) {
                // Nothing happens when no MainActivity is found in the context chain; the source
                // string is prefixed with "uo,".
                getActivityFromFragment()?.let { activity ->
                    DeepLinking.navigateToShopProduct(
                        activity,
                        productId,
                        colorCode,
                        "uo,$sourceInfo",
                        null
                    )
                }
            }
        }
    }

    /**
     * Unwraps ContextWrapper layers through baseContext until one is a MainActivity; returns null
     * once it reaches a non-wrapper context without finding one.
     */
    fun getActivityFromFragment(): MainActivity? {
        var context: Context? = this.getContext()
        while (context is ContextWrapper) {
            if (context is MainActivity) {
                return context
            }
            context = context.baseContext
        }

        return null
    }

    /**
     * TabLayout keeps its tab views in one strip at child 0; each TextView directly inside a tab
     * view is aligned to the start and shown without forced capitals.
     */
    private fun updateTabTextViewFormat(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {
            val tab = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            (tab as ViewGroup).let { tabView ->
                for (j in 0 until tabView.childCount) {
                    val textView = tabView.getChildAt(j)
                    if (textView is TextView) {
                        textView.gravity = Gravity.START
                        textView.isAllCaps = false
                    }
                }
            }
        }
    }
}
