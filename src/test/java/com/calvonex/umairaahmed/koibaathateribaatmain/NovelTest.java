/*
 * Drives the app's screens under Robolectric with the ad stubs, which deliver loads by posting to
 * the main looper, so tests move the looper clock with idleFor before checking what a load shows.
 * click and StartApp.open pass a started intent on to a real activity, so extras and the screen's
 * ads go through as on a device. alert tells the app's own dialogs apart from full-screen ads,
 * which the stubs show as plain dialogs. Per the asserts, a fresh reader opens at index 4, page 5
 * opens at index 0 and page 3 at index 2.
 */
package com.calvonex.umairaahmed.koibaathateribaatmain;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NovelTest
{
    private static void idleFor(long millis)
    {
        // Runs every task posted to the main looper that falls due within the given time, so
        // idleFor(0) runs only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static <T extends Activity> T open(Class<T> type)
    {
        // setup runs create, start and resume and makes the activity visible.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static <T extends Activity> T click(Activity from, int viewId) throws Exception
    {
        from.findViewById(viewId).performClick();
        return StartApp.open(shadowOf(from).getNextStartedActivity());
    }

    private static AlertDialog alert()
    {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when the latest dialog is not an AlertDialog or is already closed, so a
        // shown full-screen ad counts as no alert.
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    private static void answer(int button)
    {
        alert().getButton(button).performClick();
        // Idling after the click runs whatever the button's handler posted.
        idleFor(0);
    }

    /** Types into the page dialog that the view's click opens, and presses Ok. */
    private static void askPage(View view, String page)
    {
        view.performClick();
        ((EditText) ((ViewGroup) alert().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(page);
        answer(BUTTON_POSITIVE);
    }

    private static View ad(Activity activity)
    {
        return ((ViewGroup) activity.findViewById(R.id.adLayout)).getChildAt(0);
    }

    private static int page(Activity reader)
    {
        return ((SunnyViewPager) reader.findViewById(R.id.pager)).getCurrentItem();
    }

    @Test
    public void splashOpensMenuAfterThreeSecondsUnlessBackedOut()
    {
        SunnyNovelSplash splash = open(SunnyNovelSplash.class);
        // 2900 ms is just short of the splash's delay. The next 100 ms reaches 3000 and starts the
        // menu.
        idleFor(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(100);
        assertEquals(SunnyNovelMenu.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        SunnyNovelSplash backed = open(SunnyNovelSplash.class);
        backed.onBackPressed();
        idleFor(3000);
        assertNull(shadowOf(backed).getNextStartedActivity());
    }

    @Test
    public void menuSharesAndLikesStoreLinkAndAsksBeforeExit()
    {
        SunnyNovelMenu menu = open(SunnyNovelMenu.class);
        String link = "https://play.google.com/store/apps/details?id=" + menu.getPackageName();
        menu.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(link, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        menu.findViewById(R.id.btnLike).performClick();
        assertEquals(Uri.parse(link), shadowOf(menu).getNextStartedActivity().getData());

        menu.onBackPressed();
        answer(BUTTON_NEGATIVE);
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        answer(BUTTON_POSITIVE);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void readerOffersResumeOrStartOverOnceAPageIsSaved() throws Exception
    {
        SunnyNovelMenu menu = open(SunnyNovelMenu.class);
        SunnyNovelDisplay reader = click(menu, R.id.btnNovel);
        // With no saved page, the reader opens at index 4 without asking.
        assertEquals(4, page(reader));
        assertNull(alert());
        ((SunnyViewPager) reader.findViewById(R.id.pager)).setCurrentItem(2);

        reader = click(menu, R.id.btnNovel);
        // No resumes at the saved index 2, and Yes starts over at index 4.
        answer(BUTTON_NEGATIVE);
        assertEquals(2, page(reader));
        reader = click(menu, R.id.btnNovel);
        answer(BUTTON_POSITIVE);
        assertEquals(4, page(reader));
    }

    @Test
    public void menuGoesToAnyPageWithoutDialogAndIgnoresOthers() throws Exception
    {
        SunnyNovelMenu menu = open(SunnyNovelMenu.class);
        for (String page : new String[] {"0", "6", ""})
        {
            askPage(menu.findViewById(R.id.btnGoto), page);
            assertNull(shadowOf(menu).getNextStartedActivity());
        }
        askPage(menu.findViewById(R.id.btnGoto), "5");
        SunnyNovelDisplay reader = StartApp.open(shadowOf(menu).getNextStartedActivity());
        assertEquals(0, page(reader));
        assertNull(alert());
    }

    @Test
    public void nightModeFromSettingsDarkensTheReader() throws Exception
    {
        SunnyNovelMenu menu = open(SunnyNovelMenu.class);
        click(menu, R.id.btnSetting).findViewById(R.id.cbNightMode).performClick();
        SunnyNovelDisplay reader = click(menu, R.id.btnNovel);
        assertEquals(Color.BLACK, ((ColorDrawable) reader.findViewById(R.id.rootLayout).getBackground()).getColor());
        assertEquals(Color.WHITE, ((ColorDrawable) reader.findViewById(R.id.tvCounter).getBackground()).getColor());
    }

    @Test
    public void readerShowsBannerAndCounterJumpShowsInterstitial() throws Exception
    {
        SunnyNovelDisplay reader = click(open(SunnyNovelMenu.class), R.id.btnNovel);
        assertEquals("Ad", ((AdView) ad(reader)).getText().toString());
        askPage(reader.findViewById(R.id.tvCounter), "3");
        assertEquals(2, page(reader));
        Dialog ad = ShadowDialog.getLatestDialog();
        // The page dialog is an AlertDialog, so a showing plain dialog after it is the
        // interstitial that the jump showed.
        assertTrue(ad.isShowing() && !(ad instanceof AlertDialog));
    }

    @Test
    public void menuCoversSplashUntilItsAdThenShowsNativeAndAppOpenAds()
    {
        ActivityController<SunnyNovelMenu> controller = Robolectric.buildActivity(SunnyNovelMenu.class).create();
        ViewGroup decor = (ViewGroup) controller.get().getWindow().getDecorView();
        // create alone leaves the splash cover added over the content. idleFor(0) then delivers
        // the stub interstitial, which removes the cover and shows the ad.
        assertEquals(2, decor.getChildCount());
        idleFor(0);
        assertEquals(1, decor.getChildCount());
        Dialog splashAd = ShadowDialog.getLatestDialog();
        assertTrue(splashAd.isShowing());
        assertTrue(((NativeAdView) ad(controller.get())).getChildAt(0) instanceof MediaView);
        // Starting the first activity lifts the started count from zero, so the app-open ad loaded
        // during the idle above shows as a new dialog.
        controller.start();
        assertNotSame(splashAd, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The settings screen's native ad has no media view, only its headline.
        assertEquals(1, ((NativeAdView) ad(open(SunnyNovelSetting.class))).getChildCount());
    }

    /**
     * Event time for touch, raised by 10 ms per event so the events arrive in order.
     */
    private long time;

    private void touch(View view, int action, float... xy)
    {
        PointerProperties[] properties = new PointerProperties[xy.length / 2];
        PointerCoords[] coords = new PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++)
        {
            properties[i] = new PointerProperties();
            properties[i].id = i;
            coords[i] = new PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Pointers get ids from 0 upward in the order of the x, y pairs. The event goes through
        // the pager's dispatch, so the pager and the page view decide which of them handles it.
        view.dispatchTouchEvent(obtain(0, time += 10, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void dragRight(View view)
    {
        // One finger goes down at x 40, then moves in steps of 40 px up to 280, making a 240 px
        // drag to the right.
        for (int x = 40; x <= 280; x += 40)
            touch(view, x == 40 ? ACTION_DOWN : ACTION_MOVE, x, 100);
        touch(view, ACTION_UP, 280, 100);
    }

    @Test
    public void zoomedPageHoldsTheDragUntilItsEdgeThenThePagerTurns() throws Exception
    {
        SunnyNovelDisplay reader = click(open(SunnyNovelMenu.class), R.id.btnNovel);
        View pager = reader.findViewById(R.id.pager);
        float x = pager.getWidth() / 2f, y = pager.getHeight() / 2f;
        touch(pager, ACTION_DOWN, x - 40, y);
        // The shifted index marks pointer 1 as the finger coming down.
        touch(pager, ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, x - 40, y, x + 40, y);
        // Each finger was 40 px from the centre and is now 80 px away, so the summed spread goes
        // from 80 to 160 and the page zooms to twice its size about the centre.
        touch(pager, ACTION_MOVE, x - 80, y, x + 80, y);

        // The zoomed page keeps the first drag and pans. Once it is at its edge, the second drag
        // reaches the pager, which turns back one index.
        dragRight(pager);
        assertEquals(4, page(reader));
        dragRight(pager);
        assertEquals(3, page(reader));
    }
}
