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
     * Each query row carries the id of its event, which the caller sets; a second value for the
     * same key of an event replaces the first.
     */
    override suspend fun insertQueries(audienceStudioEventQueries: List<LocalAudienceStudioEventQuery>) = localAudienceStudioEventQueryDao.insert(audienceStudioEventQueries)
    override suspend fun delete(audienceStudioEvent: LocalAudienceStudioEvent) = localAudienceStudioEventDao.delete(audienceStudioEvent)
    /**
     * Deletes the query rows of the event whose id is given. This matches the lookup in
     * getQueriesById.
     */
    override suspend fun deleteQueriesById(id: Long) = localAudienceStudioEventQueryDao.deleteById(id)
}
