/*
 * Inflates a dialog layout whose root is a LinearLayout and keeps typed references to its checkbox
 * and label text view, with getRoot returning that root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.musicplayer.R;

public final class CheckboxTextBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootLayout;

   @NonNull
   public final MyAppCompatCheckbox checkbox;

   @NonNull
   public final MyTextView labelText;

   public CheckboxTextBinding(@NonNull LinearLayout rootLayout, @NonNull MyAppCompatCheckbox checkbox,
       @NonNull MyTextView labelText) {
      this.rootLayout = rootLayout;
      this.checkbox = checkbox;
      this.labelText = labelText;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }

   @NonNull
   public static CheckboxTextBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent with attachToRoot false returns the inflated root unattached, so the caller
      // decides where it goes. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_remove_playlist, null, false);
      // requireViewById throws IllegalArgumentException instead of returning null when an ID is
      // absent, so no null checks are needed. Its generic result type is taken from the matching
      // constructor parameter.
      return new CheckboxTextBinding(root, root.requireViewById(R.id.remove_playlist_checkbox),
          root.requireViewById(R.id.remove_playlist_description));
   }
}
