/*
 * Carries the public fields of one hidden event: type, value, source and extra values. The extra
 * values are numbered from 1 but stored in a 0-based array. The copy constructor duplicates that
 * array, while the varargs constructor keeps the caller's array as given.
 */
package ch.srg.analytics;

import java.util.Arrays;

/**
 * Stream label
 * Id est,
 * type = event type, e.g. "hidden"
 * value = free
 * source = free
 * extraLabelValues...= extra values (start with is 1).
 */
public class HiddenEventLabels {
    public String type;
    public String value;
    public String source;
    public String[] extraValues;

    public HiddenEventLabels() {}

    public HiddenEventLabels(HiddenEventLabels labels) {
        this.type = labels.type;
        this.value = labels.value;
        this.source = labels.source;
        this.extraValues = labels.extraValues != null ? Arrays.copyOf(labels.extraValues, labels.extraValues.length) : null;
    }

    public HiddenEventLabels(String type, String value, String source, String... extraLabelValues) {
        this.type = type;
        this.value = value;
        this.source = source;
        this.extraValues = extraLabelValues;
    }

    /**
     * setExtraValue(3, v) on a null array creates length 3 and fills slot 2. On a length-1 array
     * it grows to length 3, and slot 1 stays null. A negative index fails with a runtime array
     * exception.
     */
    public void setExtraValue(int index, String value) {
        if (index == 0) {
            throw new IllegalArgumentException("Extra value array is 1 based");
        }

        if (extraValues == null) {
            extraValues = new String[index];
        }
        else if (extraValues.length < index) {
            extraValues = Arrays.copyOf(extraValues, index);
        }
        extraValues[index - 1] = value;
    }

}
