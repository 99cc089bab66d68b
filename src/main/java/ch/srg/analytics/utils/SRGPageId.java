package ch.srg.analytics.utils;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Builds the parts of a comScore page id: the page name is category + "." + normalized title, the
 * category being the normalized levels joined with ".".
 * <p>
 * Example: title "Vidéo à la une!" with levels "Home", "Vidéo" gives srg_title "Vidéo à la une!",
 * srg_n1 "home", srg_n2 "video" and the page name "home.video.video-a-la-une".
 */
public final class SRGPageId {
    /**
     * Category of a page without levels, the same value the delegate writes to srg_n1.
     */
    private static final String DEFAULT_CATEGORY = "app";
    /**
     * Levels past the tenth are dropped, as they are from the srg_nX labels.
     */
    private static final int MAX_LEVELS = 10;
    private static final char LEVEL_SEPARATOR = '.';
    private static final char WORD_SEPARATOR = '-';

    /**
     * After NFD an accented letter is the base letter plus combining marks, e.g. é is e followed
     * by U+0301.
     */
    private static final Pattern COMBINING_MARKS = Pattern.compile("\\p{M}+");
    /**
     * Everything that is not a lower case letter or a digit; a run of such characters becomes one
     * separator, so ids never hold "." (the level separator) nor spaces.
     */
    private static final Pattern NOT_ID_CHARACTERS = Pattern.compile("[^a-z0-9]+");
    /**
     * Java's \s misses the no-break spaces, so they are listed too.
     */
    private static final Pattern WHITESPACES = Pattern.compile("[\\s\\u00A0\\u2007\\u202F]+");
    private static final Pattern CONTROL_CHARACTERS = Pattern.compile("\\p{Cntrl}");

    private SRGPageId() {
    }

    /**
     * Cleans a title for display in srg_title: surrounding whitespace removed, any run of
     * whitespace (line breaks and no-break spaces included) made one space, other control
     * characters removed. Case and accents are kept, e.g. "  Vidéo\n à  la une " gives
     * "Vidéo à la une". A blank title gives "".
     */
    public static String normalizeTitle(String title) {
        if (title == null) {
            return "";
        }
        // Whitespace is replaced before control characters are removed. "\n" is both, so "a\nb"
        // gives "a b" rather than "ab".
        String spaced = WHITESPACES.matcher(title).replaceAll(" ");
        // The trim comes last because removing control characters can leave spaces at either end.
        return CONTROL_CHARACTERS.matcher(spaced).replaceAll("").trim();
    }

    /**
     * Turns a title or a level into an id part: accents removed (é gives e), ß, æ and œ spelled ss,
     * ae and oe, lower case, every run of other characters than a-z and 0-9 made one "-", and no
     * "-" at either end. "Vidéo à la une!" gives "video-a-la-une", "Channel 1" gives
     * "channel-1"; a null value or one without letters nor digits gives "".
     */
    public static String normalize(String value) {
        if (value == null) {
            return "";
        }
        // NFD comes first so the accents become separate marks. A composed é would otherwise turn
        // into "-".
        String decomposed = Normalizer.normalize(value, Normalizer.Form.NFD);
        // ß, æ and œ have no NFD decomposition, so they are spelled out. This runs after
        // lower-casing, so Æ and Œ are covered as well.
        String lowerCase = COMBINING_MARKS.matcher(decomposed).replaceAll("").toLowerCase(Locale.ROOT)
                .replace("ß", "ss")
                .replace("æ", "ae")
                .replace("œ", "oe");
        String separated = NOT_ID_CHARACTERS.matcher(lowerCase).replaceAll(String.valueOf(WORD_SEPARATOR));

        int start = 0;
        int end = separated.length();
        // A run of separators is already one "-", so "!!" gives "-", which the trimming turns into
        // "".
        while (start < end && separated.charAt(start) == WORD_SEPARATOR) {
            start++;
        }
        while (end > start && separated.charAt(end - 1) == WORD_SEPARATOR) {
            end--;
        }
        return separated.substring(start, end);
    }

    /**
     * The normalized levels joined with ".", the same ones, in the same order, as the srg_nX
     * labels: levels that normalize to "" are skipped and levels past the tenth dropped. Without
     * any level left the category is "app". ["Home", "", "Vidéo"] gives "home.video".
     */
    public static String getCategory(String[] levels) {
        StringBuilder category = new StringBuilder();
        if (levels != null) {
            // The cap counts raw positions, skipped levels included. With 11 levels and an empty
            // second one, levels 1 and 3 to 10 are kept.
            for (int i = 0; i < levels.length && i < MAX_LEVELS; i++) {
                String level = normalize(levels[i]);
                if (level.isEmpty()) {
                    continue;
                }
                if (category.length() > 0) {
                    category.append(LEVEL_SEPARATOR);
                }
                category.append(level);
            }
        }
        return category.length() > 0 ? category.toString() : DEFAULT_CATEGORY;
    }
}
