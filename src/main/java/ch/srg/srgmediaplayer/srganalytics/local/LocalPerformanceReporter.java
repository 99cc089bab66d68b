/*
 * Keeps performance reports in memory until they can be sent. store and unStore add and remove
 * reports, hasPendingReports tells whether any remain, and process sends a snapshot of the set
 * through PerformanceReportService, dropping each report the server accepts. The set is ordered by
 * object identity, not by equals, so one instance is stored once while two equal but distinct
 * reports are both kept.
 */
package ch.srg.srgmediaplayer.srganalytics.local;

import android.content.Context;
import android.util.Log;

import ch.srg.srgmediaplayer.srganalytics.PerformanceReport;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReportService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListSet;

import retrofit2.HttpException;

public class LocalPerformanceReporter {
    private static final String TAG = "LocalReporter";
    /**
     * Keyed by instance, not by equals. Each report whose identity hash ties with another gets a
     * fixed sequence number here.
     */
    private final Map<PerformanceReport, Long> tieBreakIds = new IdentityHashMap<>();
    private long nextTieBreakId;
    private final ConcurrentSkipListSet<PerformanceReport> performanceReportSet = new ConcurrentSkipListSet<>(new Comparator<PerformanceReport>() {
        @Override
        public int compare(PerformanceReport performanceReport, PerformanceReport otherReport) {
            if (performanceReport == otherReport) {
                return 0;
            }
            // Orders first by identity hash and falls back to the tie-break ids only when two
            // different instances share one. For example, hashes 7 and 7 with ids 0 and 1 give -1,
            // so distinct instances never compare as equal.
            int result = Integer.compare(System.identityHashCode(performanceReport), System.identityHashCode(otherReport));
            return result != 0 ? result : Long.compare(tieBreakId(performanceReport), tieBreakId(otherReport));
        }
    });
    private final PerformanceReportService performanceReportService;

    /**
     * Synchronized because the comparator can run from several threads on the concurrent set. The
     * first lookup of an instance takes the next counter value and later lookups return that same
     * value, which keeps the ordering stable.
     */
    private synchronized long tieBreakId(PerformanceReport report) {
        Long id = tieBreakIds.get(report);
        if (id == null) {
            id = nextTieBreakId++;
            tieBreakIds.put(report, id);
        }
        return id;
    }

    public LocalPerformanceReporter(Context context, PerformanceReportService performanceReportService) {
        this.performanceReportService = performanceReportService;
    }

    public boolean store(PerformanceReport performanceReport) {
        return performanceReportSet.add(performanceReport);
    }

    public boolean unStore(PerformanceReport performanceReport) {
        return performanceReportSet.remove(performanceReport);
    }

    public void process() {
        // Works on a fixed copy, so reports stored while sending wait for the next call.
        List<PerformanceReport> currentList = new ArrayList<>(performanceReportSet);
        // An IOException or HttpException on any report ends the whole pass, leaving that report
        // and all later ones stored.
        try {
            for (PerformanceReport performanceReport : currentList) {
                // execute() blocks on the network, so process must run off the main thread. A
                // response that is not successful leaves the report stored for a later pass.
                if (performanceReportService.sendPerformance(performanceReport).execute().isSuccessful()) {
                    Log.d(TAG, "Successfully sent local report for " + performanceReport.urn);
                    unStore(performanceReport);
                }
            }
        } catch (IOException | HttpException ie) {
            Log.w(TAG, "Cannot process report", ie);
        }
    }

    public boolean hasPendingReports() {
        return !performanceReportSet.isEmpty();
    }
}
