package com.zallalio.countdown.io;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One POST of form parameters to a path on the app server. The server's base URL is the setting
 * countdown.server (a system property), so a run can point it at another host.
 */
public class InternetConnection {

    private final String path;
    private final int timeout;
    private HttpURLConnection connection;

    /**
     * @param timeout connect and read timeout in milliseconds; 0 waits without limit
     */
    public InternetConnection(String path, int timeout) {
        this.path = path;
        this.timeout = timeout;
    }

    private static String serverUrl() {
        return System.getProperty("countdown.server", "http://general.example");
    }

    /**
     * Sends params (application/x-www-form-urlencoded) and returns the response body.
     */
    public byte[] sendGeneralResponse(String params) throws Exception {
        connection = (HttpURLConnection) new URL(serverUrl() + path).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = connection.getOutputStream()) {
            os.write(params.getBytes("UTF-8"));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream is = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = is.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
        }
        return body.toByteArray();
    }

    public void disconnect() {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
