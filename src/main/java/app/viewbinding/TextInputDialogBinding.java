/*
 * Inflates a dialog layout whose root is a LinearLayout and keeps typed references to its text
 * input field and the input layout around it. getRoot returns that root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.simplemobiletools.commons.views.MyTextInputLayout;
import com.simplemobiletools.musicplayer.R;

public final class TextInputDialogBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootLayout;

   @NonNull
   public final TextInputEditText inputEdit;

   @NonNull
   public final MyTextInputLayout inputLayout;

   public TextInputDialogBinding(@NonNull LinearLayout rootLayout, @NonNull TextInputEditText inputEdit,
       @NonNull MyTextInputLayout inputLayout) {
      this.rootLayout = rootLayout;
      this.inputEdit = inputEdit;
      this.inputLayout = inputLayout;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }

   @NonNull
   public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent with attachToRoot false leaves the inflated root detached for the caller to
      // place. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_custom_sleep_timer, null, false);
      // The ID ending in value fills inputEdit and the one ending in hint fills inputLayout,
      // matching the constructor order. requireViewById throws IllegalArgumentException when an ID
      // is absent, and a view of the wrong type fails with ClassCastException.
      return new TextInputDialogBinding(root, root.requireViewById(R.id.dialog_custom_sleep_timer_value),
          root.requireViewById(R.id.dialog_custom_sleep_timer_hint));
   }
}
