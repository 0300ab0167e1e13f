/*
 * Supplies the second fixed set of player labels as a stateless singleton. Playback rates come
 * back as decimal strings, error codes as their numbers in text, quality levels as lower-case
 * names and states as upper-case words. Every getter returns a non-empty literal, unlike
 * LowerCasePlayerStrings, and the two sets differ in case and in form for the same getter.
 */
package app.player;

import playback.PlayerStrings;

public final class UpperCasePlayerStrings implements PlayerStrings {
    /**
     * Shared instance; the class has no other fields, so one object serves every caller.
     */
    public static final UpperCasePlayerStrings INSTANCE = new UpperCasePlayerStrings();

    // playback.PlayerStrings
    @Override   public final String getPlaybackRate025() {
        // Rates have no trailing zeros: "0.25", "0.5", "1", "2" rather than "0.50" or "1.0", so
        // any caller that matches them as text must use the same form.
        return "0.25";
    }

    @Override   public final String getPlaybackRate15() {
        return "1.5";
    }

    @Override   public final String getPlaybackRate075() {
        return "0.75";
    }

    @Override   public final String getPlaybackRate125() {
        return "1.25";
    }

    @Override   public final String getPlaybackRate175() {
        return "1.75";
    }

    @Override   public final String getPlaybackRate05() {
        return "0.5";
    }

    @Override   public final String getPlaybackRate2() {
        return "2";
    }

    /**
     * Error-code getters return the code as text; for example, getErrorCode101 gives "101".
     */
    @Override   public final String getErrorCode101() {
        return "101";
    }

    @Override   public final String getErrorCode2() {
        return "2";
    }

    /**
     * Quality names are lower-case with no separator, as in "hd720" and "hd1080".
     */
    @Override   public final String getQualitySmall() {
        return "small";
    }

    @Override   public final String getErrorCode100() {
        return "100";
    }

    @Override   public final String getErrorCode5() {
        return "5";
    }

    @Override   public final String getQualityLarge() {
        return "large";
    }

    @Override   public final String getQualityHd1080() {
        return "hd1080";
    }

    @Override   public final String getQualityMedium() {
        return "medium";
    }

    @Override   public final String getErrorCode150() {
        return "150";
    }

    @Override   public final String getPlaybackRate1() {
        return "1";
    }

    @Override   public final String getQualityHd720() {
        return "hd720";
    }

    @Override   public final String getQualityHighres() {
        return "highres";
    }

    /**
     * State words are upper-case here, while LowerCasePlayerStrings returns them in lower case.
     */
    @Override   public final String getStateEnded() {
        return "ENDED";
    }

    @Override   public final String getStateCued() {
        return "CUED";
    }

    @Override   public final String getStatePlaying() {
        return "PLAYING";
    }

    @Override   public final String getStateBuffering() {
        return "BUFFERING";
    }

    @Override   public final String getStatePaused() {
        return "PAUSED";
    }

    @Override   public final String getStateUnstarted() {
        return "UNSTARTED";
    }
}
