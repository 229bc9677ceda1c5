/*
 * Inflates every class in the databinding source folder through its one-argument static inflate
 * method. It then checks that the root and every public instance field are non-null after binding.
 */
package com.sydarix.ShuvattaKaziOffice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Every class in databinding/ inflates its layout, and bind() finds each view it exposes. */
    @Test
    public void everyBindingInflatesAndBindsAllViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_NikhaNama));
        // The folder is read relative to the test's working directory. list returns null if the
        // folder is absent, and the next assertion turns that into a failure.
        String[] sources = new File("src/main/java/com/sydarix/ShuvattaKaziOffice/databinding").list();
        assertTrue(sources != null && sources.length > 0);
        for (String source : sources) {
            // Each file name minus .java must name a loadable class with a static
            // inflate(LayoutInflater), or the reflection call throws.
            Class<?> type = Class.forName("com.sydarix.ShuvattaKaziOffice.databinding." + source.replace(".java", ""));
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(source, binding.getRoot());
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(source + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
