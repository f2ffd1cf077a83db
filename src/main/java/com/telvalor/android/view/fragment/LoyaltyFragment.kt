/*
 * Hosts the loyalty screen: a two-tab pager of rewards and giveaways, or, when the user cannot use
 * loyalty yet, a gate panel in its place. The starting tab comes from saved state or arguments in
 * onCreate, is applied once the pager is built, and is updated as the user swipes. After the view
 * is built, handleGateVisibility picks a single panel from the current user, and it runs again
 * when authentication completes. The activity title is set on view creation, on resume and on
 * back-stack changes.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pellavio.android.R
import com.telvalor.android.base.BaseFragment
import com.telvalor.android.models.jackson.User
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.activity.UrbanOnActivity
import com.telvalor.android.view.adapter.TabContainerPagerAdapter
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog.AuthActionable
import com.telvalor.android.view.widget.CollapsingPagerLayout
import com.telvalor.android.view.widget.FontTextView
import com.telvalor.android.view.widget.TabContainer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoyaltyFragment : BaseFragment(), MainActivity.BackStackCallback, AuthActionable {

    /**
     * Injected by Hilt before onViewCreated runs, which reads the current user from it.
     */
    @Inject
    lateinit var userManager: UserManager
    /**
     * Index of the tab to show, kept in step with the pager through onPageSelected.
     */
    var selectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true)
        retainInstance = false
        // Saved state wins over arguments, so a restored fragment keeps the tab the user last
        // chose rather than the one it was created with.
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt(EXTRA_SELECTED_INDEX)
        } else if (arguments != null) {
            selectedIndex = if (arguments != null) arguments!!.getInt(EXTRA_SELECTED_INDEX) else 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_loyalty, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Position 0 builds the rewards tab, and any other position builds giveaways.
        val adapter: TabContainerPagerAdapter = object : TabContainerPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return if (position == TAB_INDEX_REWARDS) RewardsFragment.newInstance() else GiveawaysFragment.newInstance()
            }

            override fun getPageTitle(position: Int): String? {
                // Returns no title while the fragment is detached from an activity.
                return (activity ?: return null).getString(if (position == TAB_INDEX_REWARDS) R.string.rewards_title else R.string.giveaways_title)
            }

            override fun getCount(): Int {
                // Matches the two tab constants, TAB_INDEX_REWARDS and TAB_INDEX_GIVEAWAYS.
                return 2
            }

            // No tab shows a count or subtitle, so these return zero and null, and count updates
            // are ignored.
            override fun getItemCount(position: Int): Int {
                return 0
            }

            override fun getPageSubtitle(position: Int): String? {
                return null
            }

            override fun updateItemCount(obj: Any, count: Int) {}
        }
        val pager = view.findViewById<ViewPager>(R.id.pager)
        if (pager != null) {
            val indicator = view.findViewById<TabContainer>(R.id.pagerIndicator)
            // Each callback looks up the collapsing layout again and passes the pager event on to
            // it.
            indicator?.setViewPager(pager, adapter, false, object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    val pagerLayout = view.findViewById<CollapsingPagerLayout>(R.id.loyaltyPagerLayout)
                    pagerLayout?.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    val pagerLayout = view.findViewById<CollapsingPagerLayout>(R.id.loyaltyPagerLayout)
                    pagerLayout?.onPageSelected(position)
                    // Records the tab so the choice survives while this instance lives.
                    selectedIndex = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                    val pagerLayout = view.findViewById<CollapsingPagerLayout>(R.id.loyaltyPagerLayout)
                    pagerLayout?.onPageScrollStateChanged(state)
                }
            })
            pager.adapter = adapter
            // Set after the adapter, because a ViewPager with no adapter ignores the current-item
            // request.
            pager.currentItem = selectedIndex
        }
        // Runs after the pager is set up, so the gate decision can hide or reveal it.
        handleGateVisibility(userManager.user)
        updateTitle()
    }

    // Shows the gate that matches the user's state, or the pager when no gate applies.
    private fun handleGateVisibility(user: User) {
        // Every gate panel is hidden first, so calling this again after sign-in never leaves an
        // earlier panel showing. Checks run in order guest, then unavailable loyalty data, then
        // legacy user, else the pager, so a guest who is also legacy sees only the guest panel.
        val gatedView = view?.findViewById<LinearLayout>(R.id.loyaltyGatedView)
        val guestLayout = gatedView?.findViewById<LinearLayout>(R.id.guestButtons)
        gatedView?.visibility = View.GONE
        gatedView?.findViewById<LinearLayout>(R.id.errorLayout)?.visibility = View.GONE
        gatedView?.findViewById<LinearLayout>(R.id.legacyLayout)?.visibility = View.GONE
        gatedView?.findViewById<LinearLayout>(R.id.guestLayout)?.visibility = View.GONE
        if (user.isGuest) {
            gatedView?.visibility = View.VISIBLE
            gatedView?.findViewById<LinearLayout>(R.id.guestLayout)?.visibility = View.VISIBLE
            guestLayout?.findViewById<FontTextView>(R.id.signInButton)?.setOnClickListener {
                // The dialog is shown on the activity's fragment manager; a finished sign-in comes
                // back through onAuthenticationCompleted, which re-runs this method.
                AuthenticationDialog.newInstance(AuthActionable.Type.Login).show(
                    requireActivity().supportFragmentManager,
                    "AuthenticationDialog"
                )
            }
            guestLayout?.findViewById<FontTextView>(R.id.createAccountButton)?.setOnClickListener {
                AuthenticationDialog.newInstance(AuthActionable.Type.Create).show(
                    requireActivity().supportFragmentManager,
                    "AuthenticationDialog"
                )
            }
        } else if (user.userLoyalty.isResourceNotAvailableStub) {
            gatedView?.visibility = View.VISIBLE
            gatedView?.findViewById<LinearLayout>(R.id.errorLayout)?.visibility = View.VISIBLE
            gatedView?.findViewById<FontTextView>(R.id.errorRetryButton)?.setOnClickListener { }
        } else if (user.isUserLegacy) {
            gatedView?.visibility = View.VISIBLE
            gatedView?.findViewById<LinearLayout>(R.id.legacyLayout)?.visibility = View.VISIBLE
            // The cast requires the host activity to be MainActivity.
            gatedView?.findViewById<FontTextView>(R.id.enrollButton)?.setOnClickListener { UrbanOnActivity.launch(activity as MainActivity, userManager) }
        } else {
            view?.findViewById<CollapsingPagerLayout>(R.id.loyaltyPagerLayout)?.setVisibility(View.VISIBLE)
        }
    }

    override fun onResume() {
        super.onResume()
        updateTitle()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Both items must exist in the host menu, since findItem's result is used without a null
        // check.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        // Whether the QR action shows is decided by RewardsFragment from the current user.
        menu.findItem(R.id.action_qr).isVisible = RewardsFragment.shouldShowQrMenuItem(userManager.user)
    }

    override fun onBackStackChanged() {
        // Another fragment on the back stack may have changed the title, so it is set again here.
        updateTitle()
    }

    private fun updateTitle() {
        activity?.title = activity?.getString(R.string.rewards)
    }

    override fun onAuthenticationCompleted(user: User, type: AuthActionable.Type) {
        // Uses the user returned by authentication rather than re-reading userManager.
        handleGateVisibility(user)
    }

    override fun onAuthenticationCancel() {}

    companion object {
        const val TAG = "LoyaltyFragment"
        /**
         * Tab positions used by the adapter and accepted by newInstance(selectedIndex).
         */
        const val TAB_INDEX_REWARDS = 0
        const val TAB_INDEX_GIVEAWAYS = 1
        private const val EXTRA_SELECTED_INDEX = "extra:selected_index"

        fun newInstance(): LoyaltyFragment {
            return LoyaltyFragment()
        }

        /**
         * Stores the index under the key that onCreate reads when there is no saved state.
         */
        fun newInstance(selectedIndex: Int): LoyaltyFragment {
            val instance = LoyaltyFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_SELECTED_INDEX, selectedIndex)
            instance.arguments = args
            return instance
        }
    }
}
