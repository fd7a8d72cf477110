// Stands in for jaudiotagger's TagOptionSingleton (org.jaudiotagger.tag): the WAV save option.
package Yb;

import audio.wav.WavSaveOption;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    /** How WAV tags are saved; SAVE_BOTH is jaudiotagger's default too. */
    public WavSaveOption b = WavSaveOption.SAVE_BOTH;

    public static d_2 c() {
        return INSTANCE;
    }
}
