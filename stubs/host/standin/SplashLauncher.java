package standin;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.activity.SplashScreen;
import com.velvedor.appsix.font.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a try: starts the stand-in server, points the app-data address at it,
 * launches SplashScreen in Robolectric and prints what the screen shows. Run it with
 * mvn test -Dtest=SplashLauncher (it is not one of the tests).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashLauncher {

    @Test
    public void launch() throws Exception {
        StandInServer server = new StandInServer(Integer.getInteger("standin.port", 0));
        System.setProperty(ApiClient.APP_DATA_URL, server.base());
        System.out.println("stand-in server at " + server.base());
        try {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            long end = System.currentTimeMillis() + 20000;
            while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            System.out.println("screen: " + texts(splash.getWindow().getDecorView()));
            System.out.println("settings saved from " + new SharedPref(splash).getInfoData().getRootOne());
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("sheet: " + (dialog == null ? "none" : texts(dialog.getWindow().getDecorView())));
        } finally {
            server.stop();
        }
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "] ";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
