/*
 * Holds typed references to an albums fragment root view and its fast scroller, recycler view and
 * placeholder text. The static bind method builds it from a view that is already inflated. bind
 * looks up each child by resource ID in a fixed order, and the first lookup that returns null
 * stops the search. The ID that failed is turned into its resource name and thrown inside a
 * NullPointerException. getRoot returns the fragment view, so the binding can be used wherever a
 * ViewBinding root is needed.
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
import com.simplemobiletools.musicplayer.fragments.AlbumsFragment;

public final class AlbumsFragmentBinding implements ViewBinding {
   @NonNull
   public final AlbumsFragment rootView;

   @NonNull
   public final RecyclerViewFastScroller fastScroller;

   @NonNull
   public final MyRecyclerView recyclerView;

   @NonNull
   public final MyTextView placeholderText;

   public AlbumsFragmentBinding(@NonNull AlbumsFragment rootView,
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
   public static AlbumsFragmentBinding bind(@NonNull View rootView) {
      // Holds the ID of the lookup in progress, so after a break it names the missing view. For
      // example, a null recycler view leaves R.id.albums_recycler_view here for the error message.
      int id;
      missingId: {
         id = R.id.albums_fastscroller;
         RecyclerViewFastScroller fastScroller = (RecyclerViewFastScroller) ViewFinder.findChildView(id, rootView);
         if (fastScroller == null) {
            break missingId;
         }

         // The root is cast only after the fast scroller check. A missing fast scroller is
         // therefore reported before a root of the wrong type could throw ClassCastException.
         AlbumsFragment rootView_ = (AlbumsFragment) rootView;

         id = R.id.albums_recycler_view;
         MyRecyclerView recyclerView = (MyRecyclerView) ViewFinder.findChildView(id, rootView);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.albums_placeholder_text;
         MyTextView placeholderText = (MyTextView) ViewFinder.findChildView(id, rootView);
         if (placeholderText == null) {
            break missingId;
         }

         return new AlbumsFragmentBinding(rootView_, fastScroller, recyclerView, placeholderText);
      }
      // Reached only through a break. getResourceName turns the numeric ID into a readable name,
      // and it throws Resources.NotFoundException itself if the ID is unknown.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
