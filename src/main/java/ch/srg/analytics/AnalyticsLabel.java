/*
 * Keeps two independent name-to-value label maps, one per backend, filled with chained put calls
 * because each put returns the same object. The getters hand out the internal maps themselves.
 */
package ch.srg.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Allow to add labels value
 */
public final class AnalyticsLabel {
        private final Map<String,String> tagCommander;

        private final Map<String,String> comScore;

        public AnalyticsLabel() {
                this.tagCommander = new HashMap<>();
                this.comScore= new HashMap<>();
        }

        /**
         * Both inputs are copied, so later changes to the caller's maps don't reach this object; a
         * null map throws NullPointerException from the HashMap copy constructor.
         */
        public AnalyticsLabel(Map<String, String> tagCommander, Map<String, String> comScore) {
                this.tagCommander = new HashMap<>(tagCommander);
                this.comScore= new HashMap<>(comScore);
        }

        public AnalyticsLabel putTagCommander(String name, String value) {
                tagCommander.put(name, value);
                return this;
        }

        public AnalyticsLabel putComScore(String name, String value) {
                comScore.put(name, value);
                return this;
        }

        public Map<String, String> getComScore() {
                return comScore;
        }

        public Map<String, String> getTagCommander() {
                return tagCommander;
        }
}
