/*
 * Holds typed references to the views of a settings screen: a toolbar, a nested scroll view,
 * several constraint and coordinator layouts, and many option rows. All thirty-three references
 * come in through the constructor, since no bind or inflate method is defined here, so the caller
 * must find each view and pass it in the right slot. Every field is final, so a binding keeps
 * pointing at the same views for its whole life. getRoot returns the outer ConstraintLayout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.commons.views.MyTextView;

public final class SettingsBinding implements ViewBinding {
   /**
    * Returned by getRoot. contentLayout and bottomLayout are separate ConstraintLayout references
    * held alongside it.
    */
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final View divider;

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final MyTextView headerText;

   @NonNull
   public final TextView labelText;

   @NonNull
   public final CoordinatorLayout coordinatorLayout;

   @NonNull
   public final MyTextView subtitleText;

   @NonNull
   public final RelativeLayout customizeLayout;

   /**
    * One of three MyAppCompatCheckbox fields, together with detailCheckbox and toolbarCheckbox.
    * Any of them fits this slot.
    */
   @NonNull
   public final MyAppCompatCheckbox firstCheckbox;

   @NonNull
   public final RelativeLayout firstSectionLayout;

   @NonNull
   public final View secondDivider;

   @NonNull
   public final TextView secondLabelText;

   @NonNull
   public final LinearLayout optionsLayout;

   @NonNull
   public final MyTextView optionsText;

   @NonNull
   public final RelativeLayout optionsItemLayout;

   @NonNull
   public final RelativeLayout thirdLayout;

   @NonNull
   public final RelativeLayout fourthLayout;

   @NonNull
   public final NestedScrollView scrollView;

   @NonNull
   public final RelativeLayout fifthLayout;

   @NonNull
   public final TextView footerLabel;

   @NonNull
   public final RelativeLayout sixthLayout;

   @NonNull
   public final RelativeLayout seventhLayout;

   @NonNull
   public final RelativeLayout eighthLayout;

   @NonNull
   public final RelativeLayout ninthLayout;

   @NonNull
   public final MyTextView detailText;

   @NonNull
   public final RelativeLayout detailLayout;

   @NonNull
   public final MyAppCompatCheckbox detailCheckbox;

   @NonNull
   public final RelativeLayout tenthLayout;

   @NonNull
   public final RelativeLayout eleventhLayout;

   @NonNull
   public final MaterialToolbar toolbar;

   @NonNull
   public final MyAppCompatCheckbox toolbarCheckbox;

   @NonNull
   public final RelativeLayout twelfthLayout;

   @NonNull
   public final ConstraintLayout bottomLayout;

   /**
    * Takes thirty-three views in the same order as the fields. Many slots share a type, including
    * fourteen RelativeLayouts, four MyTextViews, three TextViews, three checkboxes, three
    * ConstraintLayouts and two plain Views. Passing two same-typed views in swapped positions
    * still compiles and only shows up when the wrong view is changed at run time.
    */
   public SettingsBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull View divider,
      @NonNull ConstraintLayout contentLayout,
      @NonNull MyTextView headerText,
      @NonNull TextView labelText,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MyTextView subtitleText,
      @NonNull RelativeLayout customizeLayout,
      @NonNull MyAppCompatCheckbox firstCheckbox,
      @NonNull RelativeLayout firstSectionLayout,
      @NonNull View secondDivider,
      @NonNull TextView secondLabelText,
      @NonNull LinearLayout optionsLayout,
      @NonNull MyTextView optionsText,
      @NonNull RelativeLayout optionsItemLayout,
      @NonNull RelativeLayout thirdLayout,
      @NonNull RelativeLayout fourthLayout,
      @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout fifthLayout,
      @NonNull TextView footerLabel,
      @NonNull RelativeLayout sixthLayout,
      @NonNull RelativeLayout seventhLayout,
      @NonNull RelativeLayout eighthLayout,
      @NonNull RelativeLayout ninthLayout,
      @NonNull MyTextView detailText,
      @NonNull RelativeLayout detailLayout,
      @NonNull MyAppCompatCheckbox detailCheckbox,
      @NonNull RelativeLayout tenthLayout,
      @NonNull RelativeLayout eleventhLayout,
      @NonNull MaterialToolbar toolbar,
      @NonNull MyAppCompatCheckbox toolbarCheckbox,
      @NonNull RelativeLayout twelfthLayout,
      @NonNull ConstraintLayout bottomLayout) {
      // Plain assignments with no null checks. The NonNull annotations only guide lint, so a null
      // passed here is stored as is.
      this.rootLayout = rootLayout;
      this.divider = divider;
      this.contentLayout = contentLayout;
      this.headerText = headerText;
      this.labelText = labelText;
      this.coordinatorLayout = coordinatorLayout;
      this.subtitleText = subtitleText;
      this.customizeLayout = customizeLayout;
      this.firstCheckbox = firstCheckbox;
      this.firstSectionLayout = firstSectionLayout;
      this.secondDivider = secondDivider;
      this.secondLabelText = secondLabelText;
      this.optionsLayout = optionsLayout;
      this.optionsText = optionsText;
      this.optionsItemLayout = optionsItemLayout;
      this.thirdLayout = thirdLayout;
      this.fourthLayout = fourthLayout;
      this.scrollView = scrollView;
      this.fifthLayout = fifthLayout;
      this.footerLabel = footerLabel;
      this.sixthLayout = sixthLayout;
      this.seventhLayout = seventhLayout;
      this.eighthLayout = eighthLayout;
      this.ninthLayout = ninthLayout;
      this.detailText = detailText;
      this.detailLayout = detailLayout;
      this.detailCheckbox = detailCheckbox;
      this.tenthLayout = tenthLayout;
      this.eleventhLayout = eleventhLayout;
      this.toolbar = toolbar;
      this.toolbarCheckbox = toolbarCheckbox;
      this.twelfthLayout = twelfthLayout;
      this.bottomLayout = bottomLayout;
   }

   @Override
   @NonNull
   public View getRoot() {
      // Returns rootLayout, the outer ConstraintLayout.
      return rootLayout;
   }
}
