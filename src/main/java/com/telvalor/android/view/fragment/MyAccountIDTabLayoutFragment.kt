/*
 * Builds a tabbed screen of the account IDs the signed-in user actually has. onCreate reads the
 * requested ID type, appends each available type in a fixed order and records which index should
 * open first. onCreateView wraps that same list in a page adapter. onViewCreated links a
 * ViewPager2 to a TabLayout through a mediator and jumps to the recorded index. onDestroyView
 * undoes the linking, and the next view creation builds a fresh adapter.
 */
package com.telvalor.android.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pellavio.android.R
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyAccountIDTabLayoutFragment : Hilt_MyAccountIDTabLayoutFragment() {

    companion object {
        const val TAG = "MyAccountIDTabLayoutFragment"

        private const val ARG_ID_TYPE = "MyAccountIDTabLayoutFragment:extra_id_type"

        fun newInstance(
            type: MyAccountIDType,
        ) = MyAccountIDTabLayoutFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_ID_TYPE, type)
            }
        }
    }

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var userManager: UserManager

    private lateinit var adapter: MyAccountIDTabStateAdapter

    private val types = mutableListOf<MyAccountIDType>()
    private var currentTab: Int = 0
    private lateinit var selectedType: MyAccountIDType

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        val args = requireArguments()
        // API 33+ uses the typed getter; older versions use the untyped one with a safe cast. A
        // missing or wrongly typed value ends in IllegalArgumentException.
        selectedType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(ARG_ID_TYPE, MyAccountIDType::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(ARG_ID_TYPE) as? MyAccountIDType
        } ?: throw IllegalArgumentException("Required value was null.")

        // The order of these checks fixes the tab order: employee, rewards, membership. EMPLOYEE
        // never sets currentTab because, when present, it sits at index 0, the default.
        if (userManager.user.userProfile.employee.employeeId != null) {
            types.add(MyAccountIDType.EMPLOYEE)
        }

        // A loyalty ID alone is not enough; the rewards tab is left out when isItaly() is true.
        if (userManager.user.userLoyalty.loyaltyId != null && !localeManager.isItaly()) {
            types.add(MyAccountIDType.UO_REWARDS)
            if (selectedType == MyAccountIDType.UO_REWARDS) {
                // Points at the entry just appended, e.g. employee plus rewards gives size 2, so
                // currentTab is 1.
                currentTab = types.size - 1
            }
        }

        if (userManager.user.userProfile.membership?.memberId != null) {
            types.add(MyAccountIDType.UO_MEMBERSHIP)
            if (selectedType == MyAccountIDType.UO_MEMBERSHIP) {
                currentTab = types.size - 1
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        adapter = MyAccountIDTabStateAdapter(
            this,
            types,
        )

        return inflater.inflate(R.layout.fragment_account_id_tab_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If either view is missing, the method returns before any adapter or mediator is set.
        val pager = view.findViewById<ViewPager2>(R.id.view_pager) ?: return
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout) ?: return

        pager.adapter = adapter

        // Each tab's label is the title resource of the type at the same position in the adapter's
        // list.
        tabLayoutMediator = TabLayoutMediator(tabLayout, pager) { tab, position ->
            tab.text = getString(adapter.items[position].title)
        }.also {
            it.attach()
        }

        // With one type or none, the tab strip is hidden and only the pager shows.
        tabLayout.isVisible = types.size > 1

        // Posting defers the jump until the adapter and mediator are in place; passing false
        // switches without a scroll animation.
        pager.post {
            // select the initial tab
            pager.setCurrentItem(currentTab, false)
        }
    }

    override fun onDestroyView() {
        // Releases the mediator and the pager's adapter along with the view.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        view?.findViewById<ViewPager2>(R.id.view_pager)?.adapter = null

        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hide search, wishlist and qr menu items on this page
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }
}
