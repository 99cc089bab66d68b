package ch.srg.srgplayer.common.data.pac

/**
 * Kinds of page, as named by a page's type and by a section link's target type.
 */
enum class PageType {
    CUSTOM_PAGE,
    DETAIL_PAGE,
    MICRO_PAGE
}
