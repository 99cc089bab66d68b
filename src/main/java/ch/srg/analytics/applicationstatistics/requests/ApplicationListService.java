/*
 * Retrofit interface with one GET call returning the code and package-name entries, parsed by
 * Gson.
 */
package ch.srg.analytics.applicationstatistics.requests;

import ch.srg.analytics.applicationstatistics.model.ApplicationData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApplicationListService {

    @GET("raw/RnZYEWCA")
    Call<List<ApplicationData>> getApplicationDataList();
}
