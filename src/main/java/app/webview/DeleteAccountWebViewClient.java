/*
 * A WebViewClient that watches finished page loads for PhDeleteAccountActivity. When a finished
 * URL contains the submission host, it sets the activity's result code and schedules C3.a_2 on the
 * activity's e after 800 ms.
 */
package app.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zipoapps.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity;

public final class DeleteAccountWebViewClient extends WebViewClient {
    public final PhDeleteAccountActivity activity;

    public DeleteAccountWebViewClient(PhDeleteAccountActivity phDeleteAccountActivity) {
        this.activity = phDeleteAccountActivity;
    }

    /**
     * String.valueOf turns a null URL into the text "null", so contains() does not throw.
     */
    @Override
    public final void onPageFinished(WebView webView, String str) {
        // The form service redirects here once the request has been submitted
        if (String.valueOf(str).contains("submitted.formspark.io")) {
            PhDeleteAccountActivity phDeleteAccountActivity = this.activity;
            phDeleteAccountActivity.setResult(1347566);
            phDeleteAccountActivity.e.postDelayed(new C3.a_2(phDeleteAccountActivity, 2), 800L);
        }
    }
}
