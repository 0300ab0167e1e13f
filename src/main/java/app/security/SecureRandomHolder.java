/*
 * Holds one SecureRandom for the whole process. It is created together with the singleton instance
 * when the class first loads, so every user of random shares the same generator.
 */
package app.security;

import java.security.SecureRandom;

public final class SecureRandomHolder {

    public static final SecureRandomHolder INSTANCE;
    public static final SecureRandom random;

    static {
        INSTANCE = new SecureRandomHolder();
        random = new SecureRandom();
    }
}
