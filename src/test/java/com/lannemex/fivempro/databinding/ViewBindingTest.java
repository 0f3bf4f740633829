/*
 * Inflates every view binding class that appears as a source file in the app's databinding folder
 * and checks that each has a root view. The folder is read relative to the working directory, so
 * the test must run from the module root. The size check stops an empty or wrong folder from
 * passing by looping over nothing.
 */
package com.lannemex.fivempro.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import com.lannemex.fivempro.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {

    /** Each committed binding inflates its layout; bind throws on a missing or mistyped view. */
    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String[] files = new File("src/main/java/com/lannemex/fivempro/databinding").list();
        assertTrue(files.length > 30);
        for (String file : files) {
            Class<?> type = Class.forName("com.lannemex.fivempro.databinding." + file.replace(".java", ""));
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(file, binding.getRoot());
        }
    }
}
