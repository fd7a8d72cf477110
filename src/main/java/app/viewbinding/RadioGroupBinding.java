/*
 * Groups a scroll view root with a content layout, a radio button and a radio group so dialog code
 * can reach them through one object. No bind or inflate method is defined here, so callers build
 * it through the constructor. getRoot returns the scroll view.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.simplemobiletools.commons.views.MyCompatRadioButton;

public final class RadioGroupBinding implements ViewBinding {
   @NonNull
   public final ScrollView rootScroll;

   @NonNull
   public final LinearLayout contentLayout;

   @NonNull
   public final MyCompatRadioButton radioButton;

   @NonNull
   public final RadioGroup playlistsGroup;

   /**
    * Stores the given references without checking them. The NonNull annotations are lint hints and
    * do not stop a null at run time.
    */
   public RadioGroupBinding(@NonNull ScrollView rootScroll, @NonNull LinearLayout contentLayout,
       @NonNull MyCompatRadioButton radioButton, @NonNull RadioGroup playlistsGroup) {
      this.rootScroll = rootScroll;
      this.contentLayout = contentLayout;
      this.radioButton = radioButton;
      this.playlistsGroup = playlistsGroup;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootScroll;
   }
}
