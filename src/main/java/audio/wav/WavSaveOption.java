/*
 * Selects the write path in WavTagEditor.c; a null value makes it throw.
 */
package audio.wav;

public enum WavSaveOption {
    SAVE_EXISTING_AND_ACTIVE,
    SAVE_ACTIVE,
    SAVE_BOTH
}
