package ch.srg.srgplayer.common.model

/**
 * The channels of a TV guide, in display order, with the programs of each one, by channel urn.
 */
data class PlayProgramGuide(
    val channels: List<PlayChannel>,
    private val programs: Map<String, List<PlayProgram>> = emptyMap()
) {

    fun hasChannels(): Boolean = channels.isNotEmpty()

    /**
     * Null when the guide has no entry for the channel.
     */
    fun getProgramsForChannel(channelUrn: String): List<PlayProgram>? = programs[channelUrn]

    /**
     * Also true when there are no programs at all, even if the guide has channels.
     */
    fun isProgramEmpty(): Boolean = programs.values.all { it.isEmpty() }
}
