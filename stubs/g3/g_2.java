// Stands in for core's InputContentInfoCompat.InputContentInfoCompatImpl (package-private there) under the shrinker's short name g3.g_2: a getContentUri, b requestPermission, e getLinkUri, g getDescription, h getInputContentInfo.
package g3;

import android.content.ClipDescription;
import android.net.Uri;

public interface g_2 {
    /** getContentUri */
    Uri a();

    /** requestPermission */
    void b();

    /** getLinkUri */
    Uri e();

    /** getDescription */
    ClipDescription g();

    /** getInputContentInfo */
    Object h();
}
