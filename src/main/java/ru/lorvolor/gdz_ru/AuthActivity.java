/*
 * Receives the browser redirect that ends an OAuth sign-in, takes the code, state and device_id
 * query parameters from its data URI and forwards them as extras to MainActivity under the
 * AuthorizationResponse action, then finishes. When relaunched from the recents list, it only
 * opens MainActivity, so the old redirect is not forwarded again.
 */
package ru.lorvolor.gdz_ru;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

import unnamed.cz7;
import unnamed.mr3;
import unnamed.mw6;

/** Activity для авторизации через браузер (OAuth). */
public final class AuthActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Если активити запущена из истории (списка недавних),
        // то просто открываем основную активити
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        Intent intent = getIntent();
        String responseDataString = intent.getDataString();
        Map responseData;
        // A missing data string makes the three lookups below read from mr3.INSTANCE instead of a
        // parsed URI.
        if (responseDataString == null) {
            responseData = mr3.INSTANCE;
        } else {
            Uri responseDataUri = Uri.parse(responseDataString);
            String code = responseDataUri.getQueryParameter("code");
            String state = responseDataUri.getQueryParameter("state");
            String deviceId = responseDataUri.getQueryParameter("device_id");
            // Each absent query parameter becomes an empty string, so for a redirect ending in
            // ?code=abc&state=xyz the device_id extra is "" rather than null.
            responseData = mw6.e(
                    new cz7<>(
                            "code",
                            code != null ? code : ""
                    ),
                    new cz7<>(
                            "state",
                            state != null ? state : ""
                    ),
                    new cz7<>(
                            "device_id",
                            deviceId != null ? deviceId : ""
                    )
            );
        }

        Intent newIntent = new Intent(this, MainActivity.class);
        newIntent.setAction("ru.lorvolor.gdz.authenticate.AuthorizationResponse");
        // SINGLE_TOP with CLEAR_TOP reuses a MainActivity already in the task, so the response
        // arrives through its onNewIntent instead of starting a second copy.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        newIntent.putExtra("code", (String) responseData.get("code"));
        newIntent.putExtra("state", (String) responseData.get("state"));
        newIntent.putExtra("device_id", (String) responseData.get("device_id"));
        startActivity(newIntent);
        finish();
    }
}
