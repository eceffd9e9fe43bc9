package mh.matka;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import mh.matka.databinding.CustomToastBinding;

/**
 * Helpers bound to one Context: the session preferences, a custom toast, logging, the date strings
 * used as request parameters, and the app-wide request queue.
 */
public class Common {

    /** The backend's base URL; the system property "matka.baseUrl" points it at another host. */
    public static String baseUrl = System.getProperty("matka.baseUrl", "https://api.matka.example/");
    /** The domain that the app checks before it talks to the backend. */
    public static String baseUrl1 = baseUrl;

    /**
     * Created on first use by requestQueue(Context), under that method's class lock.
     */
    private static RequestQueue requestQueue;

    private final Context context;

    public Common(Context context) {
        this.context = context;
    }

    /** Where Login and Register keep the session. */
    public SharedPreferences getPreference() {
        return context.getSharedPreferences("sawmi", Context.MODE_PRIVATE);
    }

    public void showToast(String message) {
        CustomToastBinding toastBinding = CustomToastBinding.inflate(LayoutInflater.from(context));
        toastBinding.toastText.setText(message);
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setView(toastBinding.getRoot());
        toast.show();
    }

    /** The app's one request queue: every screen adds to it, so no call starts dispatcher threads of its own. */
    public static synchronized RequestQueue requestQueue(Context context) {
        if (requestQueue == null) {
            // Built on the application context, not the caller's, so this static field never holds
            // an activity alive.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public void printLog(String message) {
        Log.d("matka", message);
    }

    /** Blocking: call it off the main thread. */
    public boolean isDomainWorking(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // getResponseCode sends the request. Any code from 200 to 399 counts as working, so a
            // redirect passes too.
            int code = connection.getResponseCode();
            connection.disconnect();
            return code >= 200 && code < 400;
        } catch (IOException e) {
            return false;
        }
    }

    public String getCurrentDate() {
        // Locale.ENGLISH keeps the digits ASCII on any device locale, since this string is sent to
        // the backend as a date.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().getTime());
    }

    public String getFirstDateOfCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Only the day field changes, so day 17 of a month becomes day 1 of the same month and
        // year.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
    }
}
