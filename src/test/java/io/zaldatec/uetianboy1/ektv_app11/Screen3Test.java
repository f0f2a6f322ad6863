/*
 * Robolectric tests that launch Screen3 through the app's launch intent and drive it by clicking
 * its views, advancing the main looper and applying its compiled procedures, then check labels,
 * globals and what the ad stubs record. Each test starts from statics cleared by
 * EnhanceTestSupport.resetStatics. Tests that follow links route HTTP through the proxy system
 * properties to a local HttpServer that answers 'playing ' plus the path; stopServer stops it and
 * clears those properties after every test.
 */
package io.zaldatec.uetianboy1.ektv_app11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.sun.net.httpserver.HttpServer;
import com.sysafen.enhance.EnhanceTestSupport;
import com.tapjoy.Tapjoy;

import gnu.expr.ModuleMethod;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class Screen3Test
{
    private HttpServer server;

    @Before
    public void reset() throws Exception
    {
        // Runs before each test so that ad records, consent and Enhance state left by an earlier
        // test of the same run cannot leak in.
        EnhanceTestSupport.resetStatics();
    }

    @After
    public void stopServer()
    {
        if (server != null) server.stop(0);
        // The proxy properties are JVM-wide and are cleared even when no server ran, since the
        // unreachable-link test sets them without one.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static Screen3 start()
    {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Screen3.class.getName(), launch.getComponent().getClassName());
        // setup() drives create, start and resume, so the Form stub's onCreate has built the
        // components and fired Initialize before this returns.
        Screen3 screen = Robolectric.buildActivity(Screen3.class, launch).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Web1 reaches the channels' links through a proxy on this machine at the port. */
    private static void proxyTo(int port)
    {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    private void startChannelServer() throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("playing " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        proxyTo(server.getAddress().getPort());
    }

    /** Runs the main looper until the label shows the text, for at most five seconds. */
    private static void awaitText(String expected, com.google.appinventor.components.runtime.Label label) throws Exception
    {
        // Unlike the virtual-time idles elsewhere, this waits in real time: each pass runs due
        // main-looper work, checks the label, then sleeps 20 ms so that other threads can
        // progress.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20))
        {
            ShadowLooper.idleMainLooper();
            if (label.Text().contains(expected)) return;
        }
        fail("label shows '" + label.Text() + "', not '" + expected + "'");
    }

    private static ViewGroup row(Screen3 screen, int index)
    {
        // Each list row is a LinearLayout holding the icon, the element's text and the extra
        // button at children 0, 1 and 2, as the ColinTreeListView stub builds it.
        return (ViewGroup) ((ViewGroup) screen.ColinTreeListView1.getView()).getChildAt(index);
    }

    private static ViewGroup menuItems(Screen3 screen)
    {
        return (ViewGroup) ((ViewGroup) screen.Side_Menu_Layout1.getView()).getChildAt(1);
    }

    private static void toggleMenu(Screen3 screen)
    {
        ((ViewGroup) screen.Side_Menu_Layout1.getView()).getChildAt(0).performClick();
    }

    private static ModuleMethod procedure(Screen3 screen, String name)
    {
        return Arrays.stream(screen.procedures).filter(p -> p != null && p.name.equals(name)).findFirst().get();
    }

    @Test
    public void startCreatesTheComponentsAndLoadsTheSheet()
    {
        Screen3 screen = start();
        assertEquals("EK TV", screen.getTitle());
        assertEquals("channel3.png", screen.Image3.Picture());
        assertEquals("Movies", screen.Label7.Text());
        assertEquals("0", screen.Label1.Text());
        assertEquals(8, ((ViewGroup) screen.ColinTreeListView1.getView()).getChildCount());
        // Row index 7 is the eighth and last row: its child 1 is the element text and child 2 the
        // extra button, so 'Offers' is the button label.
        assertEquals("Comedy", ((TextView) row(screen, 7).getChildAt(1)).getText());
        assertEquals("Offers", ((TextView) row(screen, 7).getChildAt(2)).getText());
        assertEquals(8, menuItems(screen).getChildCount());
        assertEquals("http://tv.example.com/kids", ((List<?>) screen.lookupGlobal(Screen3.G_LINKS)).get(4));
    }

    @Test
    public void channelsOpenFromImagesTheListAndTheSideMenu() throws Exception
    {
        startChannelServer();
        Screen3 screen = start();
        // Image2's Click goes through the Image stub's listener and EventDispatcher to Screen3;
        // the page answer may arrive later, so awaitText polls Label2 rather than checking it at
        // once.
        screen.Image2.getView().performClick();
        awaitText("playing /sports", screen.Label2);
        assertEquals("http://tv.example.com/sports", screen.lookupGlobal(Screen3.G_CURRENT));

        row(screen, 2).getChildAt(1).performClick();
        awaitText("playing /movies", screen.Label2);

        toggleMenu(screen);
        menuItems(screen).getChildAt(4).performClick();
        // The closed menu is checked right after the click, before awaitText runs the looper, so
        // closing must happen within the click itself, not in later posted work.
        assertFalse(screen.Side_Menu_Layout1.IsMenuOpen());
        awaitText("playing /kids", screen.Label2);
    }

    @Test
    public void listIconShowsARewardedAdAndTheOfferwallGrantsCoins()
    {
        Screen3 screen = start();
        row(screen, 0).getChildAt(0).performClick();
        assertEquals(Arrays.asList(Appodeal.REWARDED_VIDEO), Appodeal.shown);

        // Credits are put into the IronSource stub before the offerwall opens; Label1 is checked
        // with no looper idle in between, so the coin count must update within the click.
        IronSource.earnCredits(25);
        row(screen, 3).getChildAt(2).performClick();
        assertEquals(1, IronSource.offerwallShows);
        assertEquals("25", screen.Label1.Text());
    }

    @Test
    public void clocksShowAndHideTheBannerShowAnInterstitialAndReadTheSheetAgain()
    {
        Screen3 screen = start();
        // Looper time is virtual and each call advances it by its amount, so these checks happen
        // 5, 32, 60 and 300 seconds after start: 5+27, then +28, then +240.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(Appodeal.bannerShowing);
        WindowManager.LayoutParams banner = (WindowManager.LayoutParams) Appodeal.bannerView.getRootView().getLayoutParams();
        assertEquals(Gravity.BOTTOM, banner.gravity & Gravity.VERTICAL_GRAVITY_MASK);

        ShadowLooper.idleMainLooper(27, TimeUnit.SECONDS);
        assertFalse(Appodeal.bannerShowing);

        ShadowLooper.idleMainLooper(28, TimeUnit.SECONDS);
        assertTrue(Appodeal.shown.contains(Appodeal.INTERSTITIAL));

        // Kept by reference because the list stub rebuilds all its row views whenever its elements
        // are set, so a new row 0 after 300 seconds shows the sheet was read again while the count
        // stays 8.
        Object firstRow = row(screen, 0);
        ShadowLooper.idleMainLooper(240, TimeUnit.SECONDS);
        assertNotSame(firstRow, row(screen, 0));
        assertEquals(8, ((ViewGroup) screen.ColinTreeListView1.getView()).getChildCount());
    }

    @Test
    public void optInRequirementIsAnsweredAndReachesTheNetworks()
    {
        start();
        // Appodeal.consent is a Boolean that resetStatics leaves null, so comparing with a boxed
        // true fails both when initialize never ran and when consent went in as false.
        assertEquals(true, Appodeal.consent);
        assertEquals(true, IronSource.consent);
        assertEquals("1", Tapjoy.userConsent);
    }

    @Test
    public void backClosesTheSideMenuThenTheScreen()
    {
        Screen3 screen = start();
        toggleMenu(screen);
        assertTrue(screen.Side_Menu_Layout1.IsMenuOpen());
        // The first press must be handled by closing the menu, so the Form stub sees BackPressed
        // handled and skips Activity's default finish; the second must finish the screen.
        screen.onBackPressed();
        assertFalse(screen.Side_Menu_Layout1.IsMenuOpen());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unreachableLinkAndMissingColumnShowInTheErrorLabel() throws Exception
    {
        // Binding and then closing a server socket gives a local port that nothing listens on at
        // that moment, so requests through the proxy are refused.
        try (ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")))
        {
            proxyTo(closed.getLocalPort());
        }
        Screen3 screen = start();
        screen.Image1.getView().performClick();
        awaitText("Unable to get a response with the specified URL: http://tv.example.com/news", screen.Label3);

        screen.Spreadsheet2.Column("url");
        ShadowLooper.idleMainLooper(300, TimeUnit.SECONDS);
        assertEquals("Column url not found in sheet channels", screen.Label3.Text());
    }

    @Test
    public void frameRefusesWrongTypesAndWrongArgumentCounts() throws Throwable
    {
        Screen3 screen = start();
        try
        {
            // lookup-in-form-environment expects a symbol; a String makes the Kawa ModuleMethod
            // throw WrongType, and number 1 marks the first argument as the one of wrong type.
            procedure(screen, "lookup-in-form-environment").apply("Image1");
            fail("a string is not a symbol");
        }
        catch (WrongType e)
        {
            assertEquals(1, e.number);
        }
        try
        {
            procedure(screen, "Image1$Click").apply("extra");
            fail("Click takes no argument");
        }
        catch (IllegalArgumentException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains("wrong number of arguments"));
        }
    }

    @Test
    public void frameAppliesDispatchEventAndProcessExceptionToWhatTheirMethodsTake() throws Throwable
    {
        startChannelServer();
        Screen3 screen = start();
        ModuleMethod dispatchEvent = procedure(screen, "dispatchEvent");
        // Arguments go in as the Form stub passes them: component, component name, event name and
        // an Object[] of event arguments; TRUE means Screen3 handled Image2's Click.
        assertEquals(Boolean.TRUE, dispatchEvent.apply(screen.Image2, "Image2", "Click", new Object[0]));
        assertEquals("http://tv.example.com/sports", screen.lookupGlobal(Screen3.G_CURRENT));
        try
        {
            dispatchEvent.apply("Image2", "Image2", "Click", new Object[0]);
            fail("a string is not a component");
        }
        catch (WrongType e)
        {
            assertEquals(1, e.number);
        }
        assertEquals(Values.empty, procedure(screen, "dispatchGenericEvent").apply(screen.Image2, "Click", Boolean.TRUE, new Object[0]));

        procedure(screen, "process-exception").apply(new RuntimeException("boom"));
        assertEquals("boom", screen.Label3.Text());
    }
}
