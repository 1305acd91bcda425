/*
 * Builds one activity under Robolectric with the app theme applied, then inflates every layout
 * file found in the source tree against it. Each failure is collected as text rather than thrown,
 * so one run reports every broken layout at once.
 */
package com.talrezo;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jalrebex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app inflates, with its own views and the stand-ins, under the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        // the manifest's app theme, before onCreate as the system sets it
        controller.get().setTheme(R.style.AppTheme);
        // setup() runs create, start and resume, so the theme has to be set on the controller's
        // activity before this call; the themed activity is then the context for every inflation
        // below.
        Activity activity = controller.setup().get();
        List<String> failed = new ArrayList<>();
        String[] names = new File("src/main/res/layout").list();
        for (String file : names) {
            String name = file.replace(".xml", "");
            try {
                // The id is found by reflection from the file name, so a layout file with no
                // matching R.layout field fails here with NoSuchFieldException and is reported
                // like a failed inflation.
                int id = R.layout.class.getField(name).getInt(null);
                LayoutInflater.from(activity).inflate(id, new FrameLayout(activity), false);
            } catch (Exception | Error e) {
                failed.add(name + ": " + e);
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
        // A small count means the directory listing missed the layouts, which would let the loop
        // pass with nothing checked.
        assertTrue(names.length > 150);
    }
}
