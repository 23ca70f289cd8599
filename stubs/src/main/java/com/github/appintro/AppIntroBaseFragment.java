// Stand-in for AppIntro's AppIntroBaseFragment (not served): inflates the slide layout and fills its views named
// title, description, image and main from the SliderPage arguments.
package com.github.appintro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class AppIntroBaseFragment extends Fragment {
    /**
     * No typeface keys exist here, so a slide keeps the fonts its layout sets, unlike AppIntro,
     * which applies the typefaces given in SliderPage.
     */
    public static final String ARG_TITLE = "title";
    public static final String ARG_DESC = "desc";
    public static final String ARG_DRAWABLE = "drawable";
    public static final String ARG_BG_COLOR = "bg_color";
    public static final String ARG_TITLE_COLOR = "title_color";
    public static final String ARG_DESC_COLOR = "desc_color";
    public static final String ARG_BG_DRAWABLE = "bg_drawable";

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        Bundle args = getArguments();
        if (args == null) return view;
        TextView title = find(view, "title");
        if (title != null) {
            title.setText(args.getCharSequence(ARG_TITLE));
            if (args.getInt(ARG_TITLE_COLOR) != 0) title.setTextColor(args.getInt(ARG_TITLE_COLOR));
        }
        TextView description = find(view, "description");
        if (description != null) {
            description.setText(args.getCharSequence(ARG_DESC));
            if (args.getInt(ARG_DESC_COLOR) != 0) description.setTextColor(args.getInt(ARG_DESC_COLOR));
        }
        ImageView image = find(view, "image");
        if (image != null && args.getInt(ARG_DRAWABLE) != 0) image.setImageResource(args.getInt(ARG_DRAWABLE));
        View main = find(view, "main");
        if (main == null) main = view;
        if (args.getInt(ARG_BG_DRAWABLE) != 0) {
            main.setBackgroundResource(args.getInt(ARG_BG_DRAWABLE));
        } else if (args.getInt(ARG_BG_COLOR) != 0) {
            main.setBackgroundColor(args.getInt(ARG_BG_COLOR));
        }
        return view;
    }

    private <T extends View> T find(View root, String name) {
        int id = getResources().getIdentifier(name, "id", requireContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }
}
