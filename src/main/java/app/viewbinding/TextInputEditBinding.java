/*
 * Pairs a LinearLayout root with one text input field. The caller supplies both through the
 * constructor, and getRoot returns the layout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class TextInputEditBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootLayout;

   @NonNull
   public final TextInputEditText inputEdit;

   /**
    * Stores both references unchecked. Nothing here verifies that inputEdit sits inside
    * rootLayout.
    */
   public TextInputEditBinding(@NonNull LinearLayout rootLayout, @NonNull TextInputEditText inputEdit) {
      this.rootLayout = rootLayout;
      this.inputEdit = inputEdit;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }
}
