/*
 * Runs MainActivity once as a command-line tool, with system properties supplying the Intent
 * extras and the optional actions, and results going to standard output. The activity is fully set
 * up first, then the title and each laid-out row are printed. An optional row tap and an optional
 * share follow, in that order, on the same activity. Native graphics and a fixed screen size make
 * the views lay out and draw much as they would on a device.
 */
package com.LORLETRA.topfive;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * The start example: does the host's part. It starts MainActivity as a launcher would, with the
 * Intent built from -Dusername, -Dselectedradio and -Duserphoto, prints what the screen shows, and
 * with -Dtap=N taps row N, with -Dshare=PATH presses the share button and saves the shared PNG there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartMainActivity {

    @Test
    public void start() throws Exception {
        // Echoes every Log line to the console, including the ad request and show lines.
        ShadowLog.stream = System.out;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String username = System.getProperty("username");
        String selectedradio = System.getProperty("selectedradio");
        String userphoto = System.getProperty("userphoto");
        // Extras are added only when a name or a category is given; with neither, the Intent
        // carries none, like MainActivityTest's start(null). If only one is given, the other is
        // put as a null extra.
        if (username != null || selectedradio != null) {
            intent.putExtra("username", username);
            intent.putExtra("selectedradio", selectedradio);
            if (userphoto != null) {
                intent.putExtra("userphoto", Files.readAllBytes(Paths.get(userphoto)));
            }
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        System.out.println("title: " + ((TextView) activity.findViewById(R.id.textViewtitle)).getText());
        ListView list = activity.findViewById(R.id.mycustomListview);
        // getChildCount counts only the rows the ListView has laid out, so the screen size in
        // @Config limits how many rows print.
        for (int i = 0; i < list.getChildCount(); i++) {
            Drawable image = ((ImageView) list.getChildAt(i).findViewById(R.id.imageViewrow)).getDrawable();
            // A non-positive id is treated as a drawable not created from a resource, which is
            // printed as the user's photo.
            int resId = shadowOf(image).getCreatedFromResId();
            System.out.println("row " + i + ": " + ((TextView) list.getChildAt(i).findViewById(R.id.textViewName)).getText()
                    + " | " + ((TextView) list.getChildAt(i).findViewById(R.id.textViewWealth)).getText()
                    + " | " + (resId > 0 ? activity.getResources().getResourceEntryName(resId) : "the user's photo"));
        }

        String tap = System.getProperty("tap");
        if (tap != null) {
            // A non-numeric value throws NumberFormatException and fails the run; an index past
            // the laid-out rows makes getChildAt return null.
            int row = Integer.parseInt(tap);
            System.out.println("tap row " + row);
            list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        }

        String share = System.getProperty("share");
        if (share != null) {
            activity.findViewById(R.id.btnsharme).performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            System.out.println("chooser: " + chooser.getAction() + " of " + send.getAction() + ", type " + send.getType()
                    + ", text " + send.getStringExtra(Intent.EXTRA_TEXT) + ", stream " + stream);
            // Copying the PNG out of the app's cache by the Uri's path keeps it after the run,
            // replacing any file already at the target.
            Files.copy(Paths.get(stream.getPath()), Paths.get(share), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("shared PNG copied to " + new File(share).getAbsolutePath());
        }
    }
}
