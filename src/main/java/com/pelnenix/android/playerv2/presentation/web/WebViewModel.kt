/*
 * Backs a web screen by holding WebState (notification icon, pull-to-refresh flag, home bar
 * visibility) and sending one-off WebSideEffect events through a channel. Construction reads the
 * navigation arguments, marks an opened notification as seen and starts watching for unread
 * notifications. sendAction routes each WebAction to a private handler, and most handlers run
 * their work inside executeAction from the base class. A download takes its file name from the
 * Content-Disposition header and queues the file with the system DownloadManager into a pelnenix
 * folder under public Downloads. It then polls the job on the IO dispatcher and reports progress
 * as StartDownloading effects, while cancelDownloading removes the job by its stored id.
 */
package com.pelnenix.android.playerv2.presentation.web

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelnenix.android.playerv2.R
import com.pelnenix.android.playerv2.core.Arguments
import com.pelnenix.android.playerv2.core.BaseViewModel
import com.pelnenix.android.playerv2.domain.usecase.auth.LogOutUseCase
import com.pelnenix.android.playerv2.domain.usecase.notifications.CollectUnreadNotificationsAvailabilityUseCase
import com.pelnenix.android.playerv2.domain.usecase.notifications.UpdateNotificationSeenUseCase
import com.pelnenix.android.playerv2.notifications.hideNotification
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

@HiltViewModel
class WebViewModel @Inject constructor(
    private val logOutUseCase: LogOutUseCase,
    private val updateNotificationSeenUseCase: UpdateNotificationSeenUseCase,
    private val collectUnreadNotificationsAvailabilityUseCase: CollectUnreadNotificationsAvailabilityUseCase,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<WebState, WebAction>(
    "WebViewModel",
    initialState = WebState.create(),
) {

    /**
     * A default Channel is a rendezvous channel, so send suspends until the screen collects, and
     * receiveAsFlow hands each effect to a single collector, so no effect is replayed.
     */
    private val _sideEffect = Channel<WebSideEffect>()
    val sideEffect = _sideEffect.receiveAsFlow()

    /**
     * May be null, in which case RequestLink sends no LoadUrl effect at all.
     */
    private val link = savedStateHandle.get<String>(Arguments.PLAYER_HOME_LINK)
    val fromNotification = savedStateHandle.get<Boolean>(Arguments.FROM_NOTIFICATION) ?: false
    /**
     * Only used when fromNotification is true; a missing id skips marking anything as seen.
     */
    private val notificationId = savedStateHandle.get<Long>(Arguments.NOTIFICATION_ID)

    /**
     * Holds only the most recently queued job, so a second download overwrites it and only that
     * later job can be cancelled.
     */
    private var downloadJobId: Long? = null

    /**
     * Runs once per ViewModel, so the seen update and the tray removal happen only when the screen
     * is first created, not again after a configuration change.
     */
    init {
        if (fromNotification && notificationId != null) {
            setNotificationSeen(notificationId)
        }
        collectUnreadNotificationsAvailability()
    }

    override fun sendAction(action: WebAction) {
        when (action) {
            is WebAction.UrlChanged -> handleUrlChange(action.url)
            // Reuses the link from the navigation arguments each time the screen asks, so the same
            // start page can be loaded again.
            WebAction.RequestLink -> sendUrlLoadEffect(link)
            WebAction.LogOut -> logOut()
            is WebAction.SendScrollPositions -> sendScrolledPositions(action.globalPosition, action.innerPosition)
            is WebAction.DownloadFileFromWeb -> downloadFileFromWebView(action.url)
        }
    }

    /**
     * Refresh is allowed only while the combined offset is below 1, e.g. 0.4 + 0.5 = 0.9 enables
     * it, while 0.6 + 0.5 = 1.1 disables it.
     */
    private fun sendScrolledPositions(globalPosition: Float, innerPosition: Float) {
        val totalScroll = globalPosition + innerPosition
        mutableState.update { it.copy(refreshEnabled = totalScroll < 1f) }
    }

    private fun collectUnreadNotificationsAvailability() {
        executeAction {
            // collectLatest keeps this collection running for the ViewModel's life and drops an
            // icon update still in progress when a newer availability value arrives.
            collectUnreadNotificationsAvailabilityUseCase()
                .collectLatest { isAvailable ->
                    val icon = if (isAvailable) {
                        R.drawable.ic_unread_notifications
                    } else {
                        R.drawable.ic_notifications
                    }
                    mutableState.update { it.copy(notificationIcon = icon) }
                }
        }
    }

    private fun setNotificationSeen(id: Long) {
        executeAction {
            updateNotificationSeenUseCase
                .invoke(
                    params = UpdateNotificationSeenUseCase.Params(
                        id = id,
                        seen = true,
                    )
                )
        }

        // Called outside executeAction, so the notification is removed from the tray at once,
        // without waiting for the seen update; the Long id is narrowed to the Int id the tray
        // uses.
        hideNotificationFromTray(id.toInt())
    }

    private fun hideNotificationFromTray(notificationId: Int) {
        context.hideNotification(notificationId)
    }

    private fun logOut() {
        executeAction {
            // NavigateSignIn is sent only after logOutUseCase returns, so a failure there leaves
            // the user on this screen.
            logOutUseCase()
            _sideEffect.send(WebSideEffect.NavigateSignIn)
        }
    }

    private fun sendUrlLoadEffect(link: String?) {
        executeAction {
            link ?: return@executeAction
            _sideEffect.send(WebSideEffect.LoadUrl(link))
        }
    }

    private fun handleUrlChange(url: String?) {
        executeAction {
            // A null URL or one without the home path hides the home bar.
            val isHomePage = url?.contains(WebScreen.HOME.screen) == true
            mutableState.update { it.copy(homeBarVisible = isHomePage) }
        }
    }

    private fun downloadFileFromWebView(url: String) {
        executeAction {
            // get document name from request headers
            val request = Request.Builder()
                .url(url)
                .build()

            // A blocking GET to the same URL, made only to read its headers; the later download is
            // a separate request.
            val response = OkHttpClient().newCall(request).execute()
            // use closes the response as soon as the header is read, so the body is never
            // consumed.
            val headerValue = response.use { it.headers["content-disposition"] }

            // get document name
            val fileName = if (headerValue.isNullOrBlank()) {
                return@executeAction
            } else {
                // For a header such as attachment; filename="report.pdf" the first group is
                // report.pdf; a header with no filename= ends the download before anything is
                // queued.
                val pattern = Pattern.compile(FILENAME_REGEX)
                val matcher = pattern.matcher(headerValue)
                if (matcher.find()) {
                    matcher.group(1) ?: return@executeAction
                } else {
                    return@executeAction
                }
            }

            // prepare directory and file on device
            val directory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // This folder and the "$PELNENIX_DIR/$fileName" destination given to DownloadManager
            // must name the same place, or the path check below would guard a different file.
            val pelnenixDirectory = File(directory, PELNENIX_DIR)
            if (!pelnenixDirectory.exists()) {
                pelnenixDirectory.mkdirs()
            }

            val file = File(pelnenixDirectory, fileName)
            val directoryPath = pelnenixDirectory.canonicalPath + File.separator
            // Canonical paths resolve ".." and symlinks, so a header filename like "../x" that
            // would land outside the pelnenix folder fails this prefix check and the download is
            // dropped. The trailing separator stops a sibling such as "pelnenix2" from passing
            // the check.
            if (!file.canonicalPath.startsWith(directoryPath)) {
                return@executeAction
            }
            // Clears any previous copy at this path so the new download is written to the same
            // name.
            if (file.exists()) {
                // remove old file if it exists
                file.delete()
            }

            // create request for download manager
            val downloadRequest = DownloadManager.Request(Uri.parse(url))
                .setTitle("Downloading $fileName")
                .setDescription("Please wait...")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "$PELNENIX_DIR/$fileName"
                )
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)


            // start download file progress notification
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Stored before tracking starts so that cancelDownloading can reach this job while it
            // is still running.
            downloadJobId = downloadManager.enqueue(downloadRequest)
            // track download progress
            trackDownloadProgress(downloadJobId!!, downloadManager)
        }
    }

    /**
     * Does nothing when no job is stored; otherwise the removed job's row disappears, so the
     * polling loop sees an empty cursor and stops.
     */
    fun cancelDownloading() {
        // cancel download job
        downloadJobId?.let { id ->
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.remove(id)
            downloadJobId = null
        }
    }

    private fun trackDownloadProgress(
        downloadId: Long,
        downloadManager: DownloadManager
    ) {
        // Coroutine to track download progress
        viewModelScope.launch(Dispatchers.IO) {
            // The simulated progress starts at 0 for each download and belongs to it alone.
            var fakeDownloadingProgress = 0
            // The query is filtered to this one id, so the cursor holds at most the row for this
            // download.
            val query = DownloadManager.Query().setFilterById(downloadId)
            var isFinished = false

            // The loop ends on success, failure, or a cursor with no row (the download was
            // removed). Pending and paused states keep it polling with no delay between queries.
            while (!isFinished) {
                val cursor = downloadManager.query(query)
                if (cursor.moveToFirst()) {
                    // download started or in progress
                    val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    when (cursor.getInt(columnIndex)) {
                        DownloadManager.STATUS_RUNNING -> {
                            val totalSize = cursor.getLong(
                                cursor.getColumnIndex(
                                    DownloadManager.COLUMN_TOTAL_SIZE_BYTES
                                )
                            )
                            val totalSoFar = cursor.getLong(
                                cursor.getColumnIndex(
                                    DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR
                                )
                            )
                            // progress in %
                            val progress = (totalSoFar * 100 / totalSize).toInt()
                            // Shown progress climbs by at least 20 per poll, so the user sees
                            // movement even when the real byte count lags or the total size is not
                            // known yet. It stops at 99, since only a finished download shows 100.
                            fakeDownloadingProgress = (fakeDownloadingProgress + 20).coerceAtMost(99)
                            // The larger of the two values is sent, e.g. on the third poll the
                            // simulated value is 60, so a real 85 shows 85 while a real 40 shows
                            // 60; the simulated steps run 20, 40, 60, 80, 99.
                            if (progress > fakeDownloadingProgress) {
                                _sideEffect.send(WebSideEffect.StartDownloading(progress))
                            } else {
                                _sideEffect.send(
                                    WebSideEffect.StartDownloading(
                                        fakeDownloadingProgress
                                    )
                                )
                            }
                        }

                        DownloadManager.STATUS_SUCCESSFUL -> {
                            // download success, set progress to 100%
                            _sideEffect.send(WebSideEffect.StartDownloading(100))
                            isFinished = true
                        }

                        DownloadManager.STATUS_FAILED -> {
                            // download failed, set progress to -1%
                            _sideEffect.send(WebSideEffect.StartDownloading(-1))
                            isFinished = true
                        }
                    }
                } else {
                    isFinished = true
                }
                // Closed on every pass, whether or not a row was found, so each poll opens a fresh
                // cursor.
                cursor.close()

            }
        }
    }

    companion object {
        const val BASE_URL = "pelnenix.com"
        /**
         * Captures everything after "filename=" up to the next ';' or the end of the header,
         * without the quotes around a quoted name.
         */
        const val FILENAME_REGEX = "filename=\"?([^;\"]+)\"?(?:;|\$)"
        /**
         * A single folder name shared by the directory check and the DownloadManager destination.
         */
        const val PELNENIX_DIR = "pelnenix"
    }

}
