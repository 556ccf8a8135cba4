/*
 * Checks the app's compiled resources against the code that uses them, under a plain Application
 * instead of the app's own. The first test lists the generated binding classes on the test
 * classpath, inflates each one through its static inflate method by reflection and collects every
 * failure before asserting. The second test checks that two recyclerview resource ids resolved by
 * name equal the constants compiled into androidx.recyclerview.R.
 */
package com.norbebex.Help;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's resources, as aapt compiled them, serve the code that names them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    /**
     * AppTheme is applied over the plain application context, so layouts that use theme attributes
     * can resolve them.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** Activities, fragments, list items and dialogs alike: each binding finds its views by id and type. */
    @Test
    public void everyLayoutInflatesThroughItsBindingWithTheAppTheme() throws Exception {
        // Turning the resource URL into a File requires the binding classes to sit in a directory
        // on disk; a URL inside a jar would throw here.
        File dir = new File(ResourcesTest.class.getResource("/com/norbebex/Help/databinding").toURI());
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : dir.list()) {
            // Keeps only top-level binding classes; other files, including nested classes such as
            // ones ending "Binding$1.class", are skipped.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> binding = Class.forName("com.norbebex.Help.databinding." + name.replace(".class", ""));
            LayoutInflater inflater = LayoutInflater.from(context);
            try {
                ViewBinding result;
                try {   // a layout with a <merge> root attaches to its parent; the others don't
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // Passes a parent but attachToParent false, so layout params resolve while the
                    // view stays detached.
                    result = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context), false);
                } catch (NoSuchMethodException merge) {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    result = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context));
                }
                // Only bindings that return a root count toward the total checked below.
                if (result.getRoot() != null) inflated++;
            } catch (Exception e) {
                // Reflection wraps the inflater's exception in InvocationTargetException, so its
                // cause is reported when present.
                failures.add(binding.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Guards against a directory scan that finds few or no bindings and would otherwise pass
        // with nothing checked.
        assertTrue(inflated > 100);
    }

    /** The checked-in androidx.recyclerview.R keeps its numbers: the compiled resources agree. */
    @Test
    public void recyclerViewResourceIdsAgreeWithTheCheckedInR() {
        // getIdentifier resolves the name in the app package at run time; both numbers must match
        // the checked-in constants.
        assertEquals(androidx.recyclerview.R.attr.layoutManager, context.getResources()
                .getIdentifier("layoutManager", "attr", context.getPackageName()));
        assertEquals(androidx.recyclerview.R.dimen.fastscroll_margin, context.getResources()
                .getIdentifier("fastscroll_margin", "dimen", context.getPackageName()));
    }
}
