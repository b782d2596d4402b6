/*
 * Checks the helpers the network code rests on against a JDK HttpServer started once for the class
 * on a free local port. CommonObserver is exercised through RxHttpUtils, TokenInterceptor through
 * a plain OkHttp client, and MathUtils and GsonUtil directly. The server picks its answer from the
 * path alone, so one server yields envelopes with any code as well as a non-JSON body. call() sets
 * RxHttpUtils' shared base URL and client before each request, so its result depends on that
 * configuration being set right before createApi.
 */
package com.selrevan.figer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selrevan.figer.interceptor.TokenInterceptor;
import com.selrevan.figer.utils.GsonUtil;
import com.selrevan.figer.utils.MathUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.observer.CommonObserver;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The rules the network jobs rest on: envelope hand-over, the expired-login signal, price rounding, typed lists. */
public class NetworkLayerTest {

    /**
     * Shared by every test in the class; base is only valid after startServer has run.
     */
    private static HttpServer server;
    private static String base;

    /** Answers /json/<code> with an envelope of that code (a JSON number) and /text with a non-JSON body. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back when base is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // substring(6) drops "/json/", so "/json/501" gives {"code":501,"msg":"m","data":"d"}
            // with the code inserted unquoted; any other path gets the HTML body, both with status
            // 200.
            String body = path.startsWith("/json/")
                    ? "{\"code\":" + path.substring(6) + ",\"msg\":\"m\",\"data\":\"d\"}" : "<html>down</html>";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, which is what the response header needs.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    public interface Api {
        /**
         * encoded = true keeps the slash in "json/501" from being escaped, so the request reaches
         * the /json/ branch.
         */
        @GET("{path}")
        Observable<BaseData<String>> get(@Path(value = "path", encoded = true) String path);
    }

    /** What a CommonObserver was handed: the envelope, or the error text. */
    private static final class Seen {
        BaseData<String> data;
        String error;
    }

    /**
     * blockingSubscribe returns only after the observer has seen its terminal event, so exactly
     * what it was handed is in Seen when this returns.
     */
    private static Seen call(String baseUrl, String path) {
        RxHttpUtils.getInstance().config().setBaseUrl(baseUrl).setOkClient(new OkHttpClient());
        Seen seen = new Seen();
        RxHttpUtils.createApi(Api.class).get(path).blockingSubscribe(new CommonObserver<BaseData<String>>() {
            @Override
            protected void onError(String errorMsg) {
                seen.error = errorMsg;
            }

            @Override
            protected void onSuccess(BaseData<String> data) {
                seen.data = data;
            }

            @Override
            protected boolean isHideToast() {
                return false;
            }

            @Override
            protected String setTag() {
                return "tag1";
            }
        });
        return seen;
    }

    @Test
    public void commonObserverHandsEveryEnvelopeToOnSuccessAndFailuresToOnError() throws Exception {
        // A 501 envelope still goes to onSuccess, with the numeric code read back as the string
        // "501".
        Seen expired = call(base, "json/501");
        assertNull(expired.error);
        assertEquals("501", expired.data.getCode());
        assertEquals("d", expired.data.getData());
        assertEquals("200", call(base, "json/200").data.getCode());

        // A 200 response whose body is not JSON ends in onError, not onSuccess.
        Seen unparsable = call(base, "text");
        assertNull(unparsable.data);
        assertNotNull(unparsable.error);

        // Binding and then closing a socket yields a port with nothing listening, so the request
        // fails to connect and onError gets the text.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        int port = closed.getLocalPort();
        closed.close();
        Seen unreachable = call("http://127.0.0.1:" + port + "/", "json/200");
        assertNull(unreachable.data);
        assertNotNull(unreachable.error);
    }

    /**
     * Collects every Boolean posted to EventBus's default instance while it is registered.
     */
    public static class BooleanCatcher {
        final List<Boolean> seen = new ArrayList<>();

        @Subscribe
        public void on(Boolean event) {
            seen.add(event);
        }
    }

    /**
     * try-with-resources closes the response after its body has been read.
     */
    private static String fetch(OkHttpClient client, String path) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(base + path).build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void tokenInterceptorPostsTrueOnlyFor501AndPassesTheBodyOn() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor()).build();
        BooleanCatcher catcher = new BooleanCatcher();
        EventBus.getDefault().register(catcher);
        try {
            // The interceptor hands the body on unchanged, so it can still be read after the
            // interceptor has looked at the code.
            assertEquals("{\"code\":200,\"msg\":\"m\",\"data\":\"d\"}", fetch(client, "json/200"));
            assertEquals("<html>down</html>", fetch(client, "text"));
            assertTrue(catcher.seen.isEmpty());
            assertEquals("{\"code\":501,\"msg\":\"m\",\"data\":\"d\"}", fetch(client, "json/501"));
            assertEquals(List.of(Boolean.TRUE), catcher.seen);
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
    }

    @Test
    public void mathUtilsShowsTwoDecimalsRoundedHalfUp() {
        // CartUtils: 3 x 2.50 + 1 x 4.00
        BigDecimal total = BigDecimal.valueOf(3).multiply(new BigDecimal("2.50")).add(new BigDecimal("4.00"));
        // 3 x 2.50 + 4.00 = 11.50; 2.345 rounds half up to "2.35", 1E+1 prints as "10.00" rather
        // than in exponent form, and zero gives "0.00".
        assertEquals("11.50", MathUtils.keepBigToDem(total));
        assertEquals("2.35", MathUtils.keepBigToDem(new BigDecimal("2.345")));
        assertEquals("10.00", MathUtils.keepBigToDem(new BigDecimal("1E+1")));
        assertEquals("0.00", MathUtils.keepBigToDem(new BigDecimal("0")));
        // HomeActivity/SettingActivity: the update size in MB, e.g. "12.345M"
        assertEquals("12.35", MathUtils.keepToDem(Double.valueOf("12.345")));
        assertEquals("12.50", MathUtils.keepToDem(Double.valueOf("12.5")));
    }

    /**
     * Gson fills these fields by name; a field missing from the JSON stays null.
     */
    public static class Trace {
        String time;
        String context;
    }

    @Test
    public void gsonToListGivesInstancesOfTheGivenClass() {
        List<Trace> traces = GsonUtil.GsonToList("[{\"time\":\"t1\",\"context\":\"c1\"},{\"time\":\"t2\"}]", Trace.class);
        assertEquals(2, traces.size());
        // The cast to Object stops the compiler from assuming the element type, so this checks the
        // runtime class of what the list really holds.
        assertEquals(Trace.class, ((Object) traces.get(1)).getClass());
        assertEquals("c1", traces.get(0).context);
        assertEquals("t2", traces.get(1).time);
    }
}
