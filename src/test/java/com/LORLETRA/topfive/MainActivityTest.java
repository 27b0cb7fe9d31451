/*
 * Drives MainActivity under Robolectric with the same Intent extras a host would send, then reads
 * back the resulting screen: the title, each list row, the share chooser Intent and the file it
 * points to, and the log lines written under the "Ads" tag. The start helper fully sets the
 * activity up before any test looks at it. The row, text and log helpers only read the state that
 * setup leaves behind. One test builds the list adapter directly, and one checks the static
 * isBetween range test.
 */
package com.LORLETRA.topfive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity as the host does; a null category starts it with no extras at all. */
    private MainActivity start(String category) throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (category != null) {
            intent.putExtra("username", "Ann");
            intent.putExtra("selectedradio", category);
            intent.putExtra("userphoto", photo());
        }
        // setup() runs the activity through creation, resume and visibility, so the list contents
        // and the banner request already exist when the assertions run.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private byte[] photo() throws Exception {
        // Reads the photo from the root of the test classpath; its raw bytes become the userphoto
        // extra.
        try (InputStream photo = getClass().getResourceAsStream("/photo.png")) {
            return photo.readAllBytes();
        }
    }

    private static List<View> rows(MainActivity activity) {
        ListView list = activity.findViewById(R.id.mycustomListview);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Asks the adapter for a fresh view at each position rather than reading the
            // ListView's children, so the result does not depend on which rows were laid out.
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<String> logs() {
        List<String> messages = new ArrayList<>();
        // Only messages under the tag "Ads" are collected; AdView and InterstitialAd log their
        // requests and shows under that tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void topRichPlacesTheUserByWealth() throws Exception {
        MainActivity activity = start("Top Rich");
        assertEquals("Top 5 World Richest People 2020 !", text(activity.getWindow().getDecorView(), R.id.textViewtitle));
        List<View> rows = rows(activity);
        assertEquals(5, rows.size());
        List<String> others = new ArrayList<>(Arrays.asList("jeff_bezos", "bill_gates", "warren_buffett", "bernard_arnault"));
        // Starting at Long.MAX_VALUE lets the first row pass the ordering check; each later row
        // must not exceed the one above it.
        long previous = Long.MAX_VALUE;
        int users = 0;
        for (View row : rows) {
            String wealth = text(row, R.id.textViewWealth);
            // A text such as "112,000,000,000 USD" matches and parses to 112000000000 once the
            // commas and the suffix are stripped.
            assertTrue(wealth, wealth.matches("\\d+(,\\d{3})+ USD"));
            long value = Long.parseLong(wealth.replace(",", "").replace(" USD", ""));
            assertTrue(wealth + " after " + previous, value <= previous);
            previous = value;
            Drawable image = ((ImageView) row.findViewById(R.id.imageViewrow)).getDrawable();
            assertNotNull(image);
            // The user's image is decoded from the photo bytes, not created from a resource, so it
            // is recognised by its intrinsic width instead of a resource name.
            if (text(row, R.id.textViewName).equals("Ann")) {
                users++;
                assertEquals(32, image.getIntrinsicWidth());
                assertTrue(value >= 76_000_000_000L && value <= 150_000_000_000L);
            } else {
                // Removing from the front requires the four other people to appear in exactly this
                // order, wherever the user's row falls among them.
                String name = others.remove(0);
                assertEquals(name, activity.getResources().getResourceEntryName(shadowOf(image).getCreatedFromResId()));
            }
        }
        // Exactly one row must be the user's: neither dropped nor duplicated.
        assertEquals(1, users);
    }

    @Test
    public void otherCategoriesRankTheUserWithoutWealth() throws Exception {
        MainActivity activity = start("Most Handsome (Men)");
        assertEquals("Top 5 World Most Handsome 2020 !", text(activity.getWindow().getDecorView(), R.id.textViewtitle));
        List<View> rows = rows(activity);
        assertEquals(5, rows.size());
        int users = 0;
        for (View row : rows) {
            // Outside the Top Rich category every row's wealth text must be empty.
            assertEquals("", text(row, R.id.textViewWealth));
            if (text(row, R.id.textViewName).equals("Ann")) {
                users++;
            }
        }
        assertEquals(1, users);
    }

    @Test
    public void theAdapterShowsThePhotoForAnOwnPhotoMarkerBuiltAtRuntime() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MyListViewCustomAdpter adapter = new MyListViewCustomAdpter(context, new String[] {"Ann"});
        // new String gives an object equal to the literal but not identical to it, so this passes
        // only if the adapter recognises the marker by content.
        adapter.setOtherData(new String[] {"1"}, new String[] {new String("ownphoto")}, photo(), 1);
        View row = adapter.getView(0, null, new FrameLayout(context));
        assertEquals(32, ((ImageView) row.findViewById(R.id.imageViewrow)).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void shareSendsAPngOfTheList() throws Exception {
        MainActivity activity = start("Top Rich");
        activity.findViewById(R.id.btnsharme).performClick();

        // Robolectric records the activity the click would start instead of launching it; the
        // chooser carries the real send Intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.LORLETRA.topfive", send.getStringExtra(Intent.EXTRA_TEXT));
        File file = new File(activity.getExternalCacheDir(), "logicchip.png");
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Only the first eight bytes are compared; they must be the standard PNG file signature,
        // showing a PNG was written to the external cache.
        byte[] signature = Arrays.copyOf(Files.readAllBytes(file.toPath()), 8);
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, signature);
    }

    @Test
    public void withoutExtrasTheListStaysEmptyAndShareStillWorks() throws Exception {
        MainActivity activity = start(null);
        assertEquals(0, rows(activity).size());
        // Even with an empty list, the share button must still produce a chooser.
        activity.findViewById(R.id.btnsharme).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void theBannerIsRequestedOnCreate() throws Exception {
        start("Top Rich");
        assertTrue(logs().toString(), logs().stream().anyMatch(message -> message.startsWith("banner ad requested")));
    }

    @Test
    public void aRowTapShowsTheInterstitialAndRequestsTheNext() throws Exception {
        MainActivity activity = start("Top Rich");
        ListView list = activity.findViewById(R.id.mycustomListview);
        // Two taps check that every show is followed by a new request: InterstitialAd.show does
        // nothing while loaded is false, so without the re-request the second tap would log no
        // "shown" line.
        for (int tap = 0; tap < 2; tap++) {
            // Clearing the log before each tap limits the count to that tap's own two lines.
            ShadowLog.clear();
            list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
            List<String> logs = logs();
            assertEquals(logs.toString(), 2, logs.size());
            assertTrue(logs.get(0), logs.get(0).startsWith("interstitial ad shown"));
            assertTrue(logs.get(1), logs.get(1).startsWith("interstitial ad requested"));
        }
    }

    @Test
    public void isBetweenIncludesBothBounds() {
        // Both ends count as inside the range; one step beyond either end does not.
        assertTrue(MainActivity.isBetween(76, 76, 82));
        assertTrue(MainActivity.isBetween(82, 76, 82));
        assertFalse(MainActivity.isBetween(75, 76, 82));
        assertFalse(MainActivity.isBetween(83, 76, 82));
    }
}
