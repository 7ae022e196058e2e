/*
 * Exposes lists read from DestinationsLocalDataSource and builds paged doctor search results over
 * the network. The list properties are read once, when the repository is constructed.
 * getDestination searches the data source's list again on each call. Search results come from
 * UserSource pages wrapped in a Pager.
 */
package net.qualenix.erx.pezeshkyab.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.qualenix.erx.pezeshkyab.data.api.UserSource
import net.qualenix.erx.pezeshkyab.data.api.model.Doctor

class DestinationsRepository @Inject constructor(
    private val destinationsLocalDataSource: DestinationsLocalDataSource,
    @ApplicationContext private val context: Context
) {

    /**
     * Get the list of destinations.
     */
    val destinations = destinationsLocalDataSource.craneDestinations
    val hotels = destinationsLocalDataSource.craneHotels
    val restaurants = destinationsLocalDataSource.craneRestaurants
    val doctors = destinationsLocalDataSource.craneDoctors
    val drugs = destinationsLocalDataSource.craneDrugs
    val drugstores = destinationsLocalDataSource.craneDrugstores

    /**
     * Returns the destination whose city name equals [cityName], or null if there is none.
     */
    fun getDestination(cityName: String): ExploreModel? =
        destinationsLocalDataSource.craneDestinations.find { it.city.name == cityName }

    /**
     * Each call builds a new Pager whose factory makes a fresh UserSource on every refresh. With
     * pages of 10 and maxSize 30, at most three pages stay in memory.
     */
    fun getSearchResults(query: String): LiveData<PagingData<Doctor>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            enablePlaceholders = false,
            maxSize = 30
        ),
        pagingSourceFactory = { UserSource(query, 0, 0, context)}
    ).liveData

}
