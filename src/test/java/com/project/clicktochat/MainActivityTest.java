/*
 * Robolectric tests that drive MainActivity through its launcher intent. Each test builds a fresh
 * activity, fills the country code, mobile and message fields, and clicks one button. It then
 * checks what that click left behind: the started intent, the clipboard or the latest toast. The
 * helpers chain: launch() supplies the intent that start() builds from, and click() calls start()
 * so no test shares an activity.
 */
package com.project.clicktochat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Asks the package manager for the app's launcher intent, so the tests also prove that
     * MainActivity is declared as the launcher.
     */
    private static Intent launch() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
    }

    private static MainActivity click(int button, String countryCode, String mobile, String message) {
        MainActivity activity = start();
        ((EditText) activity.findViewById(R.id.countryCode)).setText(countryCode);
        ((EditText) activity.findViewById(R.id.editText_Mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.editText_Message)).setText(message);
        // performClick runs the listener synchronously, so its intent, clip or toast exists by the
        // time click returns.
        activity.findViewById(button).performClick();
        return activity;
    }

    private static ClipboardManager clipboard(MainActivity activity) {
        return (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void startsAsLauncherWithTitle() {
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals("Click to chat - Link Generator", start().getTitle());
    }

    @Test
    public void sendOpensChatLink() {
        // Country code 91 and mobile 98765 join with no separator into 9198765. In the message,
        // spaces become + and & becomes %26, as in form encoding.
        Intent intent = shadowOf(click(R.id.btn_send, "91", "98765", "hi there & bye")).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://wa.me/9198765?text=hi+there+%26+bye", intent.getDataString());
    }

    @Test
    public void copyPutsLinkOnClipboard() {
        ClipData clip = clipboard(click(R.id.btn_copy, "1", "5550100", "")).getPrimaryClip();
        // An empty message still leaves "text=" at the end of the link.
        assertEquals("https://wa.me/15550100?text=", clip.getItemAt(0).getText());
        assertEquals("Link copied.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyWithoutNumberWarns() {
        // A country code alone does not count as a number: the clipboard stays empty.
        assertFalse(clipboard(click(R.id.btn_copy, "44", "", "hello")).hasPrimaryClip());
        assertEquals("Enter country code or Mobile.", ShadowToast.getTextOfLatestToast());
    }
}
