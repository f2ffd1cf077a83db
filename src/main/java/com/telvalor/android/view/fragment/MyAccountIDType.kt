/*
 * Account ID kinds, each carrying the string resource used as its tab label.
 */
package com.telvalor.android.view.fragment

import androidx.annotation.StringRes
import com.pellavio.android.R

enum class MyAccountIDType(@StringRes val title: Int) {
    EMPLOYEE(R.string.employee_id_title),
    UO_REWARDS(R.string.urban_id),
    UO_MEMBERSHIP(R.string.membershipID_title)
}
