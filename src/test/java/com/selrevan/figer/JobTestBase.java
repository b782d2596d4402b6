package com.selrevan.figer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selrevan.figer.activity.LoginActivity;
import com.selrevan.figer.server.ShopServer;
import com.selrevan.figer.utils.SPUtils;
import com.squareup.picasso.PicassoProvider;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared support of the job tests: the stand-in shop server, started anew from its seed for each
 * test (so no test sees another's changes); the proxy properties
 * that send the app's unchanged URLs to it, set in each test (properties set in @BeforeClass are
 * not seen inside Robolectric's sandbox); Picasso's provider; and idling the main looper until the
 * server's answer has reached the screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected static ShopServer server;

    @Before
    public void connectToServer() throws IOException {
        server = new ShopServer().start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        Robolectric.setupContentProvider(PicassoProvider.class, "com.selrevan.figer.com.squareup.picasso");
    }

    /** Screens of one test stay registered on EventBus's default instance: start the next test without them. */
    @After
    public void stopServerAndDropEventBus() throws ReflectiveOperationException {
        server.stop();
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static void idle() {
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls));
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** ButterKnife takes the next tap only after the main looper has run once, so each click runs it. */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** The intent that a screen's static start method builds, as its caller runs it. */
    protected static Intent startedBy(java.util.function.Consumer<Activity> startMethod) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        startMethod.accept(caller);
        return nextStarted(caller);
    }

    /** The row at this position, scrolled into view. */
    protected static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The URL is one the server handed out for an upload holding exactly these bytes. */
    protected static void assertUploaded(byte[] png, String url) {
        assertTrue(url, url != null && url.startsWith("http://app.example/files/"));
        assertArrayEquals(png, server.uploads().get(url.substring("http://app.example/files/".length())));
    }

    /** The next activity that the given one started, or null. */
    protected static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Taps the screen's image button with the storage permissions granted and answers its picker
     * as the gallery would, with the content Uri of a small PNG put in Robolectric's media store.
     * Returns the PNG's bytes.
     */
    protected static byte[] pickImage(Activity screen, View button) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DISPLAY_NAME, "picked.png");
        image.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = screen.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        BufferedImage img = new BufferedImage(12, 12, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, uri.hashCode());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        try (Cursor row = screen.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            File file = new File(row.getString(0));
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), png.toByteArray());
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        return png.toByteArray();
    }

    /** Logs in through the login screen, as a user does, and waits for the profile to be kept. */
    protected static void logIn(String mobile, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_et_username, mobile);
        type(login, R.id.login_et_password, password);
        click(login, R.id.login_btn_login);
        waitUntil("login", login::isFinishing);
        if (!SPUtils.getIsLogin()) fail("not logged in");
    }

    protected static void logInAsBuyer() {
        logIn(ShopServer.BUYER_MOBILE, ShopServer.BUYER_PASSWORD);
    }
}
