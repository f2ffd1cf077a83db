package com.telvalor.android.view.fragment

/**
 * Base of the gateway pages that show the details of one Contentful entry rather than a
 * navigation item; subclasses supply the entry's modules and title.
 */
abstract class ContentfulDetailFragment : ContentfulGatewayFragment()
