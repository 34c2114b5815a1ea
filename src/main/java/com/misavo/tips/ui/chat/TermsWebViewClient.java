/*
 * WebView callbacks switched by mode. In mode 1, page start and finish drive a loading flag and
 * network failures clear a second flag. In mode 0, link taps are routed to the app or an external
 * viewer. Any mode other than 0 or 1 falls through to the default WebViewClient behaviour in every
 * callback.
 */
package com.misavo.tips.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;

/**
 * WebViewClient with two behaviours chosen by {@code mode}:
 * 0 - handles every link itself: app links go to {@link ChatLambda#openDeepLink},
 *     others to an external viewer ({@code first} is the Context,
 *     {@code second} the Activity);
 * 1 - reports page loading in {@code first} and clears {@code second} on
 *     network errors.
 */
public final class TermsWebViewClient extends WebViewClient {

    public final int mode;

    public final Object first;

    public final Object second;

    /**
     * first and second are untyped. Mode 0 casts them to Context and Activity, and mode 1 casts
     * them to MutableState. A mismatched pairing throws ClassCastException on the first callback
     * that uses them.
     */
    public TermsWebViewClient(int mode, Object first, Object second) {
        super();
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @java.lang.Override
    public final void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 1:
                // The superclass runs first, then the flag is set. Start sets first to true and
                // finish sets it to false, so a normal load goes true then false.
                super.onPageFinished(view, url);
                ((MutableState) first).setValue(Boolean.FALSE);
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @java.lang.Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (mode) {
            case 1:
                super.onPageStarted(view, url, favicon);
                ((MutableState) first).setValue(Boolean.TRUE);
                return;
            default:
                super.onPageStarted(view, url, favicon);
                return;
        }
    }

    @java.lang.Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (mode) {
            case 1:
                {
                    // Every error is logged, and a null error logs as "null". Only the three
                    // listed codes then set second to false; any other code leaves it untouched.
                    Log.e("TermsDialog", "WebView error: " + String.valueOf(error != null ? error.getDescription() : null));
                    // host lookup, connect and timeout failures
                    if (error != null && error.getErrorCode() == -2 || error != null && error.getErrorCode() == -6
                            || error != null && error.getErrorCode() == -8) {
                        ((MutableState) second).setValue(Boolean.FALSE);
                    }
                    super.onReceivedError(view, request, error);
                    return;
                }
            default:
                super.onReceivedError(view, request, error);
                return;
        }
    }

    @java.lang.Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (mode) {
            case 0:
                {
                    boolean handled = false;
                    // A null request, URI or URL string leaves handled false, so the WebView loads
                    // the page itself.
                    if (request != null) {
                        Uri uri = request.getUrl();
                        if (uri != null) {
                            String url = uri.toString();
                            if (url != null) {
                                // Case-sensitive prefix test. A link with exactly this prefix goes
                                // to openDeepLink. The same prefix in upper case, or an https
                                // address, goes to an ACTION_VIEW intent.
                                boolean appLink = StringsKt.startsWith(url, "misavo://", false);
                                Object first = this.first;
                                if (appLink) {
                                    Activity activity = (Activity) this.second;
                                    ChatLambda.openDeepLink((Context) first, activity, url);
                                } else {
                                    // Any exception from startActivity, such as no app being able
                                    // to open the link, is swallowed. The tap then does nothing
                                    // but still counts as handled.
                                    try {
                                        ((Context) first)
                                                .startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                    } catch (Exception e) {}
                                }
                                handled = true;
                            }
                        }
                    }
                    // Returning true stops the WebView from loading the URL, so in mode 0 no link
                    // with a non-null URL opens inside this WebView.
                    return handled;
                }
            default:
                // Other modes keep the superclass decision.
                return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
