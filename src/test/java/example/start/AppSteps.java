// The tests' hands on the running app: server calls, accounts, log-in, back and resume, waiting for replies,
// ending the Activities between tests. The host's own part stays in AppHost.
package example.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.login.ActivityLogin;
import com.quanemex.mazona_sc.scale.utils.http.UtilsMd5;

import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

public final class AppSteps {

    private AppSteps() {
    }

    /** Posts JSON to a route of the server as UtilsNet does (header authToken when given); its reply. */
    public static JsonObject call(String route, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://api.scale.example/" + route).openConnection();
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
        AppHost.server();
        call("user/send/validate/code", "{\"email\":\"" + email + "\",\"type\":1}", null);
        String md5 = new UtilsMd5().getMd5(password);
        profile.addProperty("email", email);
        profile.addProperty("password", md5);
        profile.addProperty("code", AppHost.server().codeFor(email, 1));
        call("user/register", profile.toString(), null);
        return call("user/login2", "{\"nickName\":\"" + email + "\",\"password\":\"" + md5 + "\"}", null);
    }

    /** Logs in through ActivityLogin (name and password typed, login tapped); the screen it opens. */
    public static Activity logIn(String name, String password) {
        ActivityLogin login = AppHost.start(ActivityLogin.class, new Intent());
        ((EditText) login.findViewById(R.id.et_login_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_login_pass)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        await(login::isFinishing);
        return AppHost.next(login);
    }

    /** Back from `top`: it finishes and the screen under it comes to the front again (onPause, onResume). */
    public static void back(Activity top) {
        top.finish();
        for (int i = AppHost.started.size() - 1; i >= 0; i--) {
            if (AppHost.started.get(i).get() != top && !AppHost.started.get(i).get().isFinishing()) {
                AppHost.started.get(i).pause().resume();
                break;
            }
        }
        AppHost.idle();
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
        for (ActivityController<?> c : AppHost.started) {
            if (c.get() == a) {
                c.pause().resume();
            }
        }
        AppHost.idle();
    }

    /** Ends every Activity started through the host (between tests), once the replies under way have arrived. */
    public static void finishAll() {
        await(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        AppHost.idle();
        for (ActivityController<?> c : AppHost.started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        AppHost.started.clear();
    }
}
