package app.betting

/**
 * The app-update source the splash screen holds; AppUpdateChecker (Play in-app update) is the
 * binding, and the splash reaches its updater through that class.
 */
interface UpdateRepository
