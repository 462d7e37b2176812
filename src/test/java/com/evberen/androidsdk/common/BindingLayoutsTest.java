package com.evberen.androidsdk.common;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Every binding layout of the common module (a layout whose root tag "layout/NAME_0" the common
 * mapper knows) inflates through DataBindingUtil into its binding class: the binding_N tags, ids
 * and includes of the layout match what the binding class looks up. Run on a phone and on a tablet
 * (sw600dp), so both layout variants are checked. All R classes share one resource table, so the
 * other modules' layouts are skipped by that tag check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingLayoutInflatesThroughDataBinding() throws Exception {
        checkAllBindingLayouts();
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void everyBindingLayoutInflatesOnTablet() throws Exception {
        checkAllBindingLayouts();
    }

    private void checkAllBindingLayouts() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.evberen.mdhtexpress.R.style.ProvidersTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl commonMapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            if (commonMapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            int id = field.getInt(null);
            try {
                ViewDataBinding binding;
                try {
                    binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                } catch (InflateException e) {
                    // A <merge> layout only inflates into a parent.
                    binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), true);
                }
                if (binding == null) {
                    failures.add(name + ": no binding class");
                    continue;
                }
                bound++;
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        assertTrue("failed layouts:\n" + String.join("\n", failures), failures.isEmpty());
        assertTrue("no binding layout was found", bound > 0);
    }
}
