/*
 * Declares the texts a player page uses, all as read-only strings: eight playback rates, five
 * error codes, six qualities and six states. Each implementation has to supply all 25 values, so
 * adding a property here makes every implementation give one too.
 */
package playback

/**
 * The texts a video player's page reports for its playback rates, error codes, qualities and states; each
 * provider's page has its own (app.player.UpperCasePlayerStrings for YouTube, LowerCasePlayerStrings for VK).
 */
interface PlayerStrings {
    val playbackRate025: String
    val playbackRate05: String
    val playbackRate075: String
    val playbackRate1: String
    val playbackRate125: String
    val playbackRate15: String
    val playbackRate175: String
    val playbackRate2: String
    val errorCode2: String
    val errorCode5: String
    val errorCode100: String
    val errorCode101: String
    val errorCode150: String
    val qualitySmall: String
    val qualityMedium: String
    val qualityLarge: String
    val qualityHd720: String
    val qualityHd1080: String
    val qualityHighres: String
    val stateUnstarted: String
    val stateEnded: String
    val statePlaying: String
    val statePaused: String
    val stateBuffering: String
    val stateCued: String
}
