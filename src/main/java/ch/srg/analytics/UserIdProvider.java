/*
 * Supplies the user id source given to TagCommanderDelegate when SRGAnalytics is built.
 */
package ch.srg.analytics;

public interface UserIdProvider {

    String getUserId_2();
}
