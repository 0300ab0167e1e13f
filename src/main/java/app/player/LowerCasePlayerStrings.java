/*
 * Supplies one fixed set of player labels as a stateless singleton. Playback states come back as
 * lower-case words and quality levels as digit strings. Every playback-rate and error-code getter
 * returns an empty string, as do the cued and buffering state getters. Each getter returns a
 * literal, so any caller can share INSTANCE.
 */
package app.player;

import playback.PlayerStrings;

public final class LowerCasePlayerStrings implements PlayerStrings {
    /**
     * Shared instance; the class has no other fields, so one object serves every caller.
     */
    public static final LowerCasePlayerStrings INSTANCE = new LowerCasePlayerStrings();

    // playback.PlayerStrings
    @Override   public final String getPlaybackRate2() {
        // All eight rate getters in this class return the empty string, so rates carry no label in
        // this set.
        return "";
    }

    @Override   public final String getPlaybackRate025() {
        return "";
    }

    @Override   public final String getErrorCode2() {
        return "";
    }

    /**
     * The five error-code getters likewise return the empty string here.
     */
    @Override   public final String getErrorCode101() {
        return "";
    }

    @Override   public final String getPlaybackRate1() {
        return "";
    }

    @Override   public final String getPlaybackRate125() {
        return "";
    }

    @Override   public final String getErrorCode5() {
        return "";
    }

    @Override   public final String getPlaybackRate075() {
        return "";
    }

    @Override   public final String getErrorCode100() {
        return "";
    }

    @Override   public final String getPlaybackRate175() {
        return "";
    }

    /**
     * Cued and buffering have no label in this set, unlike the other four states.
     */
    @Override   public final String getStateCued() {
        return "";
    }

    @Override   public final String getPlaybackRate05() {
        return "";
    }

    @Override   public final String getStateBuffering() {
        return "";
    }

    @Override   public final String getPlaybackRate15() {
        return "";
    }

    @Override   public final String getErrorCode150() {
        return "";
    }

    /**
     * Quality getters return digit strings rather than names: small "144", medium "240", large
     * "360", hd720 "720", hd1080 "1080", highres "1440".
     */
    @Override   public final String getQualityMedium() {
        return "240";
    }

    @Override   public final String getQualityLarge() {
        return "360";
    }

    @Override   public final String getQualityHd720() {
        return "720";
    }

    @Override   public final String getQualityHd1080() {
        return "1080";
    }

    @Override   public final String getQualitySmall() {
        return "144";
    }

    @Override   public final String getQualityHighres() {
        return "1440";
    }

    /**
     * State words are lower-case here, while UpperCasePlayerStrings returns the same states in
     * upper case.
     */
    @Override   public final String getStateUnstarted() {
        return "unstarted";
    }

    @Override   public final String getStateEnded() {
        return "ended";
    }

    @Override   public final String getStatePlaying() {
        return "playing";
    }

    @Override   public final String getStatePaused() {
        return "paused";
    }
}
