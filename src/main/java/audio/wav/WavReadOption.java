package audio.wav;

/**
 * Determine how data is read from file
 */
public enum WavReadOption {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    READ_ID3_ONLY,
    READ_INFO_ONLY,
    READ_ID3_UNLESS_ONLY_INFO,
    READ_INFO_UNLESS_ONLY_ID3;
}
