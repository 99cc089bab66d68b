package ch.srg.srgmediaplayer.srganalytics;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The performance report service
 */
public interface PerformanceReportService {

    /**
     * Send the performance report. No result is received.
     */
    @POST("report")
    Call<Void> sendPerformance(@Body PerformanceReport performanceReport);
}
