/*
 * Fetches a remote list of code and package-name pairs and reports to a Listener the codes whose
 * package is installed on the device. requestApplicationListService builds a Retrofit client, with
 * header logging when debug mode is on, and runs the request asynchronously. Its callback stores
 * the parsed list, and getApplicationCodes then reads the installed packages and keeps each entry
 * that isInstalled matches. The listener receives either the code list or a failure, whether from
 * an HTTP error, a network failure or an unreadable package list. setDebugMode only affects
 * requests built after it is called.
 */
package ch.srg.analytics.applicationstatistics;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import ch.srg.analytics.applicationstatistics.model.ApplicationData;
import ch.srg.analytics.applicationstatistics.requests.ApplicationListService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApplicationOverlapStatistics {

    private PackageManager packageManager;
    private Listener listener;
    private List<ApplicationData> applicationDataList;
    private List<PackageInfo> packageInfoList;
    /**
     * Read only when a request is built, so changing it does not touch a request already in
     * flight.
     */
    private boolean debugMode;

    public ApplicationOverlapStatistics(PackageManager packageManager, Listener listener) {
        this.packageManager = packageManager;
        this.listener = listener;
    }

    public void requestApplicationListService() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        if (debugMode) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // HEADERS level logs request and response headers but not bodies.
            logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            builder.addInterceptor(logging);
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://pastebin.com")
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        ApplicationListService service = retrofit.create(ApplicationListService.class);
        service.getApplicationDataList().enqueue(new Callback<List<ApplicationData>>() {
            @Override
            public void onResponse(Call<List<ApplicationData>> call, Response<List<ApplicationData>> response) {
                if (response.isSuccessful()) {
                    // Kept in a field because getApplicationCodes reads it; each successful
                    // response replaces the previous list.
                    applicationDataList = response.body();
                    ArrayList<String> codes = getApplicationCodes();
                    // A null list here means the installed packages could not be read at all.
                    if (codes != null) {
                        listener.onApplicationCodeListReady(codes);
                    } else {
                        listener.onApplicationCodeFailed();
                    }
                } else {
                    listener.onApplicationCodeFailed();
                }
            }

            @Override
            public void onFailure(Call<List<ApplicationData>> call, Throwable t) {
                listener.onApplicationCodeFailed();
            }
        });
    }

    private ArrayList<String> getApplicationCodes() {
        try {
            // Flag 0 asks for no extra package details, which is enough because only package names
            // are compared.
            packageInfoList = packageManager.getInstalledPackages(0);
        } catch (RuntimeException e) {
            Log.e("SRGAnalytics", "Unable to fetch package list", e);
            // If an earlier call already filled the list, that older list is reused instead of
            // reporting failure.
            if (packageInfoList == null) {
                return null;
            }
        }

        ArrayList<String> codes = new ArrayList<>();
        // Results follow the order of the remote list, and each matching entry adds its code, so
        // duplicate entries give duplicate codes.
        for (ApplicationData applicationData : applicationDataList) {
            if (isInstalled(applicationData.android)) {
                codes.add(applicationData.code);
            }
        }

        return codes;
    }

    private boolean isInstalled(String packageId) {
        // Linear scan over all installed packages for each entry, so the cost is entries times
        // packages.
        for (PackageInfo packageInfo : packageInfoList) {
            if (TextUtils.equals(packageId, packageInfo.applicationInfo.packageName)) {
                return true;
            }
        }

        return false;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * Retrofit on Android delivers these callbacks on the main thread by default.
     */
    public interface Listener {
        void onApplicationCodeListReady(List<String> ids);

        void onApplicationCodeFailed();
    }
}
