/*
 * Shows one onboarding page. onCreate copies a title, a description and an image id out of the
 * argument bundle into fields. onCreateView, which the fragment lifecycle runs afterwards,
 * inflates the page layout and pushes those three values into its text and image views.
 */
package app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.briteno.checkpnrstatusonline.R;

import helpers.InitHelper;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingFragment extends Fragment {
    public AppCompatTextView descriptionView;
    public AppCompatTextView titleView;
    public String title;
    public String description;
    public int imageResId;
    public ImageView imageView;
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        // Runs once, when the class is first initialized, and the constructed InitHelper is not
        // kept.
        new InitHelper();
    }

   public OnboardingFragment() {
      super();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without arguments the fields keep their defaults, null for both strings and 0 for the
      // image, and onCreateView still applies them to the views.
      if(this.getArguments() != null) {
         // The keys param1, param2 and param3 must match the bundle the caller attaches, since
         // nothing here supplies fallbacks for the strings.
         String titleArg = this.requireArguments().getString("param1");
         Intrinsics.checkNotNull(titleArg);
         this.title = titleArg;
         String descriptionArg = this.requireArguments().getString("param2");
         Intrinsics.checkNotNull(descriptionArg);
         this.description = descriptionArg;
         // Bundle.getInt returns 0 when "param3" is absent. A present "param1" or "param2" with a
         // null value fails checkNotNull rather than being stored.
         this.imageResId = this.requireArguments().getInt("param3");
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated with attachToRoot false, because the fragment manager attaches the returned view
      // itself.
      View rootLayout = inflater.inflate(R.layout.fragment_intro, container, false);
      this.titleView = (AppCompatTextView)rootLayout.findViewById(R.id.text_onboarding_title);
      this.descriptionView = (AppCompatTextView)rootLayout.findViewById(R.id.text_onboarding_description);
      this.imageView = (ImageView)rootLayout.findViewById(R.id.image_onboarding);
      this.titleView.setText(this.title);
      this.descriptionView.setText(this.description);
      this.imageView.setImageResource(this.imageResId);
      return rootLayout;
   }
}
