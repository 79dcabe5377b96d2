/*
 * Exercises the SMS code check against BackendServer. It first requests a code over HTTP and
 * passes the returned uuid to n.a().a for the phone. It then starts a b thread with a phone and a
 * code, and joins it until its SmscheckListener callback records either ok or the failure code.
 * The second test covers one phone that never got a uuid and one given a uuid string that
 * requestCode did not return. The class-level setup starts BackendServer before any request is
 * made.
 */
package cn.jpush.sms;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.zalrevex.host.HostRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.jpush.sms.b.b;
import cn.jpush.sms.c.n;
import cn.jpush.sms.listener.SmscheckListener;
import stub.backend.BackendServer;

@RunWith(HostRunner.class)
public class SmsCheckTest {

    private static final String PHONE = "13800000002";

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Test
    public void codeCheckReportsSuccessAndTheServicesFailure() throws Exception {
        n.a().a(PHONE, requestCode(PHONE));
        // A wrong code is expected to come back as failure 3005. The right code, read back from
        // BackendServer for the phone, should then succeed.
        assertEquals("fail 3005", check(PHONE, "000000x"));
        assertEquals("ok", check(PHONE, BackendServer.smsCode(PHONE)));
    }

    @Test
    public void refusesWithoutAskingTheServiceWhenNoCodeWasRequested() throws Exception {
        // A phone that never received a uuid is expected to fail with 2997. A phone holding a uuid
        // that was not obtained from requestCode is expected to fail with 2993.
        assertEquals("fail 2997", check("13900000000", "123456"));
        n.a().a("13900000001", "uuiderr");
        assertEquals("fail 2993", check("13900000001", "123456"));
    }

    /** What the SDK's code request does: the service answers a uuid for the phone. */
    private static String requestCode(String phone) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("https://api.sms.jiguang.cn/v1/sms/sms_code").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"mobile\":\"" + phone + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // If the response is not a success status, getInputStream throws, so a rejected code
        // request fails the test here rather than yielding a null uuid.
        String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JSONObject.parseObject(body).getString("uuid");
    }

    private static String check(String phone, String code) throws InterruptedException {
        // The one-slot array lets the anonymous listener write a result that the method reads
        // after join. It stays null if neither callback runs.
        String[] result = new String[1];
        b check = new b(RuntimeEnvironment.getApplication(), phone, code, new SmscheckListener() {
            @Override
            public void checkCodeSuccess(String msg) {
                result[0] = "ok";
            }

            @Override
            public void checkCodeFail(int code, String msg) {
                result[0] = "fail " + code;
            }
        });
        check.start();
        // join waits at most 20 seconds. If no callback has fired by then, null is returned and
        // the assertion fails instead of hanging.
        check.join(20000);
        return result[0];
    }
}
