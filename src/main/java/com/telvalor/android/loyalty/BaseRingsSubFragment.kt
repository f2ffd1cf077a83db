package com.telvalor.android.loyalty

import com.telvalor.android.base.BaseFragment

/**
 * Base of the screens opened from the rewards tab, such as a giveaway's details.
 */
abstract class BaseRingsSubFragment : BaseFragment()
