/*
 * Checks every layout XML file under src/main/res/layout. Each file is found in R.layout by its
 * name and inflated into a throwaway FrameLayout inside a themed AppCompatActivity. Layouts the
 * generated DataBinderMapperImpl knows are inflated through DataBindingUtil instead. For those,
 * the test checks that the concrete binding is the Impl class, that no public final view field is
 * left null, and that no view still carries a raw binding tag. A second test binds one
 * GoodsInfoListVo to the search row and reads back the visible texts and the sold-out and
 * cart-badge state.
 */
package com.lanlatro.eighteenfresh;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.databinding.FreshSearchItemLayoutBinding;
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Resources and data binding: every own layout inflates, bound ones through DataBindingUtil into their Impl. */
public class LayoutsTest extends FreshTestBase {

    /**
     * The theme is set before create(), so AppCompat widgets in the layouts inflate under an
     * AppCompat theme. The activity is only created, never started or resumed, because it only
     * serves as a context.
     */
    private static AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.create().get();
    }

    /**
     * Capitalises each underscore-separated part of the layout name, so fresh_search_item_layout
     * becomes com.lanlatro.eighteenfresh.databinding.FreshSearchItemLayoutBinding. An empty part,
     * such as from a double underscore, makes charAt(0) throw.
     */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return "com.lanlatro.eighteenfresh.databinding." + name + "Binding";
    }

    /**
     * Records any view whose tag still has the form binding_N or layout/..., meaning the binding's
     * Impl left it unmapped. Recurses through every ViewGroup so nested views are checked too.
     */
    private static void untagged(View view, String layout, List<String> faults) {
        if (view.getTag() instanceof String && ((String) view.getTag()).matches("binding_\\d+|layout/.*")) {
            faults.add(layout + ": unmapped " + view.getTag());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) untagged(((ViewGroup) view).getChildAt(i), layout, faults);
        }
    }

    @Test
    public void everyLayoutInflatesAndEveryBoundOneBindsItsViews() throws Exception {
        AppCompatActivity activity = activity();
        LayoutInflater inflater = LayoutInflater.from(activity);
        androidx.databinding.DataBinderMapper mapper = new DataBinderMapperImpl();
        List<String> faults = new ArrayList<>();
        int bound = 0;
        // The path is resolved against the test's working directory. If the directory is missing,
        // list() returns null and Arrays.sort throws. Sorting fixes the order of the faults in the
        // message.
        String[] files = new File("../src/main/res/layout").list();
        Arrays.sort(files);
        for (String file : files) {
            String layout = file.replace(".xml", "");
            // A file without a matching R.layout field makes getField throw outside the try, so
            // the test fails at once instead of collecting a fault.
            int id = R.layout.class.getField(layout).getInt(null);
            FrameLayout parent = new FrameLayout(activity);
            try {
                // The mapper returns this layout's id only for a data-binding layout registered as
                // layout/<name>_0. Any other layout is just inflated, attached to the parent, and
                // skipped.
                if (mapper.getLayoutId("layout/" + layout + "_0") != id) {
                    inflater.inflate(id, parent, true);
                    continue;
                }
                bound++;
                // attachToParent is false, so the binding's root is checked on its own.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                Class<?> abstractClass = Class.forName(bindingName(layout));
                // The concrete class must be exactly <Name>BindingImpl, built from the same name
                // used to load the abstract class.
                assertEquals(bindingName(layout) + "Impl", binding.getClass().getName());
                // The public final fields of the abstract binding hold the views it exposes. A
                // null one means the Impl did not find that view when it bound the layout.
                for (Field field : abstractClass.getDeclaredFields()) {
                    int m = field.getModifiers();
                    if (Modifier.isPublic(m) && Modifier.isFinal(m) && field.get(binding) == null) {
                        faults.add(layout + ": " + field.getName() + " null");
                    }
                }
                untagged(binding.getRoot(), layout, faults);
                // Runs the binding expressions with every variable unset, so an expression that
                // throws on null data is caught below as a fault.
                binding.executePendingBindings();
            } catch (Throwable e) {
                // Catching Throwable records every layout's failure instead of stopping at the
                // first one.
                faults.add(layout + ": " + e);
            }
        }
        // On failure, the message lists every fault, one per line.
        assertEquals(String.join("\n", faults), 0, faults.size());
        // The number of layouts inflated through data binding. Adding or removing such a layout
        // changes it.
        assertEquals(78, bound);
    }

    @Test
    public void aSearchRowShowsItsGoods() {
        AppCompatActivity activity = activity();
        FreshSearchItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.fresh_search_item_layout, new FrameLayout(activity), false);
        // isSellOut 1 and inCarNumber 2 set up a sold-out row with two items in the cart.
        // listPicUrl is null, so there is no picture to load.
        GoodsInfoListVo goods = new GoodsInfoListVo();
        goods.goodsName = "Carrots";
        goods.goodsBrief = "Fresh from the field";
        goods.retailPrice = "3.50";
        goods.inCarNumber = 2;
        goods.isSellOut = 1;
        goods.listPicUrl = null;
        binding.setGoodsinfo(goods);
        binding.executePendingBindings();

        List<String> texts = new ArrayList<>();
        collectTexts(binding.getRoot(), texts);
        // The price must appear with a ¥ prefix and the cart count as the text "2".
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Carrots", "Fresh from the field", "¥3.50", "2")));
        // The sold-out mark is found by position, as the second child of imageview2's parent. A
        // change to that layout's child order breaks this lookup.
        ViewGroup picture = (ViewGroup) binding.imageview2.getParent();
        assertEquals("sold-out mark shows", View.VISIBLE, picture.getChildAt(1).getVisibility());
        assertFalse("a sold-out row can't go into the cart", binding.imageview.isEnabled());

        // The same object is changed and set again. Setting it again is what makes
        // executePendingBindings recompute the views.
        goods.inCarNumber = 0;
        goods.isSellOut = 0;
        binding.setGoodsinfo(goods);
        binding.executePendingBindings();
        assertEquals(View.GONE, picture.getChildAt(1).getVisibility());
        assertTrue(binding.imageview.isEnabled());
        // The badge is the third child of imageview's parent and must be GONE when the cart count
        // is 0.
        View badge = ((ViewGroup) binding.imageview.getParent()).getChildAt(2);
        assertEquals("no cart badge at 0", View.GONE, badge.getVisibility());
    }

    private static void collectTexts(View view, List<String> texts) {
        // Only visible TextViews are collected, so hidden ones such as a GONE badge are left out.
        // Children of a hidden group are still visited.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
