/*
 * Gson-mapped entry pairing a code with a package name to match.
 */
package ch.srg.analytics.applicationstatistics.model;

public class ApplicationData {
    public String code;
    public String android;
}
