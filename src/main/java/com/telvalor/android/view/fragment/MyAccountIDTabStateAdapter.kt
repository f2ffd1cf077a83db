/*
 * Supplies one page per entry of items, in list order, choosing the fragment class from the ID
 * type.
 */
package com.telvalor.android.view.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyAccountIDTabStateAdapter(
    fragment: Fragment,
    val items: List<MyAccountIDType>,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        // The when covers every enum constant, so adding a constant requires a new branch here.
        val type = items[position]

        // Return a NEW fragment instance in createFragment(int)
        return when (type) {
            MyAccountIDType.EMPLOYEE -> IdEmployeeFragment()
            MyAccountIDType.UO_REWARDS -> IdFragment()
            MyAccountIDType.UO_MEMBERSHIP -> MembershipIDFragment()
        }
    }
}
