/*
 * Runs as a Robolectric test so that the app and one activity can be built, and then acts as a
 * command. The entry point comes from system properties: the action defaults to MAIN, data and
 * type are set when data is given, and with neither data nor a component a launcher intent is
 * resolved within the app's own package. The activity is created first and only driven on to
 * visible if it did not finish; its window is then walked for texts and drawn to a PNG.
 */
package app.start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.home.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;

/**
 * The start command: starts the app as Android does (the launcher activity, or the entry point
 * that -Dstart.action, -Dstart.component and -Dstart.data with -Dstart.type name), prints the
 * texts that its first screen shows and saves the screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(System.getProperty("start.action", Intent.ACTION_MAIN));
        String data = System.getProperty("start.data");
        String component = System.getProperty("start.component");
        // Data takes precedence, so an intent with data gets no launcher category; start.type may
        // be absent, which leaves the type null.
        if (data != null) {
            intent.setDataAndType(Uri.parse(data), System.getProperty("start.type"));
        } else if (component == null) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        if (component != null) {
            intent.setComponent(new ComponentName(app, component));
        } else {
            // Restricting the intent to the app's package makes resolution choose among its own
            // activities; when none matches, resolveActivity returns null and this line throws.
            ActivityInfo found = app.getPackageManager().resolveActivity(intent.setPackage(app.getPackageName()), 0).activityInfo;
            intent.setComponent(new ComponentName(found.packageName, found.name));
        }
        // The class named by the component is loaded by name and must extend Activity, or
        // asSubclass throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(type, intent).create();
        System.out.println("Started " + type.getName());
        if (controller.get().isFinishing()) {
            // As Android does, an activity that finishes in onCreate is neither started nor shown.
            System.out.println("  (it finished at once)");
            return;
        }
        // The rest of the lifecycle runs only after create, up to visible, so the activity is
        // resumed and its window shown before it is printed and drawn.
        Activity activity = controller.start().postCreate(null).resume().visible().get();
        // A second for what the first screen loads in the background (media, images).
        MainActivityTest.settle(() -> false);

        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The bitmap takes the decor view's size; a width or height of zero would make
        // createBitmap throw IllegalArgumentException.
        Bitmap image = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(image));
        // The relative path resolves against the working directory, so the target folder must
        // already exist there or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void print(View view) {
        // Walks the tree depth first; a view that is not VISIBLE is skipped together with all its
        // children, so texts in hidden or gone branches are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts are printed, each indented by two spaces; buttons and other
        // TextView subclasses count too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
