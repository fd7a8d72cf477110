/*
 * Binds a current-track bar view to typed references for its title text and play/pause animation.
 * bind requires four children in a fixed order: cover image, favorite image, title and play/pause
 * animation. A null lookup for any of them ends the search, and the failing ID's resource name is
 * thrown in a NullPointerException. getRoot returns the bar itself.
 */
package app.viewbinding;

import app.ui.foundation.ViewFinder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.simplemobiletools.musicplayer.R;
import com.simplemobiletools.musicplayer.views.CurrentTrackBar;
import com.simplemobiletools.musicplayer.views.MarqueeTextView;

public final class CurrentTrackBarBinding implements ViewBinding {
   @NonNull
   public final CurrentTrackBar rootView;

   @NonNull
   public final MarqueeTextView trackTitle;

   @NonNull
   public final LottieAnimationView playAnimation;

   public CurrentTrackBarBinding(@NonNull CurrentTrackBar rootView,
       @NonNull MarqueeTextView trackTitle, @NonNull LottieAnimationView playAnimation) {
      this.rootView = rootView;
      this.trackTitle = trackTitle;
      this.playAnimation = playAnimation;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static CurrentTrackBarBinding bind(@NonNull View rootView) {
      // After a break this still holds the ID whose lookup returned null. For example, a missing
      // favorite image leaves R.id.track_favorite.
      int id;
      missingId: {
         // Unlike the fragment bindings, the root is cast before any child lookup. A root of the
         // wrong type therefore fails with ClassCastException before a missing child can be
         // reported.
         CurrentTrackBar rootView_ = (CurrentTrackBar) rootView;

         // The cover and favorite image views must both be present, or bind fails at this point.
         id = R.id.track_cover;
         ImageView trackCover = (ImageView) ViewFinder.findChildView(id, rootView);
         if (trackCover == null) {
            break missingId;
         }

         id = R.id.track_favorite;
         ImageView trackFavorite = (ImageView) ViewFinder.findChildView(id, rootView);
         if (trackFavorite == null) {
            break missingId;
         }

         id = R.id.track_title;
         MarqueeTextView trackTitle = (MarqueeTextView) ViewFinder.findChildView(id, rootView);
         if (trackTitle == null) {
            break missingId;
         }

         id = R.id.track_play_pause;
         LottieAnimationView playAnimation = (LottieAnimationView) ViewFinder.findChildView(id, rootView);
         if (playAnimation == null) {
            break missingId;
         }

         // Only the title and animation views go into the binding, together with the cast root.
         return new CurrentTrackBarBinding(rootView_, trackTitle, playAnimation);
      }
      // The error path shared by all four checks. The resource name of the failing ID goes into
      // the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
