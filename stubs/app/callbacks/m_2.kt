// Stands in for activity-compose's ManagedActivityResultLauncher under the short name app.callbacks.m_2 that the chat's image picker gives it (the same launcher as b.m_2, launched with a MIME type).
package app.callbacks

typealias m_2 = b.m_2<String>
