package com.telvalor.android.local.audienceStudio

class LocalAudienceStudioDataSource(
    private val localAudienceStudioEventDao: LocalAudienceStudioEventDao,
    private val localAudienceStudioEventQueryDao: LocalAudienceStudioEventQueryDao
) : LocalAudienceStudioDataSourceable {
    /**
     * The returned Flow emits the full event table again whenever Room sees that table change.
     */
    override fun get() = localAudienceStudioEventDao.get()
    override fun getQueriesById(id: Long) = localAudienceStudioEventQueryDao.getById(id)
    /**
     * Returns the row id that Room generated for the inserted event.
     */
    override suspend fun insert(audienceStudioEvent: LocalAudienceStudioEvent) = localAudienceStudioEventDao.insert(audienceStudioEvent)
    override suspend fun insert(audienceStudioEvents: List<LocalAudienceStudioEvent>) = localAudienceStudioEventDao.insert(audienceStudioEvents)
    /**
     * Query rows get their own generated ids. No event id is assigned here.
     */
    override suspend fun insertQueries(audienceStudioEventQueries: List<LocalAudienceStudioEventQuery>) = localAudienceStudioEventQueryDao.insert(audienceStudioEventQueries)
    override suspend fun delete(audienceStudioEvent: LocalAudienceStudioEvent) = localAudienceStudioEventDao.delete(audienceStudioEvent)
    /**
     * Deletes query rows whose own primary key equals id. This matches the lookup in
     * getQueriesById.
     */
    override suspend fun deleteQueriesById(id: Long) = localAudienceStudioEventQueryDao.deleteById(id)
}
