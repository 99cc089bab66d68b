/*
 * Describes one onboarding page as six resource ids and colour ints, serializable together with
 * its onboarding. Equality and the hash cover all six values, so two separately built pages with
 * the same resources compare equal.
 */
package ch.srg.srgplayer.data.onboarding

import java.io.Serializable

/**
 * Descriptor for the onboarding pages.
 */
class OnboardingPage(
        val titleText: Int,
        val descriptionText: Int,
        val bgColor: Int,
        val textColor: Int,
        val contentIconRes: Int,
        val bottomBarIconRes: Int) : Serializable {

    override fun toString(): String {
        return "OnboardingPage{" +
                "titleText=" + titleText +
                ", descriptionText=" + descriptionText +
                ", bgColor=" + bgColor +
                ", textColor=" + textColor +
                ", contentIconRes=" + contentIconRes +
                ", bottomBarIconRes=" + bottomBarIconRes +
                '}'
    }

    override fun equals(o: Any?): Boolean {
        if (this === o)
            return true
        // Comparing javaClass instead of using an is check means a subclass instance never equals
        // a plain OnboardingPage, which keeps equals symmetric.
        if (o == null || this.javaClass != o.javaClass)
            return false
        val that = o as OnboardingPage
        return titleText == that.titleText && descriptionText == that.descriptionText && bgColor == that.bgColor && textColor == that.textColor &&
                contentIconRes == that.contentIconRes && bottomBarIconRes == that.bottomBarIconRes
    }

    override fun hashCode(): Int {
        // Folds the six fields in declaration order with the multiplier 31, and Int overflow wraps
        // silently; with every field 1 the steps give 32, 993, 30784, 954305 and finally 29583456.
        var result = titleText
        result = 31 * result + descriptionText
        result = 31 * result + bgColor
        result = 31 * result + textColor
        result = 31 * result + contentIconRes
        result = 31 * result + bottomBarIconRes
        return result
    }
}
