/*
 * Runs a password login and then a signed user-info request against a real backend, printing every
 * callback. Printer labels each callback and marks the call ended on completion or failure. Its
 * await pumps the Robolectric main looper so callbacks posted there actually run. Before any model
 * is built, the preferences must be initialised and BASE_URL set. The member id and token must be
 * stored before the signed call.
 */
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradano.dataforhttp.http.UrlApi;
import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.mvp.loginregister.LoginModle;
import com.bradano.dataforhttp.mvp.person.PersonModel;
import com.bradano.dataforhttp.utils.SharePreFerencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What a calling app does, with Robolectric as the Android host: log in, keep the session, and
 * ask for the user's information with a signed request. Run by the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /** Prints each callback as it arrives. */
    static class Printer extends MyHttpCallBack {
        final String name;
        /**
         * Set by requestCompleted or requestFail, the two callbacks that end a call; await stops
         * once it is true.
         */
        boolean ended;

        Printer(String name) {
            this.name = name;
        }

        @Override
        public void requestStar() {
            System.out.println(name + ": start");
        }

        @Override
        public void requestSuccess(String json) {
            System.out.println(name + ": " + json);
        }

        @Override
        public void requestCompleted() {
            System.out.println(name + ": completed");
            ended = true;
        }

        @Override
        public void requestFail(Throwable e) {
            System.out.println(name + ": failed, " + e);
            ended = true;
        }

        void await() throws InterruptedException {
            // At most 1000 rounds of 10 ms, about ten seconds; after that await returns quietly
            // even if the call never ended.
            for (int i = 0; i < 1000 && !ended; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
    }

    @Test
    public void loginThenUserInfo() throws Exception {
        SharePreFerencesUtils.init(RuntimeEnvironment.getApplication());
        // Taken from the "backend" system property, falling back to a local server.
        UrlApi.BASE_URL = System.getProperty("backend", "http://127.0.0.1:8081/EasyAppAdmin/");

        Printer login = new Printer("login");
        new LoginModle("LoginActivity").pwLogin("13800000000", "secret", login);
        login.await();

        // The login answer is only printed, so the member id and token that the signed call uses
        // are written into the preferences here by hand.
        SharePreFerencesUtils.putMemId("1001");
        SharePreFerencesUtils.putTokEn("example-token");
        Printer userInfo = new Printer("user info");
        new PersonModel("PersonActivity").getUserInfo(userInfo);
        userInfo.await();
    }
}
