/*
 * A shared java.util.logging Logger registered under the audio wav name.
 */
package audio.wav;

import java.util.logging.Logger;

public final class WavLogger {
    public static final Logger LOGGER = Logger.getLogger("org.jaudiotagger.audio.wav");
}
