/*
 * Checks three rules below the screens: how CellBucketer sorts stored operators by dBm, how
 * ResultSubscriber turns failures into BaseError, and the Content-Type header that NetworkModule's
 * client adds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ScanRulesTest {
    @Test
    public void bucketsFollowTheSignalBoundaries() {
        Context context = RuntimeEnvironment.getApplication();
        // Built before anything is stored, yet the second bucketCells call sees the stored
        // operators, so bucketing reads the preferences on every call.
        CellBucketer bucketer = new CellBucketer(new ScanResultsProvider(new PreferencesStore(context), null));
        NetworkScanResults empty = bucketer.bucketCells();
        assertTrue(empty.goodResults.isEmpty() && empty.regularResults.isEmpty() && empty.badResults.isEmpty());

        ArrayList<NetworkOperator> list = new ArrayList<>();
        // Boundaries: -85 is good, -86 to -97 regular, -98 bad. 0 and 5 are bad as well, so
        // non-negative readings never count as good. Each bucket keeps the order of storage.
        for (int dbm : new int[] {-85, -86, -97, -98, 0, 5}) {
            new PreferencesStore(context).saveOperator(op(dbm), null, list);
        }
        NetworkScanResults buckets = bucketer.bucketCells();
        assertEquals(List.of(-85), strengths(buckets.goodResults));
        assertEquals(List.of(-86, -97), strengths(buckets.regularResults));
        assertEquals(List.of(-98, 0, 5), strengths(buckets.badResults));
    }

    @Test
    public void errorsBecomeBaseErrors() {
        List<Object> errors = new ArrayList<>();
        ResultSubscriber subscriber = new ResultSubscriber(e -> errors.add(e), x -> null, () -> null);
        HttpException http = new HttpException(Response.error(404, ResponseBody.create(null, "")));
        RuntimeException plain = new RuntimeException("boom");
        // An HttpException keeps its status and response message, which Retrofit's Response.error
        // sets to Response.error(). Any other error becomes code 0 with Unknown error. The list
        // comparison needs BaseError to compare by value.
        subscriber.onError(http);
        subscriber.onError(plain);
        assertEquals(List.of(new BaseError(404, "Response.error()", http), new BaseError(0, "Unknown error", plain)),
                errors);
    }

    @Test
    public void clientSendsTheJsonRpcContentType() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse());
            Request request = new Request.Builder().url(server.url("/api/")).build();
            // A plain GET without a body still carries the header, so the client adds it to every
            // request.
            NetworkModule.getClient(new NetworkModule()).newCall(request).execute().close();
            assertEquals("application/json-rpc", server.takeRequest(5, TimeUnit.SECONDS).getHeader("Content-Type"));
        }
    }

    private static NetworkOperator op(int dbm) {
        return new NetworkOperator("id", "Movistar", "4G", dbm, NetworkOperator.SignalClassification.MEDIUM);
    }

    private static List<Integer> strengths(List<NetworkOperator> ops) {
        List<Integer> out = new ArrayList<>();
        for (NetworkOperator op : ops) {
            out.add(op.signalStrength);
        }
        return out;
    }
}
