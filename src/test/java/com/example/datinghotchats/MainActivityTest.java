/*
 * Drives MainActivity under Robolectric against a local feed server. Class setup runs
 * stubs/serve.sh as a separate process and waits until port 8765 on localhost accepts connections,
 * and class teardown destroys that process. Each test builds a fresh activity, clicks buttons
 * through click, which idles the main looper so the fragment transaction runs, and reads rows
 * through rowsOnceLoaded, which sleeps and idles in turn so Volley's responses, delivered on the
 * main thread, reach the views. Each row is described by its name, age and the hex colour of its
 * photo's top-left pixel.
 */
package com.example.datinghotchats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.datinghotchats.Fragments.ProfileFragment;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pom points the feeds at the stand-in in stubs/, which these tests start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Process feed;

    /**
     * The field initializer runs for each test, so every test starts on a newly resumed activity
     * showing the women feed.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @BeforeClass
    public static void startFeed() throws Exception {
        feed = new ProcessBuilder("bash", "stubs/serve.sh").redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Up to 101 connection attempts 100 ms apart, about ten seconds in all, after which the
        // last failure is rethrown.
        for (int attempt = 0; ; attempt++) {
            // The socket is never used; a successful connect only shows the server is listening,
            // and try-with-resources closes it at once.
            try (Socket socket = new Socket("127.0.0.1", 8765)) {
                return;
            } catch (IOException notYet) {
                if (attempt == 100) {
                    throw notYet;
                }
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopFeed() {
        feed.destroy();
    }

    @Test
    public void opensOnTheWomenFeedAndEachButtonBringsItsScreen() {
        assertNotNull(activity.findViewById(R.id.recyclerviewid));
        click(R.id.men);
        assertNotNull(activity.findViewById(R.id.recyclerviewidman));
        click(R.id.profile);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Checking isShown as well as the type proves the profile's view is attached and visible,
        // not just that the fragment was created.
        assertTrue(shown instanceof ProfileFragment && shown.getView().isShown());
        click(R.id.women);
        assertNotNull(activity.findViewById(R.id.recyclerviewid));
    }

    @Test
    public void womenFeedListsEachCompleteEntryWithItsPhoto() throws InterruptedException {
        assertEquals(Arrays.asList("Anna 24 #d6336c", "Olga 31 #008080"), rowsOnceLoaded(R.id.recyclerviewid));
    }

    @Test
    public void menFeedListsItsEntriesAfterTheMenButton() throws InterruptedException {
        click(R.id.men);
        assertEquals(Arrays.asList("Ivan 27 #1f3a93", "Peter 33 #008080"), rowsOnceLoaded(R.id.recyclerviewidman));
    }

    private void click(int button) {
        activity.findViewById(button).performClick();
        // The click only commits the transaction; idling runs it so the new screen's views exist
        // before the test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until every row shows its photo, for ten seconds at most. */
    private List<String> rowsOnceLoaded(int listId) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        // Loops while no row is laid out yet or any row still lacks its photo, for at most 100
        // rounds of 100 ms; for example, [Anna 24 #d6336c, null] keeps waiting.
        for (int wait = 0; wait < 100 && (rows.isEmpty() || rows.contains(null)); wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = activity.findViewById(listId);
            rows.clear();
            // Only the children laid out on screen are read, so this lists the visible rows, not
            // every entry in the adapter.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                BitmapDrawable photo = (BitmapDrawable) ((ImageView) row.findViewById(R.id.photo)).getDrawable();
                rows.add(photo == null ? null : ((TextView) row.findViewById(R.id.name)).getText() + " "
                        + ((TextView) row.findViewById(R.id.age)).getText()
                        + String.format(" #%06x", photo.getBitmap().getPixel(0, 0) & 0xffffff));
            }
        }
        return rows;
    }
}
