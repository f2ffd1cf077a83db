package com.telvalor.android.extensions

import com.telvalor.android.data.helper.ShopHelper

/**
 * The same lookup as [ShopHelper.contentfulLocalization], for callers that pass the shop helper as
 * an argument: the localized value for [fieldUid] in [type], with [args] filled into its
 * placeholders, or [fieldUid] itself when there is no value.
 */
fun contentfulLocalization(
        shopHelper: ShopHelper,
        fieldUid: String,
        type: LocalizationType = LocalizationType.SHARED,
        vararg args: String,
): String = shopHelper.contentfulLocalization(fieldUid, type, *args)
