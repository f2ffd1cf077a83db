/*
 * Models user-generated content as kotlinx-serializable data: a handle, one media item and a list
 * of products, with every field nullable and defaulting to null, so input that lacks a key still
 * decodes.
 */
package com.telvalor.apiservices.routes.productcontent.models

import kotlinx.serialization.Serializable

@Serializable
data class UserGeneratedContent(
    val instagramUserHandle: String? = null,
    val media: Media? = null,
    val products: List<Product>? = null,
) {
    @Serializable
    data class Media(
        val url: String? = null,
        val height: Int? = null,
        val width: Int? = null,
    )

    /**
     * Each product has an id, an image, a title, a link, and an x and y value, which are doubles.
     */
    @Serializable
    data class Product(
        val id: Int? = null,
        val imageUrl: String? = null,
        val title: String? = null,
        val url: String? = null,
        val x: Double? = null,
        val y: Double? = null,
    )
}
