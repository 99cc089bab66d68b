package ch.srg.srgplayer.common.dataprovider

/**
 * Loading state of data that can be shown while it refreshes: [Loading] may already carry the data
 * known so far.
 */
sealed class Response<out T> {
    data class Success<out T>(val data: T) : Response<T>()

    data class Loading<out T>(val data: T? = null) : Response<T>()

    /**
     * Error carries no data, so through Nothing it fits a Response of any type.
     */
    data class Error(val throwable: Throwable) : Response<Nothing>()
}
