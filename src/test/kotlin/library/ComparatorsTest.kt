/*
 * Checks the order each list comparator gives for a sort flag value, on small lists of tracks,
 * albums, artists, folders, genres and playlists. Each assertion sorts with one comparator and
 * maps the result to the field that the flag selects, so a wrong key or a wrong direction shows up
 * as a wrong list. Title sorts ignore letter case and put the <unknown> title last. Adding 0x400
 * to a flag reverses the order. A value with no key flag falls back to a default key for each
 * type, such as track number, year or track count.
 */
package library

import org.junit.Assert.assertEquals
import org.junit.Test

/** D2: the sort flags of the tab pages (1 title, 4 album count, 0x20 artist, 0x40 duration, 0x80 year, 0x100 date added, 0x400 descending). */
class ComparatorsTest {
    /**
     * Builds a Track with everything except the compared fields left empty or zero, so only the
     * field under test can decide the order.
     */
    private fun track(title: String, artist: String = "", duration: Int = 0, year: Int = 0, dateAdded: Int = 0, number: Int = 0) =
        Track(0, 0, title, artist, "/$title.mp3", duration, "", "", "", 0, number, "", 0, 0, 0, year, dateAdded, 0, 0)

    /**
     * Sorts with the given comparator and then maps each item to the key being checked, so the
     * assertions compare plain values.
     */
    private fun <T> List<T>.sortedBy(c: Comparator<T>, key: (T) -> Any) = sortedWith(c).map(key)

    @Test
    fun tracksSortByEachKeyAndDescending() {
        val a = track("b song", artist = "Zed", duration = 30, year = 2001, dateAdded = 5, number = 2)
        val b = track("A song", artist = "abba", duration = 10, year = 1999, dateAdded = 9, number = 1)
        val c = track("<unknown>", artist = "<unknown>", duration = 20, year = 2010, dateAdded = 1, number = 3)
        val tracks = listOf(a, b, c)
        // A song sorts before b song, so case is ignored. <unknown> comes last even though < sorts
        // before letters in plain character order.
        assertEquals(listOf("A song", "b song", "<unknown>"), tracks.sortedBy(TrackComparator(1)) { it.title })
        // 0x401 is the title flag plus descending, which gives the exact reverse, with <unknown>
        // first.
        assertEquals(listOf("<unknown>", "b song", "A song"), tracks.sortedBy(TrackComparator(0x401)) { it.title })
        assertEquals(listOf("abba", "Zed", "<unknown>"), tracks.sortedBy(TrackComparator(0x20)) { it.artist })
        assertEquals(listOf(10, 20, 30), tracks.sortedBy(TrackComparator(0x40)) { it.duration })
        assertEquals(listOf(1999, 2001, 2010), tracks.sortedBy(TrackComparator(0x80)) { it.year })
        assertEquals(listOf(1, 5, 9), tracks.sortedBy(TrackComparator(0x100)) { it.dateAdded })
        // 0 carries no key flag, so tracks fall back to ordering by track number.
        assertEquals(listOf(1, 2, 3), tracks.sortedBy(TrackComparator(0)) { it.trackNumber })
        // the first flag in the order title, artist, duration, date added, year wins
        assertEquals(listOf(1, 5, 9), tracks.sortedBy(TrackComparator(0x100 or 0x80)) { it.dateAdded })
    }

    @Test
    fun albumsAndArtistsSortByTheirKeys() {
        val albums = listOf(
            Album(1, "Zed", "Blue", "", 2000, 3, 1, 7),
            Album(2, "<unknown>", "<unknown>", "", 1990, 1, 2, 3),
            Album(3, "abba", "arrival", "", 2010, 5, 3, 5),
        )
        assertEquals(listOf("arrival", "Blue", "<unknown>"), albums.sortedBy(AlbumComparator(1)) { it.title })
        // 0x420 sorts albums by artist, descending. Ascending would give abba, Zed, <unknown>, so
        // here <unknown> comes first.
        assertEquals(listOf("<unknown>", "Zed", "abba"), albums.sortedBy(AlbumComparator(0x420)) { it.artist })
        assertEquals(listOf(3, 5, 7), albums.sortedBy(AlbumComparator(0x100)) { it.dateAdded })
        // Albums with no key flag are ordered by year.
        assertEquals(listOf(1990, 2000, 2010), albums.sortedBy(AlbumComparator(0)) { it.year })

        val artists = listOf(Artist(1, "<unknown>", 1, 9, ""), Artist(2, "beta", 3, 2, ""), Artist(3, "Alpha", 2, 5, ""))
        assertEquals(listOf("Alpha", "beta", "<unknown>"), artists.sortedBy(ArtistComparator(1)) { it.title })
        // 0x404 is album count descending, and with no flag artists are ordered by track count.
        assertEquals(listOf(3, 2, 1), artists.sortedBy(ArtistComparator(0x404)) { it.albumCnt })
        assertEquals(listOf(2, 5, 9), artists.sortedBy(ArtistComparator(0)) { it.trackCnt })
    }

    @Test
    fun foldersGenresAndPlaylistsSortByTitleOrCount() {
        val folders = listOf(Folder("music", 4, "/a"), Folder("Books", 9, "/b"))
        assertEquals(listOf("Books", "music"), folders.sortedBy(FolderComparator(1)) { it.title })
        // A bare 0x400 sorts folders, and genres below, by track count descending, because with no
        // key flag these types fall back to the count.
        assertEquals(listOf(9, 4), folders.sortedBy(FolderComparator(0x400)) { it.trackCount })

        val genres = listOf(Genre(1, "rock", 2, ""), Genre(2, "Jazz", 7, ""))
        assertEquals(listOf("Jazz", "rock"), genres.sortedBy(GenreComparator(1)) { it.title })
        assertEquals(listOf(7, 2), genres.sortedBy(GenreComparator(0x400)) { it.trackCnt })

        val playlists = listOf(Playlist(1, "road", 5), Playlist(2, "Gym", 1))
        // Playlist title descending puts road before Gym, again ignoring case. With 0, playlists
        // are ordered by track count.
        assertEquals(listOf("road", "Gym"), playlists.sortedBy(PlaylistComparator(0x401)) { it.title })
        assertEquals(listOf(1, 5), playlists.sortedBy(PlaylistComparator(0)) { it.trackCount })
    }
}
