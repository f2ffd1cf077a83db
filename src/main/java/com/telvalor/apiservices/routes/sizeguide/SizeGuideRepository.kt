package com.telvalor.apiservices.routes.sizeguide

import com.telvalor.apiservices.networking.ApiResult
import javax.inject.Singleton

/**
 * Acts as a proxy between the domain side and any data source
 * that will be out of the box android (like a database, network, etc)
 *
 * This module will be instantiated from a Dagger injection module as a singleton
 */
@Singleton
class SizeGuideRepository(private val dataSource: SizeGuideDataSource) {

    /**
     * Calls the domain service to fetch the Size Guide Information for a given slug
     * @param sizeGuideId - Size Guide ID to fetch information for
     * @return An [ApiResult] with success or an error
     */
    suspend fun getSizeGuideforSlug(sizeGuideId: String) = dataSource.getSizeGuideInfo(sizeGuideId)
}
