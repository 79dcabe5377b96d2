/*
 * Inflates every generated view binding in the package with the app's theme, so a layout whose
 * root, ids or view types no longer match its binding fails here. All failures are gathered into
 * one message rather than stopping at the first.
 */
package com.zalrevex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zalrevex.R;
import com.zalrevex.host.HostRunner;
import com.zalrevex.host.ShadowClassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(HostRunner.class)
public class BindingsInflateTest {

    /** Every layout has the root, ids and view types that its ViewBinding class binds. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app's theme lets the theme attributes in the layouts resolve while inflating.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : ShadowClassUtils.getFileNameByPackageName(null, "com.zalrevex.databinding")) {
            // Only classes named like bindings are tried.
            if (!name.endsWith("Binding")) {
                continue;
            }
            Class<?> cls = Class.forName(name);
            count++;
            try {
                ViewBinding binding;
                try {
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // A binding whose layout has a merge tag as its root has only the two-argument
                    // inflate, which needs a parent to attach to.
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                assertNotNull(binding.getRoot());
            } catch (Exception | Error e) {
                // Reflection wraps the layout's error in an InvocationTargetException, so its
                // cause is the one reported.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(cls.getSimpleName() + ": " + cause);
            }
        }
        // Guards against the class listing finding nothing, which would otherwise let the test
        // pass with no binding checked.
        assertTrue("bindings: " + count, count > 200);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
