package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for App Inventor's Web: Get fetches Url over HTTP off the main thread, then fires
 * GotText(url, responseCode, responseType, responseContent) on it; a failure goes to
 * ErrorOccurred.
 */
public class Web extends AndroidNonvisibleComponent
{
    public static final int ERROR_WEB_UNABLE_TO_GET = 1101;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String url = "";

    public Web(Component container)
    {
        super(container.getForm());
    }

    public void Url(String url)
    {
        this.url = url;
    }

    public void Get()
    {
        final String target = url;
        new Thread(() -> {
            try
            {
                // A malformed URL throws MalformedURLException, which is an IOException, so here
                // it is reported with code 1101 like any other failure, unlike App Inventor's Web,
                // which gives a malformed URL its own error code.
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                int code = connection.getResponseCode();
                String type = connection.getContentType();
                InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                String content = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                mainHandler.post(() -> EventDispatcher.dispatchEvent(this, "GotText", target, code, type, content));
            }
            catch (IOException | IllegalArgumentException e)
            {
                mainHandler.post(() -> form.dispatchErrorOccurredEvent(this, "Get", ERROR_WEB_UNABLE_TO_GET,
                        "Unable to get a response with the specified URL: " + target));
            }
        }).start();
    }
}
