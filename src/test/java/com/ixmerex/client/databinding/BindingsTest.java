/*
 * Runs one parameterized Robolectric case for each generated view-binding class found on disk.
 * Each case inflates the binding through its static inflate method into a FrameLayout, then walks
 * its public instance fields. Each field must be the root or a view found under the root by an id
 * whose snake_case name converts to the field's camelCase name. Nested bindings are checked the
 * same way, starting from their own root.
 */
package com.ixmerex.client.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ixmerex.client.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every binding inflates its own layout and each bound field is the view of the id it is named
 * after (or the root itself).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingsTest {
    private final String bindingName;

    public BindingsTest(String bindingName) {
        this.bindingName = bindingName;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> bindings() {
        List<Object[]> names = new ArrayList<>();
        // Reads the compiled classes under target/classes relative to the working directory, so
        // the build must already have produced them.
        String[] files = new File("target/classes/com/ixmerex/client/databinding").list();
        // Sorting keeps the case order and names stable between runs.
        Arrays.sort(files);
        for (String file : files) {
            // Only names ending in "Binding.class" are kept, which also leaves out nested classes
            // such as "XBinding$1.class".
            if (file.endsWith("Binding.class")) {
                names.add(new Object[] {file.replace(".class", "")});
            }
        }
        // Requires at least 48 bindings, so a missing or partial class directory fails instead of
        // quietly running few or no cases.
        assertTrue(names.size() >= 48);
        return names;
    }

    private static Map<String, List<Integer>> idsByFieldName() throws IllegalAccessException {
        Map<String, List<Integer>> ids = new HashMap<>();
        for (Field id : R.id.class.getFields()) {
            // For example, "tv_sys_time" splits into "tv", "sys" and "time", which are joined as
            // "tvSysTime".
            String[] parts = id.getName().split("_");
            StringBuilder camel = new StringBuilder(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                camel.append(Character.toUpperCase(parts[i].charAt(0))).append(parts[i].substring(1));
            }
            // getInt(null) reads each static R.id value. A list is kept because several ids can
            // turn into the same camelCase name.
            ids.computeIfAbsent(camel.toString(), k -> new ArrayList<>()).add(id.getInt(null));
        }
        return ids;
    }

    @Test
    public void inflatesAndBindsEveryField() throws Exception {
        Class<?> type = Class.forName("com.ixmerex.client.databinding." + bindingName);
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ViewBinding binding = (ViewBinding) type
                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                .invoke(null, inflater, parent, true);
        View root = binding.getRoot();
        assertSame(root, parent.getChildAt(0));
        checkFields(binding, root, idsByFieldName());
    }

    private static void checkFields(ViewBinding binding, View root, Map<String, List<Integer>> ids) throws Exception {
        for (Field field : binding.getClass().getDeclaredFields()) {
            // Only public instance fields are bound views; static and non-public fields are
            // skipped.
            if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value = field.get(binding);
            assertNotNull(field.getName(), value);
            // A field that holds a nested binding is compared by that binding's root and then
            // walked in turn.
            View view = value instanceof ViewBinding ? ((ViewBinding) value).getRoot() : (View) value;
            // The field holding the root view has no id of its own to match, so it is skipped.
            if (view == root) {
                continue;
            }
            // ll_rootView and ll_root_view both name a field llRootView.
            assertTrue(field.getName(), ids.get(field.getName()).stream().anyMatch(id -> root.findViewById(id) == view));
            if (value instanceof ViewBinding) {
                // The recursion reuses the same id map, so it is built only once per case.
                checkFields((ViewBinding) value, view, ids);
            }
        }
    }
}
