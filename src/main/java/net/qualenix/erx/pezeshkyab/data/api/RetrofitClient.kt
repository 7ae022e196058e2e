/*
 * Builds one shared Retrofit service for the doctor and drug endpoints and provides Compose UI
 * that pages through doctors. getApiService creates the service on its first call, with Moshi for
 * JSON and an OkHttp client that runs AuthInterceptor and then basic logging. UserList passes the
 * view model's doctor flow to UserInfoList. UserInfoList collects that flow into lazy paging items
 * and draws each loaded doctor as an EmployeeItem card; tapping a card shows a toast with the
 * doctor's DrNu. handlePagingResult reports whether paged explore items loaded without error.
 */
package net.qualenix.erx.pezeshkyab.data.api

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import kotlinx.coroutines.flow.Flow
import net.qualenix.erx.pezeshkyab.data.ExploreModel
import net.qualenix.erx.pezeshkyab.data.api.model.Doctor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitClient {
    /**
     * Holds the service once it is built. getApiService checks isInitialized before reading it,
     * because reading it unset throws.
     */
    private lateinit var apiService: RetrofitService

    fun getApiService(context: Context): RetrofitService {
        // Only the first call builds the client, so the Context passed then is the one
        // AuthInterceptor keeps. Contexts passed on later calls are ignored.
        if (!::apiService.isInitialized) {
            apiService = Retrofit.Builder()
                .baseUrl(ApiConstants.BASE_URL)
                .addConverterFactory(MoshiConverterFactory.create())
                .client(getOkHttpClient(context))
                .build()
                .create(RetrofitService::class.java)
        }

        return apiService
    }

    private fun getLoggingIntercepter(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // BASIC logs the request line plus the response code, size and timing, but no headers or
        // bodies.
        logging.level = HttpLoggingInterceptor.Level.BASIC
        return logging
    }

    /**
     * Interceptors run in the order they are added, so the logger sees each request after
     * AuthInterceptor has handled it.
     */
    private fun getOkHttpClient(context: Context): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(context))
            .addInterceptor(getLoggingIntercepter())
            .build()
    }
}

@Composable
fun UserList(
    modifier: Modifier = Modifier,
    viewModel: EmployeeViewModel,
    context: Context

) {

    UserInfoList(
        modifier = modifier,
        userList = viewModel.users,
        context = context
    )
}
@Composable
fun UserInfoList(
    modifier: Modifier = Modifier,
    userList: Flow<PagingData<Doctor>>,
    context: Context
) {
    // Subscribing here makes the paging library load further pages as the LazyColumn scrolls
    // toward the end of the loaded items.
    val doctors = userList.collectAsLazyPagingItems()
    LazyColumn {
        items(
            items = doctors,
        ) {
            // A null entry means the item at that position is not loaded yet, and nothing is drawn
            // in its slot.
            if (it != null) {
                // onClick takes no arguments, so the it inside the click lambda still refers to
                // this row's doctor, and its DrNu is shown.
                EmployeeItem(doctor = it, onClick = {

                    Toast.makeText(context, it.DrNu, Toast.LENGTH_SHORT)
                        .show()
                })
            }
        }

        if (doctors.loadState.refresh is LoadState.Loading
            || doctors.loadState.append is LoadState.Loading) { /* Loading */
        }

        if (doctors.loadState.append is LoadState.Error) { /* Error */
        }
    }
}

@Composable
fun handlePagingResult(
    exploreItems: LazyPagingItems<ExploreModel>
): Boolean {
    // Picks the first error in the order refresh, prepend, append. If none of the three is an
    // Error, it yields null.
    val error = when {
        exploreItems.loadState.refresh is LoadState.Error -> exploreItems.loadState.refresh as LoadState.Error
        exploreItems.loadState.prepend is LoadState.Error -> exploreItems.loadState.prepend as LoadState.Error
        exploreItems.loadState.append is LoadState.Error -> exploreItems.loadState.append as LoadState.Error
        else -> null
    }
    // True only when loading has finished without error and at least one item is present
    return exploreItems.loadState.refresh !is LoadState.Loading
            && error == null
            && exploreItems.itemCount >= 1
}

@Composable
fun EmployeeItem(doctor: Doctor, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .padding(5.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(15.dp),
        elevation = 12.dp
    ) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(color = MaterialTheme.colors.surface),
            verticalAlignment = Alignment.Top,
        ) {
            // Gives the photo a 130dp square area with a rounded, translucent surface-colored
            // background.
            Surface(
                modifier = Modifier.size(130.dp),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colors.surface.copy(alpha = 0.2f)) {
                employeePhoto()
            }
            // align centers the whole column vertically beside the photo. Arrangement.Top stacks
            // the name and job title from the top inside it.
            Column(modifier = Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
                // Joins the first and last names with one space. The result is bold, 22sp and
                // black.
                Text(text = doctor.FirstName + " " + doctor.LastName,
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(
                        fontSize = 22.sp
                    )
                )
                // Medium alpha dims the job title below the name. It keeps to one ellipsized line,
                // with 25dp of end padding.
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                    Text(
                        text = doctor.JobTitle,
                        modifier = Modifier.padding(end = 25.dp),
                        style = MaterialTheme.typography.body2,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
