/*
 * Binds a track list row to typed references for its cover image, title, artist, album, time text
 * and play icon. bind looks up six children by resource ID in a fixed order. The first null result
 * breaks out to one error path, which throws a NullPointerException naming the missing ID. The row
 * root is never looked up by ID, because it is the root itself. getRoot returns that root.
 */
package app.viewbinding;

import app.ui.foundation.ViewFinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.musicplayer.R;

public final class TrackItemBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final ImageView coverImage;

   @NonNull
   public final MyTextView titleText;

   /**
    * Holds the same object as rootView whenever the binding comes from bind.
    */
   @NonNull
   public final LinearLayout infoLayout;

   @NonNull
   public final MyTextView artistText;

   @NonNull
   public final ImageView playIcon;

   @NonNull
   public final MyTextView albumText;

   @NonNull
   public final MyTextView timeText;

   public TrackItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
       @NonNull MyTextView titleText, @NonNull LinearLayout infoLayout,
       @NonNull MyTextView artistText, @NonNull ImageView playIcon, @NonNull MyTextView albumText,
       @NonNull MyTextView timeText) {
      this.rootView = rootView;
      this.coverImage = coverImage;
      this.titleText = titleText;
      this.infoLayout = infoLayout;
      this.artistText = artistText;
      this.playIcon = playIcon;
      this.albumText = albumText;
      this.timeText = timeText;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static TrackItemBinding bind(@NonNull View rootView) {
      // Reassigned before each of the six lookups. For example, a missing album text leaves
      // R.id.album_text here for the error message.
      int id;
      missingId: {
         id = R.id.cover_image;
         ImageView coverImage = (ImageView) ViewFinder.findChildView(id, rootView);
         if (coverImage == null) {
            break missingId;
         }

         id = R.id.title_text;
         MyTextView titleText = (MyTextView) ViewFinder.findChildView(id, rootView);
         if (titleText == null) {
            break missingId;
         }

         // The cast sits after the cover and title checks. A missing cover or title is therefore
         // reported before a root that is not a LinearLayout could throw ClassCastException.
         LinearLayout infoLayout = (LinearLayout) rootView;

         id = R.id.artist_text;
         MyTextView artistText = (MyTextView) ViewFinder.findChildView(id, rootView);
         if (artistText == null) {
            break missingId;
         }

         // The play icon is required like the text views, so a row layout without it fails bind.
         id = R.id.play_icon;
         ImageView playIcon = (ImageView) ViewFinder.findChildView(id, rootView);
         if (playIcon == null) {
            break missingId;
         }

         id = R.id.album_text;
         MyTextView albumText = (MyTextView) ViewFinder.findChildView(id, rootView);
         if (albumText == null) {
            break missingId;
         }

         id = R.id.time_text;
         MyTextView timeText = (MyTextView) ViewFinder.findChildView(id, rootView);
         if (timeText == null) {
            break missingId;
         }

         // the root layout is also the info layout
         return new TrackItemBinding(infoLayout, coverImage, titleText, infoLayout, artistText, playIcon, albumText, timeText);
      }
      // Only a break reaches here. The resource name of the last assigned ID goes into the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
