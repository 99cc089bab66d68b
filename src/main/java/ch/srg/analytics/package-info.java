/**
 * Marks the whole ch.srg.analytics package as deprecated.
 */
@Deprecated
package ch.srg.analytics;
