package screens

import library.Track
import musicbase.BaseMusicActivity

/** What a tab page shows once its list is read: the tracks, and the screen they belong to. */
class FragmentPayload(val activity: BaseMusicActivity, val tracks: ArrayList<Track>)
