/*
 * Collects customer attributes for Tealium events from the current user, the API token, membership
 * status, the cart helper and the system properties. Each call reads every source afresh and
 * returns one map with fixed keys. Absent values become null entries rather than missing keys.
 * Cart count and channel always carry a value.
 */
package com.telvalor.android.domain.analytics.tealium

import com.telvalor.android.analytics.tealium.TealiumEventArgument
import com.telvalor.android.data.helper.CartHelper
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.MembershipManager
import com.telvalor.android.utility.UserManager

class GetTealiumEventUser(
    private val apiManager: ApiManager,
    private val userManager: UserManager,
    private val membershipManager: MembershipManager,
    private val cartHelper: CartHelper
) {

    operator fun invoke(): Map<String, TealiumEventArgument?> {
        // User and token are each read once per call, so all entries built from them come from the
        // same snapshot. With no user and no token, the customer id, employee id, auth and session
        // entries are null.
        val user = userManager.getUser()
        val apiToken = apiManager.getToken()
        // customer_auth_state and customer_auth both carry the token scope, so they are always
        // equal. customer_session carries the token tracer instead.
        return mapOf(
            ID
                to user?.userProfile?.id?.let { TealiumEventArgument.String(it) },
            EMPLOYEE_ID
                to user?.userProfile?.employee?.employeeId?.let { TealiumEventArgument.String(it) },
            AUTHENTICATION_STATE
                to apiToken?.scope?.let { TealiumEventArgument.String(it) },
            AUTHENTICATION
                to apiToken?.scope?.let { TealiumEventArgument.String(it) },
            SESSION
                to apiToken?.tracer?.let { TealiumEventArgument.String(it) },
            MEMBERSHIP_STATE
                to membershipManager.getMembershipStatus().targetingRule?.let {
                    TealiumEventArgument.String(
                        it
                    )
                },
            CART_COUNT
                to TealiumEventArgument.Integer(cartHelper.lastKnownCartCount),
            DEVICE to System.getProperty("http.agent", DEVICE_LITERAL)?.let {
                TealiumEventArgument.String(it)
            },
            CHANNEL
                to TealiumEventArgument.String(CHANNEL_LITERAL)
        )
    }

    companion object {
        private const val ID = "customer_id"
        private const val EMPLOYEE_ID = "customer_employee_id"
        private const val AUTHENTICATION_STATE = "customer_auth_state"
        private const val AUTHENTICATION = "customer_auth"
        private const val SESSION = "customer_session"
        private const val MEMBERSHIP_STATE = "membership_status"
        private const val CART_COUNT = "cart_count"
        private const val DEVICE = "customer_device"
        private const val DEVICE_LITERAL = "Android"
        private const val CHANNEL = "customer_channel"
        private const val CHANNEL_LITERAL = "android"
    }
}
