/*
 * Holds typed references to an artists fragment root view and its fast scroller, recycler view and
 * placeholder text, built by bind from an already-inflated view. bind checks the three children
 * one at a time by resource ID. The first null result jumps out of the labeled block to a shared
 * error path. That path reports the failing ID by name in a NullPointerException. getRoot gives
 * back the fragment view itself.
 */
package app.viewbinding;

import app.ui.foundation.ViewFinder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.musicplayer.R;
import com.simplemobiletools.musicplayer.fragments.ArtistsFragment;

public final class ArtistsFragmentBinding implements ViewBinding {
   @NonNull
   public final ArtistsFragment rootView;

   @NonNull
   public final RecyclerViewFastScroller fastScroller;

   @NonNull
   public final MyRecyclerView recyclerView;

   @NonNull
   public final MyTextView placeholderText;

   public ArtistsFragmentBinding(@NonNull ArtistsFragment rootView,
       @NonNull RecyclerViewFastScroller fastScroller, @NonNull MyRecyclerView recyclerView,
       @NonNull MyTextView placeholderText) {
      this.rootView = rootView;
      this.fastScroller = fastScroller;
      this.recyclerView = recyclerView;
      this.placeholderText = placeholderText;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static ArtistsFragmentBinding bind(@NonNull View rootView) {
      // Tracks which lookup is running, so whichever check breaks out leaves its own ID behind.
      // For example, a missing placeholder leaves R.id.artists_placeholder_text.
      int id;
      missingId: {
         id = R.id.artists_fastscroller;
         RecyclerViewFastScroller fastScroller = (RecyclerViewFastScroller) ViewFinder.findChildView(id, rootView);
         if (fastScroller == null) {
            break missingId;
         }

         // This cast throws ClassCastException if the root is not an ArtistsFragment. It runs only
         // once the fast scroller has been found.
         ArtistsFragment rootView_ = (ArtistsFragment) rootView;

         id = R.id.artists_recycler_view;
         MyRecyclerView recyclerView = (MyRecyclerView) ViewFinder.findChildView(id, rootView);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.artists_placeholder_text;
         MyTextView placeholderText = (MyTextView) ViewFinder.findChildView(id, rootView);
         if (placeholderText == null) {
            break missingId;
         }

         // Reached only when all three lookups returned non-null, so every NonNull field is
         // filled.
         return new ArtistsFragmentBinding(rootView_, fastScroller, recyclerView, placeholderText);
      }
      // Only a break reaches here. The resource name of the last assigned ID becomes part of the
      // exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
