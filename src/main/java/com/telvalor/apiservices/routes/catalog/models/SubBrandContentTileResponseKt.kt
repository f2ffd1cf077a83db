/*
 * Collects the campaign info records attached to a content tile, looking at the tile's own
 * analytics and at each nested part that can carry analytics. Those parts are a single image,
 * image grids, carousels, peeking carousels, category info and category grid entries, editorial
 * blocks and push-permission blocks. Any missing part or missing campaign info is skipped.
 * Duplicates are kept.
 */
package com.telvalor.apiservices.routes.catalog.models

/**
 * The result follows the order of the checks below, with tile-level info first and push permission
 * last. It is a fresh list that is empty when nothing carries campaign info.
 */
fun SubBrandContentTileResponse.Tile.findAllDyCampaignInfos(): List<SubBrandContentTileResponse.Tile.Analytics.CampaignInfo> {
    val dyCampaignInfoList = mutableListOf<SubBrandContentTileResponse.Tile.Analytics.CampaignInfo>()
    this.let {

        this.analytics?.campaignInfo?.let { campaignInfo ->
            dyCampaignInfoList.add(campaignInfo)
        }
        this.image?.let { tileImage ->
            tileImage.analytics?.campaignInfo?.let { campaignInfo ->
                dyCampaignInfoList.add(campaignInfo)
            }
        }
        // The grid, carousel and peeking-carousel blocks each add one entry per image that has
        // campaign info, in list order. A null images list adds nothing.
        this.imageGrid?.let { tileImageGrid ->
            tileImageGrid.images?.forEach { tileImage ->
                tileImage.analytics?.campaignInfo?.let { campaignInfo ->
                    dyCampaignInfoList.add(campaignInfo)
                }
            }
        }
        this.carousel?.let { tileImageCarousel ->
            tileImageCarousel.images?.forEach { tileImage ->
                tileImage.analytics?.campaignInfo?.let { campaignInfo ->
                    dyCampaignInfoList.add(campaignInfo)
                }
            }
        }
        this.peekingCarousel?.let { tileImageCarousel ->
            tileImageCarousel.images?.forEach { tileImage ->
                tileImage.analytics?.campaignInfo?.let { campaignInfo ->
                    dyCampaignInfoList.add(campaignInfo)
                }
            }
        }
        this.categoryInfo?.let { categoryInfo ->
            categoryInfo.image?.analytics?.campaignInfo?.let { campaignInfo ->
                dyCampaignInfoList.add(campaignInfo)
            }
        }
        // Only category entries whose image has analytics with campaign info add an entry.
        // Categories without an image are passed over.
        this.categoryGrid?.let { categoryGrid ->
            categoryGrid.categories?.forEach { tileCategory ->
                tileCategory.image?.analytics?.campaignInfo?.let { campaignInfo ->
                    dyCampaignInfoList.add(campaignInfo)
                }
            }
        }
        this.editorial?.analytics?.campaignInfo?.let { campaignInfo ->
            dyCampaignInfoList.add(campaignInfo)
        }
        this.pushPermission?.analytics?.campaignInfo?.let { campaignInfo ->
            dyCampaignInfoList.add(campaignInfo)
        }
    }

    return dyCampaignInfoList
}
