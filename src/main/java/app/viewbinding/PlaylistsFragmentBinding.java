/*
 * Holds typed references to a playlists fragment root view and its fast scroller, recycler view,
 * placeholder text and count text. bind builds it from an inflated view with four checked lookups
 * in a fixed order. A null result stops at the first missing child. That child's resource name is
 * then thrown inside a NullPointerException. getRoot returns the fragment view.
 */
package app.viewbinding;

import app.ui.foundation.ViewFinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.musicplayer.R;
import com.simplemobiletools.musicplayer.fragments.PlaylistsFragment;

public final class PlaylistsFragmentBinding implements ViewBinding {
   @NonNull
   public final PlaylistsFragment rootView;

   @NonNull
   public final RecyclerViewFastScroller fastScroller;

   @NonNull
   public final MyRecyclerView recyclerView;

   @NonNull
   public final MyTextView placeholderText;

   /**
    * Typed as a plain TextView, unlike the MyTextView placeholder. The cast in bind must therefore
    * only be to TextView.
    */
   @NonNull
   public final TextView countText;

   public PlaylistsFragmentBinding(@NonNull PlaylistsFragment rootView,
       @NonNull RecyclerViewFastScroller fastScroller, @NonNull MyRecyclerView recyclerView,
       @NonNull MyTextView placeholderText, @NonNull TextView countText) {
      this.rootView = rootView;
      this.fastScroller = fastScroller;
      this.recyclerView = recyclerView;
      this.placeholderText = placeholderText;
      this.countText = countText;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static PlaylistsFragmentBinding bind(@NonNull View rootView) {
      // After a break this holds the failing ID. For example, a missing count view leaves
      // R.id.playlist_count, which carries a playlist_ prefix rather than playlists_.
      int id;
      missingId: {
         id = R.id.playlists_fastscroller;
         RecyclerViewFastScroller fastScroller = (RecyclerViewFastScroller) ViewFinder.findChildView(id, rootView);
         if (fastScroller == null) {
            break missingId;
         }

         // The cast runs after the fast scroller check and throws ClassCastException if the root
         // is not a PlaylistsFragment.
         PlaylistsFragment rootView_ = (PlaylistsFragment) rootView;

         id = R.id.playlists_recycler_view;
         MyRecyclerView recyclerView = (MyRecyclerView) ViewFinder.findChildView(id, rootView);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.playlists_placeholder_text;
         MyTextView placeholderText = (MyTextView) ViewFinder.findChildView(id, rootView);
         if (placeholderText == null) {
            break missingId;
         }

         id = R.id.playlist_count;
         TextView countText = (TextView) ViewFinder.findChildView(id, rootView);
         if (countText == null) {
            break missingId;
         }

         // Reached only when all four lookups returned views.
         return new PlaylistsFragmentBinding(rootView_, fastScroller, recyclerView, placeholderText, countText);
      }
      // The error path shared by every check. getResourceName turns the numeric ID into a readable
      // name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
