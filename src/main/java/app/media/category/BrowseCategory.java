package app.media.category;

import entries.EnumEntries;
import enums.EnumEntriesSupport;

public enum BrowseCategory {
    /**
     * Arguments follow constructor order: title resource, drawable resource, media id, media type.
     * Media ids here are all distinct.
     */
    PLAYLISTS(2131952770, 2131231246, "__PLAYLISTS__", 24),
    FOLDERS(2131952198, 2131231184, "__FOLDERS__", 24),
    ARTISTS(2131951809, 2131231228, "__ARTISTS__", 22),
    ALBUMS(2131951727, 2131231054, "__ALBUMS__", 21),
    TRACKS(2131953099, 2131231216, "__TRACKS__", 13),
    GENRES(2131952217, 2131231185, "__GENRES__", 23);
    
    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final EnumEntries<BrowseCategory> $ENTRIES = EnumEntriesSupport.enumEntries(values());
    public static final CategoryCompanion Companion = new CategoryCompanion();
    private final int drawableRes;
    private final String mediaId;
    private final int mediaType;
    private final int titleRes;

    public static EnumEntries<BrowseCategory> getEntries() {
        return $ENTRIES;
    }

    public static final class CategoryCompanion {
    }

    /**
     * Callers pass the title resource before the drawable resource; swapping the two would not be
     * caught, since both are plain ints.
     */
    BrowseCategory(int titleRes, int drawableRes, String mediaId, int mediaType) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.mediaId = mediaId;
        this.mediaType = mediaType;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
