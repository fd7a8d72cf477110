/*
 * Defines the fixed set of top-level browse categories, each pairing a title string resource, an
 * icon drawable, a reserved media id and a Media3 folder media type. Each constant is built once
 * by the constructor and read through getters, and getEntries returns a list cached when the class
 * loads.
 */
package app.media.category;

import androidx.media3.common.MediaMetadata;
import com.simplemobiletools.musicplayer.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BrowseCategory {
    /**
     * PLAYLISTS and FOLDERS share MEDIA_TYPE_FOLDER_PLAYLISTS, so mediaType alone cannot tell
     * every category apart, while each mediaId string differs.
     */
    PLAYLISTS(R.string.playlists, R.drawable.ic_playlist_vector, "__PLAYLISTS__", MediaMetadata.MEDIA_TYPE_FOLDER_PLAYLISTS),
    FOLDERS(R.string.folders, R.drawable.ic_folder_vector, "__FOLDERS__", MediaMetadata.MEDIA_TYPE_FOLDER_PLAYLISTS),
    ARTISTS(R.string.artists, R.drawable.ic_person_vector, "__ARTISTS__", MediaMetadata.MEDIA_TYPE_FOLDER_ARTISTS),
    ALBUMS(R.string.albums, R.drawable.ic_album_vector, "__ALBUMS__", MediaMetadata.MEDIA_TYPE_FOLDER_ALBUMS),
    TRACKS(R.string.tracks, R.drawable.ic_music_note_vector, "__TRACKS__", MediaMetadata.MEDIA_TYPE_PLAYLIST),
    GENRES(R.string.genres, R.drawable.ic_genre_vector, "__GENRES__", MediaMetadata.MEDIA_TYPE_FOLDER_GENRES);
    
    /**
     * Built once from values() so that getEntries returns the same list on each call instead of a
     * fresh array copy.
     */
    private static final EnumEntries<BrowseCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());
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
