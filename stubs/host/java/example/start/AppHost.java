// The host's part of running the app (stand-in for a phone): starts the replacement server and points the
// JVM's proxy setting at it, grants the manifest's permissions, turns Bluetooth on, starts the Activities the
// app asks for, waits for its network replies, and saves what a screen shows (PNG + visible texts).
package example.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.login.ActivityLogin;
import com.quanemex.mazona_sc.scale.utils.http.UtilsMd5;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import example.scale.api.ApiServer;

public final class AppHost {
    private static ApiServer server;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private AppHost() {
    }

    /** The replacement server, started once per test JVM, with the proxy setting pointing at it. */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = new ApiServer();
                int port = server.start(0);
                System.setProperty("http.proxyHost", "127.0.0.1");
                System.setProperty("http.proxyPort", String.valueOf(port));
                // https too (Fitbit's API): no request leaves the machine
                System.setProperty("https.proxyHost", "127.0.0.1");
                System.setProperty("https.proxyPort", String.valueOf(port));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return server;
    }

    /** What the phone gives the app before it starts: permissions granted, Bluetooth on, server reachable. */
    public static Application prepare() {
        server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            shadowOf(adapter).setEnabled(true);
        }
        return app;
    }

    /** Starts an Activity as the system would and runs it to resumed. */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        idle();
        return c.get();
    }

    /** Starts the Activity that `from` asked for last, or returns null when it asked for none. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Posts JSON to a route of the server as UtilsNet does (header authToken when given); its reply. */
    public static JsonObject call(String route, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://api.scale.example/" + route).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            if (token != null) {
                c.setRequestProperty("authToken", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An account registered on the server as ActivityRegist does (code "mailed" first), with the
     * user/register fields of profile (nickName, sex, height, birthday, identity…); its login reply
     * (authToken, resultData users).
     */
    public static JsonObject account(String email, String password, JsonObject profile) {
        server();
        call("user/send/validate/code", "{\"email\":\"" + email + "\",\"type\":1}", null);
        String md5 = new UtilsMd5().getMd5(password);
        profile.addProperty("email", email);
        profile.addProperty("password", md5);
        profile.addProperty("code", server().codeFor(email, 1));
        call("user/register", profile.toString(), null);
        return call("user/login2", "{\"nickName\":\"" + email + "\",\"password\":\"" + md5 + "\"}", null);
    }

    /** Logs in through ActivityLogin (name and password typed, login tapped); the screen it opens. */
    public static Activity logIn(String name, String password) {
        ActivityLogin login = start(ActivityLogin.class, new Intent());
        ((EditText) login.findViewById(R.id.et_login_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_login_pass)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        await(login::isFinishing);
        return next(login);
    }

    /** Back from `top`: it finishes and the screen under it comes to the front again (onPause, onResume). */
    public static void back(Activity top) {
        top.finish();
        for (int i = started.size() - 1; i >= 0; i--) {
            if (started.get(i).get() != top && !started.get(i).get().isFinishing()) {
                started.get(i).pause().resume();
                break;
            }
        }
        idle();
    }

    /** Runs the main looper's due tasks. */
    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets real time pass (network replies) while running the main looper, until done or 10 s. */
    public static boolean await(BooleanSupplier done) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Back to a screen after the one above it closed: the system pauses and resumes it again. */
    public static void resume(Activity a) {
        for (ActivityController<?> c : started) {
            if (c.get() == a) {
                c.pause().resume();
            }
        }
        idle();
    }

    /** Ends every Activity started through the host (between tests). */
    public static void finishAll() {
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        started.clear();
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Draws the screen into target/screens/<name>.png and returns the file. */
    public static File screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return file;
    }
}
