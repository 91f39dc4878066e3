/*
 * Retrofit interface whose one call posts an EventContainer as the request body to the relative
 * path event, returning a Call that has not run yet.
 */
package com.brirarel.analytics.network

import com.brirarel.analytics.model.EventContainer
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AnalyticsService {
  @POST("event")
  fun uploadEvent(@Body event: EventContainer): Call<ResponseBody>
}
