/*
 * Hosts the debug update tools in a Compose screen, starting at selector 3 so the content gets
 * theme and surface wrappers before the dialog.
 */
package com.misavo.tips.presentation.debug

import android.os.Bundle
import androidx.activity.compose.setContent
import app.match.sync.RemoteConfigManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Debug activity for testing the in-app update functionality
 */
@AndroidEntryPoint
class DebugUpdateActivity : Hilt_DebugUpdateActivity() {
    
    // Provided by Hilt
    @Inject lateinit var remoteConfigManager: RemoteConfigManager
    
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        
        setContent {
            DebugContentLambda(3, this).Content()
        }
    }
}
