/*
 * Names the player's qualities, rates, states and errors as enums, and reads the page's texts back
 * into them through PlayerStrings, whose fields each mapper compares against in order.
 */
package app.player

import playback.PlayerStrings

/** The player page a VideoWebView loads. */
enum class VideoPlayerType { YOUTUBE, VK_VIDEO }

/** The site whose address the YouTube page names as its origin. */
enum class PlayerHost { VK, YOUTUBE }

enum class PlaybackQuality { UNKNOWN, SMALL, MEDIUM, LARGE, HD720, HD1080, HIGH_RES }

enum class PlaybackRate { UNKNOWN, RATE_0_25, RATE_0_5, RATE_0_75, RATE_1, RATE_1_25, RATE_1_5, RATE_1_75, RATE_2 }

enum class PlayerStateEvent { UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED }

/**
 * UNKNOWN is the fallback that each mapper below returns for a text it does not know.
 */
enum class PlayerErrorCode { UNKNOWN, INVALID_PARAMETER_IN_REQUEST, HTML_5_PLAYER, VIDEO_NOT_FOUND, VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER }

/** The page's texts read back into the player's values; a text the page never sends gives UNKNOWN. */
internal fun PlayerStrings.quality(text: String): PlaybackQuality = when (text) {
    // Branches are tried top to bottom, testing equality against the strings' fields, so if two
    // fields held the same text the first branch would win.
    qualitySmall -> PlaybackQuality.SMALL
    qualityMedium -> PlaybackQuality.MEDIUM
    qualityLarge -> PlaybackQuality.LARGE
    qualityHd720 -> PlaybackQuality.HD720
    qualityHd1080 -> PlaybackQuality.HD1080
    qualityHighres -> PlaybackQuality.HIGH_RES
    else -> PlaybackQuality.UNKNOWN
}

/**
 * The text is kept as an enum here; VideoWebView also parses the same text into a Float.
 */
internal fun PlayerStrings.rate(text: String): PlaybackRate = when (text) {
    playbackRate025 -> PlaybackRate.RATE_0_25
    playbackRate05 -> PlaybackRate.RATE_0_5
    playbackRate075 -> PlaybackRate.RATE_0_75
    playbackRate1 -> PlaybackRate.RATE_1
    playbackRate125 -> PlaybackRate.RATE_1_25
    playbackRate15 -> PlaybackRate.RATE_1_5
    playbackRate175 -> PlaybackRate.RATE_1_75
    playbackRate2 -> PlaybackRate.RATE_2
    else -> PlaybackRate.UNKNOWN
}

/**
 * VideoWebView picks the strings from its type, so they decide which page texts count as each
 * state.
 */
internal fun PlayerStrings.state(text: String): PlayerStateEvent = when (text) {
    stateUnstarted -> PlayerStateEvent.UNSTARTED
    stateEnded -> PlayerStateEvent.ENDED
    statePlaying -> PlayerStateEvent.PLAYING
    statePaused -> PlayerStateEvent.PAUSED
    stateBuffering -> PlayerStateEvent.BUFFERING
    stateCued -> PlayerStateEvent.VIDEO_CUED
    else -> PlayerStateEvent.UNKNOWN
}

internal fun PlayerStrings.error(text: String): PlayerErrorCode = when (text) {
    errorCode2 -> PlayerErrorCode.INVALID_PARAMETER_IN_REQUEST
    errorCode5 -> PlayerErrorCode.HTML_5_PLAYER
    errorCode100 -> PlayerErrorCode.VIDEO_NOT_FOUND
    // Two page codes map to the same value, so a listener cannot tell them apart.
    errorCode101, errorCode150 -> PlayerErrorCode.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
    else -> PlayerErrorCode.UNKNOWN
}
