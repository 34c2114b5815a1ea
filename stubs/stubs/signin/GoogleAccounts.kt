// Stand-in for the Google account provider behind Credential Manager (Play services), which this machine lacks; it signs no one in by itself.
package stubs.signin

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.os.IBinder
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor

/**
 * The Google account on this "device": none until a test or run chooses one, so until then a
 * Google sign-in finds no credential. The ID token is what Firebase Auth's stand-in then checks
 * against the accounts registered with its addAccount.
 */
object GoogleAccounts {
    class Account(val idToken: String, val email: String, val displayName: String?)

    @Volatile var chosen: Account? = null
        private set

    fun choose(idToken: String, email: String, displayName: String?) {
        chosen = Account(idToken, email, displayName)
    }

    fun clear() {
        chosen = null
    }
}

/**
 * The provider androidx.credentials loads where the framework has no credential service (below API
 * 34, and under Robolectric): the app manifest names it in the meta-data
 * androidx.credentials.CREDENTIAL_PROVIDER_KEY of [GoogleAccountsHolder]. A Google ID option gets
 * the chosen account's ID token; with no account, or no such option, there is no credential.
 */
class GoogleAccountsProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {
    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val account = GoogleAccounts.chosen
        val wantsGoogleId = request.credentialOptions.any {
            it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        }
        executor.execute {
            if (account == null || !wantsGoogleId) {
                callback.onError(NoCredentialException("No Google account on this device"))
            } else {
                val credential = GoogleIdTokenCredential.Builder()
                    .setId(account.email)
                    .setIdToken(account.idToken)
                    .setDisplayName(account.displayName)
                    .build()
                callback.onResult(GetCredentialResponse(credential))
            }
        }
    }

    // Nothing here stores credentials.
    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialNoCreateOptionException()) }
    }

    // The chosen account stays, as an account stays on a phone when an app clears its sign-in state.
    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }
}

/** Only carries the manifest meta-data that names [GoogleAccountsProvider]; it is never bound. */
class GoogleAccountsHolder : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
