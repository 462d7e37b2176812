/*
 * Reads the layout id table of the sunrise binding mapper by reflection and inflates each layout
 * through DataBindingUtil under a Material theme. Failures are collected rather than stopping at
 * the first, then reported together. The same pass runs again under the sw600dp qualifier so that
 * the wide-screen variants are also inflated.
 */
package com.evberen.sunrise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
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
 * Every layout the sunrise mapper knows inflates through DataBindingUtil into its binding: the
 * root tag, the binding_N tags and the id views agree with the binding classes.
 */
@RunWith(RobolectricTestRunner.class)
public class SunriseBindingLayoutsTest {

    private static List<Integer> sunriseLayouts() throws Exception {
        // The nested lookup class is loaded by name and its static sKeys map is read with
        // setAccessible; get(null) works because the field is static.
        Class<?> lookup = Class.forName("com.evberen.sunrise.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        List<Integer> ids = new ArrayList<>();
        for (Object id : ((java.util.Map<?, ?>) keys.get(null)).values()) {
            // The map's values are layout ids; any repeated id is skipped, keeping the order in
            // which ids are first seen.
            if (!ids.contains(id)) {
                ids.add((Integer) id);
            }
        }
        return ids;
    }

    private static void inflateAll(String variant) throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        List<Integer> layouts = sunriseLayouts();
        for (int layoutId : layouts) {
            // The name is resolved outside the try, so each failure is reported by layout name.
            String name = context.getResources().getResourceEntryName(layoutId);
            try {
                // The FrameLayout parent supplies layout params, and false keeps the view
                // unattached.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
                assertNotNull(name, binding);
                View root = binding.getRoot();
                assertNotNull(name, root);
            } catch (Throwable t) {
                // Throwable is caught so both assertion errors and inflation exceptions are
                // gathered, each prefixed with the variant.
                failures.add(variant + " " + name + ": " + t);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // The lower bound stops a reflected table that is empty or too small from passing with
        // nothing inflated.
        assertTrue(layouts.size() >= 110);
    }

    @Test
    public void everySunriseBindingLayoutInflates() throws Exception {
        inflateAll("default");
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void wideScreenVariantsInflate() throws Exception {
        inflateAll("sw600dp");
    }
}
