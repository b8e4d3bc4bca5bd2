package app.network

import api.FaxApi
import api.UploadApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import domain.FaxRepository
import dravirio.dao.FaxDocumentDao
import javax.inject.Singleton
import repository.FaxRepositoryImpl

/** The fax gateway's client (base URL from the fax.api.baseUrl setting) and the fax repository. */
@Module
@InstallIn(SingletonComponent::class)
object FaxNetworkModule {

    @Provides
    @Singleton
    fun provideFaxRepository(dao: FaxDocumentDao): FaxRepository = FaxRepositoryImpl(dao, FaxApi(), UploadApi())
}
