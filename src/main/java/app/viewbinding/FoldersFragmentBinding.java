/*
 * Holds typed references to a folders fragment root view and its fast scroller, recycler view,
 * placeholder text and summary text. bind builds it from an inflated view by looking up each child
 * by resource ID in a fixed order. The first null result breaks out to one error path. That path
 * converts the failing ID to its resource name and throws a NullPointerException. getRoot returns
 * the fragment view.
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
import com.simplemobiletools.musicplayer.fragments.FoldersFragment;

public final class FoldersFragmentBinding implements ViewBinding {
   @NonNull
   public final FoldersFragment rootView;

   @NonNull
   public final RecyclerViewFastScroller fastScroller;

   @NonNull
   public final MyRecyclerView recyclerView;

   @NonNull
   public final MyTextView placeholderText;

   @NonNull
   public final MyTextView summaryText;

   public FoldersFragmentBinding(@NonNull FoldersFragment rootView,
       @NonNull RecyclerViewFastScroller fastScroller, @NonNull MyRecyclerView recyclerView,
       @NonNull MyTextView placeholderText, @NonNull MyTextView summaryText) {
      this.rootView = rootView;
      this.fastScroller = fastScroller;
      this.recyclerView = recyclerView;
      this.placeholderText = placeholderText;
      this.summaryText = summaryText;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static FoldersFragmentBinding bind(@NonNull View rootView) {
      // Reassigned before each lookup, so after a break it holds the ID that was missing. For
      // example, a null summary view leaves R.id.summary_text.
      int id;
      missingId: {
         id = R.id.folders_fastscroller;
         RecyclerViewFastScroller fastScroller = (RecyclerViewFastScroller) ViewFinder.findChildView(id, rootView);
         if (fastScroller == null) {
            break missingId;
         }

         // The cast runs after the fast scroller check and throws ClassCastException if the root
         // is not a FoldersFragment.
         FoldersFragment rootView_ = (FoldersFragment) rootView;

         id = R.id.folders_recycler_view;
         MyRecyclerView recyclerView = (MyRecyclerView) ViewFinder.findChildView(id, rootView);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.folders_placeholder_text;
         MyTextView placeholderText = (MyTextView) ViewFinder.findChildView(id, rootView);
         if (placeholderText == null) {
            break missingId;
         }

         // This is the fourth required child. Unlike the other three IDs, it carries no folders_
         // prefix, so it must exist under that name in the layout.
         id = R.id.summary_text;
         MyTextView summaryText = (MyTextView) ViewFinder.findChildView(id, rootView);
         if (summaryText == null) {
            break missingId;
         }

         // Reached only when all four lookups returned non-null views.
         return new FoldersFragmentBinding(rootView_, fastScroller, recyclerView, placeholderText, summaryText);
      }
      // Only a break reaches here. getResourceName throws Resources.NotFoundException itself if
      // the ID cannot be resolved.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
